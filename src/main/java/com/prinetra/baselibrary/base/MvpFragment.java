package com.prinetra.baselibrary.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * BaseFragment with a presenter. The presenter comes from initPresenter in onCreate, attached to
 * this fragment before the view is made, and is detached in onDestroy.
 */
public abstract class MvpFragment<V, P extends BasePresent<V>> extends BaseFragment {
    protected P presenter;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = initPresenter();
        if (presenter != null) {
            presenter.attach((V) this);
        }
    }

    protected abstract P initPresenter();

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }
}
