/*
 * Shows a paged, filterable list of universities that offer one major, in one of two modes chosen
 * by the IS_SPRING argument. Each mode has its own filter bar, request and empty-state text.
 * onCreateView reads the arguments and builds the view once and caches it. initView then wires the
 * list, footer, filters and refresh layout, and reloadList starts the first request. Every filter
 * change and every pull-to-refresh goes through reloadList, which clears the university list and
 * resets page to 1 before calling loadData. Load-more calls loadData directly, so page keeps
 * advancing, and the callback appends each page to the same Vector the adapter displays.
 */
package com.prinetra.university.component_major.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.BaseFragment;
import com.prinetra.university.common_work.adapter.UnivAdapter;
import com.prinetra.university.common_work.bean.CommonMultiBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.component_major.R;
import com.prinetra.university.component_major.R2;
import com.prinetra.university.component_major.api.MajorApi;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.EventTracker;
import com.prinetra.university.view.CommonDropDownMultiBtn;
import com.prinetra.university.view.DropDownMultiBtn;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class MajorSchFragment extends BaseFragment {
    private static final String TAG = "MajorSchFragment";

    @BindView(R2.id.provinceDropMultiBtn)
    DropDownMultiBtn provinceDropMultiBtn;
    @BindView(R2.id.schLxDropMultiBtn)
    DropDownMultiBtn schLxDropMultiBtn;
    @BindView(R2.id.majorSchList)
    ListView majorSchList;
    @BindView(R2.id.refresh_view)
    HTSmartRefreshLayout refresh_view;
    @BindView(R2.id.tipBar)
    View tipBar;

    /**
     * Wraps the list footer bar, which is shown once a regular-mode load returns no further rows.
     */
    private PtrBottomViewHolder ptrBottomHolder;
    private List<String> selectedProvinces;
    private List<String> selectedSchTypes;
    /**
     * 1-based number of the next page to request. It is incremented after each successful
     * response.
     */
    private int page = 1;

    /**
     * The adapter holds this same instance, so appending here and then notifying the adapter
     * updates the list on screen.
     */
    private Vector<Univ> univList;
    private UnivAdapter adapter;
    private String majorCode;
    private String majorName;
    private boolean isSpring;

    @BindView(R2.id.layout_condition_spring)
    View layout_condition_spring;
    @BindView(R2.id.multiBtn_loc)
    CommonDropDownMultiBtn multiBtnLoc;
    @BindView(R2.id.multiBtn_type)
    CommonDropDownMultiBtn multiBtnType;
    @BindView(R2.id.layout_condition)
    View layout_condition;

    private void loadData() {
        SimpleResponseCallback<BaseBean<List<Univ>>> callback = new SimpleResponseCallback<BaseBean<List<Univ>>>(getActivity()) {

            @Override
            public void onSimpleError(com.lzy.okgo.model.Response<BaseBean<List<Univ>>> response) {
                super.onSimpleError(response);
                // Passes true only when nothing has been loaded yet, which tells the refresh
                // layout whether the failure left the list empty.
                refresh_view.showErrorState(univList.size() == 0);
            }

            @Override
            public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<List<Univ>>> response) {
                super.onSimpleSuccess(response);

                // Advances even when the page comes back empty. Example: page 1 returns 20 rows,
                // so page becomes 2 and the list holds 20. If page 2 is empty, page becomes 3,
                // nothing is added and hasNoMoreData is true.
                page++;

                List<Univ> datas = response.body().getExtraData();

                // A null body list is treated like an empty page: nothing is appended, but it
                // still counts as no more data.
                if (datas != null) univList.addAll(datas);
                adapter.notifyDataSetChanged();
                boolean hasNoMoreData = datas == null || datas.isEmpty();

                // The footer bar appears only in regular mode; spring mode relies on finishWithTip
                // alone.
                if (!isSpring && hasNoMoreData) {
                    ptrBottomHolder.ptrBottomBar.setVisibility(View.VISIBLE);
                }

                // Tells the refresh layout whether paging has ended and whether the whole list is
                // empty.
                refresh_view.finishWithTip(hasNoMoreData, univList.size() == 0);
            }
        };
        // Spring mode sends the ids selected in the two common drop-down buttons, each joined with
        // commas. Regular mode sends the province and school-type strings through joinParams. Both
        // calls pass the user's KQ and WL values and the current page, but their parameter order
        // differs.
        if (isSpring) {

            List<CommonMultiBean> locations = multiBtnLoc.getSelectMultiBeans();
            List<CommonMultiBean> types = multiBtnType.getSelectMultiBeans();


            MajorApi.Companion.getSpringMajorUnivList(getActivity()
                    , majorCode
                    , ApiRequests.joinConverted(locations, CommonMultiBean::getId, ",", true)
                    , ApiRequests.joinConverted(types, CommonMultiBean::getId, ",", true)
                    , UserInstance.getInstance().getKQ()
                    , UserInstance.getInstance().getWL()
                    , page
                    , majorName, callback);
        } else {
            MajorApi.Companion.getMajorUnivList(getActivity()
                    , majorCode
                    , majorName
                    , MajorApi.Companion.joinParams(selectedProvinces)
                    , MajorApi.Companion.joinParams(selectedSchTypes)
                    , UserInstance.getInstance().getKQ()
                    , UserInstance.getInstance().getWL()
                    , page, callback);
        }

    }

    /**
     * Holds the footer bar bound from the inflated footer view, so the fragment can show or hide
     * it.
     */
    static class PtrBottomViewHolder {
        @BindView(R2.id.ptrBottomBar)
        LinearLayout ptrBottomBar;

        PtrBottomViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Cached across onCreateView calls, so the list, adapter and loaded data survive the view
     * being requested again.
     */
    private View rootView;
    /**
     * Set just before initView, which otherwise returns early and skips all binding.
     */
    private boolean viewCreated;

    /**
     * Returns only the arguments Bundle, not a fragment, so the caller must attach it as
     * arguments. Its keys must match the ones onCreateView reads.
     */
    public static Bundle newInstance(String majorCode, String majorName, boolean isSpring) {
        Bundle bundle = new Bundle();
        bundle.putString("major_code", majorCode);
        bundle.putString("major_name", majorName);
        bundle.putBoolean("IS_SPRING", isSpring);
        return bundle;
    }

    private void reloadList() {
        // The list is emptied and the footer hidden before page returns to 1. The next load then
        // starts a fresh result set rather than appending to the old one.
        univList.clear();
        adapter.notifyDataSetInvalidated();
        ptrBottomHolder.ptrBottomBar.setVisibility(View.GONE);
        page = 1;
        loadData();
    }

    private void initListener() {
        majorSchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Item clicks open a university only in regular mode; in spring mode they do
                // nothing.
                if (!isSpring) {
                    // The navigation callback is queued first and a login rule is added last, then
                    // the chain executes; navigation happens only inside that callback.
                    SingleCall.getDefault()
                            .addFirst(new ValidCallback() {
                                @Override
                                public void call() {
                                    // Skips navigation when the fragment's visible flag is false
                                    // at the time the callback runs.
                                    if (!visible) {
                                        return;
                                    }
                                    Univ univ = null;
                                    // Guards against the footer row, which follows the data rows.
                                    // Example: with 10 universities the footer sits at position
                                    // 10, and the check 9 >= 10 fails, so univ stays null and
                                    // nothing opens.
                                    if ((adapter.getCount() - 1) >= i) {
                                        univ = (Univ) adapter.getItem(i);
                                    }
                                    if (univ != null) {
                                        DialogUtils.logDebug(TAG, "Go to University cid:" + univ.getCid() + ",name:" + univ.getName());
                                        ComponentRouter.navigate(new ComponentParameter.CollegeParameter("专业大全-搜索", null, univ.getCid(), null));
                                    }
                                }
                            })
                            .addRuleLast(new LoginRule(context))
                            .execute();

                }
            }
        });
    }

    private void initView() {

        // Does nothing unless onCreateView has inflated rootView and set viewCreated.
        if (!viewCreated) {
            return;
        }
        ButterKnife.bind(this, rootView);

        univList = new Vector<>();
        adapter = new UnivAdapter(getActivity(), univList);
        // Whether province and city are shown follows the mode.
        adapter.setShowProvinceCity(isSpring);

        // The footer is added before setAdapter, which is the order older ListView versions
        // require for footers.
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.ptr_bottom_tip, null);
        ptrBottomHolder = new PtrBottomViewHolder(footerView);
        majorSchList.addFooterView(footerView);
        majorSchList.setAdapter(adapter);

        selectedProvinces = new ArrayList<>();
        selectedSchTypes = new ArrayList<>();
        provinceDropMultiBtn.setName(getString(R.string.major_sch_loc_2));
        provinceDropMultiBtn.setOnConfirmListener(new DropDownMultiBtn.OnConfirmListener() {
            @Override
            public void onConfirm(List<String> s) {
                DialogUtils.logDebug(TAG, "pro:" + s);
                EventTracker.onEvent(getContext(), "1DC21_Vm9jwhnYCo", "专业详情页--开设院校--所在地");
                // Replaces the selection with the confirmed list, while onClear below empties
                // whichever list is currently held. Both then reload from page 1.
                selectedProvinces = s;
                reloadList();
            }

            @Override
            public void onClear() {
                selectedProvinces.clear();
                reloadList();
            }
        });
        provinceDropMultiBtn.setData(Constants.PROVINCES);

        schLxDropMultiBtn.setName(getString(R.string.sch_type));
        schLxDropMultiBtn.setOnConfirmListener(new DropDownMultiBtn.OnConfirmListener() {
            @Override
            public void onConfirm(List<String> s) {
                EventTracker.onEvent(getContext(), "1DC21_fWI1iB23FO", "专业详情页--开设院校--学校类型");
                DialogUtils.logDebug(TAG, "sch lx:" + s);
                selectedSchTypes = s;
                reloadList();
            }

            @Override
            public void onClear() {
                selectedSchTypes.clear();
                reloadList();
            }
        });
        schLxDropMultiBtn.setData(Constants.SCHOOL_TYPES);
        //init spring filter
        if (isSpring) {
            multiBtnLoc.setTitle("所在地");
            // Each spring filter gets a default entry labelled 不限 ahead of its constant items, and
            // any selection change reloads the list.
            multiBtnLoc.setDataList(CommonDropDownMultiBtn.DataBuilder
                    .create()
                    .withItems(Constants.SPRING_LOCATIONS)
                    .withDefault("", "不限"));
            multiBtnLoc.setAdapterClick(new ItemClickListener<List<CommonMultiBean>>() {
                @Override
                public void onClick(List<CommonMultiBean> commonMultiBeans) {
                    reloadList();
                }
            });


            multiBtnType.setTitle("院校类型");
            multiBtnType.setDataList(CommonDropDownMultiBtn.DataBuilder
                    .create()
                    .withEntries(Constants.SPRING_SCHOOL_TYPES)
                    .withDefault("", "不限"));

            multiBtnType.setAdapterClick(new ItemClickListener<List<CommonMultiBean>>() {
                @Override
                public void onClick(List<CommonMultiBean> commonMultiBeans) {
                    reloadList();
                }
            });
        }


        // The empty-state icon and text depend on the mode.
        if (isSpring) {
            refresh_view.setLoad_nodata_icon(R.drawable.tip_voluntary);
            refresh_view.setLoad_nodata("暂无该专业开设院校数据");
        } else {
            refresh_view.setLoad_nodata_icon(R.drawable.tip_search);
            refresh_view.setLoad_nodata(getString(R.string.tip_empty_28));
        }

        // Pull-to-refresh restarts from page 1, while load-more requests the page number currently
        // held in page.
        refresh_view.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                reloadList();
            }

            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                loadData();
            }
        });

        // Exactly one of the two filter bars is visible, matching the mode.
        if (isSpring) {
            layout_condition_spring.setVisibility(View.VISIBLE);
            layout_condition.setVisibility(View.GONE);
        } else {
            layout_condition_spring.setVisibility(View.GONE);
            layout_condition.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read on every call, although the view and listeners below are built only
        // once. With no arguments, the code and name stay null and isSpring keeps its current
        // value, which starts as false.
        if (getArguments() != null) {
            majorCode = getArguments().getString("major_code");
            majorName = getArguments().getString("major_name");
            isSpring = getArguments().getBoolean("IS_SPRING", false);
        }
        if (rootView == null) {
            // initView must run before reloadList, because reloadList uses the list, adapter and
            // footer holder that initView creates.
            rootView = inflater.inflate(R.layout.major_hp_major_sch, container, false);
            viewCreated = true;
            initView();
            reloadList();
            initListener();
        }

        // The cached view may still be attached to a previous container. Detaching it avoids the
        // exception Android throws when a view that already has a parent is added again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;

    }
}
