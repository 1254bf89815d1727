/*
 * Presenter-based fragment base on MvpFragment with the same page tracking as OldBaseFragment. A
 * page named after the last class-name segment starts after super.onResume and ends before
 * super.onPause, and both are logged via DialogUtils. EventBus is unregistered in onDestroy when
 * haveBus() is true. Results can be passed to visible child fragments, and execAfterDraw runs a
 * task once before the next draw.
 */
package com.prinetra.university.base;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.view.ViewTreeObserver;

import com.baidu.mobstat.StatService;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.MvpFragment;
import com.prinetra.university.util.DialogUtils;

import java.util.List;

public abstract class OldMvpFragment<V, P extends BasePresent<V>> extends MvpFragment<V, P> {
    private boolean fragmentResultEnabled = false;
    /**
     * Shares the "BaseOldFragment" log tag with the other Old fragment bases.
     */
    private static final String tag = "BaseOldFragment";

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and is gated by haveBus from the base class.
        if(haveBus()){
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String className=getClass().getName();
        DialogUtils.log(tag+"-sdkstat","onResume className:"+className);

        // The page name is the last dot segment of the class name. For example,
        // "com.prinetra.university.base.OldMvpFragment" becomes "OldMvpFragment".
        String[] classNames=className.split("\\.");
        // Guards the index; a name without dots gives a single element.
        if(classNames.length>0){
            DialogUtils.log(tag+"-sdkstat","onResume pageName:"+classNames[classNames.length-1]);
            StatService.onPageStart(getContext(),classNames[classNames.length-1]);
        }
    }

    @Override
    public void onPause() {
        // Ends the page before super.onPause, the reverse of the order in onResume.
        String className=getClass().getName();
        DialogUtils.log(tag+"-sdkstat","onPause className:"+className);

        String[] classNames=className.split("\\.");
        if(classNames.length>0){
            DialogUtils.log(tag+"-sdkstat","onPause pageName:"+classNames[classNames.length-1]);
            StatService.onPageEnd(getContext(),classNames[classNames.length-1]);
        }
        super.onPause();
    }

    @Override
    protected void initFragmentData() {
    }

    @Override
    protected void initStateLayout(View rootView) {
    }

    public void setOnResultToFragment(boolean fragmentResultEnabled) {
        this.fragmentResultEnabled = fragmentResultEnabled;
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

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (fragmentResultEnabled) {
            // Only fragments in this fragment's child manager that are currently visible receive
            // the result.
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
        // getActivity() is read at registration, so the fragment must be attached at that moment.
        final View decorView = getActivity().getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                task.run();
                // Runs at draw time, using the decor view captured when the listener was added.
                decorView.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
    }
}
