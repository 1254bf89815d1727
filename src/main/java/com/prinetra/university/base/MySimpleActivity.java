/*
 * Base for simple screens built on BaseAcitvity. It drops the window title, registers with
 * AppManager and optionally applies ImmersionBar styling in onCreate. onResume and onPause report
 * to the MobclickAgent, JPushInterface and StatService statistics calls. onDestroy removes the
 * activity from AppManager. The state-layout callbacks here have no body.
 */
package com.prinetra.university.base;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.Window;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mobstat.StatService;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.base.BaseAcitvity;
import com.prinetra.university.AppManager;
import com.prinetra.university.common_work.R;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public abstract class MySimpleActivity extends BaseAcitvity {
    /**
     * 沉浸式
     */
    protected ImmersionBar immersionBar;
    private boolean barEnabled = true;
    private boolean fragmentResultEnabled = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, because the platform rejects window features once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//取消标题栏
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        // Runs only when a subclass overrides isImmersionEnabled to return true.
        if (isImmersionEnabled()) {
            setupImmersionBar();
        }

    }

    @Override
    protected void initStateLayout() {

    }

    protected int getStatusBarTintColor() {
        // White becomes black where ImmersionBar cannot darken status icons; other colours are
        // returned unchanged.
        if (!ImmersionBar.isSupportStatusBarDarkFont() && getStatusBarColor() == R.color.white) {
            return R.color.black;
        }
        return getStatusBarColor();
    }

    /**
     * Dark icons are chosen only when getStatusBarColor returns the white resource id; the
     * comparison is between ids, not colour values.
     */
    protected void setupImmersionBar() {
        int barColor = getStatusBarTintColor();
        if (getStatusBarColor() == R.color.white) {
            immersionBar = ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(barColor)
                    .statusBarDarkFont(true);
        } else {
            immersionBar = ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(barColor)
                    .statusBarDarkFont(false);
        }
        immersionBar.init();
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Returns 0 if the platform dimension is missing.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each statistics call here pairs with one in onPause.
        MobclickAgent.onResume(this);
        //JPush统计代码
        JPushInterface.onResume(this);
        StatService.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        //JPush统计代码
        JPushInterface.onPause(this);
        StatService.onPause(this);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Opt-in through setOnResultToFragment; hidden or null fragments are skipped.
        if (fragmentResultEnabled) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments != null && fragments.size() > 0) {
                for (Fragment fragment : fragments) {
                    if (fragment != null && fragment.isVisible()) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
            }
        }
    }

    protected boolean isImmersionEnabled() {
        return false;
    }

    public void changeToLandscape() {

    }

    public void changeToPortrait() {
    }

    protected int getStatusBarColor() {
        // Subclasses override this to pick another colour resource.
        return R.color.white;
    }

    public void setBarStatus(boolean barStatus) {
        this.barEnabled = barStatus;
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy runs the base teardown.
        AppManager.getInstance().removeActivity(this);

        if (immersionBar != null) {
            // ImmersionBar 3 releases an activity's bar by itself when the activity is destroyed.
        }
        super.onDestroy();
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
}
