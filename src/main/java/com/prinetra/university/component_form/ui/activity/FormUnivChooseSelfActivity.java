/*
 * Lets the user choose universities for a form across two ViewPager pages, a recommended list and
 * a full list. Both fragments get the same launch arguments. goHere stores those arguments in a
 * static Data slot under id 1 and passes only that id. initViews reads the slot, or the
 * saved-state copy after recreation, into this instance's Data. The title bar hosts a tab strip
 * inflated from a view stub, plus search and filter icons that are hidden on the first page. The
 * start page depends on a user operation code, and a home-info request sets the warning text. Any
 * UnivMajorChosenEvent closes the screen.
 */
package com.prinetra.university.component_form.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.eventbus.UnivMajorChosenEvent;
import com.prinetra.university.component_form.databinding.FormTabUnivChooseBinding;
import com.prinetra.university.component_form.databinding.FormUnivChooseActivityBinding;
import com.prinetra.university.component_form.ui.clear.FormUnivChoosePresenter;
import com.prinetra.university.component_form.ui.fragment.FormUnivChooseAllFragment;
import com.prinetra.university.component_form.ui.fragment.FormUnivChooseRecomeFragment;
import com.prinetra.university.component_form.ui.fragment.UnivSearchFragment;
import com.prinetra.university.component_form.ui.view.FormUnivChooseSelfByGroupView;
import com.prinetra.university.util.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

//院校选择页面
public class FormUnivChooseSelfActivity extends BaseMvpActivity<FormUnivChooseSelfByGroupView, FormUnivChoosePresenter> implements FormUnivChooseSelfByGroupView {
    private static final String TAG = "FormUnivChooseActivity";
    private FormUnivChooseActivityBinding binding;
    /**
     * This instance's own arguments. They are saved in onSaveInstanceState and restored from the
     * bundle before the static slot is tried.
     */
    private Data data = new Data();
    /**
     * Index 0 is the recommended fragment and index 1 the full list. The filter click casts index
     * 1, so this order must stay. The empty initial list is replaced in initViews.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.form_activity_univ_choose;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("data", data);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Data saved = savedInstanceState == null ? null : (Data) savedInstanceState.getSerializable("data");
        // With no "id" extra the default 0 yields an empty Data, so only goHere or a restore
        // supplies real arguments.
        copyData(data, saved != null ? saved : Data.getById(getIntent().getIntExtra("id", 0)));
        // After this line univList is never null. The same list object is then handed to both
        // fragments and to the search page.
        data.univList = data.univList == null ? new ArrayList<Univ>() : data.univList;
        binding.setTitle(new TitleCommonBean.Builder()
                .setCommonClick(new ViewClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        onBackPressed();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setMenuIcon(R.drawable.search_icon)
                .setMenuIcon2(R.drawable.nav_icon_filter_2)
                .setMenuClick(new ViewClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // One listener serves both icons and branches on the view id. iv_menu
                        // opens the school search page hosting a UnivSearchFragment built from the
                        // current data, with search disabled on the parameter. iv_menu2 tells the
                        // full-list fragment to refresh.
                        if (v.getId() == R.id.iv_menu) {
                            ComponentRouter.navigate(new ComponentParameter.SearchSchoolParameter(
                                    SearchType.FormColleges, null, "请输入要查询的学校名称", "COMPONENT_FORM", "COMPONENT_FORM_ACTION_FRAGMENT_SEARCH_SELF",
                                    UnivSearchFragment.newInstance(data.report, data.province, data.univList, data.univ, data.batch, data.title),
                                    null, null, true, false, null, null, null)
                                    .setSearchEnabled(false));
                        } else if (v.getId() == R.id.iv_menu2) {
                            ((FormUnivChooseAllFragment) fragments.get(1)).refreshList();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setShowBottom(true)
                .build());
        // The layout resource has to be set on the stub before it is made visible, because
        // becoming visible is what inflates it. The inflated root is then bound as the tab layout.
        binding.layoutTitle.vsMiddle.getViewStub().setLayoutResource(R.layout.form_tab_univ_choose);
        binding.layoutTitle.vsMiddle.getViewStub().setVisibility(View.VISIBLE);
        FormTabUnivChooseBinding tabUnivChooseBinding = (FormTabUnivChooseBinding) DataBindingUtil.bind(binding.layoutTitle.vsMiddle.getRoot());
        // The title text is freed from its neighbours and given an equal dimen_170 margin on each
        // side, so it is laid out symmetrically in the bar.
        if (binding.layoutTitle.tvTitle.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.layoutTitle.tvTitle.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.START_OF);
            layoutParams.removeRule(RelativeLayout.END_OF);
            layoutParams.removeRule(RelativeLayout.LEFT_OF);
            layoutParams.removeRule(RelativeLayout.RIGHT_OF);
            layoutParams.leftMargin = layoutParams.rightMargin = com.prinetra.university.util.UiUtils.getDimensionPixelSize2(R.dimen.dimen_170);
            binding.layoutTitle.tvTitle.setLayoutParams(layoutParams);
        }
        // The tab strip's root is stretched to the full height of the title bar.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) tabUnivChooseBinding.getRoot().getLayoutParams();
        marginLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        tabUnivChooseBinding.getRoot().setLayoutParams(marginLayoutParams);

        FormUnivChooseRecomeFragment chooseRecomeFragment = new FormUnivChooseRecomeFragment();
        // The recommended fragment takes the bundle from newInstance through setArguments, and the
        // full list takes its bundle from buildArguments. Both receive id 1 and the same data.
        chooseRecomeFragment.setArguments(FormUnivChooseRecomeFragment.newInstance(1, data.report, data.province, data.univList, data.univ, data.batch, data.title));
        FormUnivChooseAllFragment chooseAllFragment = new FormUnivChooseAllFragment();
        chooseAllFragment.setArguments(FormUnivChooseAllFragment.buildArguments(1, data.report, data.province, data.univList, data.univ, data.batch, data.title));
        fragments = new ArrayList<>(Arrays.asList(chooseRecomeFragment, chooseAllFragment));
        final List<String> titles = new ArrayList<>(Arrays.asList("推荐志愿", "全部院校"
        ));
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateMenuIcons(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
        binding.vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @androidx.annotation.Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Users holding operation code "005" start on the recommended page; all others start on
        // the full list.
        if (UserUtils.hasOperate("005")) {
            binding.vp.setCurrentItem(0);
        } else {
            binding.vp.setCurrentItem(1);
        }
        // With two pages this limit keeps both fragments loaded whichever page is current.
        binding.vp.setOffscreenPageLimit(binding.vp.getAdapter().getCount());
        tabUnivChooseBinding.tabLayout.setViewPager(binding.vp);
        // setCurrentItem(0) matches the pager's default item and dispatches no page selection. The
        // tab strip and menu icons are therefore synced here explicitly for whichever page is
        // current.
        tabUnivChooseBinding.tabLayout.onPageSelected(binding.vp.getCurrentItem());
        updateMenuIcons(binding.vp.getCurrentItem());
        // The tip text depends on isFirstYearGk in the home info. On error the text is left
        // unchanged. The callback parameter named data shadows the activity's data field.
        UserInstance.getInstance().getHomeInfoByWork(this, new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean data) {
                if (data.isFirstYearGk()) {
                    binding.tvTip.setText("本考区首年实现新高考政策，数据仅供参考，请谨慎填报");
                } else {
                    binding.tvTip.setText("数据仅供参考，请谨慎填报");
                }
            }

            @Override
            public void error(String error, Object obj) {

            }
        });

    }

    // 第一页（推荐志愿）不显示搜索与筛选按钮
    private void updateMenuIcons(int position) {
        if (position == 0) {
            binding.getTitle().menuIcon.set(0);
            binding.getTitle().menuIcon2.set(0);
        } else {
            // Every page after the first gets both icons back.
            binding.getTitle().menuIcon.set(R.drawable.search_icon);
            binding.getTitle().menuIcon2.set(R.drawable.nav_icon_filter_2);
        }
    }


    @Override
    protected void initListener() {
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (FormUnivChooseActivityBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public void initData() {

    }

    @Override
    public FormUnivChoosePresenter initPresenter() {
        return new FormUnivChoosePresenter();
    }

    /**
     * chosenUniv is stored in the univ field. fillData takes the list before the university,
     * unlike goHere's order, and the call maps them accordingly.
     */
    public static void goHere(Context context, ReportBean report, String province, ArrayList<Univ> selfUnivList, Univ chosenUniv, int batch, String title) {
        Intent intent = new Intent(context, FormUnivChooseSelfActivity.class);
        intent.putExtra("id", 1);
        fillData(Data.getById(1), report, province, selfUnivList, chosenUniv, batch, title);
        context.startActivity(intent);
    }

    private static void fillData(Data p, ReportBean report, String province, ArrayList<Univ> univList, Univ univ, int batch, String title) {
        // Every reference field goes through CommonUtils.deepCopySerializable; batch is assigned
        // directly.
        p.report = CommonUtils.deepCopySerializable(report);
        p.province = CommonUtils.deepCopySerializable(province);
        p.univList = CommonUtils.deepCopySerializable(univList);
        p.univ = CommonUtils.deepCopySerializable(univ);
        p.batch = batch;
        p.title = CommonUtils.deepCopySerializable(title);
    }

    /**
     * Routes through fillData so that the slot path and the restore path fill fields alike. s must
     * not be null.
     */
    private static void copyData(Data d, Data s) {
        fillData(d, s.report, s.province, s.univList, s.univ, s.batch, s.title);
    }

    public static class Data implements Serializable {
        /**
         * A separate map from the one in the major-choice activity, keyed by launch id. goHere
         * here also uses only id 1.
         */
        private static Map<Integer, Data> instances = new HashMap<>();

        /**
         * Creates an empty Data on first request for an id, so it never returns null.
         */
        public static Data getById(int id) {
            if (!instances.containsKey(id)) {
                instances.put(id, new Data());
            }
            return instances.get(id);
        }

        ReportBean report;
        String province;
        ArrayList<Univ> univList;
        Univ univ;
        int batch;
        /**
         * title is passed to both fragments and the search page. This activity's own title bar is
         * built without it.
         */
        String title;
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Subscribe
    public void event(UnivMajorChosenEvent event) {
        finish();
    }
}
