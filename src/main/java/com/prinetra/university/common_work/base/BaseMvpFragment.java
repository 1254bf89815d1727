package com.prinetra.university.common_work.base;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.MvpFragment;

/**
 * The MVP fragment that the app's screens extend. Its view goes through data binding unless a
 * screen says otherwise, its state layouts show nothing, and OnFragmentTrueResume runs each time
 * the fragment is resumed and visible to the user.
 */
public abstract class BaseMvpFragment<V, P extends BasePresent<V>> extends MvpFragment<V, P> {
    /**
     * The status bar while this fragment shows, as the fragment set it in initStatusBar.
     */
    protected ImmersionBar immersionBar;

    @Override
    protected boolean isBinding() {
        return true;
    }

    /**
     * lazyLoad waits for the first moment the fragment is visible (see BaseFragment).
     */
    protected boolean isLazyLoadEnabled() {
        return shouldLazyLoad();
    }

    protected boolean shouldLazyLoad() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        initStatusBar();
    }

    /**
     * Styles the status bar each time the fragment becomes visible.
     */
    protected void initStatusBar() {
    }

    /**
     * Called on each resume while the fragment is visible, and each time it becomes visible while
     * resumed.
     */
    public void OnFragmentTrueResume() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isTrulyVisible()) {
            OnFragmentTrueResume();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isTrulyVisible()) {
            OnFragmentTrueResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        boolean wasVisible = isTrulyVisible();
        super.setUserVisibleHint(isVisibleToUser);
        if (!wasVisible && isTrulyVisible()) {
            OnFragmentTrueResume();
        }
    }

    private boolean isTrulyVisible() {
        return isResumed() && !isHidden() && getUserVisibleHint() && getView() != null;
    }

    public FragmentActivity getThisActivity() {
        return mActivity;
    }

    @Override
    protected void initStateLayout(View rootView) {
    }

    @Override
    public void showSuccessLayout() {
    }

    @Override
    public void showErrorLayout() {
    }

    @Override
    public void showNetWorkErrorLayout() {
    }

    @Override
    public void showNullLayout() {
    }
}
