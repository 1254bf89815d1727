/*
 * Shows an editable plan form bound to a SuperSysPlanInfoBean, with two radio groups for college
 * region and college nature. Outside collect mode, initViews asks the presenter to load the plan,
 * and showPlanInfo receives the result: it binds the bean and checks the matching radios. Radio
 * changes go to the presenter through setCollegeNature and setCollegeRegion. submit keeps the
 * caller's listener and asks the presenter to save the bound bean; onSaveSuccess later fires that
 * stored listener. setEditable toggles the direct children of layoutForm.
 */
package com.prinetra.university.component_supersys.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.LogUtils;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.interfaces.OnSuccessListener;
import com.prinetra.university.component_supersys.R;
import com.prinetra.university.component_supersys.bean.SuperSysPlanInfoBean;
import com.prinetra.university.component_supersys.databinding.PlanInfoBinding;
import com.prinetra.university.component_supersys.mvp.presenter.PlanInfoPresenter;
import com.prinetra.university.component_supersys.mvp.view.CollectView;
import com.prinetra.university.component_supersys.mvp.view.PlanInfoView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PlanInfoFragment extends BaseMvpFragment<PlanInfoView, PlanInfoPresenter> implements PlanInfoView, CollectView {
    private PlanInfoBinding binding;
    private OnSuccessListener successListener;

    public static PlanInfoFragment newInstance(boolean isStuInfoCollect) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isStuInfoCollect", isStuInfoCollect);
        PlanInfoFragment fragment = new PlanInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public PlanInfoFragment() {
    }

    /**
     * Assumes the group's buttons are in the same order as list, so list index i maps to child i.
     * For example, if selected equals list[2], the third button is checked. If nothing matches, no
     * button is changed.
     */
    private void selectMatchingRadio(String[] list, String selected, RadioGroup radioGroup) {
        for (int i = 0; i < list.length; i++) {
            if (TextUtils.equals(selected, list[i])) {
                ((RadioButton) radioGroup.getChildAt(i)).setChecked(true);
                break;
            }
        }
    }

    @Override
    public void showPlanInfo(SuperSysPlanInfoBean bean) {
        // Binding the bean fills the form. The radio state is then set separately from the region
        // and nature strings.
        binding.setBean(bean);

        String college_region = bean.getColleges_region();
        String college_nature = bean.getColleges_nature();

        // Checking a button here fires the group listener installed in initViews, which pushes the
        // same text back to the presenter.
        selectMatchingRadio(Constants.COLLEGE_REGIONS, college_region, binding.rgCollegeRegion);
        selectMatchingRadio(Constants.COLLEGE_NATURES, college_nature, binding.rgCollegeNature);
    }

    /**
     * Only direct children of the group are enabled or disabled.
     */
    public void setRadioGroupEnabled(RadioGroup rg, boolean enabled) {
        for (int i = 0; i < rg.getChildCount() ; i++) {
            rg.getChildAt(i).setEnabled(enabled);
        }
    }

    @Override
    protected PlanInfoPresenter initPresenter() {
        return new PlanInfoPresenter();
    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void refresh() {
        // The reloaded plan arrives through showPlanInfo, not as a return value.
        presenter.loadPlanInfo(mActivity);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.supersys_fragment_plan_info;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        LogUtils.d("initViews , 意向规划: ");
        // An empty bean is bound first so the form always has a bean. In collect mode, where no
        // load happens, submit saves this same instance.
        binding.setBean(new SuperSysPlanInfoBean());
        boolean isStuInfoCollect = false;

        if (getArguments() != null) {
            isStuInfoCollect = getArguments().getBoolean("isStuInfoCollect");
        }
        binding.setIsStuInfoCollect(isStuInfoCollect);


        // In collect mode nothing is loaded and the form starts blank.
        if (!isStuInfoCollect) {
            presenter.loadPlanInfo(mActivity);
        }

        RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int rgId = group.getId();
                // The checked button is found by id from the binding root, and its label text
                // becomes the value sent to the presenter.
                RadioButton rb = binding.getRoot().findViewById(checkedId);
                String text = rb.getText().toString();
                if (rgId == R.id.rg_college_nature) {
                    presenter.setCollegeNature(text);
                } else if (rgId == R.id.rg_college_region) {
                    presenter.setCollegeRegion(text);
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        };
        binding.rgCollegeRegion.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rgCollegeNature.setOnCheckedChangeListener(onCheckedChangeListener);


        // The form is editable exactly when collecting; otherwise it stays read-only until a host
        // calls setEditable(true).
        setEditable(isStuInfoCollect);
    }



    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void setDataBinding(View view) {
        super.setDataBinding(view);
        binding = (PlanInfoBinding) getContentViewByBinding(view);
    }




    @Override
    public void submit(OnSuccessListener listener) {
        // The listener is kept in a field because the save outcome comes back through
        // onSaveSuccess rather than from this call. A later submit replaces it.
        this.successListener = listener;
        presenter.savePlanInfo(mActivity, binding.getBean());
    }

    @Override
    public void onSaveSuccess() {
        // The null check covers a save success arriving before any submit.
        if (successListener != null) successListener.success();
    }



    @Override
    public boolean isReady() {
        // Always reports ready; no field check happens before submit.
        return true;
    }

    @Override
    public void setEditable(boolean editable) {
        // Only direct children of layoutForm are visited. EditTexts lose focus and cursor instead
        // of being disabled, while radio groups have every button disabled.
        for (int i = 0; i < binding.layoutForm.getChildCount(); i++) {
            View child = binding.layoutForm.getChildAt(i);
            if (child instanceof EditText) {
                EditText editText = (EditText) child;
                editText.setCursorVisible(editable);
                editText.setFocusable(editable);
                editText.setFocusableInTouchMode(editable);
            }
            if (child instanceof RadioGroup) {
                setRadioGroupEnabled((RadioGroup) child, editable);
            }

        }
    }
}
