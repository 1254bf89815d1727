/*
 * The chooser's arguments travel through a static map of Data keyed by id, and id is always 1
 * here. goHere fills Data.getById(1) and puts only the id in the intent. initViews copies either
 * that entry or the Data restored from the instance state into the page's own field, then shows
 * the group fragment or the common fragment according to the stored tb_type. save asks whichever
 * fragment is current for its chosen majors and posts one UnivMajorChosenEvent, and the page's own
 * subscriber then finishes it.
 */
package com.prinetra.university.component_form.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.interfaces.IActivityView;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.eventbus.UnivMajorChosenEvent;
import com.prinetra.university.component_form.databinding.FormMajorChooseBinding;
import com.prinetra.university.component_form.helper.BottomBarHelper;
import com.prinetra.university.component_form.ui.adapter.FormUnivChooseBySpecialAdapter;
import com.prinetra.university.component_form.ui.clear.FormMajorChoosePresenter;
import com.prinetra.university.component_form.ui.fragment.FormMajorChooseCommonFragment;
import com.prinetra.university.component_form.ui.fragment.FormMajorChooseGroupFragment;
import com.prinetra.university.component_form.ui.view.SelectedCountView;
import com.prinetra.university.plugwidget.view.FragmentSwitchHelper;
import com.prinetra.university.util.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Chooses the majors of one university for a place of the form: of its whole plan (common forms)
 * or of one of its major groups (major-group forms, which first list the groups when none is
 * given). Saving posts the university (or group) with the majors as UnivMajorChosenEvent, which
 * the edit screen applies and the choosing screens close on.
 */
public class FormMajorChooseSelfByGroupActivity extends BaseMvpActivity<SelectedCountView, FormMajorChoosePresenter>
        implements SelectedCountView, IActivityView {
    /**
     * Must be set by setContentViewByBinding before initViews runs, since initViews reads its
     * views.
     */
    private FormMajorChooseBinding binding;
    /**
     * This is the page's own copy of the arguments and is what onSaveInstanceState stores. It
     * survives recreation even if another goHere call refills the shared map entry.
     */
    private final Data data = new Data();
    private BottomBarHelper bottomBarHelper;

    /**
     * univ is the university, selectedUniv its major group (null to list the groups), selectType
     * the majors a place holds, majorList the majors already chosen and major the one to replace
     * (null to choose).
     */
    public static void goHere(Context context, ReportBean report, String pici, Univ univ, Univ selectedUniv, int selectType, String title,
                              ArrayList<Univ> univList, ArrayList<Major> majorList, Major major, boolean showAll, boolean showSelf, boolean flag) {
        Intent intent = new Intent(context, FormMajorChooseSelfByGroupActivity.class);
        // Every launch uses id 1 and so shares one Data slot, which initViews copies out when the
        // page starts.
        intent.putExtra("id", 1);
        Data d = Data.getById(1);
        d.report = CommonUtils.deepCopySerializable(report);
        d.pici = pici;
        d.univ = CommonUtils.deepCopySerializable(univ);
        d.selectedUniv = CommonUtils.deepCopySerializable(selectedUniv);
        d.selectType = selectType;
        d.title = title;
        d.univList = CommonUtils.deepCopySerializable(univList);
        // A null list becomes an empty one, so initViews can call majorList.size() without a
        // check.
        d.majorList = majorList == null ? new ArrayList<Major>() : CommonUtils.deepCopySerializable(majorList);
        d.major = CommonUtils.deepCopySerializable(major);
        d.showAll = showAll;
        d.showSelf = showSelf;
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The form type is read from shared preferences on each call. "1" means a major-group form,
     * and any other value, or none, takes the common path.
     */
    private boolean isMajorGroup() {
        return TextUtils.equals("1", SPUtils.getInstance().getString("tb_type"));
    }

    @Override
    public View getContentView() {
        return binding.contentLayout;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.form_activity_major_choose;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (FormMajorChooseBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // After recreation, the Data saved in onSaveInstanceState wins over the shared map, whose
        // entry may have been refilled by a later launch.
        Data saved = savedInstanceState == null ? null : (Data) savedInstanceState.getSerializable("data");
        // An intent with no id reads entry 0, which getById creates empty if it is missing.
        Data source = saved != null ? saved : Data.getById(getIntent().getIntExtra("id", 0));
        // Copies field by field, so data points to the same objects as the source.
        data.copy(source);
        bottomBarHelper = new BottomBarHelper(binding.bottomLayout);
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setCommonClick(new ViewClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .setTitle(data.univ.getName())
                .setShowBottom(false)
                .build());
        FormUnivChooseBySpecialAdapter.resetUnivLayout(binding.univLayout.univContent, false);
        FormUnivChooseBySpecialAdapter.bindUniv(binding.univLayout.univContent, data.univ, FormUnivChooseBySpecialAdapter.UIType.DETAIL, false);
        if (isMajorGroup()) {
            FragmentSwitchHelper.showFragment(getSupportFragmentManager(), binding.fragmentContainer.getId(), FormMajorChooseGroupFragment.class,
                    FormMajorChooseGroupFragment.buildArguments(1, data.report, data.pici, data.univ, data.selectedUniv, data.selectType, data.title,
                            data.univList, data.majorList, data.major, data.showAll, data.showSelf), null);
            // With no group given the page only lists the groups, a tap opening the group's page.
            binding.bottomLayout.getRoot().setVisibility(data.selectedUniv == null ? View.GONE : View.VISIBLE);
        } else {
            // Common forms pass no selectedUniv, univList or show flags, only the university,
            // selectType and the chosen majors.
            FragmentSwitchHelper.showFragment(getSupportFragmentManager(), binding.fragmentContainer.getId(), FormMajorChooseCommonFragment.class,
                    FormMajorChooseCommonFragment.buildArguments(1, data.report, data.pici, data.univ, data.selectType, data.majorList, data.major), null);
        }
        // Seeds the bottom bar with the majors passed in. For example, 2 majors already chosen
        // with selectType 5 passes 2 and 5 to the bottom bar.
        numOfSelected(data.majorList.size());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Data is Serializable, so the whole argument set goes into the bundle for initViews to
        // restore.
        outState.putSerializable("data", data);
    }

    @Override
    protected void initListener() {
        // Tapping the university header routes to the college page by the university's cid.
        binding.univInfoLayout.setOnClickListener(v -> ComponentRouter.navigate(new ComponentParameter.CollegeParameter(data.univ.getCid())));
        binding.bottomLayout.btnSave.setOnClickListener(v -> save());
    }

    /**
     * Posts the university (or its group) with the majors chosen, in the order chosen.
     */
    private void save() {
        // Reads the majors from whichever fragment is shown. Any other fragment, or none, makes
        // save return without posting.
        Fragment fragment = FragmentSwitchHelper.getCurrentFragment(getSupportFragmentManager(), binding.fragmentContainer.getId(), null);
        List<Major> majors;
        if (fragment instanceof FormMajorChooseGroupFragment) {
            majors = ((FormMajorChooseGroupFragment) fragment).getSelectedMajors();
        } else if (fragment instanceof FormMajorChooseCommonFragment) {
            majors = ((FormMajorChooseCommonFragment) fragment).getSelectedMajors();
        } else {
            return;
        }
        // An empty choice is refused with a toast asking for a major, and no event is posted.
        if (majors.isEmpty()) {
            toast("请选择专业");
            return;
        }
        UnivMajorChosenEvent event = new UnivMajorChosenEvent();
        // The event type follows the form type. Group forms carry the university and its group
        // (selectedUniv, null when none was given), common forms carry only the university, and
        // both use AddUniv.
        if (isMajorGroup()) {
            UnivMajorChosenEvent.MajorGroupUnivMajorUpdate update = new UnivMajorChosenEvent.MajorGroupUnivMajorUpdate();
            update.setOperate(UnivMajorChosenEvent.MajorGroupUnivMajorUpdate.Operate.AddUniv);
            update.setTargetUniv(data.univ);
            update.setMajorGroup(data.selectedUniv);
            // The majors go in as a new list, so the event does not share the fragment's list.
            update.setAddMajors(new ArrayList<>(majors));
            event.setMajorGroupUnivMajorUpdate(update);
        } else {
            UnivMajorChosenEvent.CommonUnivMajorUpdate update = new UnivMajorChosenEvent.CommonUnivMajorUpdate();
            update.setOperate(UnivMajorChosenEvent.CommonUnivMajorUpdate.Operate.AddUniv);
            update.setUniv(data.univ);
            update.setAddMajors(new ArrayList<>(majors));
            event.setCommonUnivMajorUpdate(update);
        }
        // The post also reaches this page's own @Subscribe method, which finishes it.
        EventBus.getDefault().post(event);
    }

    /**
     * Nothing to load here, because all input comes through Data in initViews.
     */
    @Override
    public void initData() {
    }

    @Override
    public FormMajorChoosePresenter initPresenter() {
        return new FormMajorChoosePresenter();
    }

    @Override
    public void numOfSelected(int count) {
        // Called with each new selected count; selectType is passed alongside it as the number of
        // majors a place holds.
        bottomBarHelper.update(count, data.selectType);
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    /**
     * A choice confirmed here or on another page of the flow closes this page.
     */
    @Subscribe
    public void event(UnivMajorChosenEvent event) {
        // Any UnivMajorChosenEvent closes the page, whatever its contents or sender.
        finish();
    }

    /**
     * The arguments of a page, kept by id.
     */
    public static class Data implements Serializable {
        /**
         * Because it is static, entries last as long as the process, are shared by every launch
         * and are not written when a Data is serialized.
         */
        private static Map<Integer, Data> instances = new HashMap<>();

        ReportBean report;
        String pici;
        Univ univ;
        Univ selectedUniv;
        int selectType;
        String title;
        ArrayList<Univ> univList;
        /**
         * Starts empty, so a fresh Data never has a null majorList.
         */
        ArrayList<Major> majorList = new ArrayList<>();
        Major major;
        boolean showAll;
        boolean showSelf;

        /**
         * Creates and stores an empty Data the first time an id is used, so it never returns null.
         */
        public static Data getById(int id) {
            if (!instances.containsKey(id)) {
                instances.put(id, new Data());
            }
            return instances.get(id);
        }

        /**
         * A shallow copy: fields point to the same objects as s, and only a null majorList is
         * replaced by a new empty list.
         */
        void copy(Data s) {
            report = s.report;
            pici = s.pici;
            univ = s.univ;
            selectedUniv = s.selectedUniv;
            selectType = s.selectType;
            title = s.title;
            univList = s.univList;
            majorList = s.majorList == null ? new ArrayList<Major>() : s.majorList;
            major = s.major;
            showAll = s.showAll;
            showSelf = s.showSelf;
        }
    }
}
