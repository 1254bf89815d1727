/*
 * Shows the art admission plan as three nested lists: batches, the colleges in each batch, and the
 * majors of each college. myInit reads the catalog, pici and college code extras, sets the title
 * and builds the outer adapter, then requests the plan once through ArtApi.getPlan. The response
 * fills the batches field, which feeds the outer list. Each time a batch row is bound it gets a
 * new college adapter from collegeAdapter, and each college row gets a new major adapter from
 * majorAdapter, so the inner lists are rebuilt from the beans on every bind. goHere sets the three
 * extras under the keys this class reads.
 */
package com.prinetra.university.component_art.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.component_art.R;
import com.prinetra.university.component_art.bean.ArtBatchBean;
import com.prinetra.university.component_art.g.ItemPlanCollegeBinding;
import com.prinetra.university.component_art.g.ItemPlanMajorBinding;
import com.prinetra.university.component_art.g.PiciKsxsItemBinding;
import com.prinetra.university.component_art.http.ArtApi;

import java.util.ArrayList;
import java.util.List;

/**
 * The art plans (招生计划): each batch and exam form with its colleges and their majors, for a
 * category and batch, or for one college. A college's 招生类别 opens its enrolment categories.
 */
public class ArtPlanActivity extends MyActivity {
    /**
     * Intent extra keys shared by goHere and extra; both must use these same constants or the
     * screen reads empty values.
     */
    private static final String CATALOG = "catalog";
    private static final String PICI = "pici";
    private static final String COLLEGE_CODE = "college_code";
    /**
     * Holds the last plan response. Each success replaces its contents, and whether it is empty
     * decides if the empty view shows.
     */
    private final List<ArtBatchBean> batches = new ArrayList<>();
    private RecyclerView recyclerView;

    /**
     * Any value may be empty or null. A null is stored as a null extra, which extra turns into "".
     * The enrolment category page calls this with empty catalog and pici and only a college code.
     */
    public static void goHere(Context context, String catalog, String pici, String collegeCode) {
        Intent intent = new Intent(context, ArtPlanActivity.class);
        intent.putExtra(CATALOG, catalog);
        intent.putExtra(PICI, pici);
        intent.putExtra(COLLEGE_CODE, collegeCode);
        context.startActivity(intent);
    }

    /**
     * Maps a missing or null extra to "", so neither the title check nor the ArtApi request ever
     * receives null.
     */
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
        BaseListAdapter adapter = new BaseListAdapter();
        adapter.setLayout(R.layout.art_item_plan_pici_ksxs);
        adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BaseListAdapter.BindingHolder createHolder() {
                return new BaseListAdapter.BindingHolder() {
                    private PiciKsxsItemBinding binding;

                    @Override
                    public void initBinding(ViewDataBinding viewDataBinding) {
                        binding = (PiciKsxsItemBinding) viewDataBinding;
                        // The layout manager is set once, when the holder is created, because the
                        // nested RecyclerView belongs to the holder and is reused across the
                        // batches it shows.
                        binding.collegeRecyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
                    }

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        ArtBatchBean batch = (ArtBatchBean) item.getData();
                        binding.setBatch(batch);
                        // Applies the batch to the views at once rather than on the next frame, so
                        // a recycled row does not briefly show the previous batch.
                        binding.executePendingBindings();
                        // A new college adapter is built from this batch on every bind. catalog is
                        // passed down so a college click can carry it on to ArtCollegeActivity.
                        binding.collegeRecyclerView.setAdapter(collegeAdapter(catalog, batch));
                    }
                };
            }
        });
        recyclerView.setAdapter(adapter);
        // The only request this screen makes. Results are handled only in onSimpleSuccess, so
        // until one arrives the list stays empty and the empty view keeps the state the layout
        // gives it.
        ArtApi.getPlan(this, catalog, extra(PICI), extra(COLLEGE_CODE), new SimpleResponseCallback<BaseBean<List<ArtBatchBean>>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<ArtBatchBean>>> response) {
                super.onSimpleSuccess(response);
                // Clearing first makes a repeated response replace the rows instead of appending
                // to them; a null payload leaves the list empty.
                batches.clear();
                if (response.body().getExtraData() != null) {
                    batches.addAll(response.body().getExtraData());
                }
                ((BaseListAdapter) recyclerView.getAdapter()).setList(ListItem.ofList(batches));
                recyclerView.getAdapter().notifyDataSetChanged();
                // Visible for an empty or null result, hidden when at least one batch came back.
                findViewById(R.id.tv_empty).setVisibility(batches.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * The colleges of one batch, each with its majors.
     */
    private BaseListAdapter collegeAdapter(final String catalog, final ArtBatchBean batch) {
        BaseListAdapter adapter = new BaseListAdapter();
        adapter.setLayout(R.layout.art_item_plan_college);
        adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BaseListAdapter.BindingHolder createHolder() {
                return new BaseListAdapter.BindingHolder() {
                    private ItemPlanCollegeBinding binding;

                    @Override
                    public void initBinding(ViewDataBinding viewDataBinding) {
                        binding = (ItemPlanCollegeBinding) viewDataBinding;
                        binding.majorRecyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
                    }

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        final ArtBatchBean.CollegeListBean college = (ArtBatchBean.CollegeListBean) item.getData();
                        binding.setCollegeListBean(college);
                        binding.executePendingBindings();
                        binding.scoreLineLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Uses this batch's own pici rather than the pici extra, so a plan
                                // loaded by college code alone still passes a value for each
                                // batch.
                                ArtCollegeActivity.goHere(ArtPlanActivity.this, catalog, batch.getPici(), college);
                            }
                        });
                        // Like the college list, the major list is rebuilt from the bean on every
                        // bind, so a recycled college row never keeps another college's majors.
                        binding.majorRecyclerView.setAdapter(majorAdapter(college));
                    }
                };
            }
        });
        // The list is set before the adapter is returned and attached, so the nested RecyclerView
        // has its colleges on its first layout pass.
        adapter.setList(ListItem.ofList(batch.getCollege_list()));
        return adapter;
    }

    /**
     * The majors of one college's plan.
     */
    private static BaseListAdapter majorAdapter(ArtBatchBean.CollegeListBean college) {
        // Static because it needs nothing from the activity, only the college bean whose plan list
        // fills the rows.
        BaseListAdapter adapter = new BaseListAdapter();
        adapter.setLayout(R.layout.art_item_plan_major);
        adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BaseListAdapter.BindingHolder createHolder() {
                return new BaseListAdapter.BindingHolder() {
                    private ItemPlanMajorBinding binding;

                    @Override
                    public void initBinding(ViewDataBinding viewDataBinding) {
                        binding = (ItemPlanMajorBinding) viewDataBinding;
                    }

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        binding.setPlanListBean((ArtBatchBean.CollegeListBean.PlanListBean) item.getData());
                    }
                };
            }
        });
        // Each row's data is one plan entry of this college, cast back to PlanListBean in bind.
        adapter.setList(ListItem.ofList(college.getPlan_list()));
        return adapter;
    }
}
