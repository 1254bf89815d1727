/*
 * Shows or collects a student's grade information, bound to a SuperSysGradeInfoBean and driven by
 * GradeInfoPresenter in the same way as the base-info form. Its arguments choose collect or
 * display mode, a title, and whether the entry is a gaokao one. For a gaokao entry, score and rank
 * become optional and validation is skipped. The host calls validateInputs, then submit with a
 * listener, which notifySuccess fires after the save.
 */
package com.prinetra.university.component_supersys.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.interfaces.OnSuccessListener;
import com.prinetra.university.component_supersys.R;
import com.prinetra.university.component_supersys.bean.SuperSysGradeInfoBean;
import com.prinetra.university.component_supersys.databinding.GradeInfoBinding;
import com.prinetra.university.component_supersys.ui.presenter.GradeInfoPresenter;
import com.prinetra.university.component_supersys.ui.view.CollectView;
import com.prinetra.university.component_supersys.ui.view.GradeInfoView;
import com.prinetra.university.view.ItemEditText;

public class GradeInfoFragment extends BaseMvpFragment<GradeInfoView, GradeInfoPresenter> implements GradeInfoView, CollectView {

    public static final String EXTRA_IS_STUDENT_INFO_COLLECT = "isStuInfoCollect";
    public static final String EXTRA_IS_GAOKAO = "is_gaokao";
    public static final String EXTRA_TITLE = "title";

    /**
     * Only builds the Bundle; the caller must attach it with setArguments. Without it, initViews
     * falls back to false flags and sets no title.
     */
    public static Bundle newArguments(boolean isStudentInfoCollect, boolean isGaokao, String title) {
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_IS_STUDENT_INFO_COLLECT, isStudentInfoCollect);
        args.putBoolean(EXTRA_IS_GAOKAO, isGaokao);
        args.putString(EXTRA_TITLE, title);
        return args;
    }

    private GradeInfoBinding binding;
    /**
     * Set by submit; while it is still null, notifySuccess does nothing.
     */
    private OnSuccessListener successListener;


    @Override
    protected GradeInfoPresenter initPresenter() {
        return new GradeInfoPresenter(mActivity);
    }

    @Override
    public void fetchData() {
        presenter.loadGradeInfo();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.supersys_fragment_grade_info;
    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initViews(@Nullable Bundle saveInstance) {
        // Bound before the arguments are read, so the bindings have a non-null bean from the
        // start.
        binding.setBean(new SuperSysGradeInfoBean());
        boolean isGaokao = false;
        boolean isStudentInfoCollect = false;
        if (getArguments() != null) {
            isGaokao = getArguments().getBoolean(EXTRA_IS_GAOKAO);
            String title = getArguments().getString(EXTRA_TITLE);
            isStudentInfoCollect = getArguments().getBoolean(EXTRA_IS_STUDENT_INFO_COLLECT);
            binding.setTitle(title);
        }
        binding.setIsGaokao(isGaokao);
        // The presenter is given the same gaokao flag as the layout.
        presenter.setGaokao(isGaokao);

        // Score and rank are required only when the entry is not a gaokao one.
        binding.editScore.setIsMust(!isGaokao);
        binding.editRank.setIsMust(!isGaokao);

        // Display mode loads saved data immediately, while collect mode starts from the empty
        // bean.
        if (!isStudentInfoCollect) {
            presenter.loadGradeInfo();
        }

        setCollectMode(isStudentInfoCollect);


    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void setDataBinding(View view) {
        super.setDataBinding(view);
        binding = (GradeInfoBinding) getContentViewByBinding(view);
    }

    @Override
    public boolean validateInputs() {
        // Gaokao entries pass without any field check.
        if (getArguments().getBoolean(EXTRA_IS_GAOKAO)) {
            return true;
        }
        // Because && short-circuits, grade is checked first, and the later fields are not checked
        // once one fails.
        return binding.editGrade.isContentValid() && binding.editScore.isContentValid() && binding.editRank.isContentValid();
    }

    @Override
    public void submit(OnSuccessListener onSuccessListener) {
        this.successListener = onSuccessListener;
        // The bound bean already holds the edits made through data binding, so it is sent as is.
        SuperSysGradeInfoBean gradeInfoBean = binding.getBean();
        presenter.saveGradeInfo(gradeInfoBean);
    }


    @Override
    public void notifySuccess() {
        if (successListener != null) {
            successListener.success();
        }
    }

    @Override
    public void showGradeInfo(SuperSysGradeInfoBean gradeInfoBean) {
        binding.setBean(gradeInfoBean);
    }

    @Override
    public void setCollectMode(boolean isCollect) {
        // Collect mode restores each direct child's own item type, and display mode forces TEXT.
        // The flag is also pushed to the binding for the layout's expressions.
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

        binding.setIsCollect(isCollect);

    }
}
