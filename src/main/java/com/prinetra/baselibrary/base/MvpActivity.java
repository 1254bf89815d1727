package com.prinetra.baselibrary.base;

import android.os.Bundle;

/**
 * BaseActivity with a presenter. The presenter comes from initPresenter and is attached to this
 * activity before any of the init methods run, and detached in onDestroy.
 */
public abstract class MvpActivity<V, P extends BasePresent<V>> extends BaseActivity {
    protected P presenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = initPresenter();
        if (presenter != null) {
            presenter.attach((V) this);
        }
        super.onCreate(savedInstanceState);
    }

    protected abstract P initPresenter();

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }
}
