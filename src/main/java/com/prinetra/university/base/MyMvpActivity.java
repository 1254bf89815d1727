/*
 * Base for presenter screens built on MvpActivity. It drops the window title before
 * super.onCreate, registers with AppManager, then optionally styles the status bar through
 * ImmersionBar. onResume and onPause feed the MobclickAgent, JPushInterface and StatService
 * statistics calls. The state-layout callbacks here have no body. Unlike MyActivity, it does no
 * ButterKnife binding, request cancelling or EventBus work.
 */
package com.prinetra.university.base;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.ViewTreeObserver;
import android.view.Window;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mobstat.StatService;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.MvpActivity;
import com.prinetra.university.AppManager;
import com.prinetra.university.bean.User;
import com.prinetra.university.common_work.R;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public abstract class MyMvpActivity<V, P extends BasePresent<V>> extends MvpActivity<V, P> {
    /**
     * 沉浸式
     */
    protected ImmersionBar immersionBar;
    private boolean barEnabled = true;
    private boolean fragmentResultEnabled = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The platform rejects requestWindowFeature once content is set, so this call must come
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//取消标题栏
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        // Styling runs after super.onCreate, once the base class has done its setup.
        if (isImmersionEnabled()) {
            setupImmersionBar();
        }
    }

    @Override
    protected void initStateLayout() {

    }

    /**
     * Uses the same configuration as MyActivity.initImmersionBar: dark icons only for the white
     * resource id, with the tint taken from getStatusBarTintColor.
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
        // Returns 0 when the platform has no status_bar_height resource.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    protected boolean isVipUser() {
        // True only for a VIP whose status has not expired.
        return User.isVip(this) && !User.isVipOutDate(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the matching calls in onPause.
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

        // Forwarding is opt-in; when on, only the visible top-level fragments of this activity get
        // the result.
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

    public void changeToLandscape() {

    }

    public void changeToPortrait() {
    }

    protected int getStatusBarColor() {
        return R.color.white;
    }

    protected int getStatusBarTintColor() {
        // On devices without dark-icon support, a white bar becomes black; any other colour is
        // returned as is.
        if (!ImmersionBar.isSupportStatusBarDarkFont() && getStatusBarColor() == R.color.white) {
            return R.color.black;
        }
        return getStatusBarColor();
    }

    protected boolean isImmersionEnabled() {
        return false;
    }

    public void setBarStatus(boolean barStatus) {
        this.barEnabled = barStatus;
    }

    @Override
    protected void onDestroy() {
        // Removed from AppManager before the base teardown in super.onDestroy.
        AppManager.getInstance().removeActivity(this);

        if (immersionBar != null) {
            // ImmersionBar 3 releases an activity's bar by itself when the activity is destroyed.
        }
        super.onDestroy();
    }

    public void setOnResultToFragment(boolean fragmentResultEnabled) {
        this.fragmentResultEnabled = fragmentResultEnabled;
    }

    /**
     * 在下一次绘制前执行任务，执行后移除监听（本次绘制被取消）
     */
    public void execAfterDraw(final Runnable task) {
        // Fires on the next pre-draw pass, runs the task once and unregisters itself.
        getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                task.run();
                getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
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

    /*activity跳转*/
    public void gotoActivity(Class<?> gotoClass) {
        // Starts the target with an explicit intent and no extras; nothing here finishes the
        // current screen.
        startActivity(new Intent(this, gotoClass));
    }

    /**
     * The main screen brought back to the top (the same intent MyActivity builds).
     */
    public Intent getToMainIntent(String flag) {
        Intent intent = new Intent(flag);
        intent.setPackage(getPackageName());
        // With CLEAR_TOP and SINGLE_TOP, an existing target instance is brought forward and the
        // activities above it are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }
}
