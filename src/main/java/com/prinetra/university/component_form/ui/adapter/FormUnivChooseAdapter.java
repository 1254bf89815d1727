/*
 * Shows university choice cards for a form, with one card layout per major type and a trailing
 * empty-state row that opens VIP validation. setupRecyclerView fixes the major type and UIType for
 * the adapter's lifetime. Each card holder calls showMajorTypeView once to pick the visible
 * sub-layout, then bindItem on each bind to fill it. The static bind helpers are public and are
 * driven only by their arguments, UserUtils permission checks and an asynchronous home-info lookup
 * from UserInstance, so other screens can reuse them on a MajorTypeItemBinding. updateData appends
 * or replaces rows and can add the empty row.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.adapter.UnivPropertyAdapter;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.VipOpenUtil;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.databinding.AbstractUniversityItemBinding;
import com.prinetra.university.component_form.databinding.ClassifyHeaderBinding;
import com.prinetra.university.component_form.databinding.EmptyUnivChooseBinding;
import com.prinetra.university.component_form.databinding.GroupUniversityItemBinding;
import com.prinetra.university.component_form.databinding.MajorTypeItemBinding;
import com.prinetra.university.component_form.databinding.SpecialUniversityItemBinding;
import com.prinetra.university.component_form.databinding.UnivChooseItemBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.util.UnivInfoUtils;
import com.prinetra.university.util.ViewExtensionsKt;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FormUnivChooseAdapter extends BaseListAdapter {
    /**
     * View type keys select both the layout and the holder factory registered in
     * setupRecyclerView, and ListItem entries created in updateData carry them.
     */
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_EMPTY = 2;

    /**
     * This field is read at click time, not when the holder is created, so a listener set after
     * setup still receives clicks. If it is null, clicks are ignored.
     */
    private ItemClickListener<Univ> itemClickListener;

    public void setOnItemClickListener(ItemClickListener<Univ> listener) {
        this.itemClickListener = listener;
    }

    /**
     * Selects which parts of a card are visible. ITEM_RECOME is the recommendation list, ITEM_ALL
     * the full list, DETAIL a detail page and DIALOG a popup. The label holds the Chinese
     * description of each case.
     */
    public enum UIType {
        ITEM_RECOME("推荐列表item"),
        ITEM_ALL("全部列表item"),
        DETAIL("详情"),
        DIALOG("弹框"),
        ;
        private final String label;

        UIType(String label) {
            this.label = label;
        }
    }

    /**
     * majorType and uiType are captured by every holder the factories create, so a single adapter
     * cannot mix major types. Building a new adapter is the way to switch them.
     */
    public static void setupRecyclerView(RecyclerView recyclerView, KqType.MajorType majorType, UIType uiType) {
        FormUnivChooseAdapter adapter = new FormUnivChooseAdapter();
        adapter.setLayout(VIEW_TYPE_ITEM, R.layout.form_item_univ_choose);
        adapter.setLayout(VIEW_TYPE_EMPTY, R.layout.form_layout_univ_empty);
        adapter.setHolderFactory(VIEW_TYPE_ITEM, new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private UnivChooseItemBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> mSource, ListItem item, int position) {
                        super.bind(mSource, item, position);
                        bindItem(majorType, itemBinding.layoutMajorType, (Univ) item.getData(), uiType);
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (UnivChooseItemBinding) binding;
                        // This runs once per holder. It shows the sub-layout matching majorType
                        // and gives its rvProperty a UnivPropertyAdapter, which the bind helpers
                        // later cast and fill. It must therefore run before the first bind.
                        showMajorTypeView(majorType, itemBinding.layoutMajorType);

                        // Item is the entry bound to this holder when the click happens, so a
                        // recycled holder reports the university it currently shows. The click
                        // handling is throttled against rapid repeats.
                        ViewExtensionsKt.clickWithThrottle(itemBinding.getRoot(), new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                Univ univ = (Univ) item.getData();
                                if (adapter.itemClickListener != null) {
                                    adapter.itemClickListener.onClick(univ);
                                }
                                // A Java implementation of Kotlin's Function0<Unit> may return
                                // null in place of Unit.
                                return null;
                            }
                        });
                    }
                };
            }
        });
        // The empty row has no data, so this factory overrides only initBinding and wires the
        // button once.
        adapter.setHolderFactory(VIEW_TYPE_EMPTY, new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private EmptyUnivChooseBinding itemBinding;

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (EmptyUnivChooseBinding) binding;
                        itemBinding.btnSimulate.setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                // A fixed code and label for simulated form filling are passed to
                                // VipOpenUtil, and the click is then reported to the Sensors Data
                                // auto-tracker.
                                VipOpenUtil.openVipValidation(v.getContext(), "010", "模拟填报", null);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(new SpacingItemDecoration(
                CommonUtils.getDimensionPixelSize2(R.dimen.dimen_30),
                0,
                0,
                0,
                CommonUtils.getDimensionPixelSize2(R.dimen.dimen_30),
                0,
                CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20),
                CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20),
                null
        ));
        recyclerView.setAdapter(adapter);
    }

    /**
     * When isFresh is false, new rows are appended after the existing ones. For example, 10
     * existing rows plus 5 new ones with showEmpty true give 15 cards followed by one empty row.
     * When isFresh is true, only the 5 cards and the empty row remain.
     */
    public void updateData(List<Univ> datas, boolean isFresh, boolean showEmpty) {
        if (isFresh) {
            getItems().clear();
        }
        getItems().addAll(ListItem.ofList(VIEW_TYPE_ITEM, datas));
        if (showEmpty) {
            getItems().add(ListItem.of(VIEW_TYPE_EMPTY, null));
        }
        notifyDataSetChanged();
    }

    /**
     * Exactly one of the three sub-layouts is left visible. Any type other than SPECIAL or
     * MAJOR_GROUP, including COMMON and null, falls back to the normal layout.
     */
    public static void showMajorTypeView(KqType.MajorType majorType, MajorTypeItemBinding itemBinding) {
        if (majorType == KqType.MajorType.SPECIAL) {
            itemBinding.layoutSpecial.getRoot().setVisibility(View.VISIBLE);
            itemBinding.layoutGroup.getRoot().setVisibility(View.GONE);
            itemBinding.layoutNormal.getRoot().setVisibility(View.GONE);
            UnivPropertyAdapter.setupPropertyList(itemBinding.layoutSpecial.rvProperty);
        } else if (majorType == KqType.MajorType.MAJOR_GROUP) {
            itemBinding.layoutSpecial.getRoot().setVisibility(View.GONE);
            itemBinding.layoutGroup.getRoot().setVisibility(View.VISIBLE);
            itemBinding.layoutNormal.getRoot().setVisibility(View.GONE);
            UnivPropertyAdapter.setupPropertyList(itemBinding.layoutGroup.rvProperty);
        } else {
            itemBinding.layoutSpecial.getRoot().setVisibility(View.GONE);
            itemBinding.layoutGroup.getRoot().setVisibility(View.GONE);
            itemBinding.layoutNormal.getRoot().setVisibility(View.VISIBLE);
            UnivPropertyAdapter.setupPropertyList(itemBinding.layoutNormal.rvProperty);
        }
    }

    /**
     * The branches match showMajorTypeView, so data is written into the same sub-layout that was
     * made visible.
     */
    public static void bindItem(KqType.MajorType majorType, MajorTypeItemBinding itemBinding, Univ univ, UIType uiType) {
        if (majorType == KqType.MajorType.SPECIAL) {
            bindSpecialItem(itemBinding.layoutSpecial, univ);
        } else if (majorType == KqType.MajorType.MAJOR_GROUP) {
            bindGroupItem(itemBinding.layoutGroup, univ, uiType);
        } else {
            bindNormalItem(itemBinding.layoutNormal, univ, uiType);
        }

    }

    public static void bindSpecialItem(SpecialUniversityItemBinding itemBinding, Univ univ) {

    }

    /**
     * Visibility by uiType: ITEM_ALL and DETAIL show the logo and tags and hide the brief.
     * ITEM_RECOME hides the logo and tags and shows the brief. DIALOG shows the logo and the brief
     * but hides the tags.
     */
    public static void bindGroupItem(GroupUniversityItemBinding itemBinding, Univ univ, UIType uiType) {
        if (uiType == UIType.ITEM_ALL) {
            itemBinding.ivLogo.setVisibility(View.VISIBLE);
            itemBinding.rvProperty.setVisibility(View.VISIBLE);
            itemBinding.layoutBrief.setVisibility(View.GONE);
        } else {
            itemBinding.ivLogo.setVisibility(uiType == UIType.ITEM_RECOME ? View.GONE : View.VISIBLE);
            itemBinding.rvProperty.setVisibility(uiType == UIType.ITEM_RECOME || uiType == UIType.DIALOG ? View.GONE : View.VISIBLE);
            itemBinding.layoutBrief.setVisibility(uiType == UIType.ITEM_RECOME || uiType == UIType.DIALOG ? View.VISIBLE : View.GONE);
        }
        ImageLoaderUtil.getInstance().loadImage(ConfigUtil.toAbsoluteUrl(univ.getImg()), Constants.UNIV_LOGO_PLACEHOLDER, itemBinding.ivLogo);
        itemBinding.tvName.setText(univ.getName());
        // formatIfNotEmpty yields the labelled code or an empty string, and the view is hidden in
        // the empty case. For example, "1234" becomes "院校代码: 1234".
        String collegeCode = CommonUtils.formatIfNotEmpty(univ.getCollege_code(), "", "院校代码: ", "");
        itemBinding.tvCollegeCode.setText(collegeCode);
        itemBinding.tvCollegeCode.setVisibility(TextUtils.isEmpty(collegeCode) ? View.GONE : View.VISIBLE);
        itemBinding.tvLocation.setText(univ.getLocationSimple());
        // The 985, 211 and 双一流 tags appear only when their flags are set, in that order. The
        // school type and level names are always appended after them.
        List<String> tags = new ArrayList<>();
        if (univ.is985()) {
            tags.add("985");
        }
        if (univ.is211()) {
            tags.add("211");
        }
        if (univ.issyl()) {
            tags.add("双一流");
        }
        tags.add(UnivInfoUtils.getSchoolTypeNameNoNull(univ.getTypeId()));
        tags.add(UnivInfoUtils.getSchoolTypeName(univ.getLevel()));
        // The tag list stays frozen except while its contents are replaced, so it can lay out the
        // new tags and then stop reacting to layout and scroll again.
        itemBinding.rvProperty.setLayoutFrozen(false);
        ((UnivPropertyAdapter) itemBinding.rvProperty.getAdapter()).setProperties(tags);
        itemBinding.rvProperty.setLayoutFrozen(true);

        // The host FragmentActivity is found from the card's context, and the min-score line is
        // filled only when the home-info callback arrives. The rest of the card is bound without
        // waiting for it.
        UserInstance.getInstance().getHomeInfoByWork((FragmentActivity) ActivityUtils.getActivityByContext(itemBinding.getRoot().getContext()), new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean bean) {
                // && binds tighter than ||, so ITEM_RECOME always shows the line. ITEM_ALL shows
                // it only for users with operate 005 or 002 whose home info is first-year; for
                // example, ITEM_ALL with 002 but not first-year hides it. DETAIL and DIALOG always
                // hide it.
                boolean advancedMajor = uiType == UIType.ITEM_RECOME ||
                        uiType == UIType.ITEM_ALL &&
                                (UserUtils.hasOperate("005") || UserUtils.hasOperate("002")) &&
                                bean.isFirstYearGk();
                itemBinding.tvMinScore.setVisibility(advancedMajor ? View.VISIBLE : View.GONE);
                // First-year home info selects a split 文/理 score text, and otherwise a single
                // minimum score is shown. The label is 专业组 for ITEM_RECOME and 院校 for the others,
                // and missing scores print as "-".
                if (bean.isFirstYearGk()) {
                    itemBinding.tvMinScore.setText(String.format("%s%s最低分: 文%s/理%s", univ.getYear(),
                            uiType == UIType.ITEM_RECOME ? "专业组" : "院校",
                            CommonUtils.valueOrDefault(univ.getWscore(), "-"),
                            CommonUtils.valueOrDefault(univ.getLscore(), "-")
                    ));
                } else {
                    itemBinding.tvMinScore.setText(String.format("%s%s最低分: %s", univ.getYear(),
                            uiType == UIType.ITEM_RECOME ? "专业组" : "院校",
                            CommonUtils.valueOrDefault(univ.getMin_score(), "-")));
                }
            }

            @Override
            public void error(String msg, Object extra) {
                itemBinding.tvMinScore.setVisibility(View.GONE);
            }
        });

        // The header is bound synchronously, right after the home-info request has started.
        bindClassifyHeader(itemBinding.layoutClassifyHeader, univ, uiType);

    }

    /**
     * Visibility by uiType: ITEM_ALL shows the logo, bottom and recommend info and hides the
     * probability and classify icon. DIALOG shows the logo and hides the probability and bottom.
     * ITEM_RECOME and DETAIL show the probability in place of the logo only for operate 005. In
     * every branch except ITEM_ALL, the classify icon follows operate 005. Operate buttons need
     * 005 or 002.
     */
    public static void bindNormalItem(AbstractUniversityItemBinding itemBinding, Univ univ, UIType uiType) {
        ProbClassify classify = Univ.convertClassify(univ);
        boolean valueVip = UserUtils.hasOperate("005");
        if (uiType == UIType.ITEM_ALL) {
            itemBinding.ivLogo.setVisibility(View.VISIBLE);
            itemBinding.layoutProbability.setVisibility(View.GONE);
            itemBinding.ivClassifyIcon.setVisibility(View.GONE);
            itemBinding.layoutBottom.setVisibility(View.VISIBLE);
            itemBinding.layoutRecommendInfo.setVisibility(View.VISIBLE);
            itemBinding.layoutOperate.setVisibility((UserUtils.hasOperate("005") || UserUtils.hasOperate("002")) ? View.VISIBLE : View.GONE);
        } else {

            if (uiType == UIType.DIALOG) {
                itemBinding.ivLogo.setVisibility(View.VISIBLE);
                itemBinding.layoutProbability.setVisibility(View.GONE);
            } else {
                itemBinding.ivLogo.setVisibility(valueVip ? View.GONE : View.VISIBLE);
                itemBinding.layoutProbability.setVisibility(valueVip ? View.VISIBLE : View.GONE);
            }
            itemBinding.ivClassifyIcon.setVisibility(valueVip ? View.VISIBLE : View.GONE);
            itemBinding.layoutBottom.setVisibility(uiType == UIType.DIALOG ? View.GONE : View.VISIBLE);
            itemBinding.layoutRecommendInfo.setVisibility(uiType == UIType.ITEM_RECOME ? View.VISIBLE : View.GONE);
            itemBinding.layoutOperate.setVisibility((UserUtils.hasOperate("005") || UserUtils.hasOperate("002")) ? View.VISIBLE : View.GONE);
        }


        ImageLoaderUtil.getInstance().loadImage(ConfigUtil.toAbsoluteUrl(univ.getImg()), Constants.UNIV_LOGO_PLACEHOLDER, itemBinding.ivLogo);
        itemBinding.ivClassifyBg.setImageResource(classify.getBg());
        // The probability number is drawn at font_28 and the "%" at font_18, both in the classify
        // text colour, then joined into one styled text.
        itemBinding.tvProbability.setText(CommonUtils.buildStyledText(Univ.convertClassifyValue(univ), ColorUtils.getColor(classify.getTextColor()), true, CommonUtils.getDimensionPixelSize2(R.dimen.font_28))
                .append(CommonUtils.buildStyledText("%", ColorUtils.getColor(classify.getTextColor()), true, CommonUtils.getDimensionPixelSize2(R.dimen.font_18))));
        itemBinding.ivClassifyIcon.setImageResource(classify.getIcon());
        itemBinding.tvName.setText(univ.getName());
        String collegeCode = CommonUtils.formatIfNotEmpty(univ.getCollege_code(), "", "院校代码: ", "");
        itemBinding.tvCollegeCode.setText(collegeCode);
        itemBinding.tvCollegeCode.setVisibility(TextUtils.isEmpty(collegeCode) ? View.GONE : View.VISIBLE);
        itemBinding.tvLocation.setText(univ.getLocationSimple());
        List<String> tags = new ArrayList<>();
        if (univ.is985()) {
            tags.add("985");
        }
        if (univ.is211()) {
            tags.add("211");
        }
        if (univ.issyl()) {
            tags.add("双一流");
        }
        tags.add(UnivInfoUtils.getSchoolTypeNameNoNull(univ.getTypeId()));
        tags.add(UnivInfoUtils.getSchoolTypeName(univ.getLevel()));
        itemBinding.rvProperty.setLayoutFrozen(false);
        ((UnivPropertyAdapter) itemBinding.rvProperty.getAdapter()).setProperties(tags);
        itemBinding.rvProperty.setLayoutFrozen(true);
        itemBinding.tvMajorNum.setText(univ.getMajor_num());
        // The plan line is shown only for the two list types, ITEM_RECOME and ITEM_ALL.
        if (uiType == UIType.ITEM_RECOME || (uiType == UIType.ITEM_ALL)) {
            itemBinding.tvPlan.setVisibility(View.VISIBLE);
        } else {
            itemBinding.tvPlan.setVisibility(View.GONE);
        }
        itemBinding.tvPlan.setText(String.format("%s年计划数: %s", univ.getPlan_year(), univ.getJhrs()));
        itemBinding.tvMinScore.setText(String.format("%s年最低分: %s丨录取数:%s", univ.getCollegeYear(), CommonUtils.valueOrDefault(univ.getDifen(), "-"), CommonUtils.valueOrDefault(univ.getLuqu(), "-")));
    }

    /**
     * Only users with operate 005 see the probability badge. Its value comes from gl_num through
     * formatPercent, while the colours and icon come from convertClassify.
     */
    public static void bindClassifyHeader(ClassifyHeaderBinding headerBinding, Univ univ, UIType uiType) {
        ProbClassify classify = Univ.convertClassify(univ);
        boolean valueVip = UserUtils.hasOperate("005");
        if (valueVip) {
            headerBinding.layoutProbability.setVisibility(View.VISIBLE);
            headerBinding.ivClassifyIcon.setVisibility(View.VISIBLE);
            headerBinding.ivClassifyBg.setImageResource(classify.getBg());
            headerBinding.tvProbability.setText(CommonUtils.buildStyledText(CommonUtils.formatPercent(univ.getGl_num(), false), ColorUtils.getColor(classify.getTextColor()), true, CommonUtils.getDimensionPixelSize2(R.dimen.font_28))
                    .append(CommonUtils.buildStyledText("%", ColorUtils.getColor(classify.getTextColor()), true, CommonUtils.getDimensionPixelSize2(R.dimen.font_18))));
            headerBinding.ivClassifyIcon.setImageResource(classify.getIcon());
        } else {
            headerBinding.layoutProbability.setVisibility(View.GONE);
            headerBinding.ivClassifyIcon.setVisibility(View.GONE);
        }

        UserInstance.getInstance().getHomeInfoByWork((FragmentActivity) ActivityUtils.getActivityByContext(headerBinding.getRoot().getContext()), new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean bean) {
                // For the 1-of-2 plus 2-of-4 subject scheme, the second mark row appears and the
                // probability block moves to the bottom-end so that both rows fit. Any other
                // scheme centres it vertically at the end. The cast assumes layoutProbability sits
                // in a FrameLayout.
                if (bean.getSubjectType() == KqType.SubjectType._1Of2_2Of4) {
                    headerBinding.layoutSecondMark.setVisibility(View.VISIBLE);
                    headerBinding.tvMarkLabel.setText("首选");
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) headerBinding.layoutProbability.getLayoutParams();
                    lp.gravity = Gravity.END | Gravity.BOTTOM;
                    headerBinding.layoutProbability.setLayoutParams(lp);
                } else {
                    headerBinding.layoutSecondMark.setVisibility(View.GONE);
                    headerBinding.tvMarkLabel.setText("选科");
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) headerBinding.layoutProbability.getLayoutParams();
                    lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                    headerBinding.layoutProbability.setLayoutParams(lp);
                }
                headerBinding.tvMajorMark.setText(univ.getMajor_mark());
                headerBinding.tvMajorMarkSecond.setText(univ.getMajor_mark_second());
            }

            @Override
            public void error(String msg, Object extra) {
                // On failure the header falls back to the single 选科 label and still shows both
                // marks, but it leaves the probability gravity as it was.
                headerBinding.layoutSecondMark.setVisibility(View.GONE);
                headerBinding.tvMarkLabel.setText("选科");
                headerBinding.tvMajorMark.setText(univ.getMajor_mark());
                headerBinding.tvMajorMarkSecond.setText(univ.getMajor_mark_second());
            }
        });
        // A null group code prints as the text "null" because String.format renders it that way.
        headerBinding.tvGroupCode.setText(String.format("专业组%s", univ.getMajor_group_code()));
        // An empty count falls back to the size of tb_major. For example, count "" with three
        // majors shows "3". That list must then be non-null.
        headerBinding.tvMajorCount.setText(TextUtils.isEmpty(univ.getCount()) ? String.valueOf(univ.getTb_major().size()) : univ.getCount());

        // The recommend info row appears only for ITEM_RECOME and ITEM_ALL.
        headerBinding.layoutRecommendInfo.setVisibility(uiType == UIType.ITEM_RECOME || uiType == UIType.ITEM_ALL ? View.VISIBLE : View.GONE);

    }


}
