/*
 * Shows universities with their major details in a RecyclerView of selectable rows, with an
 * optional footer whose button opens a VIP check. setupRecycler builds the adapter with a layout
 * and holder factory per view type, and setData turns a list of Univ into TYPE_UNIV rows. The
 * static binders fill the shared row layout, and each one fetches the user's HomePageBean
 * asynchronously to finish the subject and score text. The package-visible fields limit,
 * selectedUniv, wishText and itemClickListener are read by the row holders and click actions. The
 * form itself lives in FormUnivListView's two lists and is queried through FormSaveUtils.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.text.TextUtils;
import android.view.View;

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
import com.prinetra.university.common_work.interfaces.IActivityView;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.VipOpenUtil;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.databinding.UnivChooseItemBinding;
import com.prinetra.university.component_form.databinding.EmptyUnivChooseBinding;
import com.prinetra.university.component_form.databinding.FormMajorInfoBinding;
import com.prinetra.university.component_form.databinding.MajorTypeItemBinding;
import com.prinetra.university.component_form.databinding.SpecialUniversityItemBinding;
import com.prinetra.university.component_form.dialog.MajorDetailDialog;
import com.prinetra.university.component_form.ui.utils.FormSaveUtils;
import com.prinetra.university.component_form.ui.view.FormUnivListView;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class FormUnivChooseBySpecialAdapter extends BaseListAdapter {

    /**
     * View-type keys shared by setLayout, setHolderFactory and the ListItem entries built in
     * setData.
     */
    private static final int TYPE_UNIV = 1;
    private static final int TYPE_EMPTY = 2;
    private static final int TYPE_SPLIT_TIP = 3;
    private static final int TYPE_UNIV_SUB = 4;
    /**
     * Accumulates every Univ passed to setData until a refresh clears it. The displayed items are
     * rebuilt from it in full on each call.
     */
    private List<Univ> univList = new ArrayList<>();
    /** 专业组填报院校的数量限制*/
    int limit;
    /** 当前待填报的专业组*/
    Univ selectedUniv;
    /** 专业组 志愿文案*/
    String wishText;
    /**
     * Called by MajorClickAction for rows whose Univ has no major code. It may stay null, in which
     * case those taps do nothing.
     */
    ItemClickListener<Univ> itemClickListener;
    public FormUnivChooseBySpecialAdapter() {
    }
    /**
     * Looks for newWish in the form being edited. ChooseMajorAction treats a non-null result as
     * the existing entry and reads its sort position; it treats null as no duplicate.
     */
    final Univ findDuplicate(FormUnivListView view, Univ newWish){
        return FormSaveUtils.findSame(view.getUpdateFormList(),newWish);
    }

    /**
     * Shows only the special layout and prepares its property list. bindUnivDetail reads
     * rvProperty's adapter as a UnivPropertyAdapter, so both row holders call this from
     * initBinding before any bind.
     */
    public static void resetUnivLayout(MajorTypeItemBinding detailBinding, boolean isSpecial){
        detailBinding.layoutSpecial.getRoot().setVisibility(View.VISIBLE);
        detailBinding.layoutGroup.getRoot().setVisibility(View.GONE);
        detailBinding.layoutNormal.getRoot().setVisibility(View.GONE);
        UnivPropertyAdapter.setupPropertyList(detailBinding.layoutSpecial.rvProperty);
    }

    /**
     * Builds a fresh adapter and attaches it to recyclerView, with a vertical LinearLayoutManager
     * and spacing. Every row holder captures type, which decides which parts of each row show and
     * which taps open the major dialog.
     */
    public static void setupRecycler(RecyclerView recyclerView, UIType type){

        FormUnivChooseBySpecialAdapter adapter = new FormUnivChooseBySpecialAdapter();
        adapter.setLayout(TYPE_UNIV, R.layout.form_item_univ_choose);
        adapter.setLayout(TYPE_EMPTY, R.layout.form_layout_univ_empty);
        adapter.setLayout(TYPE_SPLIT_TIP, R.layout.form_item_major_split_tip);
        // The sub rows reuse the main row layout but get their own holder below, which hides the
        // choose icon.
        adapter.setLayout(TYPE_UNIV_SUB, R.layout.form_item_univ_choose);

        // Main rows use SpecialHolder through HolderFactory, which wires the choose icon to
        // ChooseMajorAction and row taps to MajorClickAction.
        adapter.setHolderFactory(TYPE_UNIV, new HolderFactory(adapter, type));

        adapter.setHolderFactory(TYPE_EMPTY, new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private EmptyUnivChooseBinding itemBinding;
                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (EmptyUnivChooseBinding) binding;
                        itemBinding.btnSimulate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The footer's button passes fixed code and title strings to
                                // VipOpenUtil.openVipValidation, with no callback.
                                VipOpenUtil.openVipValidation(v.getContext(), "010","模拟填报",null);
                            }
                        });
                    }
                };
            }
        });

        adapter.setHolderFactory(TYPE_UNIV_SUB, new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {

                    private UnivChooseItemBinding itemBinding;
                    @Override
                    public void bind(List<ListItem> data, ListItem item, int pos) {
                        super.bind(data, item, pos);
                        Univ univ = (Univ) item.getData();
                        bindUniv(itemBinding.layoutMajorType,univ,type,true);
                        // The selected state is read from the form being edited, and then the icon
                        // is hidden, so a sub row offers no choose control.
                        itemBinding.ivChoose.setSelected(FormSaveUtils.isSelected(((FormUnivListView) itemBinding.getRoot().getContext()).getUpdateFormList(),univ));
                        itemBinding.ivChoose.setVisibility(View.GONE);
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (UnivChooseItemBinding) binding;
                        resetUnivLayout(itemBinding.layoutMajorType,true);
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // item is the entry from this holder's latest bind, so a recycled
                                // view opens the Univ it currently shows.
                                Univ univ = (Univ) item.getData();
                                //专业组不为空的话，点击弹出弹框
                                if (!TextUtils.isEmpty(univ.getMajor_code())) {
                                    // A tap here opens the major dialog.
                                    if(type ==UIType.ITEM_RECOME && (UserUtils.hasOperate("005")||UserUtils.hasOperate("002"))){
                                        // The dialog gets the host's content view through
                                        // IActivityView, so the row's Context must implement it.
                                        new MajorDetailDialog(v.getContext(), ((IActivityView)itemBinding.getRoot().getContext()).getContentView(),univ,null, KqType.MajorType.SPECIAL).show();
                                    }
                                }
                            }
                        });
                    }
                };
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

       // Spacing values are dimension resources converted to pixels. Each setupRecycler call adds
       // one more decoration, so calling it again on the same RecyclerView stacks spacing.
       SpacingItemDecoration spacingItemDecoration =  new  SpacingItemDecoration(CommonUtils.getDimensionPixelSize2(R.dimen.dimen_30),0,0,0,
               CommonUtils.getDimensionPixelSize2(R.dimen.dimen_30),0,
               CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20),
               CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20),
               null);
        recyclerView.addItemDecoration(spacingItemDecoration);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Fills the major block of a row: code, admission probability, name, subject requirements,
     * minimum score and plan count. Labels are drawn at font_22 and values at font_26 with
     * CommonUtils.buildStyledText. The probability colour and icon come from the ProbClassify
     * derived from the Univ.
     */
    public static void bindMajorInfo(FormMajorInfoBinding bottomBinding, Univ univ, UIType type) {
        ProbClassify classify = Univ.convertClassify(univ);
        bottomBinding.tvMajorCode.setText(CommonUtils.buildStyledText("专业代码 ",ColorUtils.getColor(R.color.color_666666),false,CommonUtils.getDimensionPixelSize2(R.dimen.font_22)).append(CommonUtils.buildStyledText(univ.getMajor_code(),ColorUtils.getColor(R.color.color_666666),false,CommonUtils.getDimensionPixelSize2(R.dimen.font_26))));
        // Visibility depends on the operation codes. The first code shows the probability and the
        // VIP view. The second hides the probability but keeps the VIP view. With neither, all
        // three are hidden. In DIALOG the VIP view is hidden in every branch.
        if (UserUtils.hasOperate("005")){
            bottomBinding.tvProbability.setVisibility(View.VISIBLE);
            bottomBinding.ivProbability.setVisibility(View.VISIBLE);
            bottomBinding.viewVip.setVisibility(type == UIType.DIALOG ? View.GONE : View.VISIBLE);
        }else if (UserUtils.hasOperate("002")){
            bottomBinding.tvProbability.setVisibility(View.GONE);
            bottomBinding.ivProbability.setVisibility(View.GONE);
            bottomBinding.viewVip.setVisibility(type == UIType.DIALOG ? View.GONE : View.VISIBLE);
        } else{
            bottomBinding.tvProbability.setVisibility(View.GONE);
            bottomBinding.ivProbability.setVisibility(View.GONE);
            bottomBinding.viewVip.setVisibility(View.GONE);
        }
        // The percentage comes from CommonUtils.formatPercent on getGl() and is set even while the
        // views are hidden.
        bottomBinding.tvProbability.setText(CommonUtils.buildStyledText("录取概率 ",ColorUtils.getColor(classify.getTextColor()),false,CommonUtils.getDimensionPixelSize2(R.dimen.font_22)).append(CommonUtils.buildStyledText(CommonUtils.formatPercent(univ.getGl(), true),ColorUtils.getColor(classify.getTextColor()),false,CommonUtils.getDimensionPixelSize2(R.dimen.font_26))));
        bottomBinding.ivProbability.setImageResource(classify.getIcon());
        bottomBinding.tvMajorName.setText(univ.getMajor_name());
        // The subject labels and minimum score wait for HomePageBean to arrive asynchronously.
        // On an error the subjects are still set and the minimum score is cleared.
        UserInstance.getInstance().getHomeInfoByWork((FragmentActivity) ActivityUtils.getActivityByContext(bottomBinding.getRoot().getContext()), new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean homePageBean) {
                // The _1Of2_2Of4 subject type shows a second subject row and labels the first 首选.
                // Any other type hides that row and uses 选科.
                if(homePageBean.getSubjectType() == KqType.SubjectType._1Of2_2Of4) {
                    bottomBinding.layoutSecondSubject.setVisibility(View.VISIBLE);
                    bottomBinding.tvFirstSubjectLabel.setText("首选");
                }else {
                    bottomBinding.layoutSecondSubject.setVisibility(View.GONE);
                    bottomBinding.tvFirstSubjectLabel.setText("选科");
                }
                bottomBinding.tvFirstSubject.setText(univ.getMajor_mark());
                bottomBinding.tvSecondSubject.setText(univ.getMajor_mark_second());
                // First-year users see separate 文/理 minimums, each falling back to "-", while
                // others see min_score_sample. The label reads 专业 for ITEM_RECOME and 年 otherwise.
                // For example, with wscore 550 and lscore 560, the value reads 文550/理560.
                if (homePageBean.isFirstYearGk()){
                    bottomBinding.tvMinScore.setText(CommonUtils.buildStyledText(String.format("%s%s最低分: ",univ.getMajor_score_year(),type == UIType.ITEM_RECOME ? "专业":"年"),ColorUtils.getColor(R.color.color_666666),false,CommonUtils.getDimensionPixelSize2(R.dimen.font_22)).append(CommonUtils.buildStyledText(String.format("文%s/理%s",CommonUtils.valueOrDefault(univ.getWscore(),"-"),CommonUtils.valueOrDefault(univ.getLscore(),"-")),ColorUtils.getColor(R.color.color_666666),false,CommonUtils.getDimensionPixelSize2(R.dimen.font_26))));
                }else {
                    bottomBinding.tvMinScore.setText(CommonUtils.buildStyledText(String.format("%s%s最低分: ", univ.getMajor_score_year(),type == UIType.ITEM_RECOME ? "专业":"年"),ColorUtils.getColor(R.color.color_666666),false,CommonUtils.getDimensionPixelSize2(R.dimen.font_22)).append(CommonUtils.buildStyledText(String.format("%s",CommonUtils.valueOrDefault(univ.getMin_score_sample(),"-")),ColorUtils.getColor(R.color.color_666666),false,CommonUtils.getDimensionPixelSize2(R.dimen.font_26))));
                }
            }

            @Override
            public void error(String msg, Object o) {
                // On error the first-subject label and the second row's visibility are left as
                // they were. A recycled view therefore keeps them from its previous item.
                bottomBinding.tvFirstSubject.setText(univ.getMajor_mark());
                bottomBinding.tvSecondSubject.setText(univ.getMajor_mark_second());
                bottomBinding.tvMinScore.setText("");
            }
        });
        // The plan line is set right away, possibly before the HomePageBean callback has run.
        String planText = String.format("%s年招生: ", univ.getPlan_year());
        bottomBinding.tvPlan.setText(CommonUtils.buildStyledText(planText,ColorUtils.getColor(R.color.color_666666),false,CommonUtils.getDimensionPixelSize2(R.dimen.font_22)).append(CommonUtils.buildStyledText(univ.getJhrs(),ColorUtils.getColor(R.color.color_666666),false,CommonUtils.getDimensionPixelSize2(R.dimen.font_26))));
    }

    /**
     * Binds only the special layout, which resetUnivLayout left visible.
     */
    public static void bindUniv(MajorTypeItemBinding detailBinding, Univ univ, UIType type, boolean isSpecial) {
        bindUnivDetail(detailBinding.layoutSpecial,univ,type);
    }
    /**
     * Fills a row's university header and then its major block. The logo shows for DIALOG,
     * ITEM_ALL and DETAIL. The property list is hidden for DIALOG and ITEM_RECOME. The extra view
     * is hidden for DETAIL and ITEM_ALL.
     */
    public static void bindUnivDetail(SpecialUniversityItemBinding binding, Univ univ, UIType type) {
        binding.ivLogo.setVisibility(type == UIType.DIALOG || type == UIType.ITEM_ALL || type == UIType.DETAIL ? View.VISIBLE : View.GONE);
        binding.rvProperty.setVisibility(type == UIType.DIALOG || type == UIType.ITEM_RECOME ? View.GONE : View.VISIBLE);
        binding.viewExtra.setVisibility(type == UIType.DETAIL || type == UIType.ITEM_ALL ? View.GONE : View.VISIBLE);
        ImageLoaderUtil.getInstance().loadImage(ConfigUtil.toAbsoluteUrl(univ.getImg()), Constants.UNIV_LOGO_PLACEHOLDER, binding.ivLogo);
        binding.tvName.setText(univ.getName());
        String uStr = CommonUtils.formatIfNotEmpty(univ.getCollege_code(), "", "院校代码: ", "");
        binding.tvCollegeCode.setText(uStr);
        binding.tvCollegeCode.setVisibility(!TextUtils.isEmpty(uStr) ? View.VISIBLE : View.GONE);
        binding.tvLocation.setText(univ.getLocationSimple());
        // Tags are built in a fixed order. 985, 211 and 双一流 are added when their flags are set,
        // followed by the school type and level names, so the list has at least two entries. A
        // university with only the 211 flag gives 211, type, level.
        List<String> propList = new ArrayList<>();
        if (univ.is985()){
            propList.add("985");
        }
        if (univ.is211()){
            propList.add("211");
        }
        if (univ.issyl()){
            propList.add("双一流");
        }
        propList.add(com.prinetra.university.util.CommonUtils.getSchoolTypeNameNoNull(univ.getTypeId()));
        propList.add(com.prinetra.university.util.CommonUtils.getSchoolTypeName(univ.getLevel()));
        // The list is unfrozen while its properties change and frozen again afterwards. This lets
        // it take the new layout, after which it ignores scrolling and postpones layout requests.
        binding.rvProperty.setLayoutFrozen(false);
        UnivPropertyAdapter adapter = (UnivPropertyAdapter) binding.rvProperty.getAdapter();
        adapter.setProperties(propList);
        binding.rvProperty.setLayoutFrozen(true);
        UserInstance.getInstance().getHomeInfoByWork((FragmentActivity) ActivityUtils.getActivityByContext(binding.getRoot().getContext()), new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean homePageBean) {
                // The minimum score shows only in ITEM_ALL, for a user with either operation code,
                // in the first-year case, and when year, wscore and lscore are all non-empty. In
                // the first-year case the text is set even when the view stays hidden.
                boolean show = type == UIType.ITEM_ALL && (UserUtils.hasOperate("005")||UserUtils.hasOperate("002")) && homePageBean.isFirstYearGk();
                show = show && !(TextUtils.isEmpty(univ.getYear()) || TextUtils.isEmpty(univ.getWscore()) || TextUtils.isEmpty(univ.getLscore()));
                binding.tvMinScore.setVisibility(show ? View.VISIBLE : View.GONE);
                if (homePageBean.isFirstYearGk()) {
                    binding.tvMinScore.setText(String.format("%s年最低分: 文%s/理%s", univ.getYear(), univ.getWscore(), univ.getLscore()));
                }
            }

            @Override
            public void error(String s, Object o) {
                // On error only the visibility changes, so the view keeps whatever text it held.
                binding.tvMinScore.setVisibility(View.GONE);
            }
        });
        // Runs right after the request is started, not after its callback.
        bindMajorInfo(binding.layoutMajor, univ, type);
    }

    /**
     * These three queries keep no state here; they read FormUnivListView's lists through
     * FormSaveUtils. isFormChanged compares getUpdateFormList with getFormList.
     */
    public boolean isFormFull(FormUnivListView view) {
        return FormSaveUtils.isFull(view.getUpdateFormList());
    }

    // 已填报的数量
    public int countSelected(FormUnivListView view) {
        return FormSaveUtils.countSelected(view.getUpdateFormList());
    }

    public boolean isFormChanged(FormUnivListView view) {
        return FormSaveUtils.isChanged(view.getUpdateFormList(),view.getFormList());
    }

    public void setItemClickListener(ItemClickListener<Univ> listener) {
        itemClickListener = listener;
    }

    /**
     * Stores limit, selectedUniv and wishText for the row actions, then appends array to univList,
     * clearing it first when isRefresh. It then rebuilds every item and calls
     * notifyDataSetChanged. Example: a refresh with 10 Univs followed by a non-refresh call with 5
     * gives 15 TYPE_UNIV rows, plus one TYPE_EMPTY footer when isSpecial.
     */
    public void setData(int limit, List<Univ> array, boolean isRefresh, boolean isSpecial, Univ selectedUniv, String startText) {
        this.limit = limit;
        this.selectedUniv = selectedUniv;
        wishText = startText;
        if (isRefresh) {
            univList.clear();
        }
        univList.addAll(array);

        getItems().clear();
        List<Univ> univItems = new ArrayList<>();
        List<Univ> subItems = new ArrayList<>();
        for (Univ univ : univList) {
            univItems.add(univ);
        }
        getItems().addAll(ListItem.ofList(TYPE_UNIV, univItems));
        if (!subItems.isEmpty()) {
            getItems().add(ListItem.of(TYPE_SPLIT_TIP, null));
            getItems().addAll(ListItem.ofList(TYPE_UNIV_SUB, subItems));
        }
        if (isSpecial) {
            // The footer carries null data; the TYPE_EMPTY holder wires only its button.
            getItems().add(ListItem.of(TYPE_EMPTY, null));
        }
        notifyDataSetChanged();
    }

    /**
     * Where the rows are shown. Each binder and holder reads it to pick the visible parts and the
     * click behaviour.
     */
    public enum UIType {
        ITEM_RECOME("推荐列表item"), ITEM_ALL("全部列表item"), DETAIL("详情"), DIALOG("弹框");
        private final String label;
        UIType(String label) {
            this.label = label;
        }
    }


}
