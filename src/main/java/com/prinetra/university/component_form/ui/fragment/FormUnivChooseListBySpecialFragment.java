/*
 * Shows a paged list of universities inside a parent fragment, in one of two modes: a
 * recommendation list when a ProbClassify is supplied, and the full list otherwise. newInstance
 * stores its arguments in a static Data entry keyed by an int id and returns a Bundle holding only
 * that id, and initViews later copies that entry into the fragment's own Data. Every load goes
 * through requestData, which runs only while needRefresh is true and then clears it, so repeated
 * visibility callbacks do not stack requests. The presenter answers through showUnivInfoPage or
 * onGetAllUnivListFailure, and bindUnivList fills the adapter, the refresh layout and the parent's
 * counts.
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
import com.prinetra.university.component_form.ui.adapter.FormUnivChooseBySpecialAdapter;
import com.prinetra.university.component_form.ui.clear.FormUnivChooseBySpecialPresenter;
import com.prinetra.university.component_form.ui.view.FormUnivListView;
import com.prinetra.university.component_form.ui.view.SelectionRangeView;
import com.prinetra.university.component_form.ui.view.UnivInfoPageView;
import com.prinetra.university.util.CommonUtils;
import com.prinetra.university.view.ConditionScreenWindow;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FormUnivChooseListBySpecialFragment extends BaseMvpFragment<UnivInfoPageView, FormUnivChooseBySpecialPresenter>
        implements UnivInfoPageView {
    private static final String TAG = "FormUnivChooseAllFragment";

    /**
     * Holds the arguments passed from newInstance to initViews. The static cache maps each id to
     * one shared instance, so a later newInstance with the same id overwrites what an earlier call
     * stored.
     */
    public static class Data implements Serializable {
        private static Map<Integer, FormUnivChooseListBySpecialFragment.Data> cache = new HashMap<>();
        ReportBean reportBean;
        String category;
        Univ worstScore;
        String batch;
        int sortIndex;
        ProbClassify probClassify;
        boolean univTagListFeelGood;

        /**
         * The first lookup for an id creates and stores an empty Data, so this never returns null
         * even if newInstance was not called for that id. Such an entry has null, zero and false
         * fields, and a null probClassify puts the fragment in all-universities mode.
         */
        public static FormUnivChooseListBySpecialFragment.Data getById(int id) {
            if (!FormUnivChooseListBySpecialFragment.Data.cache.containsKey(id)) {
                FormUnivChooseListBySpecialFragment.Data.cache.put(id, new FormUnivChooseListBySpecialFragment.Data());
            }
            return FormUnivChooseListBySpecialFragment.Data.cache.get(id);
        }

    }

    /**
     * The fragment's own Data, a separate object from the cached entry, so setFlagAndReload
     * changes only this instance.
     */
    private Data data = new Data();

    private FormFragmentUnivChooseListBinding binding;

    /**
     * Only the id travels in the Bundle, while every other value is written into the cached Data
     * for that id. This must run before the fragment's initViews reads that entry.
     */
    public static Bundle newInstance(int id,
                                     ReportBean bean,
                                     String category,
                                     Univ worstScore,
                                     String batch,
                                     int sortIndex,
                                     ProbClassify probClassify,
                                     boolean isUnivTagListFeelGood) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        fillData(FormUnivChooseListBySpecialFragment.Data.getById(id), bean, category, worstScore, batch, sortIndex, probClassify, isUnivTagListFeelGood);
        return args;
    }

    /**
     * Shared by newInstance and copyData, so the cached entry and the fragment's own Data both get
     * each reference field through the same deepCopySerializable step.
     */
    private static void fillData(FormUnivChooseListBySpecialFragment.Data data, ReportBean bean,
                                 String category,
                                 Univ worstScore,
                                 String batch,
                                 int sortIndex,
                                 ProbClassify probClassify,
                                 boolean isUnivTagListFeelGood) {
        data.reportBean = CommonUtils.deepCopySerializable(bean);
        data.category = CommonUtils.deepCopySerializable(category);
        data.worstScore = CommonUtils.deepCopySerializable(worstScore);
        data.batch = CommonUtils.deepCopySerializable(batch);
        data.sortIndex = sortIndex;
        data.probClassify = CommonUtils.deepCopySerializable(probClassify);
        data.univTagListFeelGood = isUnivTagListFeelGood;
    }


    private static void copyData(FormUnivChooseListBySpecialFragment.Data dest, FormUnivChooseListBySpecialFragment.Data src) {
        fillData(dest, src.reportBean, src.category, src.worstScore, src.batch, src.sortIndex, src.probClassify, src.univTagListFeelGood);
    }

    private ConditionScreenWindow conditionWindow;

    @Override
    protected void setDataBinding(View view) {
        binding = (FormFragmentUnivChooseListBinding) getContentViewByBinding(view);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The arguments must be the Bundle built by newInstance, because the id read here selects
        // the cached entry to copy.
        copyData(data, FormUnivChooseListBySpecialFragment.Data.getById(getArguments().getInt("id")));

        // probClassify fixes the mode here. Non-null selects the recommendation row type and the
        // empty state with a button; null selects the plain list and the filter hint.
        FormUnivChooseBySpecialAdapter.setupRecycler(binding.recyclerView, data.probClassify != null ? FormUnivChooseBySpecialAdapter.UIType.ITEM_RECOME : FormUnivChooseBySpecialAdapter.UIType.ITEM_ALL);
        binding.refreshLayout.getTipBar().setBackgroundResource(R.color.color_f7f8f9);
        if (data.probClassify != null) {
            binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
            binding.refreshLayout.setLoad_nodata("据分析，你的分数暂无相关匹配结果，不<br/>知道怎么填？建议预约专家一对一服务。");
            binding.refreshLayout.setLoad_nodata_btn("马上预约1对1");
            binding.refreshLayout.setLoad_nodata_btn_icon_right(R.drawable.arrow_right_white);
            binding.refreshLayout.setLoad_nodata_btn_bg(R.drawable.shape_rectangle_solid_ff710f_corner_8);
            binding.refreshLayout.getTipBtn_empty().setCompoundDrawablePadding(com.prinetra.university.util.UiUtils.getDimensionPixelSize2(R.dimen.dimen_4));
            // In recommendation mode the empty-state button opens VIP validation with fixed
            // arguments and reports the click to the Sensors analytics helper.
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
        // Both gestures set needRefresh first, because requestData ignores calls while it is
        // false. The boolean is forwarded as refresh only to the all-universities load; the
        // recommendation load does not receive it.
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
        ((FormUnivChooseBySpecialAdapter) binding.recyclerView.getAdapter()).setItemClickListener(new ItemClickListener<Univ>() {
            @Override
            public void onClick(Univ univ) {
                if (getActivity() instanceof FormUnivListView) {
                    UnivMajorChosenEvent.chooseUnivBySpecial(getContext(), univ,
                            data.reportBean, data.category, CommonUtils.deepCopySerializable(((FormUnivListView) getActivity()).getUpdateFormList()),
                            data.worstScore, data.sortIndex);
                }
            }
        });
    }

    @Override
    protected void initFragmentData() {
        // Loads at startup only if the page is already marked visible; hidden pages wait for
        // setUserVisibleHint or lazyLoad.
        if (getUserVisibleHint()) {
            requestData(true);
        }
    }


    /**
     * Gate for requestData. It starts true so the first visible callback loads, each request
     * clears it, and only refresh, load-more, setFlagAndReload or a confirmed filter set it again.
     * Example: if initFragmentData, lazyLoad and setUserVisibleHint(true) all fire at startup,
     * only one request is made.
     */
    private boolean needRefresh = true;

    private void requestData(boolean refresh) {
        if (needRefresh) {
            needRefresh = false;
            // Uses the supplied report as the rank when there is one, otherwise the user's
            // selected grade from UserInstance.
            GradeRankBean rank = data.reportBean==null? UserInstance.getInstance().getSelectGrade():data.reportBean;
            if (data.probClassify != null) {
                // The recommendation request sends the ProbClassify type, and univTagListFeelGood
                // as "1" when true or "2" when false.
                presenter.loadRecommendUnivList(this, rank,
                        data.category, data.probClassify.getType(), data.univTagListFeelGood ? "1" : "2");
            } else {
                // Filter choices reach the presenter separately through setConditions; this call
                // passes an empty final argument.
                presenter.loadAllUnivList(this, rank,
                        data.category, refresh, "");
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
        // Loads only once the fragment is added. If the hint arrives earlier, it is only recorded,
        // and initFragmentData checks it later.
        if (isAdded() && isVisibleToUser) {
            requestData(true);
        }
    }


    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_univ_choose_list;
    }

    @Override
    public FormUnivChooseBySpecialPresenter initPresenter() {
        return new FormUnivChooseBySpecialPresenter();
    }


    /**
     * The list is marked stale even while the page is hidden. If it cannot reload now, needRefresh
     * stays true and the next visible callback reloads with the new flag.
     */
    public void setFlagAndReload(boolean flag) {
        data.univTagListFeelGood = flag;
        needRefresh = true;
        if (isAdded() && getUserVisibleHint()) {
            requestData(true);
        }
    }

    public void showConditionWindow() {
        // The window is built on first use and reused afterwards, so its four sections are created
        // once.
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
                            // lists holds one selection list per section, in the order the
                            // sections were added: tag, nature, location, type. Each list is
                            // joined into one value for setConditions, then the gate is re-armed
                            // so the filtered list reloads at once.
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
    public void showUnivInfoPage(CommonInfoListBean<Univ> bean, boolean isRefresh, boolean isEmpty) {
        // The match-remind request runs only in recommendation mode, and only for a load-more page
        // that came back empty with isEmpty set, or for a page with rows while isEmpty is false.
        // Example: a refresh with 0 rows and isEmpty true matches neither case, so it binds at
        // once with isLinJie false.
        if (((isEmpty && !isRefresh && bean.getInfo().size() == 0) || !isEmpty && bean.getInfo().size() != 0) && data.probClassify != null) {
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
                            // isLinJie2 from the response's extra data becomes bindUnivList's
                            // isLinJie argument. A failed remind request shows the list-failure
                            // state instead of binding the page.
                            boolean linJie2 = response.body().getExtraData().isLinJie2();
                            if (linJie2) {
                                bindUnivList(bean, isRefresh, isEmpty, true);
                            } else {
                                bindUnivList(bean, isRefresh, isEmpty, false);
                            }
                        }
                    });
        } else {
            bindUnivList(bean, isRefresh, isEmpty, false);
        }

    }


    /**
     * isEmpty goes to setNoMoreData, so it acts as the end-of-pages signal. finishWithTip receives
     * whether this page had no rows and whether the adapter holds none after setData.
     */
    private void bindUnivList(CommonInfoListBean<Univ> bean, boolean isRefresh, boolean isEmpty, boolean isLinJie) {
        FormUnivChooseBySpecialAdapter adapter = (FormUnivChooseBySpecialAdapter) binding.recyclerView.getAdapter();

        adapter.setData(data.sortIndex, bean.getInfo(), isRefresh, isLinJie,
                data.worstScore, data.batch);
        binding.refreshLayout.setNoMoreData(isEmpty);
        binding.refreshLayout.finishWithTip(bean.getInfo().isEmpty(), adapter.getItemCount() == 0);

        // The chong, wen and bao values from the response are forwarded only when the parent
        // fragment implements SelectionRangeView.
        if (getParentFragment() instanceof SelectionRangeView) {
            ((SelectionRangeView) getParentFragment()).onItemRangeChanged(bean.getChong(), bean.getWen(), bean.getBao());
        }
    }

    @Override
    public void onGetAllUnivListFailure() {
        // showErrorState receives true only when the adapter holds no rows at all.
        binding.refreshLayout.showErrorState(binding.recyclerView.getAdapter().getItemCount() == 0);
    }
}
