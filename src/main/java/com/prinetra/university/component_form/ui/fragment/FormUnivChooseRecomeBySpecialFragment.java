/*
 * Pages three recommendation lists, one per probability class CHONG, WEN and BAO, for a user
 * granted operation "005", with a bottom bar for the selection count and saving. The Bundle holds
 * only an id; createArguments stores deep copies of report, keyword, univ, remark and mode in the
 * static Data cache, and initViews copies that entry into the fragment. lazyLoad calls
 * refreshData, which either builds the pager, tabs and bottom bar, or hides them behind a locked
 * layout whose VIP prompt retries. onItemRangeChanged puts per-class counts on the tabs, and
 * numOfSelected feeds the bottom bar. The host activity is cast to FormUnivListView to supply the
 * form lists that the count and the save button read.
 */
package com.prinetra.university.component_form.ui.fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout.Tab;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.VipOpenUtil;
import com.prinetra.university.common_work.util.VipPriceViews;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.databinding.FormFragmentUnivChooseRecomeBinding;
import com.prinetra.university.component_form.helper.BottomBarHelper;
import com.prinetra.university.component_form.ui.clear.UnivChooseRecomeBySpecialPresenter;
import com.prinetra.university.component_form.ui.utils.FormSaveUtils;
import com.prinetra.university.component_form.ui.view.FormUnivListView;
import com.prinetra.university.component_form.ui.view.SelectionRangeView;
import com.prinetra.university.util.CopyUtils;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormUnivChooseRecomeBySpecialFragment extends BaseMvpFragment<SelectionRangeView, UnivChooseRecomeBySpecialPresenter> implements SelectionRangeView {

    private static final String TAG = "FormUnivChooseRecomeFragment";
    private FormFragmentUnivChooseRecomeBinding binding;
    /**
     * Instance copy of the cached arguments, filled in initViews; setupViewPager builds the child
     * arguments from it, and numOfSelected reads its mode.
     */
    private FormUnivChooseRecomeBySpecialFragment.Data data = new FormUnivChooseRecomeBySpecialFragment.Data();
    /**
     * The children currently in the pager, replaced on each setupViewPager call and walked by the
     * toggle listener.
     */
    private List<FormUnivChooseListBySpecialFragment> fragments = new ArrayList<>();
    /**
     * Built in initViews from the bottom layout binding. numOfSelected dereferences it, so that
     * method must not run before initViews.
     */
    private BottomBarHelper summaryHelper;
    /**
     * Built once on the first locked refresh and kept, so later locked refreshes skip creating it.
     */
    private VipPriceViews.VipPriceHolder mockFillTip;

    /**
     * Writes deep copies into the cache entry for id and puts only the id in the Bundle. Calling
     * again with the same id replaces the values that any fragment initialised afterwards will
     * read.
     */
    public static Bundle createArguments(int id, ReportBean report, String keyword, Univ univ, String remark, int mode) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        fillData(FormUnivChooseRecomeBySpecialFragment.Data.get(id), report, keyword, univ, remark, mode);
        return args;
    }

    @Override
    protected void setDataBinding(View contentView) {
        binding = (FormFragmentUnivChooseRecomeBinding) getContentViewByBinding(contentView);
    }

    @Override
    protected void lazyLoad() {
        refreshData();
    }

    /**
     * Only creates tagged custom tabs and selects the first one; the tab text is set by
     * updateTabCount, not here.
     */
    private void setupTabs(List<ProbClassify> tabList) {
        binding.tabLayout.setTabRippleColor(ColorStateList.valueOf(ColorUtils.getColor(R.color.transparent)));
        // Registered before the tabs are added. The first tab is selected once all tabs are added,
        // so this listener also styles the initial selection.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Bolds the selected tab and gives every tab the background of its classify
            private void updateTabStyle(Tab t) {
                for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                    Tab tab = binding.tabLayout.getTabAt(i);
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView textView = customView.findViewById(android.R.id.text1);
                        if (tab == t) {
                            textView.getPaint().setFakeBoldText(true);
                        } else {
                            textView.getPaint().setFakeBoldText(false);
                        }
                        ProbClassify type = (ProbClassify) tab.getTag();
                        // CHONG maps to indicator 7 and WEN to 8; every other tag, BAO included,
                        // falls to 9.
                        int res = type == ProbClassify.CHONG ? R.drawable.selector_tab_indicator_7 : type == ProbClassify.WEN ? R.drawable.selector_tab_indicator_8 : R.drawable.selector_tab_indicator_9;
                        customView.findViewById(R.id.view_bg).setBackgroundResource(res);
                    }
                }
            }

            @Override
            public void onTabSelected(Tab tab) {
                updateTabStyle(tab);
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });

        binding.tabLayout.removeAllTabs();
        for (ProbClassify tabName : tabList) {
            Tab tab = binding.tabLayout.newTab().setCustomView(R.layout.item_tab_simple_5).setTag(tabName);
            // false keeps each addition from selecting a tab, so selection happens once all tabs
            // exist.
            binding.tabLayout.addTab(tab, false);
        }
        // Needs a non-empty tabList, since getTabAt(0) returns null otherwise; selecting it also
        // sets the pager to page 0 through the setupWithViewPager link.
        binding.tabLayout.getTabAt(0).select();
    }

    /**
     * True while the toggle is unselected; children take this flag at creation and in
     * setFlagAndReload.
     */
    private boolean isNotChecked() {
        return !binding.tvToggle.isSelected();
    }

    private void toggleSelected() {
        binding.tvToggle.setSelected(!binding.tvToggle.isSelected());
    }

    /**
     * Children get ids 1, 2 and 3, share the cached data and differ only in classify. Each one
     * receives the toggle flag as it is at build time.
     */
    private void setupViewPager() {

        FormUnivChooseListBySpecialFragment fragment1 = new FormUnivChooseListBySpecialFragment();
        fragment1.setArguments(FormUnivChooseListBySpecialFragment.newInstance(1, data.report, data.keyword, data.univ, data.remark, data.mode, ProbClassify.CHONG, isNotChecked()));
        FormUnivChooseListBySpecialFragment fragment2 = new FormUnivChooseListBySpecialFragment();
        fragment2.setArguments(FormUnivChooseListBySpecialFragment.newInstance(2, data.report, data.keyword, data.univ, data.remark, data.mode, ProbClassify.WEN, isNotChecked()));
        FormUnivChooseListBySpecialFragment fragment3 = new FormUnivChooseListBySpecialFragment();
        fragment3.setArguments(FormUnivChooseListBySpecialFragment.newInstance(3, data.report, data.keyword, data.univ, data.remark, data.mode, ProbClassify.BAO, isNotChecked()));

        fragments = new ArrayList<>(Arrays.asList(fragment1, fragment2, fragment3));
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        // A limit of 3, equal to the page count, keeps all three pages alive at once.
        binding.viewPager.setOffscreenPageLimit(binding.viewPager.getAdapter().getCount());

        // This call fills the TabLayout from the adapter, so setupTabs must follow it to replace
        // those tabs with the custom tagged ones.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        setupTabs(Arrays.asList(ProbClassify.CHONG, ProbClassify.WEN, ProbClassify.BAO));
        // Shows the current count at once, using the size of the activity's update form list. The
        // cast throws ClassCastException if the activity does not implement FormUnivListView.
        numOfSelected(((FormUnivListView) getActivity()).getUpdateFormList().size());
    }

    @Override
    public UnivChooseRecomeBySpecialPresenter initPresenter() {
        return new UnivChooseRecomeBySpecialPresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_univ_choose_recome;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A Bundle id that createArguments never stored makes get insert an empty Data, so the
        // reference fields read here are null and mode is 0.
        copyData(data, FormUnivChooseRecomeBySpecialFragment.Data.get(getArguments().getInt("id")));
        // Must exist before refreshData runs setupViewPager, because that path calls
        // numOfSelected.
        summaryHelper = new BottomBarHelper(binding.layoutBottom);

        binding.layoutLocked.setVisibility(View.GONE);
        binding.layoutContent.getTipBar().setBackgroundResource(R.color.color_f7f8f9);
        binding.layoutContent.setLoad_nodata_icon(R.drawable.tip_universal);
        binding.layoutContent.setLoad_nodata("据分析，你的分数暂无相关匹配结果，不<br/>知道怎么填？建议预约专家一对一服务。");
        binding.layoutContent.setLoad_nodata_btn("马上预约1对1");
        binding.layoutContent.setLoad_nodata_btn_icon_right(R.drawable.arrow_right_white);
        binding.layoutContent.setLoad_nodata_btn_bg(R.drawable.shape_rectangle_solid_ff710f_corner_8);
        binding.layoutContent.getTipBtn_empty().setCompoundDrawablePadding(CommonUtils.getDimensionPixelSize2(R.dimen.dimen_4));
        // Runs VIP validation with code "010". Only a successful result calls refreshData, which
        // checks permission "005" again.
        binding.layoutContent.setTipEmptyOnClickListener(view1 -> VipOpenUtil.openVipValidation(view1.getContext(), "010", "模拟填报", new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult result) {
                if (result.isSuccess()) {
                    refreshData();
                }
            }
        }));
    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void initListener() {
        binding.tvToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles first so isNotChecked already reflects the click when every child is
                // given the new flag.
                toggleSelected();
                for (FormUnivChooseListBySpecialFragment fragment : fragments) {
                    fragment.setFlagAndReload(isNotChecked());
                }
            }
        });

        // Saves only when the activity implements FormUnivListView, passing its form list and its
        // update form list; otherwise the click does nothing.
        binding.layoutBottom.btnSave.setOnClickListener(v -> {
            if (getActivity() instanceof FormUnivListView) {
                FormSaveUtils.save(((FormUnivListView) getActivity()).getFormList(), ((FormUnivListView) getActivity()).getUpdateFormList());
            }

        });
    }

    /**
     * Both branches show one of the content and locked layouts and hide the other. Each granted
     * call rebuilds the pager and its three children.
     */
    private void refreshData() {
        if (UserUtils.hasOperate("005")) {
            binding.layoutContent.setVisibility(View.VISIBLE);
            binding.layoutLocked.setVisibility(View.GONE);
            // The bottom bar is shown only with the content.
            binding.layoutBottom.getRoot().setVisibility(View.VISIBLE);
            setupViewPager();
        } else {
            binding.layoutContent.setVisibility(View.GONE);
            binding.layoutLocked.setVisibility(View.VISIBLE);
            binding.layoutBottom.getRoot().setVisibility(View.GONE);
            showMockFillButton();
        }
    }

    /**
     * Matches tabs by tag, so tab order does not matter and an unmatched classify changes nothing.
     * The count follows the font_36 description in font_26; a count of 5 gives the description
     * plus " 5".
     */
    private void updateTabCount(ProbClassify classify, int count) {
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            Tab tab = binding.tabLayout.getTabAt(i);
            if (classify.equals(tab.getTag())) {
                tab.setText(CommonUtils.buildStyledText(classify.getDesc(), false, 0, false, CommonUtils.getDimensionPixelSize2(R.dimen.font_36), null)
                        .append(CommonUtils.buildStyledText(" " + count, false, 0, false, CommonUtils.getDimensionPixelSize2(R.dimen.font_26), null)));
            }
        }
    }

    @Override
    public void onItemRangeChanged(int chongc, int wenc, int baoc) {
        updateTabCount(ProbClassify.CHONG, chongc);
        updateTabCount(ProbClassify.WEN, wenc);
        updateTabCount(ProbClassify.BAO, baoc);

        // The flag is true when the total is zero or less: 0, 0, 0 gives true, while 2, 0, 0 gives
        // false.
        binding.layoutContent.finishWithTip(true, chongc + wenc + baoc <= 0);
    }

    @Override
    public void numOfSelected(int num) {
        summaryHelper.update(num, data.mode);
    }


    // Stores deep copies so later changes to the passed objects do not leak in
    private static void fillData(FormUnivChooseRecomeBySpecialFragment.Data target, ReportBean report, String keyword, Univ univ, String remark, int mode) {
        target.report = CopyUtils.deepCopySerializable(report);
        target.keyword = CopyUtils.deepCopySerializable(keyword);
        target.univ = CopyUtils.deepCopySerializable(univ);
        target.remark = CopyUtils.deepCopySerializable(remark);
        target.mode = mode;
    }

    /**
     * Passes the source fields through fillData, so the target gets deep copies that are
     * independent of the cache entry.
     */
    private static void copyData(FormUnivChooseRecomeBySpecialFragment.Data target, FormUnivChooseRecomeBySpecialFragment.Data source) {
        fillData(target, source.report, source.keyword, source.univ, source.remark, source.mode);
    }

    private void showMockFillButton() {
        if (mockFillTip == null) {
            mockFillTip = new VipPriceViews.VipPriceHolder(binding.layoutVip, "模拟填报", new ItemClickListener<Void>() {
                @Override
                public void onClick(Void item) {
                    // Checks permission "005" again. If it is still missing, the locked branch
                    // leaves the existing holder in place instead of creating another.
                    refreshData();
                }
            });
            mockFillTip.refresh();
        }
    }

    /**
     * Argument set without a university list. Entries are stored in the static cache under the id
     * that createArguments put into the Bundle.
     */
    public static class Data implements Serializable {

        // Argument data kept per id outside the Bundle
        private static Map<Integer, FormUnivChooseRecomeBySpecialFragment.Data> cache = new HashMap<>();
        ReportBean report;

        String keyword;

        Univ univ;

        String remark;

        int mode;

        /**
         * Looks up the entry for id and inserts an empty Data if none exists, so the result is
         * never null.
         */
        public static FormUnivChooseRecomeBySpecialFragment.Data get(int id) {
            if (!cache.containsKey(id)) {
                cache.put(id, new FormUnivChooseRecomeBySpecialFragment.Data());
            }

            return cache.get(id);
        }
    }
}
