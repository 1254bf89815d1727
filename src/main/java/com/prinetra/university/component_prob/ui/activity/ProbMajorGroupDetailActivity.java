/*
 * goHere packs a Major group and text extras into an Intent. myInit reads them back to show the
 * college name and group code, and wires the back button to finish. It then requests the group's
 * majors and fills a plain string ArrayAdapter with one row per major, giving its name and
 * probability.
 */
package com.prinetra.university.component_prob.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.http.ProbApi;

import java.util.ArrayList;
import java.util.List;

/**
 * The majors of one major group (extra "DATA"), each with the user's probability.
 */
public class ProbMajorGroupDetailActivity extends MyActivity {

    /**
     * group must be a Major, because myInit reads it back with getSerializableExtra and casts it.
     */
    public static void goHere(Context context, Major group, String collegeName, String batch, String subjectCode) {
        Intent intent = new Intent(context, ProbMajorGroupDetailActivity.class);
        intent.putExtra("DATA", group);
        intent.putExtra("college_name", collegeName);
        intent.putExtra("pici", batch);
        intent.putExtra("subject_code", subjectCode);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.prob_activity_group_detail;
    }

    @Override
    public void myInit() {
        // The group's code feeds both the label and the request, so the extra has to be present.
        Major group = (Major) getIntent().getSerializableExtra("DATA");
        ((TextView) findViewById(R.id.tvTitle)).setText(getIntent().getStringExtra("college_name"));
        ((TextView) findViewById(R.id.tv_group)).setText(getString(R.string.prob_group_name, group.getMajor_group_code()));
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts empty and is final so the callback can fill it once the response arrives.
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ((ListView) findViewById(R.id.lv_major)).setAdapter(adapter);
        // cid comes from the group's college code and pici from the extra; the request is tagged
        // with this activity.
        ProbApi.getGroupMajors(this, group.getCollege_code(), group.getMajor_group_code(), getIntent().getStringExtra("pici"),
                new SimpleResponseCallback<BaseBean<List<Major>>>(this) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<Major>>> response) {
                        super.onSimpleSuccess(response);
                        // Clearing first means a repeated success replaces the rows instead of
                        // appending to them.
                        adapter.clear();
                        List<Major> majors = response.body().getExtraData();
                        // A null list leaves the screen with no rows.
                        if (majors != null) {
                            for (Major major : majors) {
                                // Each row is the prob_major_gl string filled with the major's
                                // name and its gl value.
                                adapter.add(getString(R.string.prob_major_gl, major.getMajor(), major.getGl()));
                            }
                        }
                        // One refresh after the whole list is rebuilt.
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
