package com.prinetra.university.common_work.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.MvpActivity;

/**
 * The MVP activity that the app's screens extend. Its content goes through data binding unless a
 * screen says otherwise, its state layouts show nothing, and it keeps the screen's status bar in
 * immersionBar.
 */
public abstract class BaseMvpActivity<V, P extends BasePresent<V>> extends MvpActivity<V, P> {
    /**
     * The status bar of this screen, as the default initImmersionBar or the screen itself set it.
     */
    protected ImmersionBar immersionBar;
    private boolean keyboardShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (haveListenerForKey()) {
            listenForKeyboard();
        }
    }

    @Override
    protected boolean isBinding() {
        return true;
    }

    /**
     * A full-screen page draws under a transparent status bar; other pages get the white bar of
     * BaseActivity when one of the immersion hooks is on.
     */
    @Override
    protected void initImmersionBar() {
        if (isFullScreen() || isFullScreenPage() || isFullImmersive()) {
            mImmersionBar = ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true);
            mImmersionBar.init();
        } else {
            super.initImmersionBar();
        }
        immersionBar = mImmersionBar;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return immersionBarEnabled() || isImmersionEnabled() || useImmersionBar();
    }

    protected boolean immersionBarEnabled() {
        return false;
    }

    protected boolean isImmersionEnabled() {
        return false;
    }

    protected boolean useImmersionBar() {
        return false;
    }


    protected boolean isFullScreen() {
        return false;
    }

    protected boolean isFullScreenPage() {
        return false;
    }

    protected boolean isFullImmersive() {
        return false;
    }

    /**
     * Whether the screen may be closed by a swipe from the edge. No swipe-back helper is in the
     * build, so this only records the screen's choice.
     */
    protected boolean isSwipeBackEnabled() {
        return true;
    }

    /**
     * True makes keyboardStatus hear each time the soft keyboard shows or hides.
     */
    protected boolean haveListenerForKey() {
        return false;
    }

    /**
     * isShouldHide is true when the keyboard went away; keyboardHeight is the height it covers.
     */
    protected void keyboardStatus(boolean isShouldHide, int keyboardHeight) {
    }

    private void listenForKeyboard() {
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                decorView.getWindowVisibleDisplayFrame(visible);
                int covered = decorView.getRootView().getHeight() - visible.bottom;
                // Less than a quarter of the screen covered is the navigation bar, not a keyboard.
                boolean shown = covered > decorView.getRootView().getHeight() / 4;
                if (shown != keyboardShown) {
                    keyboardShown = shown;
                    keyboardStatus(!shown, shown ? covered : 0);
                }
            }
        });
    }

    @Override
    protected void initStateLayout() {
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

    /**
     * The older name of getContentViewByBinding.
     */
    protected <T> T bindContentView(int layoutId) {
        return getContentViewByBinding(layoutId);
    }

    public Activity getThisActivity() {
        return this;
    }

    public void gotoActivity(Class<?> gotoClass) {
        gotoActivity(gotoClass, false, null);
    }

    public void gotoActivity(Class<?> gotoClass, boolean finish) {
        gotoActivity(gotoClass, finish, null);
    }

    public void gotoActivity(Class<?> gotoClass, boolean finish, Bundle extras) {
        Intent intent = new Intent(this, gotoClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        if (finish) {
            finishPost();
        }
    }
}
