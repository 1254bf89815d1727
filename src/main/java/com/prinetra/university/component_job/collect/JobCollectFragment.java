/*
 * Shows the collected jobs in a list and fetches them from the server each time the fragment
 * resumes. onCreateView inflates the layout, attaches the adapter and keeps the empty-state view.
 * onResume then requests the list, and its callback replaces the adapter's jobs and shows or hides
 * the empty view from the resulting item count. The request is tagged with the fragment itself.
 */
package com.prinetra.university.component_job.collect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_job.R;
import com.prinetra.university.component_job.adapter.JobListAdapter;
import com.prinetra.university.component_job.api.JobApi;
import com.prinetra.university.component_job.bean.JobBean;

import java.util.ArrayList;

/**
 * The jobs the user collected (COMPONENT_JOB_ACTION_COLLECT), reloaded on every resume so that a
 * job uncollected on its detail page leaves the list.
 */
public class JobCollectFragment extends Fragment {
    /**
     * Created once with the fragment, so a recreated view reattaches this same adapter with its
     * last data.
     */
    private final JobListAdapter adapter = new JobListAdapter();
    private View empty;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.job_fragment_collect, container, false);
        RecyclerView rv = view.findViewById(R.id.rv_job);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        empty = view.findViewById(R.id.tv_empty);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreateView runs before onResume, so the adapter and the empty view are already set
        // when this callback uses them.
        JobApi.getCollectedJobs(this, new SimpleResponseCallback<BaseBean<ArrayList<JobBean>>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<ArrayList<JobBean>>> response) {
                super.onSimpleSuccess(response);
                // getExtraData carries the list, and the empty view is shown only when the adapter
                // reports zero items after setJobs.
                adapter.setJobs(response.body().getExtraData());
                empty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }
}
