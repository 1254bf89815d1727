/*
 * The fragment shows a grid of tabs, a search entry and a list of universities loaded from
 * UnivApi. The filter values it sends are five string fields. They start empty, so the first load
 * is unfiltered, and they are replaced together when the filter window is confirmed, after which
 * the list reloads. The filter window is built on its first opening from the tab grid's menu
 * callback and kept for reuse. The fragment's arguments are passed to the row adapter and copied
 * into the search route, so both see the same mode as this screen.
 */
package com.prinetra.university.component_univ.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.util.UnivUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_univ.adapter.UnivRowAdapter;
import com.prinetra.university.component_univ.adapter.UnivTabAdapter;
import com.prinetra.university.component_univ.api.UnivApi;
import com.prinetra.university.component_univ.databinding.ActivityUnivMainSearchBinding;
import com.prinetra.university.view.ConditionScreenWindow;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;
import com.lzy.okgo.model.Response;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The 找大学 tab: the grid of ways to browse (UnivTabAdapter), the search entry, and the list of
 * universities the server returns for the filter chosen under 筛选. Opened for 查专业线 or 招生计划
 * (a "major" argument), a university opens its major score lines or its plan, in the search too.
 */
public class UnivListFragment extends Fragment {
    private ActivityUnivMainSearchBinding binding;
    private UnivRowAdapter rowAdapter;
    private ConditionScreenWindow filterWindow;
    /**
     * The five filter fields are sent in this order as the list query. They are assigned from the
     * filter sections by position, first section to dq through fifth to level. They live on the
     * fragment, so a recreated view's load reuses the last confirmed values.
     */
    private String dq = "";
    private String fw = "";
    private String zd = "";
    private String schoolType = "";
    private String level = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ActivityUnivMainSearchBinding.inflate(inflater, container, false);
        UnivTabAdapter tabAdapter = new UnivTabAdapter(requireContext());
        // Eight columns in the tab grid.
        binding.rvTab.setLayoutManager(new GridLayoutManager(requireContext(), 8));
        binding.rvTab.setAdapter(tabAdapter);
        tabAdapter.setData(binding.rvTab);
        // The tab adapter calls back here to open the filter window, anchored on the tab grid.
        tabAdapter.setShowMenuCall(new AdapterClick<Void>() {
            @Override
            public void onClick(Void item) {
                showFilterWindow(binding.rvTab);
            }
        });
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComponentParameter parameter = new ComponentParameter("COMPONENT_UNIV", "COMPONENT_UNIV_ACTION_SEARCH");
                // Arguments may be absent; when present, all of them are copied so the search
                // screen gets the same keys.
                if (getArguments() != null) {
                    parameter.bundle.putAll(getArguments());
                }
                ComponentRouter.navigateWithContext(v.getContext(), parameter);
            }
        });
        rowAdapter = new UnivRowAdapter("找大学");
        binding.rvUniv.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvUniv.setAdapter(rowAdapter);
        // The arguments, possibly null, are passed to the adapter before the first load, so rows
        // are set up for the mode when the data arrives.
        rowAdapter.setScorePlanType(getArguments());
        // Loads at each view creation with the current filter fields.
        load();
        return binding.getRoot();
    }

    private void showFilterWindow(View anchor) {
        // Built once and reused, so the confirm listener is attached only once and later opens
        // skip the builder.
        if (filterWindow == null) {
            filterWindow = new ConditionScreenWindow.Builder(anchor.getContext())
                    .addListSection("院校所在地（可多选）", Constants.SCHOOL_LOCATION, new String[][]{{"0", "全国"}}, "", "全国", true)
                    .addListSection("院校类型（可多选）", Constants.SCHOOL_TYPE, new String[][]{{"0", "不限"}}, "", "不限", true)
                    .addGridSection("院校标签（可多选)", Constants.SCHOOL_TAG, new String[][]{{"", "不限"}}, "", "不限", 4, true, false)
                    .addGridSection("院校性质", Constants.SCHOOL_NATURE, new String[][]{{"", "不限"}}, "", "不限", 4, false, false)
                    .addGridSection("办学层次", Constants.SCHOOL_LEVELS, new String[][]{{"", "不限"}}, "", "不限", 4, false, false)
                    .build();
            filterWindow.setOnConfirmListener(new Function1<List<? extends List<? extends Pair<String, Object>>>, Unit>() {
                @Override
                public Unit invoke(List<? extends List<? extends Pair<String, Object>>> lists) {
                    // sections by position, in the order they were added above
                    dq = UnivUtils.ConditionValues.joinValues(lists.get(0));
                    fw = UnivUtils.ConditionValues.joinValues(lists.get(1));
                    zd = UnivUtils.ConditionValues.joinValues(lists.get(2));
                    schoolType = UnivUtils.ConditionValues.joinValues(lists.get(3));
                    level = UnivUtils.ConditionValues.joinValues(lists.get(4));
                    // All five fields are replaced before the reload, so a section left at its
                    // default replaces the earlier value rather than keeping it.
                    load();
                    return null;
                }
            });
        }
        filterWindow.show();
    }

    private void load() {
        // The literal 1 is sent on every request, for the first load and after each filter change.
        UnivApi.getUnivList(this, dq, fw, zd, schoolType, level, 1, new SimpleResponseCallback<BaseBean<List<Univ>>>(getContext()) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                // The base callback runs first, before the list is touched.
                super.onSimpleSuccess(response);
                List<Univ> univs = response.body().getExtraData();
                rowAdapter.setUnivs(univs);
                // A null or empty result shows the empty tip; the adapter still receives the
                // result as is, null included.
                binding.tvEmpty.setVisibility(univs == null || univs.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
