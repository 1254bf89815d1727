/*
 * Holds the batch, filling style and choice list given by the caller and sends them to
 * FormApi.getCheckReport. The report reaches the view only while a view is attached and the report
 * data is not null. getTbNumTip builds the tip for a form with fewer choices than the batch
 * allows.
 */
package com.prinetra.university.component_form.ui.clear;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_form.api.FormApi;
import com.prinetra.university.component_form.bean.FormZyCheckRiskReportBean;
import com.prinetra.university.component_form.ui.view.RiskReportView;

/**
 * The risk report of a checked form: its batch, filling style and choices (as JSON) come from
 * the check page.
 */
public class FormCheckRiskReportPresenter extends BasePresent<RiskReportView> {
    private final Context context;
    private String pici;
    private String riskType;
    /**
     * Passed to the request as it is, with no parsing here.
     */
    private String detailList;

    public FormCheckRiskReportPresenter(Context context) {
        this.context = context;
    }

    public String getPici() {
        return pici;
    }

    public void setPici(String pici) {
        this.pici = pici;
    }

    public void setRiskType(String riskType) {
        this.riskType = riskType;
    }

    public void setDetailList(String detailList) {
        this.detailList = detailList;
    }

    /**
     * Uses the fields set earlier, so the setters have to be called before this.
     */
    public void loadReport() {
        FormApi.getCheckReport(context, pici, riskType, detailList, new SimpleResponseCallback<BaseBean<FormZyCheckRiskReportBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FormZyCheckRiskReportBean>> response) {
                super.onSimpleSuccess(response);
                // A missing view (for example after detaching) or a null report skips the update
                // without any message.
                if (view != null && response.body().getExtraData() != null) {
                    view.onFormZyCheckRiskReportBean(response.body().getExtraData());
                }
            }
        });
    }

    /**
     * For example 8 of 45 choices gives "本批次可填报45个志愿，你只填报了8个，建议增加以下院校".
     */
    public String getTbNumTip(FormZyCheckRiskReportBean.TbNumAdviceBean.DataBeanXXX bean) {
        // Each count goes through %s, so a null count shows as "null" in the tip.
        return String.format("本批次可填报%s个志愿，你只填报了%s个，建议增加以下院校", bean.getAll_tb_num(), bean.getAlready_tb_num());
    }
}
