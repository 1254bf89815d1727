/*
 * Asks ChildApi for the relations, tagged with the context, and on success passes the list inside
 * the BaseBean to the attached view. Only success is overridden, so on failure the view gets
 * nothing beyond what SimpleResponseCallback itself does.
 */
package com.prinetra.university.component_children.mvp.presenter;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_children.bean.ChildRelationBean;
import com.prinetra.university.component_children.http.ChildApi;
import com.prinetra.university.component_children.mvp.view.RelationView;

import java.util.List;

/**
 * Loads the relations for the relation picker.
 */
public class RelationPresenter extends BasePresent<RelationView> {
    public void loadRelations(Context context) {
        ChildApi.getRelations(context, new SimpleResponseCallback<BaseBean<List<ChildRelationBean>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<ChildRelationBean>>> response) {
                super.onSimpleSuccess(response);
                // The answer may arrive after the presenter has lost its view, so the hand-off is
                // skipped when no view is held.
                if (view != null) {
                    view.onDataSuccess(response.body().getExtraData());
                }
            }
        });
    }
}
