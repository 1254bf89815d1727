/*
 * A fragment that inflates a fixed layout and pairs itself with a MoleiTestPresenter, leaving
 * every lifecycle hook empty. Beyond that, it keeps a lazily created map from view id to found
 * view: _$_findCachedViewById fills the map and onDestroyView empties it.
 */
package com.prinetra.university.component_career.fragment;

import android.os.Bundle;
import android.view.View;

import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.presenter.MoleiTestPresenter;
import com.prinetra.university.component_career.view.CareerMajorView;

import java.util.HashMap;

import kotlin.Deprecated;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Deprecated(message = "\u6682\u65f6\u6ca1\u7528\u4e0a")
public final class MoleiTestFragment extends BaseMvpFragment<CareerMajorView, MoleiTestPresenter> implements CareerMajorView {
    @Override
    @NotNull
    protected MoleiTestPresenter initPresenter() {
        return new MoleiTestPresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.career_fragment_molei_test;
    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied here because the stored views belong to the hierarchy just
        // destroyed, and a later lookup would otherwise return them instead of views from the
        // recreated layout.
        _$_clearFindViewByIdCache();
    }

    private HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Returns the cached view for id i, or finds it in getView() and caches it; when the fragment
     * has no view yet it returns null and stores nothing.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        // A null is also what get returns for an id cached with a null result, so such ids are
        // looked up again on every call.
        if (view == null) {
            View view_2 = this.getView();
            if (view_2 == null) {
                return null;
            } else {
                view = view_2.findViewById(i);
                this._$_findViewCache.put(i, view);
                return view;
            }
        } else {
            return view;
        }
    }
}
