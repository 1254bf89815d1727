/*
 * Hosts two GradeInfoFragment children, one in the recent-grade container and one in the gaokao
 * container, and passes every CollectView call on to them. initViews creates both children from
 * the "isStuInfoCollect" argument. refresh, setEditable, submit and isReady each look the children
 * up again by container id through FragmentSwitchHelper.findFragment. So they rely on initViews
 * having shown the children and on setDataBinding having set binding. submit chains the saves:
 * recent grade first, then gaokao, then the caller's listener.
 */
package com.prinetra.university.component_supersys.fragment;

import android.os.Bundle;
import android.view.View;

import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.interfaces.OnSuccessListener;
import com.prinetra.university.component_supersys.R;
import com.prinetra.university.component_supersys.databinding.HomeGradeBinding;
import com.prinetra.university.component_supersys.mvp.presenter.HomeGradePresenter;
import com.prinetra.university.component_supersys.mvp.view.CollectView;
import com.prinetra.university.component_supersys.mvp.view.HomeGradeView;
import com.prinetra.university.plugwidget.view.FragmentSwitchHelper;

public class HomeGradeFragment extends BaseMvpFragment<HomeGradeView, HomeGradePresenter> implements HomeGradeView, CollectView {
    private HomeGradeBinding binding;

    /**
     * The flag goes into the arguments bundle under "isStuInfoCollect", and initViews reads it
     * back under that same key.
     */
    public static HomeGradeFragment newInstance(boolean isStuInfoCollect) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isStuInfoCollect", isStuInfoCollect);
        HomeGradeFragment fragment = new HomeGradeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public HomeGradeFragment() {
    }

    @Override
    public boolean isReady() {
        // Only the recent-grade child decides readiness; the gaokao child's state does not affect
        // the result.
        GradeInfoFragment graduationGradeFragment =
                (GradeInfoFragment) FragmentSwitchHelper.findFragment(getChildFragmentManager(), binding.layoutRecentGrade.getId(), "");
        return graduationGradeFragment.isReady();
    }

    @Override
    protected HomeGradePresenter initPresenter() {
        return new HomeGradePresenter();
    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void refresh() {
        GradeInfoFragment graduationGradeFragment =
                (GradeInfoFragment) FragmentSwitchHelper.findFragment(getChildFragmentManager(), binding.layoutRecentGrade.getId(), "");
        GradeInfoFragment gaokaoGradeFragment =
                (GradeInfoFragment) FragmentSwitchHelper.findFragment(getChildFragmentManager(), binding.layoutGaokaoGrade.getId(), "");

        graduationGradeFragment.refresh();
        gaokaoGradeFragment.refresh();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.supersys_fragment_home_grade;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Stays false when the fragment has no arguments, for example when it is built with the
        // no-argument constructor rather than newInstance.
        boolean isStuInfoCollect = false;
        if (getArguments() != null) {
            isStuInfoCollect = getArguments().getBoolean("isStuInfoCollect");
        }
        // The two showFragment calls differ only in the second newArguments flag (false here, true
        // for gaokao) and the title. In collect mode the title becomes "2.近1次高三考试成绩"; otherwise it
        // is just "近1次高三考试成绩".
        FragmentSwitchHelper.showFragment(getChildFragmentManager(), binding.layoutRecentGrade.getId(), GradeInfoFragment.class, GradeInfoFragment.newArguments(isStuInfoCollect,false, String.format("%s%s", isStuInfoCollect ? "2." : "", "近1次高三考试成绩")), null);
        // In collect mode the "3." prefix numbers this section after the recent-grade one, giving
        // "3.高考成绩".
        FragmentSwitchHelper.showFragment(getChildFragmentManager(), binding.layoutGaokaoGrade.getId(), GradeInfoFragment.class, GradeInfoFragment.newArguments(isStuInfoCollect,true, String.format("%s%s", isStuInfoCollect ? "3." : "", "高考成绩")), null);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void setDataBinding(View view) {
        // Every other method reads container ids from this binding, so nothing can look up the
        // children before this assignment.
        binding = (HomeGradeBinding) getContentViewByBinding(view);
    }

    @Override
    public void submit(OnSuccessListener listener) {
        GradeInfoFragment graduationGradeFragment =
                (GradeInfoFragment) FragmentSwitchHelper.findFragment(getChildFragmentManager(), this.binding.layoutRecentGrade.getId(), "");
        GradeInfoFragment gaokaoGradeFragment =
                (GradeInfoFragment) FragmentSwitchHelper.findFragment(getChildFragmentManager(), this.binding.layoutGaokaoGrade.getId(), "");

        // The gaokao grade is submitted only after the exam grade succeeded
        graduationGradeFragment.submit(new OnSuccessListener() {
            @Override
            public void success() {
                // The caller's listener is handed to the gaokao child, so the caller hears of
                // success only once both children have reported success, in that order.
                gaokaoGradeFragment.submit(listener);
            }
        });
    }

    @Override
    public void setEditable(boolean editable) {
        GradeInfoFragment graduationGradeFragment =
                (GradeInfoFragment) FragmentSwitchHelper.findFragment(getChildFragmentManager(), this.binding.layoutRecentGrade.getId(), "");
        GradeInfoFragment gaokaoGradeFragment =
                (GradeInfoFragment) FragmentSwitchHelper.findFragment(getChildFragmentManager(), this.binding.layoutGaokaoGrade.getId(), "");
        // Both children always receive the same editable state.
        graduationGradeFragment.setEditable(editable);
        gaokaoGradeFragment.setEditable(editable);

    }
}
