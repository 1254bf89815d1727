/*
 * Shows a provincial score-to-rank table in one of two modes, chosen by the IS_SPRING intent
 * extra: spring mode puts a year dropdown in the title bar and shows one tab, while normal mode
 * shows year and batch dropdowns and one or two subject tabs. initViews fixes the mode, then
 * initData loads years and setYearOptions either builds the tabs at once (spring) or asks the
 * presenter for batches. onPCList fills the batch dropdown and starts two presenter requests,
 * answered through onMsg (the summary numbers) and onGkType (which rebuilds the tabs). Picking a
 * year or batch re-enters this chain at the matching step.
 */
package com.prinetra.university.component_scoretable.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.YearBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.interfaces.AppBarStateChangeListener;
import com.prinetra.university.common_work.interfaces.OnSelectedListener;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.ui.fragment.GradeChooserFragment2;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.view.DropDownSpinner;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_scoretable.R;
import com.prinetra.university.component_scoretable.bean.ScoreRecordBean;
import com.prinetra.university.component_scoretable.bean.ScoreType;
import com.prinetra.university.component_scoretable.databinding.ScoretableActivityMainBinding;
import com.prinetra.university.component_scoretable.databinding.ScoretableDropdownSpringSpinnerBinding;
import com.prinetra.university.component_scoretable.mvp.fragment.ScoreListFragment;
import com.prinetra.university.component_scoretable.mvp.presenter.ScoretableMainPresenter;
import com.prinetra.university.component_scoretable.mvp.view.ScoretableMainView;
import com.prinetra.university.util.UniversityUtils;
import com.lyb.besttimer.pluginwidget.utils.FragmentSwitcher;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScoretableMainActivity extends BaseMvpActivity<ScoretableMainView, ScoretableMainPresenter> implements ScoretableMainView {

    /**
     * Assigned in setContentViewByBinding, so every other method here assumes the layout has
     * already been bound.
     */
    private ScoretableActivityMainBinding binding;

    /**
     * Returning true has the base activity apply immersive status-bar handling; the status bar
     * colour is later switched by the app bar listener in initListener.
     */
    @Override
    protected boolean isImmersionEnabled() {
        return true;
    }

    /**
     * Read from the intent in initViews; initData, setYearOptions, setYearSpinner and
     * refreshScoreTabs all branch on it, so they rely on initViews having run first.
     */
    private boolean isSpring;

    @Override
    protected int getLayoutId() {
        return R.layout.scoretable_activity_main;
    }

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        binding = (ScoretableActivityMainBinding) getContentViewByBinding(layoutResID);
    }

    @Override
    public ScoretableMainPresenter initPresenter() {
        return new ScoretableMainPresenter();
    }

    /**
     * Both branches end in setYearOptions with the default year and the year list, but spring mode
     * takes them from a direct API call while normal mode goes through UserInstance.getYearByWork.
     */
    @Override
    protected void initData() {
        if (isSpring) {
            ApiRequests.getYearInfo(this, new SimpleResponseCallback<BaseBean<YearBean>>(this) {
                @Override
                public void onSimpleSuccess(Response<BaseBean<YearBean>> response) {
                    super.onSimpleSuccess(response);
                    YearBean yearBean = response.body().getExtraData();
                    setYearOptions(yearBean.getRanking_score_year(), yearBean.getRanking_score_year_list());
                }
            });
        } else
            UserInstance.getInstance().getYearByWork(this, new UserInstance.MsgCaller<YearBean>() {
                @Override
                public void data(YearBean yearBean) {
                    setYearOptions(yearBean.getRanking_score_year(), yearBean.getRanking_score_year_list());
                }

                @Override
                public void error(String msg, Object data) {
                }
            });
    }

    /**
     * Asks the presenter for the subject type of the selected year; the reply arrives in onGkType,
     * which rebuilds the tab pages.
     */
    private void loadScoreRecord() {
        presenter.requestGkType(this, binding.spinnerYear.getSelectValue().getId());
    }

    /**
     * Fills the year dropdown first, because both branches below read its selection: spring mode
     * builds its single tab straight away, while normal mode needs the batch list for the chosen
     * year before it can continue.
     */
    private void setYearOptions(String rankingScoreYear, List<String> rankingScoreYearList) {
        setYearSpinner(rankingScoreYear, rankingScoreYearList);
        if (isSpring) {
            refreshScoreTabs(null, null);
        } else {
            IdAndName idAndName = binding.spinnerYear.getSelectValue();
            if (idAndName != null)
                presenter.requestPcList(this, idAndName.getId());
        }
    }

    /**
     * Rebuilds every tab page from scratch. gkType is the subject type of the selected year and
     * gkType2 is the user's own; both are null in spring mode, where they are not used.
     */
    private void refreshScoreTabs(KqType.SubjectType gkType, KqType.SubjectType gkType2) {
        // In spring mode the year comes from the title-bar dropdown, which only exists after
        // initViews inflated springBinding.
        IdAndName idAndName = isSpring ? springBinding.spinner.getSelectValue() : binding.spinnerYear.getSelectValue();
        int selectIndex = 0;
        if (isSpring) {
            if (idAndName != null) {
                // In spring mode the summary labels carry the chosen year, and both values read as
                // placeholders until a score is entered.
                binding.tvSameScoreLabel.setText(String.format("%s同分人数", idAndName.getId()));
                // The two em spaces pad the rank label.
                binding.tvRankLabel.setText(String.format("%s位次", idAndName.getId()) + "\u2003\u2003");
            }
            binding.tvSameScoreCount.setText("输入分数后查看");
            binding.tvRankRange.setText("输入分数后查看");
        }
        List<ScoreType> scoreTypeList = new ArrayList<>();
        if (isSpring) {
            scoreTypeList.add(new ScoreType().setSpring(true));
        } else {
            // preselect the second tab when it matches the user's own subject choice
            if (gkType == KqType.SubjectType._1Of2_2Of4) {
                if (gkType2 == KqType.SubjectType._1Of2_2Of4) {
                    if (!UniversityUtils.isWuli(UserInstance.getInstance().getSelectGrade())) {
                        selectIndex = 1;
                    }
                } else if (gkType2 == KqType.SubjectType.COMMON) {
                    if (UniversityUtils.isUserWen()) {
                        selectIndex = 1;
                    }
                }
                scoreTypeList.add(new ScoreType().setWuli(true));
                scoreTypeList.add(new ScoreType().setWuli(false));
            } else if (gkType == KqType.SubjectType.COMMON) {
                if (gkType2 == KqType.SubjectType._1Of2_2Of4) {
                    if (!UniversityUtils.isWuli(UserInstance.getInstance().getSelectGrade())) {
                        selectIndex = 1;
                    }
                } else if (gkType2 == KqType.SubjectType.COMMON) {
                    if (UniversityUtils.isUserWen()) {
                        selectIndex = 1;
                    }
                }
                scoreTypeList.add(new ScoreType().setWen(false));
                scoreTypeList.add(new ScoreType().setWen(true));
            } else {
                scoreTypeList.add(new ScoreType());
            }
        }

        // Batch and year are stamped on every ScoreType before its fragment is built, since
        // createArgs copies the ScoreType into the fragment arguments at creation time.
        IdAndName idAndName1 = binding.spinnerBatch.getSelectValue();
        if (idAndName1 != null) {
            for (ScoreType scoreType : scoreTypeList) {
                scoreType.setPici(idAndName1.getId());
            }
        }

        if (idAndName != null) {
            for (ScoreType scoreType : scoreTypeList) {
                scoreType.setYear(idAndName.getId());
            }
        }

        List<Fragment> fragmentList = new ArrayList<>();
        for (ScoreType scoreType : scoreTypeList) {
            ScoreListFragment scoreListFragment = new ScoreListFragment();
            scoreListFragment.setArguments(ScoreListFragment.createArgs(scoreType));
            fragmentList.add(scoreListFragment);
        }
        // A new adapter replaces the old pages on every refresh; the titles come from
        // scoreTypeList, so both lists must stay index-aligned.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return scoreTypeList.get(position).getShow();
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }
        });
        // Setting the offscreen limit to the page count keeps every tab's fragment alive instead
        // of recreating it on swipe.
        binding.viewPager.setOffscreenPageLimit(binding.viewPager.getAdapter().getCount());
        // Jumps to the preselected tab without animation before the tab strip is attached, so the
        // strip opens on that tab.
        binding.viewPager.setCurrentItem(selectIndex,false);
        binding.tabLayout.setViewPager(binding.viewPager);
        // Calling onPageSelected explicitly syncs the tab highlight with the item set above.
        binding.tabLayout.onPageSelected(binding.viewPager.getCurrentItem());
        // The tab strip is shown only when there is a choice between at least two tabs.
        binding.tabLayout.setVisibility(binding.tabLayout.getTabCount() > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Blank entries are dropped, and the first remaining batch becomes the default; for ["", "A"]
     * the options are [A] and A is selected. An empty result hides the batch dropdown.
     */
    private void setBatchOptions(List<String> rankingScorePcList) {
        List<IdAndName> idAndNames = new ArrayList<>();
        for (String pici : rankingScorePcList) {
            if (!TextUtils.isEmpty(pici))
                idAndNames.add(new IdAndName(pici, pici));
        }
        String defaultText;
        if (!idAndNames.isEmpty()) {
            defaultText = idAndNames.get(0).getId();
        } else {
            defaultText = "";
        }
        if (defaultText.isEmpty())
            binding.spinnerBatch.setVisibility(View.GONE);
        else
            binding.spinnerBatch.setVisibility(View.VISIBLE);
        binding.spinnerBatch.setValueText(defaultText);
        binding.spinnerBatch.setData(idAndNames);
    }

    /**
     * Builds the ScoreType for the summary request from the user's own home data rather than from
     * the selected tab: the physics flag for the 1-of-2 + 2-of-4 scheme, the arts flag for other
     * schemes except 3-of-6 and 3-of-7, which set neither. The reply comes back through onMsg.
     */
    private void requestScoreType() {
        UserInstance.getInstance().getHomeInfoByWork(this, new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean bean) {
                KqType.SubjectType gkType = bean.getSubjectType();
                ScoreType scoreType = new ScoreType();
                if (gkType == KqType.SubjectType._1Of2_2Of4) {
                    scoreType.setWuli(UniversityUtils.isWuli(UserInstance.getInstance().getSelectGrade()));
                } else if (gkType != KqType.SubjectType._3Of6 && gkType != KqType.SubjectType._3Of7) {
                    scoreType.setWen(UniversityUtils.isWen(UserInstance.getInstance().getWL()));
                }
                presenter.requestScoreRecord(ScoretableMainActivity.this, scoreType);
            }

            @Override
            public void error(String msg, Object data) {
                // Only this home-info lookup reports its failure to the user, as a short toast.
                com.blankj.utilcode.util.ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Non-null only in spring mode, where initViews inflates it into the title bar; the null
     * checks in initListener depend on that.
     */
    @Nullable
    private ScoretableDropdownSpringSpinnerBinding springBinding;

    /**
     * Spring options are labelled with the bare year, while normal ones get the year suffix, and
     * the displayed value text is formatted the same way so it matches the list entries.
     */
    private void setYearSpinner(String defaultText, List<String> rankingScoreYearList) {
        List<IdAndName> idAndNames = new ArrayList<>();
        for (String year : rankingScoreYearList) {
            if (!TextUtils.isEmpty(year)) {
                if (isSpring)
                    idAndNames.add(new IdAndName(year, year));
                else
                    idAndNames.add(new IdAndName(year, String.format("%s年", year)));
            }
        }
        // An empty server default falls back to the first non-blank year; if the list is empty
        // too, the dropdown is hidden.
        if (TextUtils.isEmpty(defaultText) && !idAndNames.isEmpty())
            defaultText = idAndNames.get(0).getId();

        DropDownSpinner spinner = isSpring ? springBinding.spinner : binding.spinnerYear;
        if (TextUtils.isEmpty(defaultText))
            spinner.setVisibility(View.GONE);
        else
            spinner.setVisibility(View.VISIBLE);


        if (isSpring)
            spinner.setValueText(defaultText);
        else
            spinner.setValueText(String.format("%s年", defaultText));
        spinner.setData(idAndNames);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Restyles the title bar as the app bar collapses: primary-coloured with light text and
        // icons while expanded or between states, white with dark text, a bottom divider and a
        // white status bar once fully collapsed.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                TitleCommonBean mTitle = binding.getTitle();
                switch (state) {
                    case IDLE:
                    case EXPANDED:
                        binding.getRoot().setBackgroundResource(R.color.colorPrimary);
                        binding.includeTitle.getRoot().setBackgroundResource(R.color.colorPrimary);
                        mTitle.titleTextColor.set(R.color.white);
                        mTitle.backArrow.set(R.drawable.ic_back_light);
                        ImmersionBar.with(activity).statusBarColor(R.color.colorPrimary).init();
                        mTitle.isShowBottom().set(false);
                        // The spring year dropdown sits in the title bar, so its arrow and text
                        // colour follow the same switch.
                        if (springBinding != null) {
                            springBinding.spinner.setArrowSrc(R.drawable.selector_arrow_drop_5);
                            springBinding.spinner.setValueTextColor(ColorUtils.getColor(R.color.white));
                        }
                        break;
                    case COLLAPSED:
                        binding.getRoot().setBackgroundResource(R.color.white);
                        binding.includeTitle.getRoot().setBackgroundResource(R.color.white);
                        mTitle.titleTextColor.set(R.color.color_111111);
                        mTitle.backArrow.set(R.drawable.ic_back);
                        ImmersionBar.with(activity).statusBarColor(R.color.white).init();
                        mTitle.isShowBottom().set(true);
                        if (springBinding != null) {
                            springBinding.spinner.setArrowSrc(R.drawable.selector_arrow_drop_6);
                            springBinding.spinner.setValueTextColor(ColorUtils.getColor(R.color.color_666666));
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        if (springBinding != null)
            springBinding.spinner.setOnSelectedListener(new OnSelectedListener() {
                @Override
                public void onSelected(AdapterView<?> parent, int position) {
                    refreshScoreTabs(null, null);
                }
            });
        // A new year means a new batch list, so this restarts the chain at requestPcList, which
        // ends in onPCList.
        binding.spinnerYear.setOnSelectedListener(new OnSelectedListener() {
            @Override
            public void onSelected(AdapterView<?> parent, int position) {
                IdAndName idAndName = (IdAndName) parent.getItemAtPosition(position);
                presenter.requestPcList(ScoretableMainActivity.this, binding.spinnerYear.getSelectValue().getId());
            }
        });
        // A batch change only reloads the subject type and tabs through loadScoreRecord; the batch
        // list itself stays as it is.
        binding.spinnerBatch.setOnSelectedListener(new OnSelectedListener() {
            @Override
            public void onSelected(AdapterView<?> parent, int position) {
                IdAndName idAndName = (IdAndName) parent.getItemAtPosition(position);
                loadScoreRecord();
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The mode must be read here, before initData and initListener use it.
        isSpring = getIntent().getBooleanExtra("IS_SPRING", false);
        binding.setTitle(new TitleCommonBean.Builder()
                .setTitle(isSpring ? "分段表" : "")
                .setBackArrow(R.drawable.nav_icon_back).setTitleTextColor(R.color.white)
                .setCommonClick(new ViewClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .build());
        binding.includeTitle.getRoot().setBackgroundResource(R.color.colorPrimary);
        if (isSpring) {
            // In spring mode the title's right-hand area is widened and given an end margin so it
            // can hold the year dropdown inflated into it on the next line.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.includeTitle.layoutTitleRight.getLayoutParams();
            layoutParams.width = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_130);
            layoutParams.setMarginEnd(CommonUtils.getDimensionPixelSize2(R.dimen.dimen_18));
            binding.includeTitle.layoutTitleRight.setLayoutParams(layoutParams);
            springBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.scoretable_dropdown_spring_spinner, binding.includeTitle.layoutTitleRight, true);
            springBinding.spinner.setValueLayoutBackground(null);
            binding.layoutNormal.setVisibility(View.GONE);
            binding.layoutSpring.setVisibility(View.VISIBLE);
        } else {
            binding.layoutSpring.setVisibility(View.GONE);
        }
        // Swiping between pages is turned off, so tabs change only through the tab strip.
        binding.viewPager.setNoScroll(true);
        binding.tabLayout.setSnapOnTabClick(true);
        // Embeds the grade chooser fragment, passing it the spring flag so it matches this
        // screen's mode; its class name is used as the fragment tag.
        FragmentSwitcher.switchFragment(this.getSupportFragmentManager(), binding.fragmentContainer.getId(),
                GradeChooserFragment2.class, GradeChooserFragment2.putSpringArg(GradeChooserFragment2.newArgs(true, false), isSpring), GradeChooserFragment2.class.toString());
    }

    /**
     * Needs the user's own subject type as well to choose the preselected tab, so the home info is
     * fetched before the tabs are rebuilt.
     */
    @Override
    public void onGkType(final KqType.SubjectType gkType) {
        UserInstance.getInstance().getHomeInfoByWork(this, new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean bean) {
                refreshScoreTabs(gkType, bean.getSubjectType());
            }

            @Override
            public void error(String msg, Object data) {

            }
        });
    }

    @Override
    public void onMsg(ScoreRecordBean bean) {
        // The title is only set once a score record arrives; in normal mode it starts empty.
        binding.getTitle().title.set(String.format("%s一分一段表", UniversityUtils.getProvinceName()));
        // Segmented regions or modes show the rank of the first segment, so the label says so.
        if (UniversityUtils.isSegmentedRankRegion() || UniversityUtils.isSegmentedRankMode())
            binding.tvRankLabel.setText("第一段位次区间");
        else
            binding.tvRankLabel.setText("位次区间");
        // Only publish status "1" counts as published; any other value shows the pending text in
        // both fields.
        if (TextUtils.equals(bean.getPublish_status(), "1")) {
            binding.tvSameScoreCount.setText(String.format("%s人", bean.getPersonNum()));
            // Both values are parsed as integers; when the user's score is above the record's
            // maximum score, rank 1 is shown instead of a range.
            if (DataUtils.str2Int(UserInstance.getInstance().getKF()) > DataUtils.str2Int(bean.getMax_score()))
                binding.tvRankRange.setText("1");
            else
                binding.tvRankRange.setText(String.format("%s ~ %s", bean.getBtotal(), bean.getTotal()));
        } else {
            binding.tvSameScoreCount.setText("待公布");
            binding.tvRankRange.setText("待公布");
        }
    }

    @Override
    public void onPCList(List<String> rankingScorePcList) {
        // A null list is treated as empty, which hides the batch dropdown instead of failing in
        // setBatchOptions.
        if (rankingScorePcList == null)
            rankingScorePcList = Collections.emptyList();
        setBatchOptions(rankingScorePcList);
        // Both requests run after the batch dropdown is filled, because loadScoreRecord reads the
        // current selection and the tabs pick up the batch from it.
        requestScoreType();
        loadScoreRecord();
    }
}
