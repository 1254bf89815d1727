/*
 * Lets the user choose favourite colleges, up to a limit the server sends, from a guess tab or
 * from a searchable, filterable tab of all colleges, and save them. initData loads the saved list;
 * onGetEnjoyCollegeList sets the limit, fills the presenter's selectedMap and enjoyListMap, then
 * loads the first guess-tab page. The selected tab decides whether tab switches, pull-to-refresh
 * and load-more go to the guess or the all-college paths, and both fill the same adapter. Taps in
 * the list and FormUnivSelectedEvent posts both go through toggleUniv, keyed by college id plus
 * type id. enjoyListMap holds the saved state so leaving can prompt to save.
 */
package com.prinetra.university.component_form.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.tabs.TabLayout;
import com.prinetra.university.bean.EventBusEvent.FormUnivSelectedEvent;
import com.prinetra.university.bean.EventBusEvent.PersonalSetEvent;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.greendao.dao.UnivRecord;
import com.prinetra.university.common_work.ui.fragment.UnivCompareSearchHistoryFragment;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.common_work.util.UnivUtils;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormEnjoyCollegeBean;
import com.prinetra.university.component_form.databinding.FormLikeUnivBinding;
import com.prinetra.university.component_form.ui.adapter.UnivAdapter2;
import com.prinetra.university.component_form.ui.clear.FormLikeUnivPresenter;
import com.prinetra.university.component_form.ui.fragment.SearchChooseUnivFragment;
import com.prinetra.university.component_form.ui.view.EnjoyCollegeView;
import com.prinetra.university.component_form.ui.view.UnivClickListener;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.view.ConditionScreenWindow;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FormChooseLikeUnivActivity extends BaseMvpActivity<EnjoyCollegeView, FormLikeUnivPresenter> implements EnjoyCollegeView {

    private FormLikeUnivBinding binding;

    /**
     * Tab position 0 is the guess tab and 1 the all-college tab; positions, not titles, drive
     * every branch below.
     */
    private String[] tabTitles = new String[]{"猜你喜欢", "全部院校"};

    /**
     * Built on the first filter tap and kept, so later openings reuse the same window.
     */
    private ConditionScreenWindow filterWindow;

    /**
     * Saved selection keyed like selectedMap; its key set is compared with selectedMap's when the
     * title back button is pressed.
     */
    public Map<String, Univ> enjoyListMap = new HashMap<>();

    @Override
    public FormLikeUnivPresenter initPresenter() {
        return new FormLikeUnivPresenter(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.form_activity_choose_like_univ;
    }

    @Override
    protected void initData() {
        presenter.loadEnjoyCollegeList();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // An empty or absent pici leaves the presenter's own value in place.
        String pici = getIntent().getStringExtra("pici");
        if (!ObjectUtils.isEmpty(pici)) {
            presenter.setPici(pici);
        }
        // Starts with the guess tab's title bar, which passes 0 for both menu icons; the all tab
        // passes the search and filter drawables.
        initTitleBar(false);

        for (String str : tabTitles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(str));
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtils.d("onTabSelected , : " + tab.getText());
                int pos = tab.getPosition();
                // The title bar is rebuilt on each tab switch because its menu icons are fixed
                // when TitleCommonBean is built.
                initTitleBar(pos != 0);
                if (pos == 0) {
                    // Each switch reloads the chosen tab's source into the shared adapter.
                    presenter.refreshGuess();
                } else {
                    presenter.refreshAll();
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        UnivAdapter2.bind(binding.rvUniv, univListener);
        binding.refreshLayout.setLoad_nodata(getString(R.string.tip_empty_23));
        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh and load-more follow whichever tab is selected at the moment of
                // the gesture.
                if (binding.tabLayout.getSelectedTabPosition() == 0) {
                    presenter.refreshGuess();
                } else {
                    presenter.refreshAll();
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (binding.tabLayout.getSelectedTabPosition() == 0) {
                    presenter.loadMoreGuess();
                } else {
                    presenter.loadMoreAll();
                }
            }
        });


        // The count starts at 0, and the total uses the presenter's limit until
        // onGetEnjoyCollegeList supplies the server's.
        binding.bottomBar.setCount("0");
        updateUnivCountTitle();
        binding.bottomBar.setClick(new ViewClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The screen closes only through onAddEnjoyCollege, and only when it reports
                // success.
                presenter.saveEnjoyCollege();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void initTitleBar(boolean isAll) {
        binding.setTitle(new TitleCommonBean.Builder().setTitle("选择喜欢院校").setCommonClick(new ViewClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Leave directly when nothing changed, otherwise ask whether to save
                if (enjoyListMap.keySet().equals(presenter.selectedMap.keySet())) {
                    onBackPressed();
                } else {
                    // One action saves, leaving only on success through onAddEnjoyCollege; the
                    // other goes back without saving.
                    DialogUtils.showTextsDialog(activity, "提示", "是否保存当前数据", "不保存", "保存", new ConfirmAction() {
                        @Override
                        public boolean action() {
                            presenter.saveEnjoyCollege();
                            return false;
                        }
                    }, new ConfirmAction() {
                        @Override
                        public boolean action() {
                            onBackPressed();
                            return false;
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }).setMenuIcon(isAll?R.drawable.search_icon:0).setMenuIcon2(isAll ? R.drawable.addschool_icon_filter : 0).setMenuClick(new ViewClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // iv_menu opens the search screen, built with pici, the current limit and
                // selectedMap, plus a search-history fragment; iv_menu2 opens the filter window.
                if (view.getId() == R.id.iv_menu) {
                    ComponentRouter.navigate(new ComponentParameter.SearchSchoolParameter(SearchType.FormColleges, null, "请输入要查询的学校名称", "COMPONENT_FORM", "COMPONENT_FORM_ACTION_FRAGMENT_SEARCH", SearchChooseUnivFragment.newInstance(presenter.getPici(), presenter.getMaxCount(), presenter.selectedMap), null, null, true, true, "COMPONENT_WORK", "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_HISTORY", UnivCompareSearchHistoryFragment.Companion.newInstance(UnivRecord.SOURCE.SMART_TB)));
                } else if (view.getId() == R.id.iv_menu2) {
                    showFilterWindow(view);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }).build());
    }


    private void updateUnivCountTitle() {
        // Formats the limit, e.g. 10 gives "10个院校".
        binding.bottomBar.setTotal(String.format("%s个院校", presenter.getMaxCount()));
    }


    private void refreshUnivSelection() {
        ((UnivAdapter2) binding.rvUniv.getAdapter()).setSelected(presenter.selectedMap);
        binding.bottomBar.setCount(String.valueOf(presenter.selectedMap.size()));
    }

    private void showFilterWindow(View view) {
        if (filterWindow == null) {
            (filterWindow = new ConditionScreenWindow.Builder(view.getContext())
                    .addGridSection("院校标签（可多选)", Constants.UNIV_TAG_KEY, new String[][]{{"", "不限"}}, "", "不限", 4, true, false)
                    .addGridSection("院校性质", Constants.UNIV_NATURE_KEY, new String[][]{{"", "不限"}}, "", "不限", 4, false, false)
                    .addListSection("院校所在地（可多选）", Constants.UNIV_LOCATION_KEY, new String[][]{{"0", "全国"}}, "", "全国", true)
                    .addListSection("院校类型（可多选）", Constants.UNIV_TYPE_KEY, new String[][]{{"0", "不限"}}, "", "不限", true)
                    .build())
                    .setOnConfirmListener(new Function1<List<? extends List<? extends Pair<String, Object>>>, Unit>() {
                        @Override
                        public Unit invoke(List<? extends List<? extends Pair<String, Object>>> list) {
                            // Confirm hands back one value list per section in the order they were
                            // added, so index 0 is tags, 1 nature, 2 location and 3 type; each is
                            // joined into one condition string before refreshAll reloads the
                            // all-college list.
                            presenter.setConditions(UnivUtils.ConditionValues.joinValues(list.get(0)),
                                    UnivUtils.ConditionValues.joinValues(list.get(1)),
                                    UnivUtils.ConditionValues.joinValues(list.get(2)),
                                    UnivUtils.ConditionValues.joinValues(list.get(3)));
                            presenter.refreshAll();
                            return null;
                        }
                    });
        }
        filterWindow.show();
    }


    UnivClickListener univListener = new UnivClickListener() {
        @Override
        public void onUnivSelected(Univ data) {
            // Taps only toggle; toggleUniv redraws the selection itself.
            toggleUniv(data);
        }
    };

    private void toggleUniv(Univ univ) {

        // Selection key is the college id joined with its type id
        String cid = String.format("%s%s", univ.getCid(), univ.getType_id());
        if (presenter.selectedMap.containsKey(cid)) {
            presenter.selectedMap.remove(cid);
        } else {
            // At the limit a new college is refused with a toast, but the view is still refreshed;
            // removals are never blocked.
            if (presenter.selectedMap.size() >= presenter.getMaxCount()) {
                ToastUtils.showSuccessFailToast(String.format("院校数超过%s个", presenter.getMaxCount()), false);
            } else {
                presenter.selectedMap.put(cid, univ);
            }
        }
        refreshUnivSelection();
    }

    /**
     * Passes pici as an extra that initViews reads; the screen is started without a request code.
     */
    public static void goHere(Context context, String pici) {
        Intent intent = new Intent(context, FormChooseLikeUnivActivity.class);
        intent.putExtra("pici", pici);
        context.startActivity(intent);
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (FormLikeUnivBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public void onGetEnjoyCollegeList(FormEnjoyCollegeBean result) {
        int maxCount = result.getMax_count();
        // The limit is stored before the title is redrawn and before any toggle checks it.
        presenter.setMaxCount(maxCount);
        updateUnivCountTitle();
        // With no info list, the current selection is kept unchanged.
        if (result.getInfo() != null) {
            presenter.selectedMap.clear();
            for (Univ univ : result.getInfo()) {
                String cid = String.format("%s%s", univ.getCid(), univ.getType_id());
                presenter.selectedMap.put(cid, univ);
                enjoyListMap.put(cid, univ);
            }
        }
        refreshUnivSelection();
        // The first guess page loads only after the saved selection is in selectedMap, so the list
        // is first drawn against it.
        presenter.refreshGuess();
    }

    @Override
    public void onGetAllUnivListFailure() {

    }

    @Override
    public void onAddEnjoyCollege(boolean isSuc) {
        if (isSuc) {
            // Posts a PersonalSetEvent with 2, sets RESULT_OK and closes; on failure the screen
            // and the selection stay.
            EventBus.getDefault().post(new PersonalSetEvent(2));
            setResult(RESULT_OK);
            finishPost();
        }
    }

    @Override
    protected boolean haveBus() {
        // Answers the base class's haveBus check with true; the @Subscribe handler below receives
        // events only while the screen is registered with EventBus.
        return true;
    }

    /**
     * Delivered on the main thread, where toggleUniv updates the adapter and the bottom bar under
     * the same key and limit rules as a tap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCall(FormUnivSelectedEvent event) {

        toggleUniv(event.getUniv());

    }

    @Override
    public void onGetAllUnivList(List<Univ> univList) {
        UnivAdapter2 adapter = (UnivAdapter2) binding.rvUniv.getAdapter();
        // The presenter's refresh flag is passed along with the page; finishWithTip gets whether
        // this page was empty and whether the whole list is now empty, e.g. an empty later page
        // with items already shown gives true, false.
        adapter.setData(univList, presenter.isAllRefresh());
        binding.refreshLayout.finishWithTip(univList.isEmpty(), adapter.getItemCount() == 0);
    }

    @Override
    public void onGetGuessUnivList(List<Univ> guessUnivList) {
        UnivAdapter2 adapter = (UnivAdapter2) binding.rvUniv.getAdapter();
        // Same handling as onGetAllUnivList, but with the guess source's refresh flag.
        adapter.setData(guessUnivList, presenter.isGuessRefresh());
        binding.refreshLayout.finishWithTip(guessUnivList.isEmpty(), adapter.getItemCount() == 0);
    }

}
