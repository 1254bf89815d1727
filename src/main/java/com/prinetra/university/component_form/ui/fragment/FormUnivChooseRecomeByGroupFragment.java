/*
 * Pages three recommendation lists, one per probability class CHONG, WEN and BAO, but only for a
 * user granted operation "005". The Bundle carries just an id: createArguments deep-copies the
 * real values into the static Data cache under that id, and initViews deep-copies that entry into
 * the fragment's own data field. lazyLoad calls refreshData, which either builds the pager and
 * custom tabs or shows a locked layout with a VIP prompt whose click runs refreshData again.
 * onItemRangeChanged writes each class's count into its tab label and decides the empty-tip flag.
 * The toggle reloads all three children with the new inverted selection flag.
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
import com.prinetra.university.component_form.ui.clear.UnivChooseRecomeByGroupPresenter;
import com.prinetra.university.component_form.ui.view.RangeChangeFormView;
import com.prinetra.university.util.CopyUtils;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormUnivChooseRecomeByGroupFragment extends BaseMvpFragment<RangeChangeFormView, UnivChooseRecomeByGroupPresenter> implements RangeChangeFormView {

    private static final String TAG = "FormUnivChooseRecomeFragment";
    private FormFragmentUnivChooseRecomeBinding binding;
    /**
     * Instance copy of the cached arguments, filled in initViews and read by setupViewPager when
     * it builds each child's arguments.
     */
    private FormUnivChooseRecomeByGroupFragment.Data data = new FormUnivChooseRecomeByGroupFragment.Data();
    /**
     * The children currently in the pager, replaced on every setupViewPager call; the toggle
     * listener walks this list to reload each one.
     */
    private List<FormUnivChooseListByGroupFragment> fragments = new ArrayList<>();
    /**
     * Created on the first locked refresh and then reused, so repeated locked refreshes do not
     * build the VIP prompt again.
     */
    private VipPriceViews.VipPriceHolder mockFillTip;

    /**
     * Only the id goes into the Bundle; the other values land in the shared cache entry for that
     * id, so a later call with the same id overwrites what an earlier one stored. initViews reads
     * the entry back by that id, so this must run before the fragment initialises its views.
     */
    public static Bundle createArguments(int id, ReportBean report, String keyword, ArrayList<Univ> univList, Univ univ, int mode, String remark) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        fillData(FormUnivChooseRecomeByGroupFragment.Data.get(id), report, keyword, univList, univ, mode, remark);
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
     * Each tab is tagged with its classify; updateTabStyle and updateTabCount both find tabs
     * through that tag.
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
                        // Background is chosen by tag: CHONG gives indicator 7, WEN gives 8, and
                        // any other tag, BAO included, falls through to 9.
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
            // Added unselected so no selection event fires while the tab list is still incomplete.
            binding.tabLayout.addTab(tab, false);
        }
        // getTabAt(0) is null for an empty tabList, so this needs at least one tab; selecting it
        // also moves the pager to page 0 through the link made by setupWithViewPager.
        binding.tabLayout.getTabAt(0).select();

        updateTabTitles();
    }

    /**
     * Sets plain titles without counts by mapping tab index to the fixed order CHONG, WEN, BAO. It
     * relies on the tabs being in that order and on there being no more than three, because
     * list.get(i) throws past index 2.
     */
    private void updateTabTitles() {
        List<ProbClassify> list = Arrays.asList(ProbClassify.CHONG, ProbClassify.WEN, ProbClassify.BAO);
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            ProbClassify classify = list.get(i);
            binding.tabLayout.getTabAt(i).setText(CommonUtils.buildStyledText(classify.getDesc(), false, 0, false, CommonUtils.getDimensionPixelSize2(R.dimen.font_36), null));
        }
    }

    /**
     * True while the toggle is not selected; this is the flag each child list receives when it is
     * created and when it is reloaded.
     */
    private boolean isNotChecked() {
        return !binding.tvToggle.isSelected();
    }

    private void toggleSelected() {
        binding.tvToggle.setSelected(!binding.tvToggle.isSelected());
    }

    /**
     * Builds three new children with ids 1 to 3 that share the same data and differ only in
     * classify. Each child receives the toggle flag as it is at build time, and a fresh adapter
     * serves them.
     */
    private void setupViewPager() {

        FormUnivChooseListByGroupFragment fragment1 = new FormUnivChooseListByGroupFragment();
        fragment1.setArguments(FormUnivChooseListByGroupFragment.newArguments(1, data.report, data.keyword, data.univList, data.univ, data.mode, data.remark, ProbClassify.CHONG, isNotChecked()));
        FormUnivChooseListByGroupFragment fragment2 = new FormUnivChooseListByGroupFragment();
        fragment2.setArguments(FormUnivChooseListByGroupFragment.newArguments(2, data.report, data.keyword, data.univList, data.univ, data.mode, data.remark, ProbClassify.WEN, isNotChecked()));
        FormUnivChooseListByGroupFragment fragment3 = new FormUnivChooseListByGroupFragment();
        fragment3.setArguments(FormUnivChooseListByGroupFragment.newArguments(3, data.report, data.keyword, data.univList, data.univ, data.mode, data.remark, ProbClassify.BAO, isNotChecked()));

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
        // A limit equal to the page count, here 3, keeps every page alive rather than only the
        // neighbours of the current one.
        binding.viewPager.setOffscreenPageLimit(binding.viewPager.getAdapter().getCount());

        // setupWithViewPager fills the TabLayout from the adapter, so it must come before
        // setupTabs; in the other order it would replace the custom tagged tabs.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        setupTabs(Arrays.asList(ProbClassify.CHONG, ProbClassify.WEN, ProbClassify.BAO));
    }

    @Override
    public UnivChooseRecomeByGroupPresenter initPresenter() {
        return new UnivChooseRecomeByGroupPresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_univ_choose_recome;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // If createArguments never stored this id, get inserts and returns an empty Data whose
        // reference fields are null and whose mode is 0.
        copyData(data, FormUnivChooseRecomeByGroupFragment.Data.get(getArguments().getInt("id")));

        binding.layoutLocked.setVisibility(View.GONE);
        binding.layoutContent.getTipBar().setBackgroundResource(R.color.color_f7f8f9);
        binding.layoutContent.setLoad_nodata_icon(R.drawable.tip_universal);
        binding.layoutContent.setLoad_nodata("据分析，你的分数暂无相关匹配结果，不<br/>知道怎么填？建议预约专家一对一服务。");
        binding.layoutContent.setLoad_nodata_btn("马上预约1对1");
        binding.layoutContent.setLoad_nodata_btn_icon_right(R.drawable.arrow_right_white);
        binding.layoutContent.setLoad_nodata_btn_bg(R.drawable.shape_rectangle_solid_ff710f_corner_8);
        binding.layoutContent.getTipBtn_empty().setCompoundDrawablePadding(CommonUtils.getDimensionPixelSize2(R.dimen.dimen_4));
        // The empty tip's button runs VIP validation with code "010". Only a successful result
        // calls refreshData, which then checks permission "005" again.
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
        // Flips the toggle first and then reloads every child, so each child gets the state after
        // the click. For example, going from unselected to selected passes false.
        binding.tvToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSelected();
                for (FormUnivChooseListByGroupFragment fragment : fragments) {
                    fragment.reload(isNotChecked());
                }
            }
        });
    }

    /**
     * Each branch shows one of the content and locked layouts and hides the other. Every granted
     * call rebuilds the pager and its children from scratch.
     */
    private void refreshData() {
        if (UserUtils.hasOperate("005")) {
            binding.layoutContent.setVisibility(View.VISIBLE);
            binding.layoutLocked.setVisibility(View.GONE);
            setupViewPager();
        } else {
            binding.layoutContent.setVisibility(View.GONE);
            binding.layoutLocked.setVisibility(View.VISIBLE);
            showMockFillButton();
        }
    }

    /**
     * Finds tabs by tag rather than index, so tab order does not matter, and a classify that no
     * tab carries changes nothing. The count is appended in the smaller font_26 size after the
     * font_36 description; a count of 12 gives the description followed by " 12".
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

        // The second argument is true when the three counts sum to zero or less: 0, 0, 0 gives
        // true, while 0, 3, 0 gives false.
        binding.layoutContent.finishWithTip(true, chongc + wenc + baoc <= 0);
    }


    // Stores deep copies so later changes to the passed objects do not leak in
    private static void fillData(FormUnivChooseRecomeByGroupFragment.Data target, ReportBean report, String keyword, ArrayList<Univ> univList, Univ univ, int mode, String remark) {
        target.report = CopyUtils.deepCopySerializable(report);
        target.keyword = CopyUtils.deepCopySerializable(keyword);
        target.univList = CopyUtils.deepCopySerializable(univList);
        target.univ = CopyUtils.deepCopySerializable(univ);
        target.mode = mode;
        target.remark = CopyUtils.deepCopySerializable(remark);
    }

    /**
     * Goes through fillData, so the instance holds its own deep copies, separate from the cache
     * entry it was read from.
     */
    private static void copyData(FormUnivChooseRecomeByGroupFragment.Data target, FormUnivChooseRecomeByGroupFragment.Data source) {
        fillData(target, source.report, source.keyword, source.univList, source.univ, source.mode, source.remark);
    }


    private void showMockFillButton() {
        if (mockFillTip == null) {
            mockFillTip = new VipPriceViews.VipPriceHolder(binding.layoutVip, "模拟填报", new ItemClickListener<Void>() {
                @Override
                public void onClick(Void item) {
                    // Re-runs the permission check. If "005" is still missing, the locked branch
                    // calls showMockFillButton, which returns at once because the holder already
                    // exists.
                    refreshData();
                }
            });
            mockFillTip.refresh();
        }
    }

    /**
     * One set of arguments. Instances live in the static cache, keyed by the id that
     * createArguments put into the Bundle.
     */
    public static class Data implements Serializable {

        // Argument data kept per id outside the Bundle
        private static Map<Integer, FormUnivChooseRecomeByGroupFragment.Data> cache = new HashMap<>();
        ReportBean report;

        String keyword;

        ArrayList<Univ> univList;

        Univ univ;

        int mode;

        String remark;

        /**
         * Returns the stored entry, or inserts an empty one first, so no id ever yields null.
         */
        public static FormUnivChooseRecomeByGroupFragment.Data get(int id) {
            if (!cache.containsKey(id)) {
                cache.put(id, new FormUnivChooseRecomeByGroupFragment.Data());
            }

            return cache.get(id);
        }
    }
}
