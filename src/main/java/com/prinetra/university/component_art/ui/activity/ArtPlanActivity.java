package com.prinetra.university.component_art.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_art.R;
import com.prinetra.university.component_art.bean.ArtBatchBean;
import com.prinetra.university.component_art.g.ItemPlanCollegeBinding;
import com.prinetra.university.component_art.g.ItemPlanMajorBinding;
import com.prinetra.university.component_art.g.PiciKsxsItemBinding;
import com.prinetra.university.component_art.http.ArtApi;
import com.prinetra.university.component_art.ui.BindingHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The art plans (招生计划): each batch and exam form with its colleges and their majors, for a
 * category and batch, or for one college. A college's 招生类别 opens its enrolment categories.
 */
public class ArtPlanActivity extends MyActivity {
    private static final String CATALOG = "catalog";
    private static final String PICI = "pici";
    private static final String COLLEGE_CODE = "college_code";
    private final List<ArtBatchBean> batches = new ArrayList<>();
    private RecyclerView recyclerView;

    public static void goHere(Context context, String catalog, String pici, String collegeCode) {
        Intent intent = new Intent(context, ArtPlanActivity.class);
        intent.putExtra(CATALOG, catalog);
        intent.putExtra(PICI, pici);
        intent.putExtra(COLLEGE_CODE, collegeCode);
        context.startActivity(intent);
    }

    private String extra(String name) {
        String value = getIntent().getStringExtra(name);
        return value == null ? "" : value;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.art_activity_list;
    }

    @Override
    public void myInit() {
        final String catalog = extra(CATALOG);
        ((TextView) findViewById(R.id.tvTitle)).setText(TextUtils.isEmpty(catalog) ? getString(R.string.art_plan) : catalog + " " + extra(PICI));
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerView.Adapter<BindingHolder<PiciKsxsItemBinding>>() {
            @NonNull
            @Override
            public BindingHolder<PiciKsxsItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                PiciKsxsItemBinding binding = PiciKsxsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                binding.collegeRecyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext()));
                return new BindingHolder<>(binding);
            }

            @Override
            public void onBindViewHolder(@NonNull BindingHolder<PiciKsxsItemBinding> holder, int position) {
                ArtBatchBean batch = batches.get(position);
                holder.binding.setBatch(batch);
                holder.binding.executePendingBindings();
                holder.binding.collegeRecyclerView.setAdapter(new CollegeAdapter(catalog, batch));
            }

            @Override
            public int getItemCount() {
                return batches.size();
            }
        });
        ArtApi.getPlan(this, catalog, extra(PICI), extra(COLLEGE_CODE), new SimpleResponseCallback<BaseBean<List<ArtBatchBean>>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<ArtBatchBean>>> response) {
                super.onSimpleSuccess(response);
                batches.clear();
                if (response.body().getExtraData() != null) {
                    batches.addAll(response.body().getExtraData());
                }
                recyclerView.getAdapter().notifyDataSetChanged();
                findViewById(R.id.tv_empty).setVisibility(batches.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * The colleges of one batch, each with its majors.
     */
    private class CollegeAdapter extends RecyclerView.Adapter<BindingHolder<ItemPlanCollegeBinding>> {
        private final String catalog;
        private final ArtBatchBean batch;

        CollegeAdapter(String catalog, ArtBatchBean batch) {
            this.catalog = catalog;
            this.batch = batch;
        }

        @NonNull
        @Override
        public BindingHolder<ItemPlanCollegeBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemPlanCollegeBinding binding = ItemPlanCollegeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            binding.majorRecyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext()));
            return new BindingHolder<>(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingHolder<ItemPlanCollegeBinding> holder, int position) {
            final ArtBatchBean.CollegeListBean college = batch.getCollege_list().get(position);
            holder.binding.setCollegeListBean(college);
            holder.binding.executePendingBindings();
            holder.binding.scoreLineLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArtCollegeActivity.goHere(ArtPlanActivity.this, catalog, batch.getPici(), college);
                }
            });
            holder.binding.majorRecyclerView.setAdapter(new MajorAdapter(college));
        }

        @Override
        public int getItemCount() {
            return batch.getCollege_list() == null ? 0 : batch.getCollege_list().size();
        }
    }

    /**
     * The majors of one college's plan.
     */
    private static class MajorAdapter extends RecyclerView.Adapter<BindingHolder<ItemPlanMajorBinding>> {
        private final ArtBatchBean.CollegeListBean college;

        MajorAdapter(ArtBatchBean.CollegeListBean college) {
            this.college = college;
        }

        @NonNull
        @Override
        public BindingHolder<ItemPlanMajorBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BindingHolder<>(ItemPlanMajorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingHolder<ItemPlanMajorBinding> holder, int position) {
            holder.binding.setPlanListBean(college.getPlan_list().get(position));
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return college.getPlan_list() == null ? 0 : college.getPlan_list().size();
        }
    }
}
