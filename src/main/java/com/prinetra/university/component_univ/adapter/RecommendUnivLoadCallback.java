/*
 * Receives a refreshed university list. On success it stores the list on the section shared with
 * the holder and rebinds that holder in place, so the grid shows the new schools.
 */
package com.prinetra.university.component_univ.adapter;

import android.content.Context;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

class RecommendUnivLoadCallback extends SimpleResponseCallback<BaseBean<List<Univ>>> {

    final RecommendUnivBinder binder;

    RecommendUnivLoadCallback(RecommendUnivBinder binder, Context context) {
        super(context);
        this.binder = binder;
    }

    @Override
    public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
        super.onSimpleSuccess(response);
        // Replaces the list outright; an empty list makes the rebind below hide the row.
        binder.section.univs = response.body().getExtraData();
        // Rebinds only this row (with what it was last bound to), rather than the whole list.
        binder.bind(binder.items, binder.item, binder.position);
    }
}
