package com.prinetra.university.component_form.ui.voluntary;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_form.api.FormApi;
import com.prinetra.university.component_form.bean.FormID;
import com.prinetra.university.component_form.bean.FormZyCheckRiskBean;
import com.prinetra.university.component_form.ui.utils.ReportSubmitHelper;
import com.prinetra.university.component_form.ui.view.FormRiskCheckView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The check of a form before it is saved: its batch, filling style and choices go to the server,
 * which answers with one advice per rule; saving asks for a name and stores the form.
 */
public class FormCheckResultPresenter extends BasePresent<FormRiskCheckView> {
    private String pici;
    private String riskType;
    private ArrayList<Univ> univList = new ArrayList<>();
    private List<?> submitDetailList = new ArrayList<>();
    private int optimizeCount;

    public String getPici() {
        return pici;
    }

    public void setPici(String pici) {
        this.pici = pici;
    }

    public String getRiskType() {
        return riskType;
    }

    public void setRiskType(String riskType) {
        this.riskType = riskType;
    }

    public void setUnivList(ArrayList<Univ> univList) {
        this.univList = univList == null ? new ArrayList<Univ>() : univList;
    }

    /**
     * The choices as the server takes them for this kind of form.
     */
    public List<?> getSubmitDetailList() {
        return submitDetailList;
    }

    public void setSubmitDetailList(List<?> submitDetailList) {
        this.submitDetailList = submitDetailList;
    }

    public int getOptimizeCount() {
        return optimizeCount;
    }

    public void setOptimizeCount(int optimizeCount) {
        this.optimizeCount = optimizeCount;
    }

    /**
     * The choices as JSON, for the risk report.
     */
    public String getDetailListJson() {
        return new Gson().toJson(submitDetailList);
    }

    public void checkRisk(Context context, String pici, String kq) {
        FormApi.checkForm(context, kq, pici, riskType, getDetailListJson(), new SimpleResponseCallback<BaseBean<FormZyCheckRiskBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FormZyCheckRiskBean>> response) {
                super.onSimpleSuccess(response);
                if (view != null && response.body().getExtraData() != null) {
                    view.onFormZyCheckRiskBean(response.body().getExtraData());
                }
            }
        });
    }

    /**
     * Asks for the form's name (the saved form's name to start with) and saves it; riskNum is the
     * number of rules the form failed. isSubmitted goes with the form as its black-rank flag, and
     * isCommit picks the words of the popup's second button.
     */
    public void saveForm(ReportBean report, boolean isSubmitted, String pici, String riskNum, List<?> submitList, View view, boolean isCommit,
                         Function1<FormID, Unit> onSaved, View.OnClickListener negativeClick) {
        ReportSubmitHelper.INSTANCE.showReportDialog(report, isSubmitted, pici, riskNum, univList, view, isCommit, onSaved, negativeClick);
    }
}
