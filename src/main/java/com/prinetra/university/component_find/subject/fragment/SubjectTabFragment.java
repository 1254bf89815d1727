/*
 * Shows the subjects from page 1 of FindApi.getSubjectList in a ListView and opens
 * HpSubjectDetailActivity for a tapped row, passing that subject's id as the "id" extra. The
 * subjects vector is the one list that the adapter draws, the click handler reads by position and
 * the load callback refills, so all three see the same rows.
 */
package com.prinetra.university.component_find.subject.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.BaseFragment2;
import com.prinetra.university.common_work.bean.Subject;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.adapter.SubjectAdapter;
import com.prinetra.university.component_find.http.FindApi;
import com.prinetra.university.component_find.subject.activity.HpSubjectDetailActivity;

import java.util.List;
import java.util.Vector;

/**
 * The subjects (专题), newest first; a row opens the subject.
 */
public class SubjectTabFragment extends BaseFragment2 {
    /**
     * Handed to SubjectAdapter in initViews and then refilled in place on each load, never
     * replaced, so the adapter keeps drawing the current contents.
     */
    private final Vector<Subject> subjects = new Vector<>();
    private SubjectAdapter adapter;

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.find_fragment_subject_tab;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // getView() is null until the fragment's view exists, so this needs the layout from
        // getCreateViewLayoutId to be inflated already.
        ListView list = getView().findViewById(R.id.resultList);
        adapter = new SubjectAdapter(mActivity, subjects);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mActivity, HpSubjectDetailActivity.class);
                // position indexes subjects directly, which holds only while the ListView has no
                // header rows; position 0 is the first subject.
                intent.putExtra("id", subjects.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initFragmentData() {
        // Only page 1 is requested; this fragment loads no further pages.
        FindApi.getSubjectList(this, 1, new SimpleResponseCallback<BaseBean<List<Subject>>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Subject>>> response) {
                super.onSimpleSuccess(response);
                // Clear then addAll keeps the vector the adapter holds; the notify below is what
                // makes the ListView redraw.
                subjects.clear();
                subjects.addAll(response.body().getExtraData());
                adapter.notifyDataSetChanged();
            }
        });
    }
}
