/*
 * Base of the form editing screens. initViews reads the batch, types, saved report and starting
 * universities from the intent and builds the title bar, list and buttons. initData asks the
 * presenter for the form's structure. getStructResult stores the slot and major counts, then fills
 * the slots from the starting universities, the saved report or nothing. Choosing for a slot
 * records pendingPosition and opens a chooser; the answer comes back on the main thread as an
 * event that the subclass applies. CommonKqVoluntaryEditActivity's static kqVoluntary flag marks
 * unsaved choices and is read when leaving.
 */
package com.prinetra.university.component_form.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.api.FormApi;
import com.prinetra.university.component_form.bean.FormNode;
import com.prinetra.university.component_form.bean.FormStruct;
import com.prinetra.university.component_form.bean.eventbus.UnivMajorChosenEvent;
import com.prinetra.university.component_form.databinding.VoluntaryEditBinding;
import com.prinetra.university.component_form.ui.adapter.CommenKqFormAdapter;
import com.prinetra.university.component_form.ui.adapter.UnivMajorNodeAdapter;
import com.prinetra.university.component_form.ui.clear.ClearVoluntaryPresenter;
import com.prinetra.university.component_form.ui.utils.ReportSubmitHelper;
import com.prinetra.university.component_form.ui.view.TipDataView;
import com.prinetra.university.component_form.ui.view.VoluntaryUnivResultView;
import com.prinetra.university.component_form.ui.voluntary.VoluntaryFormPresenter;
import com.prinetra.university.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/**
 * What the three edit screens of a form share: the form of a batch as slots (as many as the batch
 * takes, each university slot with its major slots), filled from the smart fill, from a saved form
 * or left empty; choosing a university or majors for a slot (the choice comes back as
 * UnivMajorChosenEvent), dragging slots into order, clearing, saving (ReportSubmitHelper, by
 * tb_type) and the check (FormCheckResultActivity). The kind of form decides the adapter and the
 * choosing screens.
 */
public abstract class BaseVoluntaryEditActivity extends BaseMvpActivity<VoluntaryUnivResultView, VoluntaryFormPresenter>
        implements VoluntaryUnivResultView, TipDataView, CommenKqFormAdapter.OnSlotClickListener {

    protected VoluntaryEditBinding binding;
    protected UnivMajorNodeAdapter adapter;
    /**
     * createAdapter must set this, because initViews attaches it to the list right after that
     * call.
     */
    protected ItemTouchHelper touchHelper;
    /**
     * Batch code, taken from the report when the intent carries none.
     */
    protected String pici;
    protected ReportBean report;
    protected String seniorType;
    protected String riskType;
    /**
     * The number of choices the batch takes and of majors a choice holds, as the form's structure
     * says.
     */
    protected int count;
    /**
     * Both counts stay 0 until getStructResult runs; until then fit trims every list to empty.
     */
    protected int majorCount;
    /**
     * The slot the user is choosing for.
     */
    protected int pendingPosition = -1;
    /**
     * Universities handed over under "univ_list". When this list is non-empty it goes to the
     * presenter instead of a saved form being loaded.
     */
    private ArrayList<Univ> initialUnivs;
    /**
     * Attached to this screen in initViews, before the user can ask for a clear.
     */
    private final ClearVoluntaryPresenter clearPresenter = new ClearVoluntaryPresenter();

    protected static Intent buildIntent(Context context, Class<?> cls, String pici, ArrayList<Univ> univList, String seniorType,
                                        String riskType, ReportBean report) {
        // These keys must match the ones read in initViews.
        Intent intent = new Intent(context, cls);
        intent.putExtra("pici", pici);
        intent.putExtra("univ_list", univList);
        intent.putExtra("senior_type", seniorType);
        intent.putExtra("risk_type", riskType);
        intent.putExtra("BEAN", report);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * The adapter of the kind of form, with the helper that drags its slots.
     */
    protected abstract UnivMajorNodeAdapter createAdapter();

    /**
     * The slots of the universities, in their places.
     */
    protected abstract FormNode[] buildNodes(List<Univ> univs);

    /**
     * Opens the screen that chooses a university (or group, or major) for the slot.
     */
    protected abstract void openUnivChooser(int position, @Nullable Univ oldUniv);

    /**
     * Applies a choice made on the choosing screens.
     */
    protected abstract void applyChoice(UnivMajorChosenEvent event);

    @Override
    protected int getLayoutId() {
        return R.layout.form_activity_voluntary_edit;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = getContentViewByBinding(layoutId);
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    public VoluntaryFormPresenter initPresenter() {
        return new VoluntaryFormPresenter();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A new edit screen starts with no unsaved choices, even if another screen left the shared
        // flag set.
        CommonKqVoluntaryEditActivity.kqVoluntary = false;
        pici = getIntent().getStringExtra("pici");
        seniorType = getIntent().getStringExtra("senior_type");
        riskType = getIntent().getStringExtra("risk_type");
        report = (ReportBean) getIntent().getSerializableExtra("BEAN");
        initialUnivs = (ArrayList<Univ>) getIntent().getSerializableExtra("univ_list");
        // An empty batch code also falls back to the report's.
        if (report != null && (pici == null || pici.isEmpty())) {
            pici = report.getPici();
        }
        clearPresenter.attach(this);
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setTitle(report == null ? CommonUtils.getPiciName(pici) + "志愿表" : report.getName())
                .setCommonClick(new ViewClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                })
                .setMenu1("清空")
                .setMenuClick(new ViewClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogUtils.showCancelConfirmDialog(activity, "清空志愿表", "确定清空已填报的全部志愿吗？", new com.prinetra.university.common_work.interfaces.ConfirmAction() {
                            @Override
                            public boolean action() {
                                // The form is cleared only after the user confirms in the dialog.
                                clearForm();
                                return true;
                            }
                        }, null);
                    }
                })
                .setShowBottom(true)
                .build());
        adapter = createAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        touchHelper.attachToRecyclerView(binding.recyclerView);
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        // Saving from this button commits (isCommit true) and does nothing if the dialog is
        // cancelled.
        binding.firstText.setOnClickListener(v -> saveForm(v, true, cancel -> {
        }));
        // A new form is checked with state "1". The choices are read from the adapter at click
        // time, so unsaved edits are included.
        binding.secondText.setOnClickListener(v -> FormCheckResultActivity.goHere(activity, report == null ? "1" : report.getState(), pici, riskType, report, adapter.getUnivList()));
    }

    @Override
    protected void initData() {
        // A saved report carries its own scores and is preferred; otherwise the user's chosen
        // grade is used.
        GradeRankBean grade = report != null ? report : UserInstance.getInstance().getSelectGrade();
        // Every field goes through value, so the request never receives null. The answer arrives
        // in getStructResult.
        presenter.loadFormStruct(this, value(grade.getGrade()), value(grade.getWl()), report == null ? "" : value(report.getState()), value(pici),
                report == null ? "" : value(report.getId()), value(grade.getWuli()), value(grade.getHx()), value(grade.getSw()), value(grade.getLs()),
                value(grade.getDl()), value(grade.getZz()), value(grade.getJs()), value(grade.getSelect_grade1()), value(grade.getSelect_grade2()));
    }

    private static String value(String text) {
        return text == null ? "" : text;
    }

    @Override
    public void getStructResult(@Nullable FormStruct res) {
        // Without a structure the slots are never built, and the list stays empty.
        if (res == null) {
            return;
        }
        // These are set first because the smart-fill request below passes them on.
        count = res.getZy_num();
        majorCount = res.getMajor_num();
        // Starting universities take priority over a saved report, which takes priority over an
        // empty form.
        if (initialUnivs != null && !initialUnivs.isEmpty()) {
            // The smart fill uses the user's current grade, even when a report is being edited.
            GradeRankBean grade = UserInstance.getInstance().getSelectGrade();
            presenter.loadVoluntaryUnivs(this, UserInstance.getInstance().getKF(), UserInstance.getInstance().getWL(), "", value(pici), "",
                    value(grade.getWuli()), value(grade.getHx()), value(grade.getSw()), value(grade.getLs()), value(grade.getZz()), value(grade.getJs()),
                    value(grade.getSelect_grade1()), value(grade.getSelect_grade2()), count, majorCount, value(seniorType), value(riskType), initialUnivs, false);
        } else if (report != null) {
            // The saved choices come from the server, not from the report object; a missing list
            // gives empty slots.
            FormApi.getFormDetail(this, report.getId(), new SimpleResponseCallback<BaseBean<List<Univ>>>(this) {
                @Override
                public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                    super.onSimpleSuccess(response);
                    List<Univ> list = response.body().getExtraData();
                    getAllVoluntary(list == null ? new ArrayList<Univ>() : list);
                }
            });
        } else {
            // For a new form, buildNodes receives an empty list and yields the empty slots.
            getAllVoluntary(new ArrayList<Univ>());
        }
    }

    @Override
    public void getAllVoluntary(@NonNull List<Univ> res) {
        // Replaces all slots at once. The copy is needed because the list from Arrays.asList
        // cannot grow or shrink.
        adapter.setNewInstance(new ArrayList<>(Arrays.asList(buildNodes(res))));
    }

    @Override
    public void onTipData(@Nullable String tipData) {
        // A null or empty tip shows nothing.
        if (tipData != null && !tipData.isEmpty()) {
            toast(tipData);
        }
    }

    /**
     * Every slot goes back to empty; the server is told the area's form was cleared.
     */
    protected void clearForm() {
        // The slots are emptied on screen before the server call, whatever that call's result.
        adapter.setNewInstance(new ArrayList<>(Arrays.asList(buildNodes(new ArrayList<Univ>()))));
        clearPresenter.clearVoluntary(this);
        // A cleared form has nothing to save, so leaving afterwards does not prompt.
        CommonKqVoluntaryEditActivity.kqVoluntary = false;
    }

    /**
     * Asks for a name and saves the form; a saved form opens the list of the user's forms.
     */
    private void saveForm(View view, boolean isCommit, View.OnClickListener negativeClick) {
        // A new form has no report, so an empty risk count is sent. The current choices come from
        // the adapter.
        ReportSubmitHelper.INSTANCE.showReportDialog(report, false, value(pici), report == null ? "" : value(report.getRisk_num()),
                adapter.getUnivList(), view, isCommit, formID -> {
                    // Runs after a successful save; formID is not used here.
                    CommonKqVoluntaryEditActivity.kqVoluntary = false;
                    // CLEAR_TOP with SINGLE_TOP brings back an existing list screen and closes the
                    // screens above it, instead of stacking a new one.
                    startActivity(new Intent(activity, FormListActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    finishPost();
                    // The Kotlin callback has to return Unit.
                    return Unit.INSTANCE;
                }, negativeClick);
    }

    @Override
    public void onBackPressed() {
        // A save prompt appears only when there are unsaved choices and the form is not empty;
        // otherwise back works as usual.
        if (CommonKqVoluntaryEditActivity.kqVoluntary && !adapter.getUnivList().isEmpty()) {
            // Leaving offers a save without commit. Declining clears the flag and closes the
            // screen without saving.
            saveForm(binding.getRoot(), false, v -> {
                CommonKqVoluntaryEditActivity.kqVoluntary = false;
                finishPost();
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onChooseUniv(int position, Univ oldUniv) {
        pendingPosition = position;
        openUnivChooser(position, oldUniv);
    }

    @Override
    public void onChooseMajors(int position, Univ univ) {
        pendingPosition = position;
        // Collects the majors now held as major children of the slot; they are passed on as the
        // current choice.
        ArrayList<Major> chosen = new ArrayList<>();
        FormNode node = adapter.getData().get(position);
        for (FormNode child : node.getChilds()) {
            if (child.isMajor()) {
                chosen.add(child.getMajor());
            }
        }
        // The university is also passed as the group only when it has a major group code.
        // majorCount is passed as the slot's size.
        FormMajorChooseSelfByGroupActivity.goHere(this, report, pici, univ, univ.getMajor_group_code() == null ? null : univ,
                majorCount, getTitleText(), adapter.getUnivList(), chosen, null, false, false, false);
    }

    protected String getTitleText() {
        // Subclasses may override this title; by default it is the batch name.
        return CommonUtils.getPiciName(pici);
    }

    /**
     * The majors of a choice, no more than a slot holds.
     */
    protected List<Major> fit(List<Major> majors) {
        // Example: with majorCount 3 and 5 majors, the result is a new list of the first 3, copied
        // because subList is a view of the original. With 3 or fewer majors the same list is
        // returned. While majorCount is still 0, any non-empty list becomes empty.
        return majors.size() > majorCount ? new ArrayList<>(majors.subList(0, majorCount)) : majors;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(UnivMajorChosenEvent event) {
        // Runs on the main thread, so applyChoice may touch the adapter directly.
        applyChoice(event);
        // The flag is set after the choice is applied, so leaving now prompts a save.
        CommonKqVoluntaryEditActivity.kqVoluntary = true;
    }
}
