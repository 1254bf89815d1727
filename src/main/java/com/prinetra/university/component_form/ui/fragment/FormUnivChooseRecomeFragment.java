/*
 * Shows a VIP-gated pager of three university list pages, one for each classification (CHONG, WEN,
 * BAO), with a toggle that reloads all pages. newInstance deep-copies the launch inputs into a
 * static Data cache keyed by request code, and the Bundle carries only that code. initViews then
 * copies the cached entry into this instance's own Data. lazyLoad, a successful VIP validation and
 * the VIP tip's click all run refreshContent. That method either builds the pager and custom tabs
 * or shows the locked view. onItemRangeChanged relabels the tabs with per-classification counts
 * and decides the empty state.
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
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.util.UiUtils;
import com.prinetra.university.common_work.util.VipOpenUtil;
import com.prinetra.university.common_work.util.VipPriceViews;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.databinding.FormFragmentUnivChooseRecomeBinding;
import com.prinetra.university.component_form.ui.clear.FormUnivChooseRecomePresenter;
import com.prinetra.university.component_form.ui.view.RangeUpdateView;
import com.prinetra.university.util.CommonUtils;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormUnivChooseRecomeFragment extends BaseMvpFragment<RangeUpdateView, FormUnivChooseRecomePresenter> implements RangeUpdateView {
    private static final String TAG = "FormUnivChooseRecomeFragment";
    private FormFragmentUnivChooseRecomeBinding binding;

    /**
     * This instance's own copy of the launch data, filled in initViews from the shared cache.
     * Later writes to the cache entry do not reach it.
     */
    private Data data = new Data();
    /**
     * Created lazily by showEmptyTip and kept, so the VIP price holder is built only once.
     */
    private VipPriceViews.VipPriceHolder emptyHelper;
    /**
     * The three list pages. setupViewPager replaces the list, and the filter toggle walks it.
     */
    private List<FormUnivChooseListFragment> fragments = new ArrayList<>();

    /**
     * Puts the inputs in the static Data cache under requestCode instead of in the Bundle, which
     * carries only the code. Two launches with the same code share one cache entry, and the later
     * one overwrites the earlier.
     */
    public static Bundle newInstance(int requestCode, ReportBean report, String pici, ArrayList<Univ> univList, Univ selectedUniv, int batchCount, String data) {
        Bundle bundle = new Bundle();
        bundle.putInt("", requestCode);

        fillData(Data.getOrCreate(requestCode), report, pici, univList, selectedUniv, batchCount, data);

        return bundle;
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_univ_choose_recome;
    }

    @Override
    protected void setDataBinding(View contentView) {
        binding = (FormFragmentUnivChooseRecomeBinding) getContentViewByBinding(contentView);
    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void lazyLoad() {
        // Content is built here, since initFragmentData is empty. The same refreshContent also
        // runs after a successful VIP validation and from the VIP tip's click.
        refreshContent();
    }

    @Override
    protected void initListener() {
        binding.tvToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle is flipped before the loop so every page reloads with the new state.
                // isFilterOff is true when the toggle is not selected.
                toggleFilter();
                for (FormUnivChooseListFragment fragment : fragments) {
                    fragment.setFlagAndReload(isFilterOff());
                }
            }
        });
    }

    /**
     * 是否关闭过滤
     */
    private boolean isFilterOff() {
        return !binding.tvToggle.isSelected();
    }

    /**
     * Each reference field is deep-copied through CommonUtils.deepCopySerializable, so the Data
     * does not share objects with the caller's report, list or selected university. count is a
     * primitive and is assigned directly.
     */
    private static void fillData(FormUnivChooseRecomeFragment.Data data, ReportBean report, String pici, ArrayList<Univ> univList, Univ selectedUniv, int batchCount, String extra) {
        data.report = CommonUtils.deepCopySerializable(report);
        data.batch = CommonUtils.deepCopySerializable(pici);
        data.univList = CommonUtils.deepCopySerializable(univList);
        data.selectedUniv = CommonUtils.deepCopySerializable(selectedUniv);
        data.count = batchCount;
        data.extra = CommonUtils.deepCopySerializable(extra);
    }

    /**
     * Routes through fillData, so the instance gets a second deep copy that is independent of the
     * cached entry.
     */
    private static void copyData(FormUnivChooseRecomeFragment.Data data, FormUnivChooseRecomeFragment.Data model) {
        fillData(data, model.report, model.batch, model.univList, model.selectedUniv, model.count, model.extra);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Reads the request code back under the same key newInstance used. If the cache has no
        // entry for that code, getOrCreate supplies a fresh empty Data.
        copyData(data, FormUnivChooseRecomeFragment.Data.getOrCreate(getArguments().getInt("")));

        // The locked layout starts hidden. refreshContent later decides which of the two layouts
        // shows.
        binding.layoutLocked.setVisibility(View.GONE);
        binding.layoutContent.getTipBar().setBackgroundResource(R.color.color_f7f8f9);
        binding.layoutContent.setLoad_nodata_icon(R.drawable.tip_universal);
        binding.layoutContent.setLoad_nodata("");
        binding.layoutContent.setLoad_nodata_btn("");
        binding.layoutContent.setLoad_nodata_btn_icon_right(R.drawable.arrow_right_white);
        binding.layoutContent.setLoad_nodata_btn_bg(R.drawable.shape_rectangle_solid_ff710f_corner_8);
        binding.layoutContent.getTipBtn_empty().setCompoundDrawablePadding(UiUtils.getDimensionPixelSize2(R.dimen.dimen_4));
        // The empty-state button runs the VIP validation flow and rebuilds content only when the
        // component result reports success.
        binding.layoutContent.setTipEmptyOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VipOpenUtil.openVipValidation(view.getContext(), "010", "", new IComponentCallback() {
                    @Override
                    public void onResult(CC cc, CCResult result) {
                        if (result.isSuccess()) {
                            refreshContent();
                        }
                    }
                });
            }
        });
    }

    private void toggleFilter() {
        binding.tvToggle.setSelected(!binding.tvToggle.isSelected());
    }

    private void setupViewPager() {
        final FormUnivChooseListFragment f1 = new FormUnivChooseListFragment();
        // Pages are numbered 1 to 3 and given CHONG, WEN and BAO in that order. Each gets the same
        // copied data and the current filter state.
        f1.setArguments(FormUnivChooseListFragment.newInstance(1, data.report, data.batch, data.univList, data.selectedUniv, data.count, data.extra, ProbClassify.CHONG, isFilterOff()));

        FormUnivChooseListFragment f2 = new FormUnivChooseListFragment();
        f2.setArguments(FormUnivChooseListFragment.newInstance(2, data.report, data.batch, data.univList, data.selectedUniv, data.count, data.extra, ProbClassify.WEN, isFilterOff()));


        FormUnivChooseListFragment f3 = new FormUnivChooseListFragment();
        f3.setArguments(FormUnivChooseListFragment.newInstance(3, data.report, data.batch, data.univList, data.selectedUniv, data.count, data.extra, ProbClassify.BAO, isFilterOff()));

        fragments = new ArrayList<>(Arrays.asList(f1, f2, f3));
        // getItem returns the prebuilt fragments rather than creating new ones. Each successful
        // refreshContent installs a new adapter over the previous one.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        // The offscreen limit equals the page count, three, so all pages stay created and the
        // toggle loop can reload each one.
        binding.viewPager.setOffscreenPageLimit(binding.viewPager.getAdapter().getCount());

        // setupWithViewPager fills tabs from the adapter. setupTabs then removes them and adds
        // custom tabs tagged with their classification, in the same order as the pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        setupTabs(Arrays.asList(ProbClassify.CHONG, ProbClassify.WEN, ProbClassify.BAO));
    }

    private void setupTabs(List<ProbClassify> classifies) {
        binding.tabLayout.setTabRippleColor(ColorStateList.valueOf(ColorUtils.getColor(R.color.transparent)));
        // The listener is registered before the tabs are added, so TabLayout's automatic selection
        // of the first added tab already triggers the styling.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            private void updateTabStyles(TabLayout.Tab tab) {
                for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                    TabLayout.Tab t = binding.tabLayout.getTabAt(i);
                    View customView = t.getCustomView();
                    if (customView != null) {
                        TextView mainTv = customView.findViewById(android.R.id.text1);
                        if (t == tab) {
                            mainTv.getPaint().setFakeBoldText(true);
                        } else {
                            mainTv.getPaint().setFakeBoldText(false);
                        }
                        ProbClassify probClassify = (ProbClassify) t.getTag();
                        // CHONG uses indicator 7, WEN uses indicator 8, and any other tag (here
                        // BAO) uses indicator 9. Every tab's background is set on each selection,
                        // not only the selected tab's.
                        int bgRes = probClassify == ProbClassify.CHONG ? R.drawable.selector_tab_indicator_7 : ((probClassify == ProbClassify.WEN ? R.drawable.selector_tab_indicator_8 : R.drawable.selector_tab_indicator_9));
                        customView.findViewById(R.id.view_bg).setBackgroundResource(bgRes);
                    }
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyles(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.tabLayout.removeAllTabs();
        for (ProbClassify classify : classifies) {
            TabLayout.Tab tab = binding.tabLayout.newTab().setCustomView(R.layout.item_tab_simple_5).setTag(classify);
            binding.tabLayout.addTab(tab);
        }
    }

    private void refreshContent() {
        // The permission check chooses between the pager and the locked VIP view.
        if (UserUtils.hasOperate("005")) {
            binding.layoutContent.setVisibility(View.VISIBLE);
            binding.layoutLocked.setVisibility(View.GONE);
            setupViewPager();
        } else {
            binding.layoutContent.setVisibility(View.GONE);
            binding.layoutLocked.setVisibility(View.VISIBLE);
            showEmptyTip();
        }
    }

    @Override
    public FormUnivChooseRecomePresenter initPresenter() {
        return new FormUnivChooseRecomePresenter();
    }

    @Override
    public void onItemRangeChanged(int chongCount, int wenCount, int baoCount) {
        updateTabTitle(ProbClassify.CHONG, chongCount);
        updateTabTitle(ProbClassify.WEN, wenCount);
        updateTabTitle(ProbClassify.BAO, baoCount);

        // The empty tip shows only when the counts sum to zero or less. For example, 0, 0, 0 shows
        // it, while 1, 0, 0 keeps the content.
        binding.layoutContent.finishWithTip(true, chongCount + wenCount + baoCount <= 0);
    }

    private void updateTabTitle(ProbClassify classify, int count) {
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (classify.equals(tab.getTag())) {
                // Tab text is the classification description in font_36, followed by a space and
                // the count in font_26, for example the description then " 12". Tabs are matched
                // by tag, so setupTabs must already have run.
                tab.setText(UiUtils.buildStyledSpannable(classify.getDesc(), false, 0, false,
                        UiUtils.getDimensionPixelSize2(R.dimen.font_36), null).append(UiUtils.buildStyledSpannable(" " + count, false, 0, false
                        , UiUtils.getDimensionPixelSize2(R.dimen.font_26), null)));
            }
        }
    }

    private void showEmptyTip() {
        // The null check builds the helper once. Its click reruns refreshContent, which shows the
        // pager if the permission is now present.
        if (emptyHelper == null) {
            emptyHelper = new VipPriceViews.VipPriceHolder(binding.layoutVip, "", new ItemClickListener<Void>() {
                @Override
                public void onClick(Void item) {
                    refreshContent();
                }
            });
            emptyHelper.refresh();
        }
    }


    public static class Data implements Serializable {
        /**
         * Static map from request code to Data, shared by all instances for the life of the
         * process. Nothing here ever removes an entry.
         */
        private static Map<Integer, FormUnivChooseRecomeFragment.Data> cache = new HashMap<>();
        ReportBean report;
        String batch;
        ArrayList<Univ> univList;
        Univ selectedUniv;
        int count;
        String extra;

        /**
         * Returns the existing entry, or inserts and returns a new empty one, so callers never get
         * null.
         */
        public static FormUnivChooseRecomeFragment.Data getOrCreate(int requestCode) {
            if (!cache.containsKey(requestCode)) {
                cache.put(requestCode, new FormUnivChooseRecomeFragment.Data());
            }
            return cache.get(requestCode);
        }
    }

}
