/*
 * Adds one fragment for each container in CONTAINERS order on first creation, and later reaches
 * each step by looking up the fragment in its container and casting it to CollectView, so every
 * fragment placed there must implement it. A save first checks isReady on every step before any
 * request, then chains the submits so that step i+1 starts only from step i's success listener; a
 * step that fails stops the chain, and done never runs. The editing flag and the tvMore label
 * switch between edit and save in my-files mode.
 */
package com.prinetra.university.component_supersys.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.interfaces.OnSuccessListener;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.component_supersys.R;
import com.prinetra.university.component_supersys.fragment.BaseInfoFragment;
import com.prinetra.university.component_supersys.fragment.HomeGradeFragment;
import com.prinetra.university.component_supersys.fragment.PlanInfoFragment;
import com.prinetra.university.component_supersys.fragment.VolunteerFragment;
import com.prinetra.university.component_supersys.mvp.view.CollectView;

/**
 * The super-VIP student file: base information, grades, plan and volunteer table, one step under
 * the other. As the collection of a new student's information ("isStuInfoCollect") every step is
 * editable and one submit saves them all in turn; as "my files" the steps are read-only until
 * edit, and save stores them and shows them again.
 */
public class SuperSysActivity extends BaseMvpActivity<BaseView, BasePresent<BaseView>> implements BaseView {
    public static final String EXTRA_IS_STUDENT_INFO_COLLECT = "isStuInfoCollect";
    /**
     * This order is the order in which steps are checked, submitted and refreshed; step(i) reads
     * CONTAINERS[i], so an index must stay below its length.
     */
    private static final int[] CONTAINERS = {R.id.layout_base, R.id.layout_grade, R.id.layout_plan, R.id.layout_volunteer};
    private boolean collect;
    private boolean editing;

    @Override
    protected boolean isBinding() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.supersys_activity_files;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Defaults to false, so an intent without the extra opens the read-only file.
        collect = getIntent().getBooleanExtra(EXTRA_IS_STUDENT_INFO_COLLECT, false);
        ((TextView) findViewById(R.id.tvTitle)).setText(collect ? "学生信息采集" : "我的档案");
        findViewById(R.id.tvMore).setVisibility(collect ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_submit).setVisibility(collect ? View.VISIBLE : View.GONE);
        // On recreation the fragment manager restores the steps itself; adding them again would
        // put a second fragment in each container.
        if (savedInstanceState == null) {
            // commitNow instead of commit makes the fragments findable by step() as soon as
            // initViews returns.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.layout_base, BaseInfoFragment.newInstance(collect))
                    .add(R.id.layout_grade, HomeGradeFragment.newInstance(collect))
                    .add(R.id.layout_plan, PlanInfoFragment.newInstance(collect))
                    .add(R.id.layout_volunteer, new VolunteerFragment())
                    .commitNow();
        }
    }

    @Override
    protected void initData() {
        if (collect) {
            // Index 3 is the volunteer step, the only fragment created without the collect flag,
            // so in collect mode it is made editable here.
            step(3).setEditable(true);
        }
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tvBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.tvMore).setOnClickListener(v -> {
            // A tap while editing saves; after the last step succeeds, editing ends and every step
            // reloads, so it shows what was stored.
            if (editing) {
                submit(() -> {
                    setEditing(false);
                    for (int i = 0; i < CONTAINERS.length; i++) {
                        step(i).refresh();
                    }
                    ToastUtils.showStyle1Toast("保存成功");
                });
            } else {
                setEditing(true);
            }
        });
        // In collect mode the screen ends only after the whole chain has succeeded.
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit(() -> {
            ToastUtils.showStyle1Toast("提交成功");
            finishPost();
        }));
    }

    private CollectView step(int index) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(CONTAINERS[index]);
        // Each container must hold a CollectView fragment for this cast and the calls on its
        // result.
        return (CollectView) fragment;
    }

    private void setEditing(boolean editing) {
        this.editing = editing;
        ((TextView) findViewById(R.id.tvMore)).setText(editing ? "保存" : "编辑");
        for (int i = 0; i < CONTAINERS.length; i++) {
            step(i).setEditable(editing);
        }
    }

    /**
     * Saves the steps one after the other once all are complete; done runs after the last.
     */
    private void submit(OnSuccessListener done) {
        for (int i = 0; i < CONTAINERS.length; i++) {
            // One incomplete step ends the save, so no step is submitted unless all pass their
            // check.
            if (!step(i).isReady()) {
                return;
            }
        }
        submitFrom(0, done);
    }

    private void submitFrom(int index, OnSuccessListener done) {
        // With four containers, submitFrom(0) submits step 0, whose success calls submitFrom(1),
        // and so on, until index 4 equals the length and done runs.
        if (index == CONTAINERS.length) {
            done.success();
            return;
        }
        step(index).submit(() -> submitFrom(index + 1, done));
    }

    @Override
    public BasePresent<BaseView> initPresenter() {
        // An empty anonymous presenter, since the activity makes no requests of its own.
        return new BasePresent<BaseView>() {
        };
    }
}
