/*
 * Shows and collects a student's basic profile. It either fills the form from the server for
 * display or lets the user enter data in collect mode. The layout is bound to a
 * SuperSysBaseInfoBean, and most fields edit that bean through data binding. Gender and the two
 * colour-vision fields are instead picked in a wheel dialog that stores display text; submit
 * translates that text into server codes, and showBaseInfo translates the codes back. Loading and
 * saving go through BaseInfoPresenter. A host calls validateInputs, then submit with a listener,
 * and notifySuccess later fires that listener.
 */
package com.prinetra.university.component_supersys.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.dialog.DialogWheelChooserSuperSys;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.interfaces.OnSuccessListener;
import com.prinetra.university.component_supersys.R;
import com.prinetra.university.component_supersys.bean.SuperSysBaseInfoBean;
import com.prinetra.university.component_supersys.databinding.BaseInfoBinding;
import com.prinetra.university.component_supersys.ui.presenter.BaseInfoPresenter;
import com.prinetra.university.component_supersys.ui.view.BaseInfoView;
import com.prinetra.university.component_supersys.ui.view.CollectView;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.view.ItemEditText;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

/**
 * Implements BaseInfoView for the presenter's callbacks and CollectView for the host, which uses
 * it to validate, submit and switch modes.
 */
public class BaseInfoFragment extends BaseMvpFragment<BaseInfoView, BaseInfoPresenter> implements BaseInfoView, CollectView {

    /**
     * Argument key for the collect-mode flag. newInstance writes it, and initViews reads it,
     * defaulting to false when there are no arguments.
     */
    public static String EXTRA_IS_STUDENT_INFO_COLLECT = "isStuInfoCollect";


    private BaseInfoBinding binding;
    /**
     * Mirrors the last setCollectMode call; the click handler opens choosers only while it is
     * true.
     */
    private boolean collectMode;
    /**
     * Stored by submit and called by notifySuccess. It stays null until the first submit, in which
     * case notifySuccess does nothing.
     */
    private OnSuccessListener successListener;

    public static BaseInfoFragment newInstance(boolean isStudentInfoCollect) {
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_IS_STUDENT_INFO_COLLECT, isStudentInfoCollect);
        BaseInfoFragment fragment = new BaseInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseInfoPresenter initPresenter() {
        return new BaseInfoPresenter(mActivity);
    }

    @Override
    public void fetchData() {
        // Asks the presenter to load the base info. Unlike initViews, this also loads in collect
        // mode.
        presenter.loadBaseInfo();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.supersys_fragment_base_info;
    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void initListener() {
        binding.setClick(new ViewClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Outside collect mode no chooser opens and the click is only tracked.
                // trackViewOnClick runs on both paths so that each click is recorded exactly once.
                if (!collectMode) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Only the four chooser fields react. Other ItemEditText ids and views of other
                // types fall through to tracking.
                if (v instanceof ItemEditText) {
                    ItemEditText itemEditText = (ItemEditText) v;
                    int id = itemEditText.getId();
                    if (id == R.id.edit_gender) {
                        showChooserFromPairs(itemEditText, Constants.GENDER_OPTIONS);
                    } else if (id == R.id.edit_nation) {
                        showChooserFromStrings(itemEditText, Constants.NATIONS);
                    } else if (id == R.id.edit_color_blindness) {
                        showChooserFromPairs(itemEditText, Constants.COLOR_BLINDNESS_OPTIONS);
                    } else if (id == R.id.edit_color_weakness) {
                        showChooserFromPairs(itemEditText, Constants.COLOR_WEAKNESS_OPTIONS);
                    }

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Opens a wheel dialog over idAndNames. When the user picks an option, its name is shown in
     * the field and the whole IdAndName is stored as the view's tag. An empty option list returns
     * without showing anything.
     */
    private void showWheelChooser(ItemEditText itemEditText, ArrayList<IdAndName> idAndNames) {
        if (idAndNames.isEmpty()) return;
        final CallBackAction callBackAction = o -> {
            IdAndName idAndName = (IdAndName) o;
            itemEditText.setItemContent(idAndName.getName());
            itemEditText.setTag(idAndName);
        };

        // The tag holds the last pick, so reopening the dialog preselects it. When there is no
        // earlier pick, the first option in the list is preselected.
        Object selectItem = itemEditText.getTag();
        IdAndName selected = selectItem instanceof IdAndName ? (IdAndName) selectItem : idAndNames.get(0);


        DialogWheelChooserSuperSys dialog = new DialogWheelChooserSuperSys(mActivity, selected, idAndNames, callBackAction);
        new XPopup.Builder(mActivity)
                .dismissOnTouchOutside(Boolean.TRUE)
                .asCustom(dialog)
                .show();
    }

    /**
     * Each plain string becomes an option whose id and name are the same text.
     */
    private void showChooserFromStrings(ItemEditText itemEditText, String[] items) {
        ArrayList<IdAndName> idAndNames = new ArrayList<>();
        for (String item : items) {
            idAndNames.add(new IdAndName(item, item));
        }
        showWheelChooser(itemEditText, idAndNames);
    }

    /**
     * Each pair is read as {id, name}; only the first two entries of a pair are used.
     */
    private void showChooserFromPairs(ItemEditText itemEditText, String[][] pairs) {
        ArrayList<IdAndName> idAndNames = new ArrayList<>();
        for (String[] pair : pairs) {
            idAndNames.add(new IdAndName(pair[0], pair[1]));
        }
        showWheelChooser(itemEditText, idAndNames);
    }



    @Override
    protected void initViews(@Nullable Bundle saveInstance) {
        // Missing arguments mean display mode.
        boolean isStudentInfoCollect = false;
        if (getArguments() != null) {
            isStudentInfoCollect = getArguments().getBoolean(EXTRA_IS_STUDENT_INFO_COLLECT);
        }

        binding.setIsStuInfoCollect(isStudentInfoCollect);
        // A fresh empty bean gives data binding an object to write into before any server data
        // arrives.
        binding.setBean(new SuperSysBaseInfoBean());

        LogUtils.d("initViews , 基本信息: ");

        // Display mode fetches the saved data at once, while collect mode starts from the empty
        // bean.
        if (!isStudentInfoCollect) {
            presenter.loadBaseInfo();
        }

        // Runs after the bean is bound, and walks binding.layoutContent to set each field's type.
        setCollectMode(isStudentInfoCollect);

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void setDataBinding(View view) {
        super.setDataBinding(view);
        // binding is assigned here. initViews, initListener and every CollectView method
        // dereference it, so they all depend on this having run first.
        binding = (BaseInfoBinding) getContentViewByBinding(view);
    }

    @Override
    public boolean validateInputs() {
        // Only direct children of layoutContent are checked, in layout order. The first field
        // without input shows its own tip and ends the check, so the user sees one message at a
        // time.
        for (int i = 0; i < binding.layoutContent.getChildCount(); i++) {
            View child = binding.layoutContent.getChildAt(i);
            if (child instanceof ItemEditText) {
                ItemEditText itemEditText = (ItemEditText) child;
                if (!itemEditText.hasInput()) {
                    DialogUtils.showTip(mActivity, itemEditText.getNotInputTip());
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void submit(OnSuccessListener onSuccessListener) {
        // Kept so notifySuccess can report back once the presenter's save succeeds; a later submit
        // replaces it.
        this.successListener = onSuccessListener;



        // The bound bean is edited in place. Fields typed through data binding are already in it,
        // so only the chooser texts need translating.
        SuperSysBaseInfoBean infoBean = binding.getBean();

        // Text is mapped to a code: "男" becomes "1", "女" becomes "2", and anything else, including
        // an empty field, becomes "".
        String genderChoose = binding.editGender.getItemContent();
        if (TextUtils.equals("男", genderChoose)) {
            infoBean.setGender("1");
        } else if (TextUtils.equals("女", genderChoose)) {
            infoBean.setGender("2");
        } else {
            infoBean.setGender("");
        }

        // For colour blindness "是" maps to "1" and "否" to "2", while the colour-weakness block
        // below maps "否" to "0". showBaseInfo applies the same two tables in reverse, so both
        // places must change together.
        String colorBlindnessChoose = binding.editColorBlindness.getItemContent();
        if (TextUtils.equals("是",colorBlindnessChoose)) {
            infoBean.setColor_blindness("1");
        } else if (TextUtils.equals("否", colorBlindnessChoose)) {
            infoBean.setColor_blindness("2");
        } else {
            infoBean.setColor_blindness("");
        }

        String colorWeaknessChoose = binding.editColorWeakness.getItemContent();
        if (TextUtils.equals("是", colorWeaknessChoose)) {
            infoBean.setColor_weakness("1");
        } else if (TextUtils.equals("否", colorWeaknessChoose)) {
            infoBean.setColor_weakness("0");
        } else {
            infoBean.setColor_weakness("");
        }

        // submit does not call validateInputs itself, so the host has to do that first.
        presenter.saveBaseInfo(infoBean);

    }


    @Override
    public void notifySuccess() {
        if (successListener != null) {
            successListener.success();
        }
    }

    @Override
    public void showBaseInfo(SuperSysBaseInfoBean infoBean) {
        // Replaces the bound bean with the server's copy, so later edits and submit work on this
        // object.
        binding.setBean(infoBean);

        // Reverses submit's mapping. An unknown or null code clears the field; for example, a
        // gender code of "3" is shown as empty.
        String gender = infoBean.getGender();
        if (TextUtils.equals("1", gender)) {
            binding.editGender.setItemContent("男");
        } else if (TextUtils.equals("2", gender)) {
            binding.editGender.setItemContent("女");
        } else {
            binding.editGender.setItemContent("");
        }


        String colorBlindness = infoBean.getColor_blindness();
        if (TextUtils.equals("1", colorBlindness)) {
            binding.editColorBlindness.setItemContent("是");
        } else if (TextUtils.equals("2", colorBlindness)) {
            binding.editColorBlindness.setItemContent("否");
        } else {
            binding.editColorBlindness.setItemContent("");
        }

        String colorWeakness = infoBean.getColor_weakness();
        // Here "0", not "2", means "否", matching submit's colour-weakness mapping.
        if (TextUtils.equals("1", colorWeakness)) {
            binding.editColorWeakness.setItemContent("是");
        } else if (TextUtils.equals("0", colorWeakness)) {
            binding.editColorWeakness.setItemContent("否");
        } else {
            binding.editColorWeakness.setItemContent("");
        }


    }

    @Override
    public void setCollectMode(boolean isCollect) {
        collectMode = isCollect;
        for (int i = 0; i < binding.layoutContent.getChildCount(); i++) {
            View v = binding.layoutContent.getChildAt(i);
            if (v instanceof ItemEditText) {
                ItemEditText itemEditText = (ItemEditText) v;
                if (isCollect) {
                    itemEditText.resetItemType();
                } else {
                    itemEditText.setItemType(ItemEditText.ItemType.TEXT);
                }
            }
        }

    }
}
