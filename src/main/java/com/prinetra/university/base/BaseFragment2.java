package com.prinetra.university.base;

import android.view.View;

import com.prinetra.baselibrary.base.BaseFragment;

/**
 * A fragment without a presenter or data binding, for screens that bind their views with
 * ButterKnife. lazyLoad and the state layouts do nothing unless a screen overrides them.
 */
public abstract class BaseFragment2 extends BaseFragment {

    @Override
    protected void lazyLoad() {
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
