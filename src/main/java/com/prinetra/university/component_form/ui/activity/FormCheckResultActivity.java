/*
 * Shows the outcome of a volunteer-form risk check and lets the user save the form or follow up on
 * risky items. goHere packs the batch, state, risk type, report bean and volunteer list into an
 * Intent. initData unpacks them into the presenter, converts the list into a submit list chosen by
 * the stored "tb_type", and starts presenter.checkRisk. onFormZyCheckRiskBean turns the checked
 * bean into result rows, sets isPassed and stores the fail count in the presenter. The click
 * handler and saveResult later read isPassed and that count. A successful save posts
 * FormFinishEvent, and this page's own subscriber then closes it.
 */
package com.prinetra.university.component_form.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.bean.EventBusEvent.FormFinishEvent;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.dialog.MatchVipDialog;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormCheckResultBean;
import com.prinetra.university.component_form.bean.FormDetailForSubmit;
import com.prinetra.university.component_form.bean.FormDetailListUtils;
import com.prinetra.university.component_form.bean.FormID;
import com.prinetra.university.component_form.bean.FormZyCheckRiskBean;
import com.prinetra.university.component_form.databinding.AbstractFormCheckResultBinding;
import com.prinetra.university.component_form.ui.adapter.CheckResultAdapter;
import com.prinetra.university.component_form.ui.view.FormRiskCheckView;
import com.prinetra.university.component_form.ui.voluntary.FormCheckResultPresenter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 志愿表检测结果页
 */
public class FormCheckResultActivity extends BaseMvpActivity<FormRiskCheckView, FormCheckResultPresenter> implements FormRiskCheckView {
    private static final String TAG = "FormCheckResultActivity";
    /**
     * Assigned in setContentViewByBinding; every view and data-binding variable on the page is
     * reached through it.
     */
    private AbstractFormCheckResultBinding binding;
    /**
     * 是否通过检测
     **/
    private boolean isPassed = true;
    /**
     * True only when the "state" extra equals "2"; it is passed to presenter.saveForm.
     */
    private boolean isStateSubmitted;
    /**
     * Set only for tb_type "2"; in that mode the adjustment row is neither shown nor counted
     * toward isPassed.
     */
    private boolean isMajorKq;
    /**
     * Read from the "BEAN" extra, so it may be null; it is handed unchanged to presenter.saveForm.
     */
    private ReportBean reportBean = null;
    /**
     * Display name for the risk type from Constants.xb; it stays "" when no row matches and is
     * shown only on the split-advice risk row.
     */
    private String riskTypeName = "";

    /**
     * 去结果页面
     *
     * @param state      状态，"2" 表示已提交
     * @param pici       批次
     * @param riskType   风险类型
     * @param reportBean 报告数据
     * @param detailList 志愿数据
     */
    public static void goHere(Context context, String state, String pici, String riskType, ReportBean reportBean, List<Univ> detailList) {
        // With a null list the page is never opened; LogUtils.e gets the message instead.
        if (detailList == null) {
            LogUtils.e("detail_list 空");
            return;
        }

        // These extra keys must match the ones read back in initData.
        Intent intent = new Intent(context, FormCheckResultActivity.class);
        intent.putExtra("pici", pici);
        intent.putExtra("state", state);
        intent.putExtra("risk_type", riskType);
        intent.putExtra("BEAN", reportBean);
        // Copying into an ArrayList gives a Serializable value, so putExtra(String, Serializable)
        // can carry it; the plain List type would not select that overload.
        ArrayList<Univ> arrayList = new ArrayList<Univ>();
        arrayList.addAll(detailList);
        intent.putExtra("detail_list", arrayList);
        context.startActivity(intent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initData() {
        Intent intent = getIntent();
        String pici = intent.getStringExtra("pici");
        String riskType = intent.getStringExtra("risk_type");
        // TextUtils.equals treats a missing extra (null) as not equal, so isStateSubmitted is then
        // false.
        isStateSubmitted = (TextUtils.equals(intent.getStringExtra("state"), "2"));
        // Each row of Constants.xb is read as [code, name]; the first row whose code equals
        // riskType supplies riskTypeName.
        for (String[] array : Constants.xb) {
            if (TextUtils.equals(riskType, array[0])) {
                riskTypeName = array[1];
                break;
            }
        }
        reportBean = (ReportBean) intent.getSerializableExtra("BEAN");
        // The unchecked cast matches the ArrayList<Univ> written by goHere.
        ArrayList<Univ> detailList = (ArrayList<Univ>) intent.getSerializableExtra("detail_list");
        // Batch, risk type and raw list must reach the presenter before checkRisk and before any
        // save or report navigation reads them back.
        presenter.setPici(pici);
        presenter.setRiskType(riskType);
        presenter.setUnivList(detailList);
        // 按填报类型转换提交的志愿数据
        String tbType = SPUtils.getInstance().getString("tb_type");
        // Any tb_type other than "0", "1" or "2" leaves i at -1, so no converter runs and no
        // submit list is set.
        int i = -1;
        switch (tbType) {
            case "0":
                i = 0;
                break;
            case "1":
                i = 1;
                break;
            case "2":
                i = 2;
                break;
            default:
                break;
        }
        switch (i) {
            case 0:
                presenter.setSubmitDetailList(FormDetailForSubmit.INSTANCE.convert(detailList));
                break;
            case 1:
                presenter.setSubmitDetailList(FormDetailListUtils.INSTANCE.convertDetailListOfMajorGroup(detailList));
                break;
            case 2:
                // Flag the adjustment-free mode before checkRisk starts, because
                // onFormZyCheckRiskBean reads it when building rows.
                isMajorKq = true;
                presenter.setSubmitDetailList(FormDetailListUtils.INSTANCE.convertMajorUnivKqDetailList(detailList));
                break;
            default:
        }
        // Passes this activity as the view, together with the batch and the user's KQ value from
        // UserInstance.
        presenter.checkRisk(this, pici, UserInstance.getInstance().getKQ());
    }

    @Override
    protected void initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar.with(this).init();
    }

    @Override
    protected void initListener() {
        binding.setClickHandler(new ViewClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.iv_back) {
                    finishPost();
                } else if (v.getId() == R.id.tv_save_insist) {
                    // The "insist" button saves whatever the check result was.
                    saveResult(v, true);
                } else if (v.getId() == R.id.tv_save) {
                    // Plain save works only after a passing check; otherwise users with operate
                    // "005" go to the risk report and the rest get MatchVipDialog with an empty
                    // callback.
                    if (isPassed) {
                        saveResult(v, true);
                    } else {
                        if (UserInstance.getInstance().getProfile().haveOperate("005")) {
                            goToRiskReport();
                        } else {
                            MatchVipDialog.createDefault(activity).setCallback(new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {

                                }
                            }).show();
                        }

                    }
                }
            }
        });
    }

    @Override
    protected void initViews(final Bundle savedInstanceState) {
        // Uses the value held at this point; onFormZyCheckRiskBean overwrites it once the check
        // result is rendered.
        binding.setIsSave(isPassed);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.layoutTop.getLayoutParams();
        // The page is full immersive, so the top layout is pushed down by the status-bar height to
        // stay clear of the bar.
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        CheckResultAdapter.Companion.setUp(binding.rvResult);
    }

    @Override
    public FormCheckResultPresenter initPresenter() {
        return new FormCheckResultPresenter();
    }

    /**
     * 去“风险评估报告”页面
     */
    private void goToRiskReport() {
        // Reuses the batch, risk type and list JSON held by the presenter from initData.
        FormCheckRiskReportActivity.goHere(this, presenter.getPici(), presenter.getRiskType(), presenter.getDetailListJson());
    }

    /**
     * 保存检测结果
     */
    private void saveResult(View view, boolean isCommit) {
        // The optimize count is the fail count from the last rendered check; on success the
        // callback opens FormListActivity and posts FormFinishEvent, which also reaches this
        // page's eventbus method and closes it.
        presenter.saveForm(reportBean, isStateSubmitted, presenter.getPici(), String.valueOf(presenter.getOptimizeCount()), presenter.getSubmitDetailList(), view, isCommit, new Function1<FormID, Unit>() {
            @Override
            public Unit invoke(FormID formID) {
                Intent intent = new Intent(FormCheckResultActivity.this, FormListActivity.class);
                FormCheckResultActivity.this.startActivity(intent);
                EventBus.getDefault().post(new FormFinishEvent());
                return null;
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * The check result comes in one of two shapes. If batch-level advice is present and its tip
     * passes the ObjectUtils.isEmpty check, that single row alone decides the result. Otherwise
     * the separate risk, gradient, adjustment and count advices are all read.
     */
    @Override
    public void onFormZyCheckRiskBean(FormZyCheckRiskBean bean) {
        //检测结果依次为：风险性评估、梯度合理性评估、是否服从调剂、志愿填报数量
        List<FormCheckResultBean> results = new ArrayList<>();

        // The batch shape yields one row without riskTypeName, so failCount is at most 1 there.
        FormZyCheckRiskBean.PiciRiskAdviceBean picirisk = bean.getPici_risk_advice();
        if (picirisk != null && !ObjectUtils.isEmpty(picirisk.getTip())) {
            results.add(new FormCheckResultBean("风险性评估", "", picirisk.getTip(), (picirisk.getIs_risk() == 0)));
            isPassed = picirisk.getIs_risk() == 0;
        } else {
            FormZyCheckRiskBean.RiskAdviceBean riskAdvice = bean.getRisk_advice();
            FormZyCheckRiskBean.GradientAdviceBean gradientAdvice = bean.getGradient_advice();
            FormZyCheckRiskBean.IstjAdviceBean istjAdvice = bean.getIstj_advice();
            FormZyCheckRiskBean.TbNumAdviceBean tbNumAdvice = bean.getTb_num_advice();
            // In every row, is_risk 0 means passed.
            results.add(new FormCheckResultBean("风险性评估", riskTypeName, riskAdvice.getTip(), (riskAdvice.getIs_risk() == 0)));
            results.add(new FormCheckResultBean("梯度合理性评估", "", gradientAdvice.getTip(), (gradientAdvice.getIs_risk() == 0)));
            if(!isMajorKq) {
                results.add(new FormCheckResultBean("是否服从调剂", "", istjAdvice.getTip(), (istjAdvice.getIs_risk() == 0)));
            }
            results.add(new FormCheckResultBean("志愿填报数量", "", tbNumAdvice.getTip(), (tbNumAdvice.getIs_risk() == 0)));
            // isPassed is the AND of all included rows; e.g. risk 0, gradient 1, adjustment 0,
            // count 0 gives false with failCount 1.
            isPassed = riskAdvice.getIs_risk() == 0 && gradientAdvice.getIs_risk() == 0;
            if(!isMajorKq) {
                isPassed = isPassed && istjAdvice.getIs_risk() == 0;
            }
            isPassed = isPassed && tbNumAdvice.getIs_risk() == 0;
        }
        binding.setIsSave(isPassed);
        // Counts the rows that did not pass; the presenter keeps this count and saveResult sends
        // it as the optimize count.
        int failCount = 0;
        for (FormCheckResultBean result : results) {
            if (!result.isPass()) {
                failCount++;
            }
        }
        presenter.setOptimizeCount(failCount);
        String failTip = String.format("您的志愿表有%s个优化项", failCount);
        // A passing check shows the pass string; otherwise the count text is shown, e.g. 2
        // failures gives "您的志愿表有2个优化项".
        binding.resultFirstText.setText(isPassed ? this.getResources().getString(R.string.form_check_result_pass) :failTip);
        binding.resultSecondText.setText(this.getResources().getString(isPassed ? R.string.form_check_result_pass_tip : R.string.form_check_result_not_pass_tip));
        ((CheckResultAdapter) binding.rvResult.getAdapter()).setCheckResults(results);
    }

    @Override
    protected boolean isFullImmersive() {
        return true;
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    protected void setContentViewByBinding(int layoutID) {
        // Must run before initViews and initListener, which dereference binding.
        binding = (AbstractFormCheckResultBinding) getContentViewByBinding(layoutID);
    }

    //收到填报完成事件后关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FormFinishEvent event) {
        // Fires both for events from other pages and for the event this page posts after its own
        // successful save.
        finishPost();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.form_activity_check_result;
    }
}
