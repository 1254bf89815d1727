/*
 * Shows a numbered risk-assessment report containing only the advice sections whose is_risk is 1.
 * goHere passes the batch, risk type and volunteer-list JSON as string extras; initViews hands
 * them to the presenter and attaches the section adapters, and initData calls
 * presenter.loadReport. onFormZyCheckRiskReportBean walks the risk, gradient, adjustment,
 * fill-count and batch advices in that order. For each flagged one it increments adviceCount and
 * then fills and reveals that section, using the new count as the section index, and afterwards
 * the title is updated with the total. The section methods cast the adapters attached in
 * initViews, so those must be in place before a report is bound.
 */
package com.prinetra.university.component_form.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormZyCheckRiskReportBean;
import com.prinetra.university.component_form.bean.FromRiskTypeBean;
import com.prinetra.university.component_form.databinding.FormCheckRiskReportBinding;
import com.prinetra.university.component_form.databinding.IstjAdviceBinding;
import com.prinetra.university.component_form.databinding.PiciRiskAdviceBinding;
import com.prinetra.university.component_form.databinding.RiskAdviceItemBinding;
import com.prinetra.university.component_form.databinding.TbNumAdviceBinding;
import com.prinetra.university.component_form.ui.adapter.AdjustmentListAdapter;
import com.prinetra.university.component_form.ui.adapter.CheckZySortAdapter;
import com.prinetra.university.component_form.ui.adapter.GradientAdviceAdapter;
import com.prinetra.university.component_form.ui.clear.FormCheckRiskReportPresenter;
import com.prinetra.university.component_form.ui.view.RiskReportView;
import com.prinetra.university.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 风险评估报告
 */
public class FormCheckRiskReportActivity extends BaseMvpActivity<RiskReportView, FormCheckRiskReportPresenter> implements RiskReportView {
    private FormCheckRiskReportBinding binding;
    /**
     * Running section number shared by all section methods; it is incremented before each section
     * is bound, so indexes start at 1, and nothing resets it.
     */
    private int adviceCount = 0;

    /**
     * The detail list arrives as a JSON string; FormCheckResultActivity supplies it from
     * presenter.getDetailListJson.
     */
    public static void goHere(Context context, String pici, String proTypeStr, String univListStr){
        Intent intent = new Intent(context,FormCheckRiskReportActivity.class);
        intent.putExtra("pici",pici);
        intent.putExtra("risk_type",proTypeStr);
        intent.putExtra("detail_list",univListStr);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        presenter.loadReport();
    }

    @Override
    protected void initListener() {
        // The explain icon in the adjustment section opens a dialog with two explanation strings
        // and a single "我知道了" button.
        binding.layoutIstjAdvice.ivExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String hint1 = getResources().getString(R.string.form_slip_gears_explain);
                String hint2 = getResources().getString(R.string.form_slide_explain);
                DialogUtils.showTextsDialog(activity, hint1, hint2, "", "我知道了", null, null);
            }
        });

        binding.setClick(new ViewClickListener() {
            @Override
            public void onClick(View v) {
                // tv_tb opens FormSmartHpActivity for this batch with argument 2 and then closes
                // the report.
                if(v.getId() == R.id.tv_tb){
                    FormSmartHpActivity.Companion.start(activity,presenter.getPici(),2);
                    finishPost();
                }
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        String pici = getIntent().getStringExtra("pici");
        String riskType = getIntent().getStringExtra("risk_type");
        String detailList = getIntent().getStringExtra("detail_list");
        presenter.setPici(pici);
        presenter.setRiskType(riskType);
        presenter.setDetailList(detailList);
        // Shows "共0个调整建议" until a report arrives.
        showAdviceCount(adviceCount);

        // These adapters are cast back to their concrete types in the section methods, so each
        // layout must be set up here with the matching adapter.
        GradientAdviceAdapter.setup(binding.layoutGradientAdvice.rvList);
        AdjustmentListAdapter.setup(binding.layoutIstjAdvice.rvList);

        CheckZySortAdapter.setup(binding.layoutTbNumAdvice.rvList);
        // The fill-count section and the array form of the batch advice both use
        // CheckZySortAdapter.
        CheckZySortAdapter.setup(binding.layoutPiciRiskAdvice.rvList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.form_activity_check_risk_result;
    }

    @Override
    public FormCheckRiskReportPresenter initPresenter() {
        return new FormCheckRiskReportPresenter(this);
    }

    @Override
    protected void setContentViewByBinding(int layoutID) {
        binding = (FormCheckRiskReportBinding) getContentViewByBinding(layoutID);
    }

    @Override
    public void onFormZyCheckRiskReportBean(FormZyCheckRiskReportBean formZyCheckRiskReportBean) {
        //依次处理风险性评估、志愿梯度、是否服从调剂、志愿填报数量、批次风险

        //风险性评估
        FormZyCheckRiskReportBean.RiskAdviceBean riskAdvice = formZyCheckRiskReportBean.getRisk_advice();
        // Only is_risk == 1 creates a section; e.g. if only risk and fill count are flagged, they
        // get indexes 1 and 2 and the title reads "共2个调整建议".
        if (riskAdvice != null && riskAdvice.getIs_risk() == 1 ) {
            adviceCount++;
            initRiskAdviceView(riskAdvice);
        }
        //志愿梯度
        FormZyCheckRiskReportBean.GradientAdviceBean gradientAdvice = formZyCheckRiskReportBean.getGradient_advice();
        if (gradientAdvice != null && gradientAdvice.getIs_risk() == 1) {
            adviceCount++;
            initGradientAdviceView(gradientAdvice);
        }

        //是否服从调剂
        FormZyCheckRiskReportBean.IstjAdviceBean istjAdviceBean = formZyCheckRiskReportBean.getIstj_advice();
        if (istjAdviceBean != null && istjAdviceBean.getIs_risk() == 1) {
            adviceCount++;
            initIstjAdviceView(istjAdviceBean);
        }

        //志愿填报数量
        FormZyCheckRiskReportBean.TbNumAdviceBean tbNumAdviceBean = formZyCheckRiskReportBean.getTb_num_advice();
        if (tbNumAdviceBean != null && tbNumAdviceBean.getIs_risk() == 1) {
            adviceCount++;
            initTbNumAdviceView(tbNumAdviceBean);
        }

        // Batch advice is handled last, so when flagged it always gets the highest index.
        FormZyCheckRiskReportBean.PiciRiskAdvice piciRiskAdvice = formZyCheckRiskReportBean.getPici_risk_advice();
        if (piciRiskAdvice != null && piciRiskAdvice.getIs_risk() == 1) {
            adviceCount++;
            initPiciRiskAdviceView(piciRiskAdvice);
        }
        // Refreshes the title with the final total.
        showAdviceCount(adviceCount);

    }

    private void initPiciRiskAdviceView(FormZyCheckRiskReportBean.PiciRiskAdvice piciRiskAdvice) {
        // Data is typed as Object, so Gson leaves a JSON object as a LinkedTreeMap and a JSON
        // array as an ArrayList; the object form is re-parsed as fill-count data and drawn into
        // the fill-count section instead of the batch layout.
        if(piciRiskAdvice.getData() instanceof LinkedTreeMap){
            FormZyCheckRiskReportBean.TbNumAdviceBean.DataBeanXXX beanXXX = GsonUtils.fromJson(GsonUtils.toJson(piciRiskAdvice.getData()), FormZyCheckRiskReportBean.TbNumAdviceBean.DataBeanXXX.class);
            if(beanXXX != null){
                bindTbNumAdvice(beanXXX);
            }
        } else {
            binding.layoutPiciRiskAdvice.tvTip.setText(piciRiskAdvice.getTip());
            binding.layoutPiciRiskAdvice.setPici(presenter.getPici());
            // The index is the adviceCount value just incremented by the caller.
            binding.layoutPiciRiskAdvice.setIndex(String.valueOf(adviceCount));
            binding.layoutPiciRiskAdvice.getRoot().setVisibility(View.VISIBLE);
            if(piciRiskAdvice.getData() instanceof ArrayList){
                // A JSON array is round-tripped through Gson with a TypeToken to obtain typed Univ
                // items for the list.
                List<Univ> list = GsonUtils.fromJson(GsonUtils.toJson(piciRiskAdvice.getData()), new TypeToken<List<Univ>>(){}.getType());

                ((CheckZySortAdapter) binding.layoutPiciRiskAdvice.rvList.getAdapter()).updateItems(list);
            }

        }
    }

    /**
     * 风险性评估显示
     * @param riskAdvice
     */
    private void initRiskAdviceView(FormZyCheckRiskReportBean.RiskAdviceBean riskAdvice) {
        // The risk section's layout uses the PiciRiskAdviceBinding type.
        PiciRiskAdviceBinding riskBinding = binding.layoutRiskAdvice;
        riskBinding.setIndex(String.valueOf(adviceCount));
        // The section is made visible before the data is checked, so an early return below leaves
        // it shown without a list.
        riskBinding.getRoot().setVisibility(View.VISIBLE);

        ArrayList<FromRiskTypeBean> beanArrayList = new ArrayList<>();

            if(riskAdvice.getData() instanceof LinkedTreeMap){
                FormZyCheckRiskReportBean.RiskAdviceBean.DataBean dataBean = GsonUtils.fromJson(GsonUtils.toJson(riskAdvice.getData()), FormZyCheckRiskReportBean.RiskAdviceBean.DataBean.class);
                if(dataBean != null) {
                    riskBinding.setTbNum("" + dataBean.getTb_num());
                    // Four rows are built in the order 4, 1, 2, 3; each code is the gl_type that
                    // ProbClassify later maps to an icon and a text colour, with its count and
                    // ratio as strings.
                    beanArrayList.add(new FromRiskTypeBean("4", String.valueOf(dataBean.getWei_num()), String.valueOf(dataBean.getWei_ratio())));
                    beanArrayList.add(new FromRiskTypeBean("1", String.valueOf(dataBean.getChong_num()), String.valueOf(dataBean.getChong_ratio())));
                    beanArrayList.add(new FromRiskTypeBean("2", String.valueOf(dataBean.getWen_num()), String.valueOf(dataBean.getWen_ratio())));
                    beanArrayList.add(new FromRiskTypeBean("3", String.valueOf(dataBean.getBao_num()), String.valueOf(dataBean.getBao_ratio())));
                } else {
                    return;
                }
            } else {
                return;
            }

        // A fresh adapter is built and attached on every call, replacing any earlier one.
        BaseListAdapter mAdapter = new BaseListAdapter();
        mAdapter.setLayout(R.layout.form_item_risk_advice_desc);
        mAdapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BaseListAdapter.BindingHolder createHolder() {
                return new BaseListAdapter.BindingHolder() {

                    private RiskAdviceItemBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int finalPosition) {
                        super.bind(items, item, finalPosition);
                        FromRiskTypeBean bean = (FromRiskTypeBean) item.getData();
                        itemBinding.setCount(bean.getCount());
                        // The ratio gets a percent sign appended, e.g. ratio "30" is shown as
                        // "30%".
                        itemBinding.setRatio(bean.getRatio()+"%");
                        ProbClassify classify = ProbClassify.getClassify(bean.getGl_type());
                        itemBinding.ivIcon.setImageDrawable(getResources().getDrawable(classify.getIcon()));
                        itemBinding.tvCount.setTextColor(getResources().getColor(classify.getTextColor()));
                        itemBinding.tvRatio.setTextColor(getResources().getColor(classify.getTextColor()));

                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (RiskAdviceItemBinding) binding;
                    }
                };
            }
        });
        riskBinding.rvList.setAdapter(mAdapter);
        riskBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // ListItem.ofList wraps each FromRiskTypeBean so that bind can read it back through
        // item.getData().
        mAdapter.getItems().addAll(ListItem.ofList(beanArrayList));
        mAdapter.notifyDataSetChanged();
    }

    private void initGradientAdviceView(FormZyCheckRiskReportBean.GradientAdviceBean gradientAdvice) {

        ((GradientAdviceAdapter) binding.layoutGradientAdvice.rvList.getAdapter()).updateItems(gradientAdvice.getData());
        // The section index comes from adviceCount.
        binding.layoutGradientAdvice.setIndex(String.valueOf(adviceCount));
        binding.layoutGradientAdvice.getRoot().setVisibility(View.VISIBLE);
    }

    private void initIstjAdviceView(FormZyCheckRiskReportBean.IstjAdviceBean istjAdviceBean) {
        List<FormZyCheckRiskReportBean.IstjAdviceBean.DataBeanXX> list = istjAdviceBean.getData();
        IstjAdviceBinding istjBinding = binding.layoutIstjAdvice;
        // The whole advice bean is set on the binding for the layout's own expressions, while its
        // data list feeds the adapter.
        istjBinding.setBean(istjAdviceBean);
        ((AdjustmentListAdapter) istjBinding.rvList.getAdapter()).updateItems(list);
        istjBinding.setIndex(String.valueOf(adviceCount));
        istjBinding.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * 志愿填报数量
     * @param tbNumAdviceBean
     */
    private void initTbNumAdviceView(FormZyCheckRiskReportBean.TbNumAdviceBean tbNumAdviceBean) {
        // Typed fill-count data goes straight to bindTbNumAdvice, which also serves the object
        // form of the batch advice.
        FormZyCheckRiskReportBean.TbNumAdviceBean.DataBeanXXX beanXXX = tbNumAdviceBean.getData();
        bindTbNumAdvice(beanXXX);
    }

    /**显示志愿填报数量建议**/
    private void bindTbNumAdvice(FormZyCheckRiskReportBean.TbNumAdviceBean.DataBeanXXX beanXXX) {
        List<Univ> list = beanXXX.getAdvise_college_list();
        TbNumAdviceBinding tbNumBinding = binding.layoutTbNumAdvice;
        tbNumBinding.setAllTbNum(beanXXX.getAll_tb_num() + "");
        tbNumBinding.setAlreadyTbNum(beanXXX.getAlready_tb_num() + "");
        ((CheckZySortAdapter) tbNumBinding.rvList.getAdapter()).updateItems(list);
        // The tip text is built by the presenter from the same fill-count data.
        tbNumBinding.tvTip.setText(presenter.getTbNumTip(beanXXX));
        tbNumBinding.setIndex(String.valueOf(adviceCount));
        tbNumBinding.getRoot().setVisibility(View.VISIBLE);
    }


    private void showAdviceCount(int adviceCount) {
        // Rebuilds the title bean each time; e.g. a count of 3 reads "共3个调整建议", and the title's
        // click handler goes back through onBackPressed.
        binding.setTitleBean(new TitleCommonBean.Builder().setTitle(String.format("共%s个调整建议", adviceCount))
                .setCommonClick(new ViewClickListener() {
                    @Override
                    public void onClick(View v) {
                        FormCheckRiskReportActivity.this.onBackPressed();
                    }
                }).build());
    }
}
