/*
 * Holds the smart-fill settings the screen picks, the senior option and the filling style, and
 * fetches the styles offered for the current pici. The getters and setters only store values for
 * the screen. loadTbStyles is the one server call, and it needs setPici first.
 */
package com.prinetra.university.component_form.ui.clear;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_form.api.FormApi;
import com.prinetra.university.component_form.bean.FormTbStyle;
import com.prinetra.university.component_form.ui.view.FormTbStyleView;

import java.util.ArrayList;
import java.util.List;

/**
 * What the smart fill is set to: what comes first (senior) and the filling style, with the styles
 * of the batch as the server offers them.
 */
public class FormStylePresenter extends BasePresent<FormTbStyleView> {
    public final List<FormTbStyle> tbStyleList = new ArrayList<>();
    /**
     * Must be set before loadTbStyles, or the request is sent with null.
     */
    private String pici;
    private IdAndName senior;
    /**
     * The style the user picked, kept so the screen can read it back later.
     */
    private FormTbStyle tbStyle;

    public void setPici(String pici) {
        this.pici = pici;
    }

    public IdAndName getSenior() {
        return senior;
    }

    public void setSenior(IdAndName senior) {
        this.senior = senior;
    }

    public FormTbStyle getTbStyle() {
        return tbStyle;
    }

    public void setTbStyle(FormTbStyle tbStyle) {
        this.tbStyle = tbStyle;
    }

    public void loadTbStyles(Context context) {
        // Only success reaches the view; on failure the view gets no callback. A null list is
        // turned into an empty one.
        FormApi.getTbStyles(context, pici, new SimpleResponseCallback<BaseBean<List<FormTbStyle>>>(context, false, false, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<FormTbStyle>>> response) {
                super.onSimpleSuccess(response);
                List<FormTbStyle> list = response.body().getExtraData();
                if (view != null) {
                    view.showFormTbStyles(list == null ? new ArrayList<FormTbStyle>() : list);
                }
            }
        });
    }
}
