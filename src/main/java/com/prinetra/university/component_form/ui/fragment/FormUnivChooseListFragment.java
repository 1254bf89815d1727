/*
 * Shows a paged list of universities for a parent fragment, either as recommendations when a
 * ProbClassify is given or as the full list otherwise, and turns a row tap into a chooseUniv event
 * carrying this page's context. newInstance parks the arguments, including a university list, in a
 * static Data entry keyed by id, and initViews copies that entry into the fragment's own Data.
 * Loads go through requestData, gated by needRefresh so that overlapping visibility callbacks make
 * a single request. Results come back in showUnivInfoListPage, which may first ask for a match
 * remind before bindUnivList updates the adapter, the refresh layout and the parent's counts.
 */
package com.prinetra.university.component_form.ui.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.CommonInfoListBean;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.MatchRemindBean;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.UnivUtils;
import com.prinetra.university.common_work.util.VipOpenUtil;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.eventbus.UnivMajorChosenEvent;
import com.prinetra.university.component_form.databinding.FormFragmentUnivChooseListBinding;
import com.prinetra.university.component_form.ui.adapter.FormUnivChooseAdapter;
import com.prinetra.university.component_form.ui.clear.FormUnivChooseListPresenter;
import com.prinetra.university.component_form.ui.view.RangeUpdateView;
import com.prinetra.university.component_form.ui.view.UnivInfoListSimpleView;
import com.prinetra.university.util.CommonUtils;
import com.prinetra.university.view.ConditionScreenWindow;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FormUnivChooseListFragment extends BaseMvpFragment<UnivInfoListSimpleView, FormUnivChooseListPresenter> implements UnivInfoListSimpleView {
    private static final String TAG = "FormUnivChooseAllFragment";

    /**
     * Carries the arguments from newInstance to initViews, and univList is passed on to the item
     * click event. The static cache keeps one instance per id.
     */
    public static class Data implements Serializable {
        private static Map<Integer, FormUnivChooseListFragment.Data> cache = new HashMap<>();
        ReportBean reportBean;
        String category;
        ArrayList<Univ> univList;
        Univ worstScore;
        int sortIndex;
        String batch;
        ProbClassify probClassify;
        boolean univTagListFeelGood;

        /**
         * An unknown id gets a fresh empty Data, which is stored and returned, so initViews has
         * something to copy even without a prior newInstance. With probClassify null, the page
         * then runs in all-universities mode.
         */
        public static FormUnivChooseListFragment.Data getById(int id) {
            if (!FormUnivChooseListFragment.Data.cache.containsKey(id)) {
                FormUnivChooseListFragment.Data.cache.put(id, new FormUnivChooseListFragment.Data());
            }
            return FormUnivChooseListFragment.Data.cache.get(id);
        }
    }

    /**
     * A separate object from the cached entry, so setFlagAndReload changes this fragment's flag
     * without touching the cache.
     */
    private Data data = new Data();


    /**
     * Only the id goes into the Bundle; the rest is written into the cached Data for that id, and
     * a later newInstance call with the same id overwrites it.
     */
    public static Bundle newInstance(int id,
                                     ReportBean bean,
                                     String category,
                                     ArrayList<Univ> univList,
                                     Univ worstScore,
                                     int sortIndex,
                                     String batch,
                                     ProbClassify probClassify,
                                     boolean isUnivTagListFeelGood) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        fillData(Data.getById(id), bean, category,univList, worstScore, sortIndex,batch, probClassify, isUnivTagListFeelGood);
        return args;
    }

    /**
     * Used both for the cache entry and, through copyData, for the fragment's own Data, so both
     * pass each reference field, including the university list, through deepCopySerializable in
     * the same way.
     */
    private static void fillData(FormUnivChooseListFragment.Data data, ReportBean bean,
                                 String category,
                                 ArrayList<Univ> univList,
                                 Univ worstScore,
                                 int sortIndex,
                                 String batch,
                                 ProbClassify probClassify,
                                 boolean isUnivTagListFeelGood) {
        data.reportBean = CommonUtils.deepCopySerializable(bean);
        data.category = CommonUtils.deepCopySerializable(category);
        data.univList = CommonUtils.deepCopySerializable(univList);
        data.worstScore = CommonUtils.deepCopySerializable(worstScore);
        data.sortIndex = sortIndex;
        data.batch = CommonUtils.deepCopySerializable(batch);
        data.probClassify = CommonUtils.deepCopySerializable(probClassify);
        data.univTagListFeelGood = isUnivTagListFeelGood;
    }


    private static void copyData(FormUnivChooseListFragment.Data dest, FormUnivChooseListFragment.Data src) {
        fillData(dest, src.reportBean, src.category, src.univList, src.worstScore,src.sortIndex, src.batch,src.probClassify, src.univTagListFeelGood);
    }
    private FormFragmentUnivChooseListBinding binding;
    private ConditionScreenWindow conditionWindow;



    @Override
    protected void setDataBinding(View view) {
        binding = (FormFragmentUnivChooseListBinding) getContentViewByBinding(view);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The arguments must be the Bundle built by newInstance; its id names the cached entry
        // copied here.
        copyData(data, Data.getById(getArguments().getInt("id")));

        // A set probClassify selects the recommendation row type and the empty state with a button
        // below. The major type passed here is always COMMON.
        FormUnivChooseAdapter.setupRecyclerView(binding.recyclerView, KqType.MajorType.COMMON, data.probClassify != null ? FormUnivChooseAdapter.UIType.ITEM_RECOME : FormUnivChooseAdapter.UIType.ITEM_ALL);
        binding.refreshLayout.getTipBar().setBackgroundResource(R.color.color_f7f8f9);
        if (data.probClassify != null) {
            binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
            binding.refreshLayout.setLoad_nodata("据分析，你的分数暂无相关匹配结果，不<br/>知道怎么填？建议预约专家一对一服务。");
            binding.refreshLayout.setLoad_nodata_btn("马上预约1对1");
            binding.refreshLayout.setLoad_nodata_btn_icon_right(R.drawable.arrow_right_white);
            binding.refreshLayout.setLoad_nodata_btn_bg(R.drawable.shape_rectangle_solid_ff710f_corner_8);
            binding.refreshLayout.getTipBtn_empty().setCompoundDrawablePadding(com.prinetra.university.util.UiUtils.getDimensionPixelSize2(R.dimen.dimen_4));
            // The empty-state button opens VIP validation with fixed arguments and then reports
            // the click to the Sensors analytics helper.
            binding.refreshLayout.setTipEmptyOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    VipOpenUtil.openVipValidation(v.getContext(), "010", "模拟填报", null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            binding.refreshLayout.setLoad_nodata("没有相关院校，请重新设置筛选条件");
        }
    }

    @Override
    protected void initListener() {
        // Each gesture re-arms needRefresh before calling requestData, which would otherwise skip.
        // The refresh flag is forwarded to both the recommendation load and the all-universities
        // load.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                needRefresh = true;
                requestData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                needRefresh = true;
                requestData(false);
            }
        });
        ((FormUnivChooseAdapter)binding.recyclerView.getAdapter()).setOnItemClickListener(new ItemClickListener<Univ>() {
            @Override
            public void onClick(Univ univ) {
                UnivMajorChosenEvent.chooseUniv(getContext(),univ, data.reportBean,
                        data.category, data.univList, data.worstScore, data.sortIndex, data.batch);
            }
        });
    }

    @Override
    protected void initFragmentData() {
        // Loads at startup only when the page is already visible; otherwise the visibility
        // callbacks trigger the first load.
        if (getUserVisibleHint()) {
            requestData(true);
        }
    }


    /**
     * Request gate: true at start, cleared by every request, and re-armed by refresh, load-more,
     * setFlagAndReload and filter confirmation. For example, if setUserVisibleHint(true) and
     * lazyLoad both fire after creation, the second call finds it false and does nothing.
     */
    private boolean needRefresh = true;

    private void requestData(boolean refresh) {
        if (needRefresh) {
            needRefresh = false;
            // A supplied report serves as the rank; with none, the user's selected grade is used.
            GradeRankBean rank = data.reportBean==null? UserInstance.getInstance().getSelectGrade():data.reportBean;
            if (data.probClassify != null) {
                // univTagListFeelGood is sent as "1" for true and "2" for false in the
                // recommendation request, along with the refresh flag and the ProbClassify type.
                presenter.loadRecommendUnivList(this, rank,
                        data.category, refresh, data.probClassify.getType(), data.univTagListFeelGood ? "1" : "2");
            } else {
                // The three trailing empty strings are sent as they are; filter choices reach the
                // presenter separately through setConditions.
                presenter.loadAllUnivList(this, rank,
                        data.category, refresh,"","","");
            }
        }
    }


    @Override
    protected void lazyLoad() {
        requestData(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The isAdded check stops a hint received before attachment from loading; in that case
        // initFragmentData makes the first request.
        if (isAdded() && isVisibleToUser) {
            requestData(true);
        }
    }


    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_univ_choose_list;
    }

    @Override
    public FormUnivChooseListPresenter initPresenter() {
        return new FormUnivChooseListPresenter();
    }


    /**
     * Marks the list stale even while hidden, so the next visible callback reloads with the new
     * flag if no reload can happen now.
     */
    public void setFlagAndReload(boolean flag) {
        data.univTagListFeelGood = flag;
        needRefresh = true;
        if (isAdded() && getUserVisibleHint()) {
            requestData(true);
        }
    }

    public void showConditionWindow() {
        // Built once and reused, so later calls only show the existing window.
        if (conditionWindow == null) {
            (conditionWindow = new ConditionScreenWindow.Builder(getContext())
                    .addGridSection("院校标签（可多选)", Constants.KEY_UNIV_TAG,
                            new String[][]{{"", "不限"}}, "", "不限", 4, true, false)
                    .addGridSection("院校性质", Constants.KEY_UNIV_NATURE,
                            new String[][]{{"", "不限"}}, "", "不限", 4, false, false)
                    .addListSection("院校所在地（可多选）", Constants.KEY_UNIV_LOCATION, new String[][]{{"0", "全国"}}, "", "全国", true)
                    .addListSection("院校类型（可多选）", Constants.KEY_UNIV_TYPE, new String[][]{{"0", "不限"}}, "", "不限", true)
                    .build())
                    .setOnConfirmListener(new Function1<List<? extends List<? extends Pair<String, Object>>>, Unit>() {
                        @Override
                        public Unit invoke(List<? extends List<? extends Pair<String, Object>>> lists) {
                            // The four selection lists arrive in section order: tag, nature,
                            // location, type. Each is joined and given to the presenter, then the
                            // gate is re-armed so the list reloads with the new filters.
                            presenter.setConditions(UnivUtils.ConditionValues.joinValues(lists.get(0)),
                                    UnivUtils.ConditionValues.joinValues(lists.get(1)),
                                    UnivUtils.ConditionValues.joinValues(lists.get(2)),
                                    UnivUtils.ConditionValues.joinValues(lists.get(3)));
                            needRefresh = true;
                            requestData(true);
                            return null;
                        }
                    });
        }
        conditionWindow.show();
    }


    @Override
    public void showUnivInfoListPage(CommonInfoListBean<Univ> bean, boolean isRefresh) {
        // The match remind is fetched before binding only in recommendation mode, and only when a
        // load-more page comes back with no rows. Every other result binds at once with isLinJie
        // false. Example: a refresh with 0 rows skips the remind request.
        if (!isRefresh && bean.getInfo().size() == 0 && data.probClassify != null) {
            GradeRankBean rank = data.reportBean==null? UserInstance.getInstance().getSelectGrade():data.reportBean;
            ApiRequests.getMatchRemindByGrade(getContext(), data.category,
                    rank, new SimpleResponseCallback<BaseBean<MatchRemindBean>>(this) {
                        @Override
                        public void onSimpleError(Response<BaseBean<MatchRemindBean>> response) {
                            super.onSimpleError(response);
                            onGetAllUnivListFailure();

                        }

                        @Override
                        public void onSimpleSuccess(Response<BaseBean<MatchRemindBean>> response) {
                            super.onSimpleSuccess(response);
                            // The remind's isLinJie2 flag decides the isLinJie argument. If the
                            // remind request fails, the page is not bound and the failure state is
                            // shown instead.
                            boolean linJie2 = response.body().getExtraData().isLinJie2();
                            if (linJie2) {
                                bindUnivList(bean, isRefresh,  true);
                            } else {
                                bindUnivList(bean, isRefresh, false);
                            }
                        }
                    });
        } else {
            bindUnivList(bean, isRefresh, false);
        }

    }

    /**
     * Passes the rows to updateData, then tells finishWithTip whether this page was empty and
     * whether the adapter is now empty. No no-more-data flag is set in this method.
     */
    private void bindUnivList(CommonInfoListBean<Univ> bean, boolean isRefresh, boolean isLinJie) {
        FormUnivChooseAdapter adapter = (FormUnivChooseAdapter) binding.recyclerView.getAdapter();
        adapter.updateData(bean.getInfo(), isRefresh, isLinJie);
        binding.refreshLayout.finishWithTip(bean.getInfo().isEmpty(), adapter.getItemCount() == 0);
        // The chong, wen and bao counts go to the parent only when it implements RangeUpdateView.
        if (getParentFragment() instanceof RangeUpdateView) {
            ((RangeUpdateView) getParentFragment()).onItemRangeChanged(bean.getChong(), bean.getWen(), bean.getBao());
        }
    }

    @Override
    public void onGetAllUnivListFailure() {
        // showErrorState receives true only when the adapter holds no rows.
        binding.refreshLayout.showErrorState(binding.recyclerView.getAdapter().getItemCount() == 0);
    }
}
