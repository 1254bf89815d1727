/*
 * Picks between two modes from the launch extras. When a non-empty "examId" extra is present, the
 * activity opens that practice in the web page and closes itself right away. Otherwise it shows an
 * empty subject list and asks RaiseApi.getSubjects for the practisable subjects. The answer fills
 * the subjects field and the list's names in the same order, so a tapped row's position finds its
 * Subject and starts a new practice for it.
 */
package com.prinetra.university.component_raise.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.bean.Subject;
import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.web.WebLauncher;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.api.RaiseApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Practice: a practice named by the extras (ExerciseParameter's subjectId, examId, knowledgeIds,
 * redo) opens at once in the practice page; without one, the subjects are listed and a pick
 * starts a new practice of that subject.
 */
public class RaiseExerciseActivity extends MyActivity {
    /**
     * Holds the subjects in the same order as the adapter's names, so a row position indexes
     * straight into it. It is filled only by the getSubjects callback and stays empty until that
     * callback runs.
     */
    private final List<Subject> subjects = new ArrayList<>();

    @Override
    public int getLayoutResID() {
        return R.layout.raise_activity_exercise;
    }

    @Override
    public void myInit() {
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.raise_exercise_title);
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing or empty examId selects the subject-list mode. Any other value opens that
        // practice directly.
        String examId = getIntent().getStringExtra("examId");
        if (!TextUtils.isEmpty(examId)) {
            // The "redo" extra defaults to false when absent. The grade comes from the signed-in
            // profile, and subjectId and knowledgeIds pass through unchecked, possibly null.
            WebLauncher.openValidated(this, ApiUrls.getPracticeUrl(false, getIntent().getBooleanExtra("redo", false), examId,
                    UserInstance.getInstance().getProfile().getGrade(), getIntent().getStringExtra("subjectId"), null, null, null,
                    null, null, null, null, getIntent().getStringExtra("knowledgeIds"), null, null));
            // Finishing and returning skips the list setup and the subjects request, so this
            // activity only forwards to the web page.
            finish();
            return;
        }
        final ListView list = findViewById(R.id.lv_subject);
        // Starts with an empty backing list. Names are added only when the subjects response
        // arrives.
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Safe only because every response rebuilds the adapter from subjects in the same
                // order. For example, row 2 is subjects.get(2).
                Subject subject = subjects.get(position);
                // No examId is passed here, and true takes the place where the direct launch
                // passes the redo extra. The subject's id and name are passed, and unlike the
                // direct launch no knowledge ids are.
                WebLauncher.openValidated(RaiseExerciseActivity.this, ApiUrls.getPracticeUrl(false, true, null,
                        UserInstance.getInstance().getProfile().getGrade(), subject.getSubjectId(), subject.getSubjectName(),
                        null, null, null, null, null, null, null, null, null));
            }
        });
        RaiseApi.getSubjects(this, new SimpleResponseCallback<RaiseBaseBean<List<Subject>>>(this) {
            @Override
            public void onSimpleSuccess(Response<RaiseBaseBean<List<Subject>>> response) {
                super.onSimpleSuccess(response);
                // Clearing first means a repeated response replaces the old subjects instead of
                // adding duplicates. A null message leaves the list empty.
                subjects.clear();
                if (response.body().getMessage() != null) {
                    subjects.addAll(response.body().getMessage());
                }
                // The names are rebuilt from subjects so that their indexes keep matching the
                // click handler's lookup.
                adapter.clear();
                for (Subject subject : subjects) {
                    adapter.add(subject.getSubjectName());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
