/*
 * Shows a paged, refreshable list of universities by major group, either as a plain filtered list
 * or, when a ProbClassify is set, as a recommendation list, and lets the user pick an item via
 * UnivMajorChosenEvent.chooseUnivByGroup. newArguments stores the launch parameters in a static
 * Data registry entry keyed by id and puts that entry in the Bundle; initViews copies it into the
 * fragment's own Data. loadData is gated by needLoad and calls the presenter, which answers
 * through showUnivInfoList or onGetAllUnivListFailure. For some recommendation results, a
 * match-remind request decides whether showList renders items in the adjacent (linJie) style.
 * Refresh, load-more, filter confirmation, reload and becoming visible each set needLoad or rely
 * on it before loading.
 */
package com.prinetra.university.component_form.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.UnivUtils;
import com.prinetra.university.common_work.util.VipOpenUtil;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.eventbus.UnivMajorChosenEvent;
import com.prinetra.university.component_form.databinding.FormFragmentUnivChooseListBinding;
import com.prinetra.university.component_form.ui.adapter.FormUnivChooseAdapter;
import com.prinetra.university.component_form.ui.clear.UnivChooseListByGroupPresenter;
import com.prinetra.university.component_form.ui.view.UnivInfoListView;
import com.prinetra.university.component_form.ui.view.RangeChangeFormView;
import com.prinetra.university.util.DeepCopyUtils;
import com.prinetra.university.view.ConditionScreenWindow;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FormUnivChooseListByGroupFragment extends BaseMvpFragment<UnivInfoListView, UnivChooseListByGroupPresenter> implements UnivInfoListView {
    private static final String TAG = "FormUnivChooseAllFragment";

    /**
     * Built on the first showConditionWindow call and reused afterwards, so the same window
     * instance is shown each time.
     */
    private ConditionScreenWindow conditionWindow;
    private FormFragmentUnivChooseListBinding binding;

    /**
     * The fragment's private working copy, filled in initViews by copyData; reload changes linJie
     * here only, not in the registry entry.
     */
    private Data data = new Data();

    /**
     * loadData clears this before calling the presenter, so repeated visibility callbacks send no
     * extra request until something sets it true again.
     */
    private boolean needLoad = true;//data数据是否改变了,需要重新加载

    /**
     * Holds everything this list needs between newArguments and initViews. The Bundle carries the
     * int id and the registry entry itself, so the payload survives a recreated fragment.
     */
    public static class Data implements Serializable {
        /**
         * Static, so it is shared by all fragment instances; a second newArguments call with the
         * same id refills the same Data object instead of creating a new one.
         */
        private static Map<Integer, Data> instances = new HashMap<>();

        ReportBean reportBean;
        String queryParam;
        ArrayList<Univ> univList;
        Univ univ;
        /**
         * Not used for loading; only passed on unchanged to chooseUnivByGroup on item click.
         */
        int index;
        String extraParam;
        ProbClassify probClassify;
        /**
         * Sent to loadRecommendList as "1" when true and "2" when false.
         */
        boolean linJie;

        public static Data getOrCreate(int id) {
            // A first lookup for an id creates an empty Data: null references, index 0, linJie
            // false.
            if (!instances.containsKey(id)) {
                instances.put(id, new Data());
            }
            return instances.get(id);
        }
    }

    /**
     * "id" and the matching registry entry go into the Bundle. initViews reads the entry from the
     * Bundle and falls back to the registry for the same id.
     */
    public static Bundle newArguments(int id, ReportBean reportBean, String queryParam, ArrayList<Univ> univList, Univ univ, int index, String extraParam, ProbClassify probClassify, boolean linJie) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);

        // getOrCreate then fillData means the same id always maps to one registry object, whose
        // fields are overwritten by the latest call.
        Data data = Data.getOrCreate(id);
        fillData(data, reportBean, queryParam, univList, univ, index, extraParam, probClassify, linJie);
        bundle.putSerializable("data", data);

        return bundle;
    }

    private void showList(CommonInfoListBean<Univ> bean, boolean isAppend, boolean enableLoadMore, boolean isLinJie) {
        FormUnivChooseAdapter adapter = (FormUnivChooseAdapter) binding.recyclerView.getAdapter();
        // isLinJie comes from the match-remind result in showUnivInfoList, or is false when that
        // request was not needed.
        adapter.updateData(bean.getInfo(), isAppend, isLinJie);
        binding.refreshLayout.setEnableLoadMore(enableLoadMore);
        // The first flag is whether this page was empty, the second whether the whole list is;
        // e.g. an empty load-more page after 20 items gives true and false.
        binding.refreshLayout.finishWithTip(bean.getInfo().isEmpty(), adapter.getItemCount() == 0);//设置成空界面

        // Only a parent implementing RangeChangeFormView receives the chong, wen and bao values
        // from the response; other parents get nothing.
        if (getParentFragment() instanceof RangeChangeFormView) {
            ((RangeChangeFormView) getParentFragment()).onItemRangeChanged(bean.getChong(), bean.getWen(), bean.getBao());
        }
    }

    /**
     * index and linJie are plain values and are assigned directly; every other field goes through
     * DeepCopyUtils.deepCopySerializable.
     */
    private static void fillData(Data data, ReportBean reportBean, String queryParam, ArrayList<Univ> univList, Univ univ, int index, String extraParam, ProbClassify probClassify, boolean linJie) {
        data.reportBean = DeepCopyUtils.deepCopySerializable(reportBean);
        data.queryParam = DeepCopyUtils.deepCopySerializable(queryParam);
        data.univList = DeepCopyUtils.deepCopySerializable(univList);
        data.univ = DeepCopyUtils.deepCopySerializable(univ);
        data.index = index;
        data.extraParam = DeepCopyUtils.deepCopySerializable(extraParam);
        data.probClassify = DeepCopyUtils.deepCopySerializable(probClassify);
        data.linJie = linJie;
    }

    /**
     * Reuses fillData, so the target receives values copied from the source's fields rather than
     * the source's own objects.
     */
    private static void copyData(Data target, Data source) {
        fillData(target, source.reportBean, source.queryParam, source.univList, source.univ, source.index, source.extraParam, source.probClassify, source.linJie);
    }

    /**
     * needRefresh only reaches the plain-list path; the recommendation path does not take it.
     */
    private void loadData(boolean needRefresh) {
        if (!needLoad) {
            return;
        }
        needLoad = false;

        //获取高考年份和学生分数信息
        GradeRankBean gradeBean = data.reportBean != null ? data.reportBean : UserInstance.getInstance().getSelectGrade();
        // An explicit reportBean takes precedence over the user's selected grade; a non-null
        // probClassify selects the recommendation request, otherwise the filtered plain list is
        // requested.
        if (data.probClassify != null) {
            presenter.loadRecommendList(this, gradeBean, data.queryParam, data.probClassify.getType(), data.linJie ? "1" : "2");
        } else {
            presenter.loadList(this, gradeBean, data.queryParam, needRefresh, "");
        }
    }

    @Override
    public UnivChooseListByGroupPresenter initPresenter() {
        return new UnivChooseListByGroupPresenter();
    }

    /**
     * Loads at once only when attached and visible; otherwise needLoad stays true and the next
     * setUserVisibleHint(true), initFragmentData or lazyLoad call performs the fetch.
     */
    public void reload(boolean isLinJie) {
        data.linJie = isLinJie;
        needLoad = true;
        if (isAdded() && getUserVisibleHint()) {
            loadData(true);
        }
    }

    public void showConditionWindow() {
        if (conditionWindow == null) {
            (conditionWindow = new ConditionScreenWindow.Builder(getContext())
                    .addGridSection("院校标签（可多选)", Constants.UNIV_TAG, new String[][]{{"", "不限"}}, "", "不限", 4, true, false)
                    .addGridSection("院校性质", Constants.UNIV_NATURE, new String[][]{{"", "不限"}}, "", "不限", 4, false, false)
                    .addListSection("院校所在地（可多选）", Constants.UNIV_LOCATION, new String[][]{{"0", "全国"}}, "", "全国", true)
                    .addListSection("院校类型（可多选）", Constants.UNIV_TYPE, new String[][]{{"0", "不限"}}, "", "不限", true)
                    .build())

                    .setOnConfirmListener(new Function1<List<? extends List<? extends Pair<String, Object>>>, Unit>() {
                        @Override
                        public Unit invoke(List<? extends List<? extends Pair<String, Object>>> conditions) {
                            // The order of the four builder sections sets the indexes: 0 is the
                            // tag grid, 1 the nature grid, 2 the location list and 3 the type
                            // list, which are passed to setConditions in that order.
                            presenter.setConditions(UnivUtils.ConditionValues.joinValues(conditions.get(0)), UnivUtils.ConditionValues.joinValues(conditions.get(1)), UnivUtils.ConditionValues.joinValues(conditions.get(2)), UnivUtils.ConditionValues.joinValues(conditions.get(3)));
                            // Forcing needLoad makes sure the new conditions are fetched even if a
                            // load already ran.
                            needLoad = true;
                            loadData(true);

                            return null;
                        }
                    });
        }
        conditionWindow.show();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_univ_choose_list;
    }

    @Override
    public void showUnivInfoList(CommonInfoListBean<Univ> univInfolList, boolean isAppend, boolean enableLoadMore) {
        //推荐列表下，根据返回结果判断是否需要查询邻界状态
        boolean linjie = (enableLoadMore && !isAppend && univInfolList.getInfo().size() == 0 ||
                !enableLoadMore && univInfolList.getInfo().size() != 0
        ) && data.probClassify != null;

        // True only for a recommendation list in two cases. The first is a first page (isAppend
        // false) that came back empty while load-more stays enabled, e.g. 0 items with
        // enableLoadMore true. The second is a result that has items and disables load-more, e.g.
        // 12 items with enableLoadMore false.
        if (linjie) {
            GradeRankBean gradeBean = data.reportBean != null ? data.reportBean : UserInstance.getInstance().getSelectGrade();
            // Uses the same queryParam and grade fallback as loadData, so the remind check matches
            // the list that was just requested.
            ApiRequests.getMatchRemindByGrade(getContext(), data.queryParam, gradeBean, new SimpleResponseCallback<BaseBean<MatchRemindBean>>(this) {
                @Override
                public void onSimpleError(Response<BaseBean<MatchRemindBean>> response) {
                    super.onSimpleError(response);

                    // If the remind request fails, the already received list is not shown; the
                    // error state is shown instead.
                    onGetAllUnivListFailure();
                }

                @Override
                public void onSimpleSuccess(Response<BaseBean<MatchRemindBean>> response) {
                    super.onSimpleSuccess(response);

                    //是否需要显示邻界界面
                    if (response.body().getExtraData().isLinJie2()) {
                        // The linJie2 flag from the response only changes how the adapter renders
                        // the items; the data, paging and empty-state handling stay the same.
                        showList(univInfolList, isAppend, enableLoadMore, true);
                    } else {
                        showList(univInfolList, isAppend, enableLoadMore, false);
                    }
                }
            });
        } else {
            showList(univInfolList, isAppend, enableLoadMore, false);
        }
    }

    @Override
    protected void initFragmentData() {
        // Hidden pages skip this; their first load happens in setUserVisibleHint or lazyLoad,
        // because needLoad is still true.
        if (getUserVisibleHint()) {
            loadData(true);
        }
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Without resetting needLoad, loadData would return at once after the first load
                // and the pull would never reach the presenter.
                needLoad = true;

                loadData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                needLoad = true;

                // false asks the presenter for the next page rather than a reload of the first.
                loadData(false);
            }
        });

        FormUnivChooseAdapter adapter = (FormUnivChooseAdapter) binding.recyclerView.getAdapter();
        adapter.setOnItemClickListener(new ItemClickListener<Univ>() {
            @Override
            public void onClick(Univ bean) {
                //没有专业组代码时不传入专业组
                if (TextUtils.isEmpty(bean.getMajor_group_code())) {
                    // An empty major group code sends null as the group argument, so only the
                    // university is chosen.
                    UnivMajorChosenEvent.chooseUnivByGroup(getContext(), bean, null, data.reportBean, data.queryParam, data.univList, data.univ, data.index, data.extraParam);
                } else {
                    //点击学校
                    UnivMajorChosenEvent.chooseUnivByGroup(getContext(), bean, bean, data.reportBean, data.queryParam, data.univList, data.univ, data.index, data.extraParam);
                }
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The entry carried in the Bundle is preferred; the registry lookup by id is used only
        // when the Bundle has none.
        Data data = (Data) getArguments().getSerializable("data");
        if (data == null) {
            data = Data.getOrCreate(getArguments().getInt("id"));
        }
        copyData(this.data, data);

        // The recommendation item layout is used when probClassify is set, and the full-list
        // layout otherwise.
        FormUnivChooseAdapter.setupRecyclerView(binding.recyclerView, KqType.MajorType.MAJOR_GROUP,
                this.data.probClassify != null ? FormUnivChooseAdapter.UIType.ITEM_RECOME : FormUnivChooseAdapter.UIType.ITEM_ALL);

        //设置空数据提示界面样式
        binding.refreshLayout.getTipBar().setBackgroundResource(R.color.color_f7f8f9);
        // A recommendation list gets an empty state with an action button that opens VIP
        // validation; the plain list only shows a hint to change the filters.
        if (this.data.probClassify != null) {
            binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
            binding.refreshLayout.setLoad_nodata("据分析，你的分数暂无相关匹配结果，不<br/>知道怎么填？建议预约专家一对一服务。");
            binding.refreshLayout.setLoad_nodata_btn("马上预约1对1");
            binding.refreshLayout.setLoad_nodata_btn_icon_right(R.drawable.arrow_right_white);
            binding.refreshLayout.setLoad_nodata_btn_bg(R.drawable.shape_rectangle_solid_ff710f_corner_8);
            binding.refreshLayout.getTipBtn_empty().setCompoundDrawablePadding(CommonUtils.getDimensionPixelSize2(R.dimen.dimen_4));
            binding.refreshLayout.setTipEmptyOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VipOpenUtil.openVipValidation(v.getContext(), "010", "模拟填报", null);
                }
            });
        } else {
            binding.refreshLayout.setLoad_nodata("没有相关院校，请重新设置筛选条件");
        }
    }

    @Override
    protected void lazyLoad() {
        // Still passes through the needLoad gate, so this does nothing if a visibility callback
        // has already loaded.
        loadData(true);
    }

    @Override
    public void onGetAllUnivListFailure() {
        // Shown as a full error state only when the adapter holds no items, so a failed load-more
        // keeps the existing rows visible.
        binding.refreshLayout.showErrorState(binding.recyclerView.getAdapter().getItemCount() == 0);
    }

    @Override
    protected void setDataBinding(View view) {
        binding = (FormFragmentUnivChooseListBinding) getContentViewByBinding(view);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The isAdded check delays loading until the fragment is attached, because binding and
        // presenter are set up only during view creation.
        if (isAdded() && isVisibleToUser) {
            loadData(true);
        }
    }
}
