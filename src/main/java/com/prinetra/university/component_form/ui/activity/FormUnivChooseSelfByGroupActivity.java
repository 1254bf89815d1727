/*
 * Hosts a two-page chooser for picking universities by group, with a recommended-choices page and
 * an all-colleges page. A caller goes through goHere, which fills the shared Data entry for key 1
 * and starts the activity with that key as the "id" extra. initViews then copies that entry, or
 * the copy kept in the saved instance state, into the activity's own data field. Both page
 * fragments, and the search fragment opened from the title menu, are built from that field. The
 * selected pager page decides which title menu icons are set, and any UnivMajorChosenEvent on the
 * event bus closes the screen.
 */
package com.prinetra.university.component_form.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.eventbus.UnivMajorChosenEvent;
import com.prinetra.university.component_form.databinding.FormTabUnivChooseBinding;
import com.prinetra.university.component_form.databinding.FormUnivChooseActivityBinding;
import com.prinetra.university.component_form.ui.clear.FormUnivChoosePresenter;
import com.prinetra.university.component_form.ui.fragment.FormUnivChooseAllByGroupFragment;
import com.prinetra.university.component_form.ui.fragment.FormUnivChooseRecomeByGroupFragment;
import com.prinetra.university.component_form.ui.fragment.UnivGroupSearchFragment;
import com.prinetra.university.component_form.ui.view.FormUnivChooseSelfByGroupView;
import com.prinetra.university.util.SerializeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class FormUnivChooseSelfByGroupActivity extends BaseMvpActivity<FormUnivChooseSelfByGroupView, FormUnivChoosePresenter> implements FormUnivChooseSelfByGroupView {
    private static final String TAG = "FormUnivChooseSelfByGroupActivity";
    private FormUnivChooseActivityBinding binding;
    /**
     * Pages in tab order: index 0 is the recommended fragment and index 1 the all-colleges
     * fragment. The menu handler's cast to FormUnivChooseAllByGroupFragment depends on this order.
     * The list is replaced in initViews and kept in step with the fragment manager by the
     * adapter's instantiateItem.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The activity's own snapshot of its inputs. It starts empty, is filled in initViews, and is
     * written to the saved state so it can be read back after the process is recreated.
     */
    private Data data = new Data();

    /**
     * Sets every field of data from the arguments. Each reference value is passed through
     * SerializeUtils.deepCopySerializable and the result is stored, while mode is assigned as a
     * plain int. goHere calls this to fill the shared entry, and copyData calls it to fill the
     * activity's own field.
     */
    private static void fillData(Data data, ReportBean report, String query, ArrayList<Univ> univList, Univ univ, int mode, String scoreLine){
        data.report = SerializeUtils.deepCopySerializable(report);
        data.query = SerializeUtils.deepCopySerializable(query);
        data.univList = SerializeUtils.deepCopySerializable(univList);
        data.univ = SerializeUtils.deepCopySerializable(univ);
        data.mode = mode;
        data.text = SerializeUtils.deepCopySerializable(scoreLine);
    }

    // copies the values of destData into srcData
    private static void copyData(Data srcData, Data destData){
        fillData(srcData, destData.report, destData.query, destData.univList, destData.univ, destData.mode, destData.text);
    }

    /**
     * Every call uses key 1, so it overwrites the same shared Data entry that any earlier launch
     * filled. The entry is filled before startActivity so that initViews can read it back through
     * the "id" extra.
     */
    public static void goHere(Context context, ReportBean reportBean, String query, ArrayList<Univ> recommendList, Univ chosenUniv, int mode, String scoreLine) {
        int key = 1;
        Intent intent = new Intent(context, FormUnivChooseSelfByGroupActivity.class);
        intent.putExtra("id", key);
        Data data = Data.forKey(key);
        fillData(data, reportBean, query, recommendList, chosenUniv, mode, scoreLine);
        context.startActivity(intent);
    }

    @Override
    protected boolean haveBus() {
        // Returning true puts the activity on the event bus, which the @Subscribe method below
        // needs in order to be called.
        return true;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (FormUnivChooseActivityBinding) getContentViewByBinding(layoutId);
    }

    @Subscribe
    public void event(UnivMajorChosenEvent event) {
        // Finishes on any UnivMajorChosenEvent, whatever the event holds.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.form_activity_univ_choose;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only Data's instance fields are written here, because static fields such as the
        // instances map are never part of an object's serialized form.
        outState.putSerializable("data", data);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Without an "id" extra the key is 0, and forKey(0) yields a fresh Data whose fields are
        // null and whose mode is 0. Static state is also empty after the process is recreated, so
        // the copy kept in the saved instance state is used then.
        Data saved = savedInstanceState == null ? null : (Data) savedInstanceState.getSerializable("data");
        copyData(data, saved != null ? saved : Data.forKey(getIntent().getIntExtra("id", 0)));
        // Replaces a null list with an empty one, so the page fragments and the search fragment
        // receive a list rather than null.
        data.univList = data.univList == null ? new ArrayList<>() : data.univList;
        // The back arrow goes through onBackPressed. The title starts with the search and filter
        // icons, which updateMenuIcons later clears or restores depending on the page.
        binding.setTitle(new TitleCommonBean.Builder().setCommonClick(new ViewClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }).setMenuIcon(R.drawable.search_icon).setMenuIcon2(R.drawable.nav_icon_filter_2).setMenuClick(new ViewClickListener() {
            @Override
            public void onClick(View v) {
                // The search icon routes to a search screen hosting a UnivGroupSearchFragment
                // built from the current data. The filter icon asks the all-colleges page at index
                // 1 to refresh its list.
                if (v.getId() == R.id.iv_menu) {
                    ComponentRouter.call(new ComponentParameter.SearchSchoolParameter(SearchType.FormColleges, null, "请输入要查询的学校名称",
                            "COMPONENT_FORM", "COMPONENT_FORM_ACTION_FRAGMENT_SEARCH_SELF_BYGROUP",
                            UnivGroupSearchFragment.newInstance(data.report, data.query, data.univList, data.univ, data.mode, data.text), null, null, true, false, null, null, null)
                            .setFlag(false));
                } else if (v.getId() == R.id.iv_menu2) {
                    ((FormUnivChooseAllByGroupFragment) (fragments.get(1))).refreshList();
                }
            }
        }).setShowBottom(true).build());

        // Inflates the tab layout into the title's middle view stub and binds it, so the tab strip
        // sits inside the title bar.
        binding.layoutTitle.vsMiddle.getViewStub().setLayoutResource(R.layout.form_tab_univ_choose);
        binding.layoutTitle.vsMiddle.getViewStub().setVisibility(View.VISIBLE);
        FormTabUnivChooseBinding tabUnivChooseBinding = DataBindingUtil.bind(binding.layoutTitle.vsMiddle.getRoot());
        // Removes the title text's placement rules relative to its neighbours and gives it equal
        // left and right margins taken from dimen_170. This step is skipped when the params are
        // not RelativeLayout params.
        if (binding.layoutTitle.tvTitle.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.layoutTitle.tvTitle.getLayoutParams();
            params.removeRule(RelativeLayout.START_OF);
            params.removeRule(RelativeLayout.END_OF);
            params.removeRule(RelativeLayout.LEFT_OF);
            params.removeRule(RelativeLayout.RIGHT_OF);
            params.leftMargin = params.rightMargin = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_170);
            binding.layoutTitle.tvTitle.setLayoutParams(params);
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tabUnivChooseBinding.getRoot().getLayoutParams();
        // Stretches the tab strip to the full height of the title bar.
        params.height = ViewGroup.MarginLayoutParams.MATCH_PARENT;
        tabUnivChooseBinding.getRoot().setLayoutParams(params);

        // Both fragments get the same values from data, each with a leading 1 passed to its
        // argument builder.
        FormUnivChooseRecomeByGroupFragment recomend = new FormUnivChooseRecomeByGroupFragment();
        recomend.setArguments(FormUnivChooseRecomeByGroupFragment.createArguments(1, data.report, data.query, data.univList, data.univ, data.mode, data.text));
        FormUnivChooseAllByGroupFragment baomingb = new FormUnivChooseAllByGroupFragment();
        baomingb.setArguments(FormUnivChooseAllByGroupFragment.buildArguments(1, data.report, data.query, data.univList, data.univ, data.mode, data.text));
        fragments = new ArrayList<>(Arrays.asList(new BaseMvpFragment[]{recomend, baomingb}));

        final List<String> titles = new ArrayList<>(Arrays.asList("推荐志愿", "全部院校"));
        // Keeps the title menu icons matched to whichever page the user swipes or taps to.
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateMenuIcons(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // FragmentPagerAdapter can reuse a fragment already held by the fragment manager
                // instead of the one from getItem. Storing whatever is returned here keeps
                // fragments pointing at the live instances that the menu handler casts and calls.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments.set(position, fragment);
                return fragment;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Opens on the recommended page when UserUtils.hasOperate("005") is true, and on the
        // all-colleges page otherwise.
        if(UserUtils.hasOperate("005")) {
            binding.vp.setCurrentItem(0);
        }else{
            binding.vp.setCurrentItem(1);
        }
        // A limit equal to the page count, here 2, keeps both pages created while either one is
        // shown.
        binding.vp.setOffscreenPageLimit(binding.vp.getAdapter().getCount());
        tabUnivChooseBinding.tabLayout.setViewPager(binding.vp);
        // ViewPager only reports a page change, so opening on page 0 never triggers the listener.
        // These two calls set the tab strip and the menu icons for the starting page in both
        // cases.
        tabUnivChooseBinding.tabLayout.onPageSelected(binding.vp.getCurrentItem());
        updateMenuIcons(binding.vp.getCurrentItem());
        // Fetches home info and sets the tip text: one wording when isFirstYearGk() is true and a
        // shorter reference-only wording otherwise. On error the tip keeps whatever the layout
        // gives it.
        UserInstance.getInstance().getHomeInfoByWork(this, new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean bean) {
                if(bean.isFirstYearGk()){
                    binding.tvTip.setText("本考区首年实现新高考政策，数据仅供参考，请谨慎填报");
                }else{
                    binding.tvTip.setText("数据仅供参考，请谨慎填报");
                }
            }

            @Override
            public void error(String errorCode, Object obj) {

            }
        });
    }

    /**
     * On page 0, both menu icon resources are set to 0. Any other page restores the search and
     * filter icons the title started with.
     */
    private void updateMenuIcons(int position) {
        if (position == 0) {
            binding.getTitle().menuIcon.set(0);
            binding.getTitle().menuIcon2.set(0);
        } else {
            binding.getTitle().menuIcon.set(R.drawable.search_icon);
            binding.getTitle().menuIcon2.set(R.drawable.nav_icon_filter_2);
        }
    }

    @Override
    public FormUnivChoosePresenter initPresenter() {
        return new FormUnivChoosePresenter();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initData() {

    }

    /**
     * Input bundle passed from goHere to initViews through a static map keyed by the "id" extra.
     * It is also the object written to the saved instance state.
     */
    public static class Data implements Serializable{
        private static Map<Integer, Data> instances = new HashMap<>();

        ReportBean report;
        String query;
        ArrayList<Univ> univList;
        Univ univ;
        int mode;
        String text;

        /**
         * Returns the entry for key, creating and storing an empty one the first time that key is
         * requested. The same key therefore yields the same object for as long as the map holds
         * it.
         */
        public static Data forKey(int key){
            if(!instances.containsKey(key)){
                instances.put(key, new Data());
            }
            return instances.get(key);
        }
    }
}
