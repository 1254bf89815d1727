/*
 * A screen for choosing a fill-in style and a senior type, which also shows one of three
 * preference blocks. initFragmentData asks the presenter to load styles, and showFormTbStyles
 * stores them in presenter.tbStyleList and picks a default. Tapping the risk row opens a picker
 * over that list, or reloads it if it is still empty. Tapping the senior row opens a picker whose
 * result updates the presenter, the binding and which block is visible. The presenter holds both
 * choices, which getSelectedName and getSelectedStyle read back, and the three FormEnjoyViewUtil
 * helpers are created in initViews and released in onDestroy.
 */
package com.prinetra.university.component_form.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.interfaces.OnIdAndNameListener;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormTbStyle;
import com.prinetra.university.component_form.dialog.FormRiskSelectDialog;
import com.prinetra.university.component_form.dialog.FormSeniorSelectDialog;
import com.prinetra.university.component_form.databinding.FormStyleSetBinding;
import com.prinetra.university.component_form.ui.clear.FormStylePresenter;
import com.prinetra.university.component_form.ui.utils.FormEnjoyViewUtil;
import com.prinetra.university.component_form.ui.view.FormTbStyleView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class FormStyleSetFragment extends BaseMvpFragment<FormTbStyleView, FormStylePresenter> implements FormTbStyleView{
    private FormStyleSetBinding binding;

    /**
     * One helper per block, built in initViews with the same pici; updateEnjoyVisibility and
     * onDestroy dereference all three, so they must exist before either runs.
     */
    private FormEnjoyViewUtil majorEnjoy;
    private FormEnjoyViewUtil univEnjoy;
    private FormEnjoyViewUtil dqEnjoy;

    /**
     * Shows exactly one block for the first three rows of Constants.SENIOR_TYPES. An id matching none of
     * them leaves every block as it was. Making a block visible also reloads its list.
     */
    private void updateEnjoyVisibility() {
        IdAndName name = presenter.getSenior();
        if (TextUtils.equals(name.getId(), Constants.SENIOR_TYPES[0][0])) {
            majorEnjoy.setViewVisible(true);
            univEnjoy.setViewVisible(false);
            dqEnjoy.setViewVisible(false);
        } else if (TextUtils.equals(name.getId(), Constants.SENIOR_TYPES[1][0])) {
            majorEnjoy.setViewVisible(false);
            univEnjoy.setViewVisible(true);
            dqEnjoy.setViewVisible(false);
        } else if (TextUtils.equals(name.getId(), Constants.SENIOR_TYPES[2][0])) {
            majorEnjoy.setViewVisible(false);
            univEnjoy.setViewVisible(false);
            dqEnjoy.setViewVisible(true);
        }

    }

    /**
     * 创建带批次参数的 Bundle
     */
    public static Bundle newInstance(String pici) {
        Bundle bundle = new Bundle();
        bundle.putString("pici", pici);
        return bundle;
    }

    /**
     * Writes the style to both the presenter and the binding, so the value getSelectedStyle
     * returns matches what is displayed.
     */
    private void selectStyle(FormTbStyle style) {
        presenter.setTbStyle(style);
        binding.setTbStyle(style);
    }

    private void showRiskDialog(View view, List<FormTbStyle> tbStyleList) {
        FormRiskSelectDialog dialog = new FormRiskSelectDialog(getContext());
        dialog.setTbStyleList(tbStyleList);
        dialog.setListener(new FormRiskSelectDialog.OnTbStyleSelectListener() {
            @Override
            public void onSelect(FormTbStyle style) {
               // The style chosen in the dialog replaces the current one in both presenter and
               // binding.
               selectStyle(style);
            }
        });
        // The dialog is shown through XPopup, and a tap outside it closes it.
        new com.lxj.xpopup.XPopup.Builder(view.getContext())
                .dismissOnTouchOutside(Boolean.TRUE)
                .asCustom(dialog)
                .show();
    }

    private void showSeniorDialog(View view) {
        FormSeniorSelectDialog dialog = new FormSeniorSelectDialog(getContext());
        dialog.setListener(new OnIdAndNameListener() {
            @Override
            public void onResult(IdAndName result) {
                // The presenter is updated before updateEnjoyVisibility, because that method reads
                // the senior back from the presenter rather than from this result.
                presenter.setSenior(result);
                binding.setSenior(result);
                updateEnjoyVisibility();
            }
        });
        new com.lxj.xpopup.XPopup.Builder(view.getContext())
                .dismissOnTouchOutside(Boolean.TRUE)
                .asCustom(dialog)
                .show();
    }

    @Override
    public void showFormTbStyles(List<FormTbStyle> formTbStyleList) {
        // A non-empty list replaces presenter.tbStyleList, which the risk click reads later. An
        // empty list leaves presenter.tbStyleList untouched, so if it was never filled the next
        // risk tap reloads instead of opening the dialog.
        if (!formTbStyleList.isEmpty()) {
            presenter.tbStyleList.clear();
            presenter.tbStyleList.addAll(formTbStyleList);
            for (FormTbStyle style : formTbStyleList) {//设置选中
                if (TextUtils.equals("1", style.getIs_tj())) {
                    // Only the first style with is_tj equal to "1" is taken; if none matches, the
                    // current selection stays as it was.
                    selectStyle(style);
                    break;
                }
            }
        } else {//列表为空时使用默认风格
            // The fallback style has only its style field set, to "2".
            FormTbStyle style = new FormTbStyle();
            style.setStyle("2");
            selectStyle(style);
        }
    }

    public IdAndName getSelectedName() {
        return presenter.getSenior();
    }

    public FormTbStyle getSelectedStyle() {
        return presenter.getTbStyle();
    }

    @Override
    protected FormStylePresenter initPresenter() {
        return new FormStylePresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_style_set;
    }

    @Override
    protected void initFragmentData() {
        presenter.loadTbStyles(mActivity);
    }

    @Override
    protected void initStateLayout(View baseView) {

    }

    @Override
    protected void initListener() {
        binding.setClick(new ViewClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Views are told apart by id, and an id matching neither row does nothing beyond
                // the tracking call below.
                int i = view.getId();
                if (i == R.id.layout_risk) {
                    if (presenter.tbStyleList.isEmpty()) {//没有获取到，重新获取
                        presenter.loadTbStyles(mActivity);
                    } else {
                        showRiskDialog(view, presenter.tbStyleList);
                    }
                } else if (i == R.id.layout_senior) {
                    showSeniorDialog(view);
                }
                // The click is reported to the analytics helper after either branch, and also for
                // unmatched ids.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // If there are no arguments, pici stays "" and the presenter's pici is never set, but the
        // empty string is still passed to the three helpers.
        String pici = "";
        Bundle bundle = getArguments();
        if (bundle != null) {
            pici = bundle.getString("pici");
            presenter.setPici(pici);
        }
        //默认选择第一项
        IdAndName name = new IdAndName(Constants.SENIOR_TYPES[0][0], Constants.SENIOR_TYPES[0][1]);
        // The same default goes to both presenter and binding so the first updateEnjoyVisibility
        // call sees the value that is shown.
        presenter.setSenior(name);
        binding.setSenior(name);

        majorEnjoy = new FormEnjoyViewUtil(binding.layoutEnjoyMajor, FormEnjoyViewUtil.EnjoyType.MAJOR,pici, UserInstance.getInstance().getKQ());
        univEnjoy = new FormEnjoyViewUtil(binding.layoutEnjoyUniv, FormEnjoyViewUtil.EnjoyType.UNIV,pici, UserInstance.getInstance().getKQ());
        dqEnjoy = new FormEnjoyViewUtil(binding.layoutEnjoyDq, FormEnjoyViewUtil.EnjoyType.DQ,pici, UserInstance.getInstance().getKQ());

        // With the default first senior type this shows the major block and, through
        // setViewVisible, starts its first load.
        updateEnjoyVisibility();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each helper unregisters from EventBus and drops its click subscription here; skipping
        // this would keep the helpers receiving events after the fragment is gone.
        majorEnjoy.release();
        univEnjoy.release();
        dqEnjoy.release();
    }

    @Override
    protected void setDataBinding(View view) {
        // Until this assignment binding is null, so initViews and initListener rely on the base
        // class calling this first.
        binding = (FormStyleSetBinding) getContentViewByBinding(view);
    }
}
