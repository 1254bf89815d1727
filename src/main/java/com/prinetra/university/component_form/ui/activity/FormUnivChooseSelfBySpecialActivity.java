/*
 * Hosts a two-page chooser for picking universities by specialty, and keeps an edited copy of the
 * form list so that leaving can offer a save. goHere fills the shared Data entry for key 1 and
 * launches with that key. initViews copies the entry, or the saved-state copy, into the data
 * field, sorts its list and copies it into updateList. The title menu either opens a search
 * fragment fed with a copy of updateList or refreshes the all-colleges page, and the selected page
 * sets the menu icons. On back, a difference between updateList and the original list brings up a
 * save dialog.
 */
package com.prinetra.university.component_form.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.interfaces.IActivityView;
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
import com.prinetra.university.component_form.ui.clear.FormUnivChooseSelfBySpecialPresenter;
import com.prinetra.university.component_form.ui.fragment.FormUnivChooseAllBySpecialFragment;
import com.prinetra.university.component_form.ui.fragment.FormUnivChooseRecomeBySpecialFragment;
import com.prinetra.university.component_form.ui.fragment.UnivSpecialSearchFragment;
import com.prinetra.university.component_form.ui.utils.FormSaveUtils;
import com.prinetra.university.component_form.ui.view.FormUnivListView;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.SerializeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class FormUnivChooseSelfBySpecialActivity extends BaseMvpActivity<FormUnivListView, FormUnivChooseSelfBySpecialPresenter> implements FormUnivListView, IActivityView {
    private static final String TAG = "FormUnivChooseActivity";
    private FormUnivChooseActivityBinding binding;
    /**
     * Pages in tab order: index 0 is the recommended fragment, which numOfSelected casts, and
     * index 1 is the all-colleges fragment, which the filter menu handler casts.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Working list that holds the sorted entries of data.univList after initViews. It is handed
     * out by getUpdateFormList and compared with data.univList in onBackPressed.
     */
    private ArrayList<Univ> updateList;
    /**
     * The activity's own snapshot of its inputs. It is filled in initViews and written to the
     * saved state.
     */
    private Data data = new Data();

    /**
     * Each reference argument is passed through SerializeUtils.deepCopySerializable before being
     * stored, and mode is assigned as is. scoreLine ends up in data.text.
     */
    private static void fillData(Data data, ReportBean report, String query, ArrayList<Univ> univList, Univ univ, String scoreLine, int mode){
        data.report = SerializeUtils.deepCopySerializable(report);
        data.query = SerializeUtils.deepCopySerializable(query);
        data.univList = SerializeUtils.deepCopySerializable(univList);
        data.univ = SerializeUtils.deepCopySerializable(univ);
        data.text = SerializeUtils.deepCopySerializable(scoreLine);
        data.mode = mode;
    }

    // copies the values of destData into srcData
    private static void copyData(Data srcData, Data destData){
        fillData(srcData, destData.report, destData.query, destData.univList, destData.univ, destData.text, destData.mode);
    }

    /**
     * fakeTip is stored as data.text. Every launch reuses key 1, overwriting the shared entry
     * before startActivity so that initViews finds it through the "id" extra.
     */
    public static void goHere(Context context, ReportBean reportBean, String query, ArrayList<Univ> recommendList, Univ chosenUniv, String fakeTip, int mode) {
        int key = 1;
        Intent intent = new Intent(context, FormUnivChooseSelfBySpecialActivity.class);
        intent.putExtra("id", key);
        Data data = Data.forKey(key);
        fillData(data, reportBean, query, recommendList, chosenUniv, fakeTip, mode);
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
        // Only instance fields are written; the static instances map is not part of the saved
        // state.
        outState.putSerializable("data", data);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The saved copy takes priority because the static map starts empty when the process is
        // recreated. A launch with no "id" extra reads key 0, whose entry has null fields and a
        // mode of 0.
        Data saved = savedInstanceState == null ? null : (Data) savedInstanceState.getSerializable("data");
        copyData(data, saved != null ? saved : Data.forKey(getIntent().getIntExtra("id", 0)));
        // The sort and the copy below need a list, so null becomes an empty list.
        data.univList = data.univList == null ? new ArrayList<>() : data.univList;
        // Sorts ascending by the ints that DataUtils.str2Int makes from each getSort() value. A
        // positive difference places univ after other.
        Collections.sort(data.univList, new Comparator<Univ>() {
            @Override
            public int compare(Univ univ, Univ other) {
                return DataUtils.str2Int(univ.getSort()) - DataUtils.str2Int(other.getSort());
            }
        });
        // new ArrayList copies the list structure but shares the Univ objects. Adding, removing or
        // reordering entries in updateList therefore leaves data.univList unchanged.
        updateList = new ArrayList<>(data.univList);
        binding.setTitle(new TitleCommonBean.Builder().setCommonClick(new ViewClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }).setMenuIcon(R.drawable.search_icon).setMenuIcon2(R.drawable.nav_icon_filter_2).setMenuClick(new ViewClickListener() {
            @Override
            public void onClick(View v) {
                // The search fragment receives the result of deepCopySerializable applied to
                // updateList, along with data's report, query, univ and mode. The filter icon
                // refreshes the page at index 1.
                if (v.getId() == R.id.iv_menu) {
                    ComponentRouter.call(new ComponentParameter.SearchSchoolParameter(SearchType.FormColleges, null, "请输入要查询的学校名称",
                            "COMPONENT_FORM", "COMPONENT_FORM_ACTION_FRAGMENT_SEARCH_SELF_BYSPECIAL",
                            UnivSpecialSearchFragment.newInstance(data.report, data.query, SerializeUtils.deepCopySerializable(updateList), data.univ, data.mode), null, null, true, false, null, null, null)
                            .setFlag(false));
                } else if (v.getId() == R.id.iv_menu2) {
                    ((FormUnivChooseAllBySpecialFragment) (fragments.get(1))).refreshList();
                }
            }
        }).setShowBottom(true).build());

        // Inflates the tab layout into the title's middle view stub and binds it.
        binding.layoutTitle.vsMiddle.getViewStub().setLayoutResource(R.layout.form_tab_univ_choose);
        binding.layoutTitle.vsMiddle.getViewStub().setVisibility(View.VISIBLE);
        FormTabUnivChooseBinding tabUnivChooseBinding = DataBindingUtil.bind(binding.layoutTitle.vsMiddle.getRoot());
        // Removes the title text's relative placement rules and gives it equal side margins from
        // dimen_170. This is skipped for layout params of any other kind.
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

        FormUnivChooseRecomeBySpecialFragment recomend = new FormUnivChooseRecomeBySpecialFragment();
        // The page fragments get report, query, univ, text and mode, but not the list, which this
        // activity exposes through getFormList and getUpdateFormList instead.
        recomend.setArguments(FormUnivChooseRecomeBySpecialFragment.createArguments(1, data.report, data.query, data.univ, data.text, data.mode));
        FormUnivChooseAllBySpecialFragment baomingb = new FormUnivChooseAllBySpecialFragment();
        baomingb.setArguments(FormUnivChooseAllBySpecialFragment.buildArguments(1, data.report, data.query, data.univ, data.text, data.mode));
        fragments = new ArrayList<>(Arrays.asList(new BaseMvpFragment[]{recomend, baomingb}));

        final List<String> titles = new ArrayList<>(Arrays.asList("推荐志愿", "全部院校"));
        // Keeps the title menu icons matched to the page the user moves to.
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
        // The listener only fires on a page change, so opening on page 0 would never reach it.
        // These calls set the tab strip and menu icons for the starting page directly.
        tabUnivChooseBinding.tabLayout.onPageSelected(binding.vp.getCurrentItem());
        updateMenuIcons(binding.vp.getCurrentItem());
        // Sets the tip text from home info: one wording when isFirstYearGk() is true and a shorter
        // one otherwise. Errors leave the tip as it is.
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
     * On page 0, both menu icon resources are set to 0. Every other page restores the search and
     * filter icons.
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
    public FormUnivChooseSelfBySpecialPresenter initPresenter() {
        return new FormUnivChooseSelfBySpecialPresenter();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public View getContentView() {
        // Gives IActivityView the content container from the layout.
        return binding.layoutContent;
    }

    @Override
    public ArrayList<Univ> getFormList() {
        // The list as loaded and sorted in initViews. onBackPressed compares updateList against
        // it.
        return data.univList;
    }

    @Override
    public ArrayList<Univ> getUpdateFormList() {
        // Returns updateList itself rather than a copy, so changes made through it are exactly
        // what onBackPressed sees.
        return updateList;
    }

    @Override
    public void numOfSelected(int num) {
        // Forwards the count to the recommended page at index 0.
        FormUnivChooseRecomeBySpecialFragment recomend = (FormUnivChooseRecomeBySpecialFragment) (fragments.get(0));
        recomend.numOfSelected(num);
    }

    @Override
    public void onBackPressed() {
        // The dialog appears only when updateList has items and FormSaveUtils judges it different
        // from data.univList; otherwise back works as usual. The first action saves through
        // FormSaveUtils.saveForm with the original and the edited list. The second leaves through
        // the outer class's super.onBackPressed, which bypasses this override and so cannot reopen
        // the dialog.
        if (FormSaveUtils.hasItems(updateList) && !FormSaveUtils.isSameList(updateList, data.univList)) {
            DialogUtils.showConfigurableDialog(this, "温馨提示", "是否保存当前志愿表？"
                    , Gravity.CENTER, null, null, "仍要退出", "保存", new ConfirmAction() {
                        @Override
                        public boolean action() {
                            FormSaveUtils.saveForm(data.univList, updateList);
                            return true;
                        }
                    }, new ConfirmAction() {
                        @Override
                        public boolean action() {
                            FormUnivChooseSelfBySpecialActivity.super.onBackPressed();
                            return true;
                        }
                    }, false, 0, 0, true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Input bundle passed from goHere to initViews through a static map keyed by the "id" extra.
     * It is also the object stored in the saved instance state.
     */
    public static class Data implements Serializable{
        private static Map<Integer, Data> instances = new HashMap<>();

        ReportBean report;
        String query;
        ArrayList<Univ> univList;
        Univ univ;
        String text;
        int mode;

        /**
         * Creates and stores an empty entry the first time a key is requested, then returns that
         * same object for the key on every later call.
         */
        public static Data forKey(int key){
            if(!instances.containsKey(key)){
                instances.put(key, new Data());
            }
            return instances.get(key);
        }
    }
}
