/*
 * Base of the read-only form screens. It shows a saved form's title from the report passed in the
 * intent, loads the form's universities from the server, and turns them into slots through the
 * subclass. It also offers buttons to edit and to check the form. The subclass supplies the
 * adapter, the slot building and the edit screen. initViews must run before initData, because the
 * request's callback fills the adapter created in initViews.
 */
package com.prinetra.university.component_form.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.api.FormApi;
import com.prinetra.university.component_form.bean.FormNode;
import com.prinetra.university.component_form.databinding.VoluntaryEditBinding;
import com.prinetra.university.component_form.ui.adapter.UnivMajorNodeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What the three detail screens of a saved form share: its choices in order (read from the
 * server), and the buttons to edit it and to check it. The kind of form decides the adapter and the
 * edit screen.
 */
public abstract class BaseVoluntaryDetailsActivity extends BaseMvpActivity<BaseView, BasePresent<BaseView>> {
    /**
     * Set in setContentViewByBinding, before initViews uses it.
     */
    protected VoluntaryEditBinding binding;
    protected ReportBean report;
    protected UnivMajorNodeAdapter adapter;
    /**
     * Stays empty until the detail request answers, so a check opened before then sends no
     * choices.
     */
    private List<Univ> univs = new ArrayList<>();

    public static Intent buildIntent(Context context, Class<?> cls, ReportBean report) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("BEAN", report);
        // Starting an activity from a non-activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    protected abstract UnivMajorNodeAdapter createAdapter(View rootView);

    /**
     * The slots of the saved choices (each holding its majors).
     */
    protected abstract FormNode[] buildNodes(List<Univ> univs);

    protected abstract void openEdit();

    @Override
    protected int getLayoutId() {
        return R.layout.form_activity_voluntary_edit;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = getContentViewByBinding(layoutId);
    }

    @Override
    protected BasePresent<BaseView> initPresenter() {
        // There is no presenter; the server is called through FormApi directly.
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The report must be present under "BEAN", as buildIntent puts it. Its name, id and batch
        // are read without null checks.
        report = (ReportBean) getIntent().getSerializableExtra("BEAN");
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setTitle(report.getName())
                .setCommonClick(new ViewClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                })
                .setShowBottom(true)
                .build());
        adapter = createAdapter(binding.getRoot());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The list is neither refreshed nor paged; the whole form arrives in one request.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.firstText.setText("修改志愿表");
        binding.firstText.setOnClickListener(v -> openEdit());
        // univs is read when the button is clicked, so the list loaded by initData is the one
        // sent.
        binding.secondText.setOnClickListener(v -> FormCheckResultActivity.goHere(activity, "2", report.getPici(), "", report, univs));
    }

    @Override
    protected void initData() {
        FormApi.getFormDetail(this, report.getId(), new SimpleResponseCallback<BaseBean<List<Univ>>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                super.onSimpleSuccess(response);
                List<Univ> list = response.body().getExtraData();
                // A missing list becomes an empty one, so buildNodes never receives null.
                univs = list == null ? new ArrayList<Univ>() : list;
                // Arrays.asList is fixed-size, so copying it into an ArrayList gives the adapter a
                // list it can resize.
                adapter.setNewInstance(new ArrayList<FormNode>(Arrays.asList(buildNodes(univs))));
            }
        });
    }

    /**
     * The most majors any of the choices holds.
     */
    public static int maxMajors(List<Univ> univs) {
        // Starting at zero means an empty list, or one whose choices all lack majors, yields 0.
        // Example: majors of sizes 3, none and 5 give 3, then 3, then 5.
        int max = 0;
        for (Univ univ : univs) {
            max = Math.max(max, univ.getTb_major() == null ? 0 : univ.getTb_major().size());
        }
        return max;
    }
}
