/*
 * Plain support Fragment base. It records its context and attachment state, and registers with
 * EventBus in onCreate and unregisters in onDestroy when isEventBusEnabled is true. Once its view
 * exists, it may set up ImmersionBar for the navigation bar, then for the status bar. The stored
 * bar is applied again when the fragment is shown after being hidden and released in onDestroy.
 * onResume and onPause report page start and end to StatService, and results can be forwarded to
 * visible child fragments.
 */
package com.prinetra.university.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.view.ViewTreeObserver;

import com.baidu.mobstat.StatService;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.university.common_work.R;
import com.prinetra.university.util.DialogUtils;

import java.util.List;

public class OldSupportFragment extends Fragment {
    /**
     * Non-null once either bar setup has run; onHiddenChanged reuses it and onDestroy releases it.
     */
    public ImmersionBar immersionBar;

    private boolean fragmentResultEnabled = false;
    /**
     * Stored in onAttach and not cleared in onDetach; execAfterDraw casts it to Activity.
     */
    public Context context;
    /**
     * True from onAttach until onDetach.
     */
    public boolean attached;
    private static final String TAG = "BaseOldFragment";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration here pairs with the unregister in onDestroy, and both read the same hook.
        if (isEventBusEnabled()) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attached = true;
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        attached = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both setups run after the view exists. When both hooks are true, setupImmersionBar runs
        // second and reassigns immersionBar.
        if (isNavigationBarEnabled()) {
            initNavigationBar();
        }
        if (isImmersionEnabled()) {
            setupImmersionBar();
        }
    }

    protected void setupImmersionBar() {
        // Applies ImmersionBar defaults for this fragment.
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
    }

    protected void initNavigationBar() {
        // Any exception is swallowed, so a failed navigation bar setup leaves the bar unstyled but
        // does not stop onViewCreated.
        try {
            immersionBar = ImmersionBar.with(this);
            immersionBar.navigationBarWithKitkatEnable(false)
                    .init();
        } catch (Exception e) {

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not rerun onViewCreated, so the stored configuration is
        // applied again here.
        if (!hidden && immersionBar != null) {
            immersionBar.init();
        }
    }

    protected int getStatusBarColor() {
        // The default colour resource for subclasses to override.
        return R.color.white;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistered after super.onDestroy, using the same hook as onCreate.
        if (isEventBusEnabled()) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }

        if (immersionBar != null) {
            // Released only when one of the bar setups created an instance.
            ImmersionBar.destroy(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String className = getClass().getName();
        DialogUtils.log(TAG + "-sdkstat", "onResume className:" + className);

        // The page name is the last dot segment. For example,
        // "com.prinetra.university.base.OldSupportFragment" becomes "OldSupportFragment", and nested
        // classes keep their "$" part.
        String[] classNames = className.split("\\.");
        if (classNames.length > 0) {
            DialogUtils.log(TAG + "-sdkstat", "onResume pageName:" + classNames[classNames.length - 1]);
            StatService.onPageStart(getContext(), classNames[classNames.length - 1]);
        }
    }

    @Override
    public void onPause() {
        // Page end is reported before super.onPause, mirroring the page start after
        // super.onResume.
        String className = getClass().getName();
        DialogUtils.log(TAG + "-sdkstat", "onPause className:" + className);

        String[] classNames = className.split("\\.");
        if (classNames.length > 0) {
            DialogUtils.log(TAG + "-sdkstat", "onPause pageName:" + classNames[classNames.length - 1]);
            StatService.onPageEnd(getContext(), classNames[classNames.length - 1]);
        }
        super.onPause();
    }

    public void setOnResultToFragment(boolean fragmentResultEnabled) {
        this.fragmentResultEnabled = fragmentResultEnabled;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Opt-in; forwards to visible fragments in this fragment's child manager only.
        if (fragmentResultEnabled) {
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            if (fragments != null && fragments.size() > 0) {
                for (Fragment fragment : fragments) {
                    if (fragment != null && fragment.isVisible()) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
            }
        }
    }


    /**
     * 在下一次绘制前执行任务，执行后移除监听（本次绘制被取消）
     */
    public void execAfterDraw(final Runnable task) {
        // getActivity() must be non-null when this is called.
        getActivity().getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                task.run();
                ((Activity) context).getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
    }

    protected boolean isNavigationBarEnabled() {
        // These hooks default to false; subclasses return true to turn on the navigation bar,
        // status bar or EventBus handling.
        return false;
    }

    protected boolean isImmersionEnabled() {
        return false;
    }

    protected boolean isEventBusEnabled() {
        return false;
    }
}
