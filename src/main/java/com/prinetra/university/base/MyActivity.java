/*
 * Base activity that runs setup in a fixed order in onCreate. It registers with AppManager,
 * inflates the subclass layout, binds ButterKnife views and calls myInit. It then applies
 * ImmersionBar styling and registers with EventBus, but only when the matching hook, false by
 * default, returns true. onResume and onPause forward the lifecycle to the MobclickAgent,
 * JPushInterface and StatService statistics calls. onDestroy undoes the setup: it unbinds views,
 * leaves AppManager, cancels OkGo requests tagged with this activity and unregisters from
 * EventBus.
 */
package com.prinetra.university.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mobstat.StatService;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.utils.KeyboardUtils;
import com.prinetra.university.AppManager;
import com.prinetra.university.bean.User;
import com.prinetra.university.common_work.R;
import com.lzy.okgo.OkGo;
import com.statusbar.tint.StatusBarTinter;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public abstract class MyActivity extends AppCompatActivity {
    /**
     * 沉浸式
     */
    protected ImmersionBar immersionBar;
    /**
     * Holds this same instance once onCreate has run; it is null before that.
     */
    protected Activity activity;

    /**
     * When true, onActivityResult also hands each result to the visible fragments; off until
     * setOnResultToFragment(true) is called.
     */
    private boolean fragmentResultEnabled = false;
    /**
     * Kept so onDestroy can release the view bindings; it is null if bindButterKnife never ran.
     */
    private Unbinder unbinder;

    //得到当前界面的布局文件id(由子类实现)
    public abstract int getLayoutResID();

    //用于初始化的抽象方法(由子类实现)
    public abstract void myInit();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Paired with removeActivity in onDestroy, so AppManager lists the activity for its whole
        // life.
        AppManager.getInstance().addActivity(this);

        /*加载主界面*/
        setContentView(getLayoutResID());
        // Binding must follow setContentView, because views are looked up in the inflated layout.
        // It must also precede myInit so the subclass's setup can use the bound fields.
        bindButterKnife();
        myInit();     /*初始化*/

        // Status bar styling runs after myInit, so the hooks may depend on state that myInit sets
        // up.
        if (isImmersionEnabled()) {
            initImmersionBar();
        }
        // onDestroy unregisters through the same hook, so the hook must give the same answer in
        // both places.
        if (isEventBusEnabled()) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    /**
     * Colours the bar with getStatusBarTintColor and chooses dark icons only when the base colour
     * is the white resource. Example: the default white on a device without dark-font support
     * gives a black tint with statusBarDarkFont(true).
     */
    protected void initImmersionBar() {
        int barColor = getStatusBarTintColor();
        // Compares resource ids, not colour values, so another id that also resolves to white
        // still gets light icons.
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

    /**
     * 为子类设置自定义透明状态栏
     */
    public void initSystemBar(Activity activity) {

        // On KitKat and later the content is padded down by the status bar height so it does not
        // sit under the translucent bar set below.
        View contentParent = findViewById(android.R.id.content);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //按状态栏的高度留出顶部内边距
            contentParent.setPadding(0, getStatusBarHeight(), 0, 0);
        }
        /*透明状态栏*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            // Translucent status bar
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // The tint applies to the activity passed in, while the padding and window flag above
        // apply to this activity.
        StatusBarTinter tintManager = new StatusBarTinter(activity);
        tintManager.setTintResource(R.color.tc_5ba8ff);
        tintManager.setTintEnabled(true);
    }

    public int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the platform has no such dimension, and the method then
        // returns 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public boolean isVip() {
        // True only when User reports VIP status and that status has not expired.
        return User.isVip(this) && !User.isVipOutDate(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each statistics SDK is told the screen is active; these calls pair with the ones in
        // onPause.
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
        // Hides the soft keyboard whenever the activity leaves the foreground.
        KeyboardUtils.hideSoftInput(this);
    }

    protected void bindButterKnife() {
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        AppManager.getInstance().removeActivity(this);
        if (immersionBar != null) {
            // ImmersionBar 3 releases an activity's bar by itself when the activity is destroyed.
        }
        // Drops OkGo requests started with this activity as their tag, so their callbacks do not
        // reach a destroyed screen.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
        // Unregistering happens after super.onDestroy and reads the same hook that onCreate used
        // to register.
        if (isEventBusEnabled()) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    public void setOnResultToFragment(boolean fragmentResultEnabled) {
        this.fragmentResultEnabled = fragmentResultEnabled;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only fragments added directly to this activity's manager are reached, and only the
        // visible ones; each gets the same request code, result code and data.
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

    /*activity跳转*/
    public void gotoActivity(Class<?> gotoClass) {
        gotoActivity(gotoClass, false, null);
    }

    /*activity跳转*/
    public void gotoActivity(Class<?> gotoClass, boolean finish) {
        gotoActivity(gotoClass, finish, null);
    }

    /*activity跳转*/
    public void gotoActivity(Class<?> gotoClass, boolean finish, Bundle extras) {
        // The shorter overloads end here, with finish false and no extras.
        Intent intent = new Intent(this, gotoClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        if (finish) {
            // startActivity has already been called when the finish is queued.
            finishPost();
        }
    }

    public void finishPost() {
        // A zero delay still queues finish() on the main looper, so the activity closes on a later
        // pass rather than inside the current call.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 0);

    }

    public Intent getToMainIntent(String flag) {
        Intent intent = new Intent(flag);
        intent.setPackage(getPackageName());
        // setFlags replaces any earlier flags, then SINGLE_TOP is added. If the target is already
        // in the task, the activities above it close and that instance gets the intent through
        // onNewIntent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /*activity跳转*/
    public void gotoActivityForResult(Class<?> gotoClass, int requestCode) {
        gotoActivityForResult(gotoClass, requestCode, null);
    }


    /*activity跳转*/
    public void gotoActivityForResult(Class<?> gotoClass, int requestCode, Bundle extras) {
        Intent intent = new Intent(this, gotoClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // The result comes back through onActivityResult above and can be forwarded to fragments
        // from there.
        startActivityForResult(intent, requestCode);
    }

    public void changeToLandscape() {

    }

    public void changeToPortrait() {
    }

    protected int getStatusBarColor() {
        // A resource id, not a colour; subclasses override it, and callers compare it by identity.
        return R.color.white;
    }

    protected int getStatusBarTintColor() {
        // When ImmersionBar cannot darken the status bar icons, a white bar is swapped for black
        // so light icons stay readable; any other colour passes through unchanged.
        if (!ImmersionBar.isSupportStatusBarDarkFont() && getStatusBarColor() == R.color.white) {
            return R.color.black;
        }
        return getStatusBarColor();
    }

    protected boolean isImmersionEnabled() {
        // Subclasses return true to get initImmersionBar at the end of onCreate.
        return false;
    }

    protected boolean isEventBusEnabled() {
        return false;
    }

    /**
     * Whether the screen may be closed by a swipe from the edge. No swipe-back helper is in the
     * build, so this only records the screen's choice.
     */
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * Returns true at the first view that contains the point, and false for an empty list. The
     * coordinates must be screen coordinates, because isTouchInView compares them with
     * getLocationOnScreen.
     */
    protected boolean isTouchInAnyView(float x, float y, List<View> views) {
        for (View view : views) {
            if (isTouchInView(x, y, view)) {
                return true;
            }
        }
        return false;
    }

    protected boolean isTouchInView(float x, float y, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Left and top edges are inclusive, right and bottom exclusive. Example: a view at (100,
        // 200) sized 50 by 40 holds x in [100, 150) and y in [200, 240), so (150, 220) is outside.
        return x >= location[0] &&
                x < location[0] + view.getWidth() &&
                y >= location[1] &&
                y < location[1] + view.getHeight();

    }

    /**
     * 在下一次绘制前执行任务，执行后移除监听（本次绘制被取消）
     */
    public void execAfterDraw(final Runnable task) {
        getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                task.run();
                // Removing the listener inside the callback keeps the task from running again on
                // later frames.
                getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
    }


}
