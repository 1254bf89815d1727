package com.prinetra.baselibrary.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base activity. onCreate sets the content from getLayoutId (through data binding when isBinding
 * returns true), binds ButterKnife fields, styles the status bar, then calls initStateLayout,
 * initViews, initListener and initData in that order, and last registers on the EventBus when
 * haveBus returns true. onDestroy undoes the bus registration and the ButterKnife binding. It is an
 * RxAppCompatActivity, so requests can be bound to its lifecycle.
 */
public abstract class BaseActivity extends RxAppCompatActivity {
    /**
     * This activity, for the anonymous listeners and callbacks of subclasses.
     */
    protected BaseActivity activity;
    /**
     * Set by the default initImmersionBar when isImmersionBarEnabled returns true.
     */
    protected ImmersionBar mImmersionBar;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        int layoutId = getLayoutId();
        // 0 means the activity shows no layout of its own, as a screen that only routes onwards.
        if (layoutId != 0) {
            if (isBinding()) {
                setContentViewByBinding(layoutId);
            } else {
                setContentView(layoutId);
            }
        }
        unbinder = ButterKnife.bind(this);
        initImmersionBar();
        initStateLayout();
        initViews(savedInstanceState);
        initListener();
        initData();
        if (haveBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The content layout, or 0 for none.
     */
    protected int getLayoutId() {
        return 0;
    }

    protected abstract void initViews(Bundle savedInstanceState);

    protected void initListener() {
    }

    protected abstract void initData();

    /**
     * True registers this activity on the EventBus for its whole life; it then needs at least one
     * {@code @Subscribe} method.
     */
    protected boolean haveBus() {
        return false;
    }

    /**
     * The older name of isBinding; overriding either one switches data binding on.
     */
    protected boolean enableBinding() {
        return false;
    }

    /**
     * True sets the content through setContentViewByBinding instead of setContentView.
     */
    protected boolean isBinding() {
        return enableBinding();
    }

    /**
     * Subclasses that keep the binding override this and store getContentViewByBinding(layoutId).
     */
    protected void setContentViewByBinding(int layoutId) {
        getContentViewByBinding(layoutId);
    }

    /**
     * Sets the layout as the content view and returns the binding that data binding made for it
     * (null for a layout without one).
     */
    @SuppressWarnings("unchecked")
    protected <T> T getContentViewByBinding(int layoutId) {
        return (T) DataBindingUtil.setContentView(this, layoutId);
    }

    protected boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * Styles the status bar. Runs once in onCreate, after the content is set; the default gives a
     * white bar with dark icons when isImmersionBarEnabled returns true and leaves the window
     * alone otherwise.
     */
    protected void initImmersionBar() {
        if (isImmersionBarEnabled()) {
            mImmersionBar = ImmersionBar.with(this)
                    .statusBarColor(android.R.color.white)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true);
            mImmersionBar.init();
        }
    }

    protected abstract void initStateLayout();

    public abstract void showSuccessLayout();

    public abstract void showErrorLayout();

    public abstract void showNetWorkErrorLayout();

    public abstract void showNullLayout();

    /**
     * Finishes this activity once the work now on the main thread (a click, a callback) is done.
     */
    public void finishPost() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    public void toast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
