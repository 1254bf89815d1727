package com.prinetra.baselibrary.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment. onCreateView inflates getCreateViewLayoutId and, when isBinding returns true,
 * hands the view to setDataBinding. Once the view is set up (after the subclass's own
 * onViewCreated), initViews, initListener, initStateLayout and initFragmentData run in that order.
 * lazyLoad runs the first time the fragment is visible (resumed, not hidden, user-visible hint
 * set) after its view was made, so a view recreated by a pager loads again.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * The host activity, set on attach.
     */
    protected FragmentActivity mActivity;
    private View rootView;
    private Unbinder unbinder;
    private boolean viewReady;
    private boolean lazyLoaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getCreateViewLayoutId(), container, false);
        if (isBinding()) {
            setDataBinding(view);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews(savedInstanceState);
        initListener();
        initStateLayout(rootView);
        initFragmentData();
        if (haveBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        viewReady = true;
        onVisibilityChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        onVisibilityChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        onVisibilityChanged();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onVisibilityChanged();
    }

    private void onVisibilityChanged() {
        if (viewReady && isResumed() && !isHidden() && getUserVisibleHint()) {
            initImmersionBar();
            if (!lazyLoaded) {
                lazyLoaded = true;
                lazyLoad();
            }
        }
    }

    @Override
    public void onDestroyView() {
        viewReady = false;
        lazyLoaded = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public abstract int getCreateViewLayoutId();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initListener();

    protected abstract void initFragmentData();

    /**
     * Called on the first visible moment after the view is made.
     */
    protected abstract void lazyLoad();

    /**
     * True registers this fragment on the EventBus until it is destroyed.
     */
    protected boolean haveBus() {
        return false;
    }

    /**
     * True hands the inflated view to setDataBinding.
     */
    protected boolean isBinding() {
        return false;
    }

    /**
     * Subclasses that keep the binding override this and store getContentViewByBinding(view).
     */
    protected void setDataBinding(View view) {
    }

    /**
     * The binding that data binding makes for the view (null for a layout without one).
     */
    @SuppressWarnings("unchecked")
    protected <T> T getContentViewByBinding(View view) {
        return (T) DataBindingUtil.bind(view);
    }

    protected boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * Styles the status bar each time the fragment becomes visible; the default gives dark icons
     * when isImmersionBarEnabled returns true and leaves the window alone otherwise.
     */
    protected void initImmersionBar() {
        if (isImmersionBarEnabled()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        }
    }

    protected abstract void initStateLayout(View rootView);

    public abstract void showSuccessLayout();

    public abstract void showErrorLayout();

    public abstract void showNetWorkErrorLayout();

    public abstract void showNullLayout();

    public void toast(String msg) {
        Toast.makeText(mActivity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
