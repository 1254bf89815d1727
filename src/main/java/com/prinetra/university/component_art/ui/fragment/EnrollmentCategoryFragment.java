/*
 * Shows one college's enrolment categories for a chosen year and links to that college's plans.
 * onCreateView reads the college bean from the arguments and wires the list, the pull-to-refresh
 * and the year dropdown. It then asks ArtApi.getScoreYears for the available years; once they
 * arrive, the dropdown is filled and loadScores fetches the categories. loadScores is the one path
 * that refills the scores field and the list, whether it is started by the years response, a
 * refresh or a new year pick, and it always reads the year from the dropdown's current selection.
 */
package com.prinetra.university.component_art.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.databinding.ViewDataBinding;

import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.interfaces.OnSelectedListener;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.component_art.R;
import com.prinetra.university.component_art.bean.ArtBatchBean;
import com.prinetra.university.component_art.bean.ArtCollegeScore;
import com.prinetra.university.component_art.g.EnrollmentCategoryFragmentBinding;
import com.prinetra.university.component_art.g.ItemEnrollmentCategoryBinding;
import com.prinetra.university.component_art.http.ArtApi;
import com.prinetra.university.component_art.ui.activity.ArtPlanActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A college's enrolment categories (招生类别): for the year chosen (the latest first), each
 * category's batch, admitted number, highest and lowest score and lowest rank. 招生计划 opens the
 * college's plans.
 */
public class EnrollmentCategoryFragment extends Fragment {
    /**
     * Argument keys shared with createArgs.
     */
    private static final String CATALOG = "catalog";
    private static final String PICI = "pici";
    private static final String COLLEGE = "college";
    /**
     * Rows of the last loadScores response, cleared and refilled on each success.
     */
    private final List<ArtCollegeScore> scores = new ArrayList<>();
    private EnrollmentCategoryFragmentBinding binding;
    private ArtBatchBean.CollegeListBean college;

    /**
     * The college must be a Serializable bean. It is the only argument onCreateView reads back,
     * and every request uses its college code.
     */
    public static Bundle createArgs(String catalog, String pici, ArtBatchBean.CollegeListBean college) {
        Bundle bundle = new Bundle();
        bundle.putString(CATALOG, catalog);
        bundle.putString(PICI, pici);
        bundle.putSerializable(COLLEGE, college);
        return bundle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = EnrollmentCategoryFragmentBinding.inflate(inflater, container, false);
        // requireArguments throws IllegalStateException if the fragment has no arguments. A bundle
        // without the college key gives null here, and the first college.getCollege_code call then
        // fails.
        college = (ArtBatchBean.CollegeListBean) requireArguments().getSerializable(COLLEGE);
        binding.setCollegeListBean(college);
        binding.setClickHandler(new ViewClickListener() {
            @Override
            public void onClick(View view) {
                // Passes an empty catalog and pici, so ArtPlanActivity falls back to its fixed
                // title and requests plans by college code alone.
                ArtPlanActivity.goHere(getActivity(), "", "", college.getCollege_code());
            }
        });
        binding.recyclerViewEnrollmentCategory.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseListAdapter adapter = new BaseListAdapter();
        adapter.setLayout(R.layout.art_item_enrollment_category);
        adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BaseListAdapter.BindingHolder createHolder() {
                return new BaseListAdapter.BindingHolder() {
                    private ItemEnrollmentCategoryBinding itemBinding;

                    @Override
                    public void initBinding(ViewDataBinding viewDataBinding) {
                        itemBinding = (ItemEnrollmentCategoryBinding) viewDataBinding;
                    }

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        itemBinding.setScore((ArtCollegeScore) item.getData());
                    }
                };
            }
        });
        binding.recyclerViewEnrollmentCategory.setAdapter(adapter);
        // Only pull-to-refresh is used: loadScores gets the whole list in one request with no page
        // parameter.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadScores();
            }
        });
        binding.yearScoreDrop.setOnSelectedListener(new OnSelectedListener() {
            @Override
            public void onSelected(AdapterView<?> parent, int position) {
                // Reloads with the new year, which loadScores reads from the dropdown itself.
                loadScores();
            }
        });
        // Applies the college bean to the views before the fragment's view is returned, rather
        // than waiting for the next binding pass.
        binding.executePendingBindings();
        ArtApi.getScoreYears(this, college.getCollege_code(), new SimpleResponseCallback<BaseBean<List<String>>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<String>>> response) {
                super.onSimpleSuccess(response);
                // Each year string becomes both the id and the name, so the id that loadScores
                // sends is the year text itself.
                List<IdAndName> years = new ArrayList<>();
                if (response.body().getExtraData() != null) {
                    for (String year : response.body().getExtraData()) {
                        years.add(new IdAndName(year, year));
                    }
                }
                binding.yearScoreDrop.setData(years);
                // When there are years, the first entry's name is shown as the dropdown text; when
                // there are none, the dropdown is left without text.
                if (!years.isEmpty()) {
                    binding.yearScoreDrop.setValueText(years.get(0).getName());
                }
                // The first category load waits for the years response, so its request can carry a
                // selected year.
                loadScores();
            }
        });
        return binding.getRoot();
    }

    private void loadScores() {
        // A null selection is sent as an empty year string.
        IdAndName year = binding.yearScoreDrop.getSelectValue();
        ArtApi.getCollegeScores(this, college.getCollege_code(), year == null ? "" : year.getId(), new SimpleResponseCallback<BaseBean<List<ArtCollegeScore>>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<ArtCollegeScore>>> response) {
                super.onSimpleSuccess(response);
                scores.clear();
                if (response.body().getExtraData() != null) {
                    scores.addAll(response.body().getExtraData());
                }
                // The binding's batchName variable receives the number of rows loaded, as text;
                // for example, three categories give "3".
                binding.setBatchName(String.valueOf(scores.size()));
                binding.executePendingBindings();
                ((BaseListAdapter) binding.recyclerViewEnrollmentCategory.getAdapter()).setList(ListItem.ofList(scores));
                binding.recyclerViewEnrollmentCategory.getAdapter().notifyDataSetChanged();
                // Stops the pull-to-refresh indicator once the new rows are in place.
                binding.refreshLayout.finishRefresh();
            }
        });
    }
}
