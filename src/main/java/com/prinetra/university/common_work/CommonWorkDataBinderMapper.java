/*
 * Turns a layout resource id and an inflated root view into the matching binding object, and
 * answers two reverse lookups: from a view tag to a layout id, and from a BR id to its name.
 * getDataBinder first maps the resource id to a small internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then picks createFirstGroupBinding or createSecondGroupBinding by
 * that id, and the chosen method checks the root view's tag before constructing a new binding. All
 * tables are static, filled once in static initializers and only read afterwards, so the methods
 * need no call order and keep no per-instance state.
 */
package com.prinetra.university.common_work;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.university.common_work.listener.ActivityAdBindingImpl;
import com.prinetra.university.common_work.listener.ArticleListBindingImpl;
import com.prinetra.university.common_work.listener.BatchChooser2BindingImpl;
import com.prinetra.university.common_work.listener.BatchChooserBindingImpl;
import com.prinetra.university.common_work.listener.BatchChooserItemBindingImpl;
import com.prinetra.university.common_work.listener.CareerItemArticleBindingImpl;
import com.prinetra.university.common_work.listener.CareerTestItemBindingImpl;
import com.prinetra.university.common_work.listener.CareerVideoItemBindingImpl;
import com.prinetra.university.common_work.listener.CollectUnivBindingImpl;
import com.prinetra.university.common_work.listener.CommonDatafinishedBottomTipBindingImpl;
import com.prinetra.university.common_work.listener.CommonDropdownMultiBtnPopupBindingImpl;
import com.prinetra.university.common_work.listener.CommonIndicatorBindingImpl;
import com.prinetra.university.common_work.listener.CommonItemDomainBindingImpl;
import com.prinetra.university.common_work.listener.CommonItemGiftBindingImpl;
import com.prinetra.university.common_work.listener.CommonItemPermissionTipBindingImpl;
import com.prinetra.university.common_work.listener.CommonItemRuleBindingImpl;
import com.prinetra.university.common_work.listener.CommonItemSelector2BindingImpl;
import com.prinetra.university.common_work.listener.CommonItemSelector3BindingImpl;
import com.prinetra.university.common_work.listener.CommonItemSelector4BindingImpl;
import com.prinetra.university.common_work.listener.CommonItemSelectorBindingImpl;
import com.prinetra.university.common_work.listener.CommonItemText2BindingImpl;
import com.prinetra.university.common_work.listener.CommonItemTextBindingImpl;
import com.prinetra.university.common_work.listener.CommonLayoutPopupBottomBindingImpl;
import com.prinetra.university.common_work.listener.CommonLayoutRecordRemoveBindingImpl;
import com.prinetra.university.common_work.listener.CommonModifyDomainBindingImpl;
import com.prinetra.university.common_work.listener.CommonSearcherBindingImpl;
import com.prinetra.university.common_work.listener.DialogChooserAttacherBindingImpl;
import com.prinetra.university.common_work.listener.DialogCollegeMarkChooserBindingImpl;
import com.prinetra.university.common_work.listener.DialogCommonProgressLoadingBindingImpl;
import com.prinetra.university.common_work.listener.DialogFormCheckBindingImpl;
import com.prinetra.university.common_work.listener.DialogFormDuokuiBindingImpl;
import com.prinetra.university.common_work.listener.DialogGiftListBindingImpl;
import com.prinetra.university.common_work.listener.DialogGiftSuccessBindingImpl;
import com.prinetra.university.common_work.listener.DialogHomeAdvertiseBindingImpl;
import com.prinetra.university.common_work.listener.DialogListChooser2BindingImpl;
import com.prinetra.university.common_work.listener.DialogListChooser3BindingImpl;
import com.prinetra.university.common_work.listener.DialogListChooserBindingImpl;
import com.prinetra.university.common_work.listener.DialogListRuleBindingImpl;
import com.prinetra.university.common_work.listener.DialogProbCommonTipsBindingImpl;
import com.prinetra.university.common_work.listener.DialogProvinceChooserBindingImpl;
import com.prinetra.university.common_work.listener.DialogWheelChooserBindingImpl;
import com.prinetra.university.common_work.listener.DialogWheelChooserSuperSysBindingImpl;
import com.prinetra.university.common_work.listener.GradeChooserBindingImpl;
import com.prinetra.university.common_work.listener.HotCollegesBindingImpl;
import com.prinetra.university.common_work.listener.HpDialogPiciSelectBindingImpl;
import com.prinetra.university.common_work.listener.HpItemCommonPiciListBindingImpl;
import com.prinetra.university.common_work.listener.ItemClickChoiceBindingImpl;
import com.prinetra.university.common_work.listener.ItemDialogListMajorBindingImpl;
import com.prinetra.university.common_work.listener.ItemMenuBindListBindingImpl;
import com.prinetra.university.common_work.listener.ItemUnivPropertyBindingImpl;
import com.prinetra.university.common_work.listener.LoginGuideFragmentBindingImpl;
import com.prinetra.university.common_work.listener.MatchRiskWarningBindingImpl;
import com.prinetra.university.common_work.listener.MatchVipBindingImpl;
import com.prinetra.university.common_work.listener.NewBatchChooserBindingImpl;
import com.prinetra.university.common_work.listener.NewsItemBindingImpl;
import com.prinetra.university.common_work.listener.PermissionDeclareBindingImpl;
import com.prinetra.university.common_work.listener.PopupImOperateBindingImpl;
import com.prinetra.university.common_work.listener.PopupRecyclerviewBindingImpl;
import com.prinetra.university.common_work.listener.PopupTipBindingImpl;
import com.prinetra.university.common_work.listener.ProbItemSearchBindingImpl;
import com.prinetra.university.common_work.listener.RaiseItemVideoRecordBindingImpl;
import com.prinetra.university.common_work.listener.RaiseTipBindingImpl;
import com.prinetra.university.common_work.listener.RecordForUnivMajorBindingImpl;
import com.prinetra.university.common_work.listener.SearchBindingImpl;
import com.prinetra.university.common_work.listener.SearchItemSearch1BindingImpl;
import com.prinetra.university.common_work.listener.SearchResultBindingImpl;
import com.prinetra.university.common_work.listener.SearchResultItemBindingImpl;
import com.prinetra.university.common_work.listener.ShareMenuBindingImpl;
import com.prinetra.university.common_work.listener.SimpleTextGridItemBindingImpl;
import com.prinetra.university.common_work.listener.TitleBarBindingImpl;
import com.prinetra.university.common_work.listener.UnivItemBinding2Impl;
import com.prinetra.university.common_work.listener.UnivItemSearch2BindingImpl;
import com.prinetra.university.common_work.listener.UnivItemSearchBindingImpl;
import com.prinetra.university.common_work.listener.UnivListItemBindingImpl;
import com.prinetra.university.common_work.listener.UnivResultItemBindingImpl;
import com.prinetra.university.common_work.listener.UnivSearchItemBindingImpl;
import com.prinetra.university.common_work.listener.UnivSimpleItemBindingImpl;
import com.prinetra.university.common_work.listener.VideoListBindingImpl;
import com.prinetra.university.common_work.listener.VideoPlayActivityBindingImpl;
import com.prinetra.university.common_work.listener.VipPriceBindingImpl;
import com.prinetra.university.common_work.listener.VipTrialEndBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes, and names the mappers of its
 * dependencies so those can resolve layouts this one does not know. Each layout has a LAYOUT_
 * constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in its group method and a tag in
 * InnerLayoutIdLookup.
 */
public class CommonWorkDataBinderMapper extends androidx.databinding.DataBinderMapper {
    /**
     * Internal ids run without gaps from 1 to 82, ordered by layout name. None may be 0, because
     * SparseIntArray.get returns 0 for a missing key and getDataBinder treats any value not above
     * 0 as a layout this mapper does not own. Each id also fixes which creator method must hold
     * its case, by (id - 1) / 50.
     */
    private static final int LAYOUT_ACTIVITYAD = 1;

    /**
     * Constant names drop the underscores of the layout name, so career_fragment_article_list
     * becomes CAREERFRAGMENTARTICLELIST. The tag strings in the creator methods keep the
     * underscores.
     */
    private static final int LAYOUT_CAREERFRAGMENTARTICLELIST = 2;

    private static final int LAYOUT_CAREERFRAGMENTVIDEOLIST = 3;

    private static final int LAYOUT_CAREERITEMARTICLE = 4;

    private static final int LAYOUT_CAREERITEMTEST2 = 5;

    private static final int LAYOUT_CAREERITEMVIDEO = 6;

    private static final int LAYOUT_COMMONACTIVITYCOLLECTUNIV = 7;

    private static final int LAYOUT_COMMONACTIVITYVIDEOPLAY = 8;

    private static final int LAYOUT_COMMONDATAFINISHEDBOTTOMTIP = 9;

    private static final int LAYOUT_COMMONDIALOGPERMISSIONDECLARE = 10;

    private static final int LAYOUT_COMMONDROPDOWNMULTIBTNPOPUP = 11;

    private static final int LAYOUT_COMMONFRAGMENTBATCHNEWCHOOSER = 12;

    /**
     * This layout and the next one (ids 13 and 14) are both built into GradeChooserBindingImpl.
     * Only their tags tell them apart.
     */
    private static final int LAYOUT_COMMONFRAGMENTCHOOSER = 13;

    private static final int LAYOUT_COMMONFRAGMENTCHOOSERMINE = 14;

    private static final int LAYOUT_COMMONFRAGMENTHOTCOLLEGES = 15;

    private static final int LAYOUT_COMMONFRAGMENTRECORDFORUNIVMAJOR = 16;

    private static final int LAYOUT_COMMONINDICATOR = 17;

    private static final int LAYOUT_COMMONITEMBATCHCHOOSER = 18;

    private static final int LAYOUT_COMMONITEMDOMAIN = 19;

    private static final int LAYOUT_COMMONITEMGIFT = 20;

    private static final int LAYOUT_COMMONITEMPERMISSIONTIP = 21;

    private static final int LAYOUT_COMMONITEMRULE = 22;

    private static final int LAYOUT_COMMONITEMSELECTOR = 23;

    private static final int LAYOUT_COMMONITEMSELECTOR2 = 24;

    private static final int LAYOUT_COMMONITEMSELECTOR3 = 25;

    private static final int LAYOUT_COMMONITEMSELECTOR4 = 26;

    private static final int LAYOUT_COMMONITEMTEXT = 27;

    private static final int LAYOUT_COMMONITEMTEXT2 = 28;

    private static final int LAYOUT_COMMONLAYOUTPOPUPBOTTOM = 29;

    private static final int LAYOUT_COMMONLAYOUTRECORDREMOVE = 30;

    private static final int LAYOUT_COMMONLAYOUTSHAREMENU = 31;

    private static final int LAYOUT_COMMONLAYOUTVIPPRICE = 32;

    private static final int LAYOUT_COMMONMODIFYDOMAIN = 33;

    private static final int LAYOUT_COMMONPOPUPTIP = 34;

    /**
     * Ids 35 and 36 share the prefix common_searcher_bind, and their tags differ only in the _view
     * part. Each case compares the whole string, so neither accepts the other's tag.
     */
    private static final int LAYOUT_COMMONSEARCHERBIND = 35;

    private static final int LAYOUT_COMMONSEARCHERBINDVIEW = 36;

    private static final int LAYOUT_COMMONSIMPLETEXTGRIDITEM = 37;

    private static final int LAYOUT_DIALOGCHOOSERATTACHER = 38;

    private static final int LAYOUT_DIALOGCOLLEGEMARKCHOOSER = 39;

    private static final int LAYOUT_DIALOGCOMMONPROGRESSLOADING = 40;

    private static final int LAYOUT_DIALOGFORMCHECK = 41;

    private static final int LAYOUT_DIALOGFORMDUOKUI = 42;

    private static final int LAYOUT_DIALOGGIFTLIST = 43;

    private static final int LAYOUT_DIALOGGIFTSUCCESS = 44;

    private static final int LAYOUT_DIALOGHOMEADVERTISE = 45;

    private static final int LAYOUT_DIALOGLISTCHOOSER = 46;

    private static final int LAYOUT_DIALOGLISTCHOOSER2 = 47;

    /**
     * The resource behind this id is dialog_list_chooser_3, with an underscore, while id 47 is
     * dialog_list_chooser2 without one. The constant names hide that difference.
     */
    private static final int LAYOUT_DIALOGLISTCHOOSER3 = 48;

    private static final int LAYOUT_DIALOGLISTRULE = 49;

    /**
     * 50 is the last id sent to createFirstGroupBinding, since (50 - 1) / 50 = 0. Moving a layout
     * across this boundary means moving its case to the other creator method.
     */
    private static final int LAYOUT_DIALOGPROBCOMMONTIPS = 50;

    /**
     * 51 is the first id sent to createSecondGroupBinding, since (51 - 1) / 50 = 1. That method's
     * switch has no case below 51, so renumbering this id to 50 or under without moving its case
     * would leave it unhandled.
     */
    private static final int LAYOUT_DIALOGPROVINCECHOOSER = 51;

    private static final int LAYOUT_DIALOGVIPTRIALEND = 52;

    private static final int LAYOUT_DIALOGWHEELCHOOSER = 53;

    private static final int LAYOUT_DIALOGWHEELCHOOSERSUPERSYS = 54;

    private static final int LAYOUT_FRAGMENTCOMMONBATCHCHOOSER = 55;

    private static final int LAYOUT_FRAGMENTCOMMONBATCHCHOOSER2 = 56;

    private static final int LAYOUT_HPDIALOGPICISELECT = 57;

    private static final int LAYOUT_HPITEMCOMMONPICILIST = 58;

    private static final int LAYOUT_ITEMCLICKCHOICE = 59;

    private static final int LAYOUT_ITEMDIALOGLISTMAJOR = 60;

    private static final int LAYOUT_ITEMMENUBINDLIST = 61;

    private static final int LAYOUT_ITEMSEARCH3 = 62;

    private static final int LAYOUT_ITEMUNIVBINDING = 63;

    /**
     * item_univ_binding_2 becomes ITEMUNIVBINDING2 here, while its tag string keeps the underscore
     * as "layout/item_univ_binding_2_0".
     */
    private static final int LAYOUT_ITEMUNIVBINDING2 = 64;

    private static final int LAYOUT_ITEMUNIVBINDING3 = 65;

    private static final int LAYOUT_ITEMUNIVBINDING4 = 66;

    private static final int LAYOUT_ITEMUNIVPROPERTY = 67;

    private static final int LAYOUT_LOGINFRAGMENTGUIDE = 68;

    private static final int LAYOUT_MATCHRISKWARNING = 69;

    private static final int LAYOUT_MATCHVIPDIALOG = 70;

    private static final int LAYOUT_POPUPIMOPERATE = 71;

    private static final int LAYOUT_POPUPRECYCLERVIEW = 72;

    private static final int LAYOUT_PROBFRAGMENTSEARCH = 73;

    private static final int LAYOUT_PROBITEMSEARCH = 74;

    private static final int LAYOUT_RAISEACTIVITYTIP = 75;

    private static final int LAYOUT_RAISEITEMVIDEORECORD = 76;

    private static final int LAYOUT_SEARCHITEMINFONEWS = 77;

    private static final int LAYOUT_SEARCHITEMJOB = 78;

    private static final int LAYOUT_SEARCHITEMSEARCH1 = 79;

    private static final int LAYOUT_TITLEBARBIND = 80;

    private static final int LAYOUT_UNIVITEMSEARCH = 81;

    /**
     * 82 is the highest id, and (82 - 1) / 50 = 1 puts it in the second group. Ids up to 100 still
     * fit that method. An id of 101 would give index 2, which getDataBinder's switch has no case
     * for, so that call would return null.
     */
    private static final int LAYOUT_UNIVITEMSEARCH2 = 82;

    /**
     * Keyed by R.layout resource id and valued by internal id. The capacity of 82 equals the
     * number of puts below, so the array does not regrow while the static block fills it.
     * SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup costs
     * O(log n) and boxes nothing.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(82);

    static {
        // Runs once, when the class is initialized. The field above is declared first, and Java
        // runs static initializers in textual order, so the array exists before these puts. R is
        // this package's R class, since none is imported. Each resource id appears once; a second
        // put with the same key would replace the earlier internal id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad, LAYOUT_ACTIVITYAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_fragment_article_list, LAYOUT_CAREERFRAGMENTARTICLELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_fragment_video_list, LAYOUT_CAREERFRAGMENTVIDEOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_item_article, LAYOUT_CAREERITEMARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_item_test_2, LAYOUT_CAREERITEMTEST2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_item_video, LAYOUT_CAREERITEMVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_collect_univ, LAYOUT_COMMONACTIVITYCOLLECTUNIV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_video_play, LAYOUT_COMMONACTIVITYVIDEOPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_datafinished_bottom_tip, LAYOUT_COMMONDATAFINISHEDBOTTOMTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_permission_declare, LAYOUT_COMMONDIALOGPERMISSIONDECLARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dropdown_multi_btn_popup, LAYOUT_COMMONDROPDOWNMULTIBTNPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fragment_batch_new_chooser, LAYOUT_COMMONFRAGMENTBATCHNEWCHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fragment_chooser, LAYOUT_COMMONFRAGMENTCHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fragment_chooser_mine, LAYOUT_COMMONFRAGMENTCHOOSERMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fragment_hot_colleges, LAYOUT_COMMONFRAGMENTHOTCOLLEGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fragment_record_for_univ_major, LAYOUT_COMMONFRAGMENTRECORDFORUNIVMAJOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_indicator, LAYOUT_COMMONINDICATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_batch_chooser, LAYOUT_COMMONITEMBATCHCHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_domain, LAYOUT_COMMONITEMDOMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_gift, LAYOUT_COMMONITEMGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_permission_tip, LAYOUT_COMMONITEMPERMISSIONTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_rule, LAYOUT_COMMONITEMRULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_selector, LAYOUT_COMMONITEMSELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_selector2, LAYOUT_COMMONITEMSELECTOR2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_selector3, LAYOUT_COMMONITEMSELECTOR3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_selector4, LAYOUT_COMMONITEMSELECTOR4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_text, LAYOUT_COMMONITEMTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_text_2, LAYOUT_COMMONITEMTEXT2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_popup_bottom, LAYOUT_COMMONLAYOUTPOPUPBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_record_remove, LAYOUT_COMMONLAYOUTRECORDREMOVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_share_menu, LAYOUT_COMMONLAYOUTSHAREMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_vip_price, LAYOUT_COMMONLAYOUTVIPPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_modify_domain, LAYOUT_COMMONMODIFYDOMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_popup_tip, LAYOUT_COMMONPOPUPTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_searcher_bind, LAYOUT_COMMONSEARCHERBIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_searcher_bind_view, LAYOUT_COMMONSEARCHERBINDVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_simple_text_grid_item, LAYOUT_COMMONSIMPLETEXTGRIDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chooser_attacher, LAYOUT_DIALOGCHOOSERATTACHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_college_mark_chooser, LAYOUT_DIALOGCOLLEGEMARKCHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_progress_loading, LAYOUT_DIALOGCOMMONPROGRESSLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_form_check, LAYOUT_DIALOGFORMCHECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_form_duokui, LAYOUT_DIALOGFORMDUOKUI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_list, LAYOUT_DIALOGGIFTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_success, LAYOUT_DIALOGGIFTSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_advertise, LAYOUT_DIALOGHOMEADVERTISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_chooser, LAYOUT_DIALOGLISTCHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_chooser2, LAYOUT_DIALOGLISTCHOOSER2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_chooser_3, LAYOUT_DIALOGLISTCHOOSER3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_rule, LAYOUT_DIALOGLISTRULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prob_common_tips, LAYOUT_DIALOGPROBCOMMONTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_province_chooser, LAYOUT_DIALOGPROVINCECHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_trial_end, LAYOUT_DIALOGVIPTRIALEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wheel_chooser, LAYOUT_DIALOGWHEELCHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wheel_chooser_super_sys, LAYOUT_DIALOGWHEELCHOOSERSUPERSYS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_batch_chooser, LAYOUT_FRAGMENTCOMMONBATCHCHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_batch_chooser_2, LAYOUT_FRAGMENTCOMMONBATCHCHOOSER2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hp_dialog_pici_select, LAYOUT_HPDIALOGPICISELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hp_item_common_pici_list, LAYOUT_HPITEMCOMMONPICILIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_click_choice, LAYOUT_ITEMCLICKCHOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_list_major, LAYOUT_ITEMDIALOGLISTMAJOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_bind_list, LAYOUT_ITEMMENUBINDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_3, LAYOUT_ITEMSEARCH3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_univ_binding, LAYOUT_ITEMUNIVBINDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_univ_binding_2, LAYOUT_ITEMUNIVBINDING2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_univ_binding_3, LAYOUT_ITEMUNIVBINDING3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_univ_binding_4, LAYOUT_ITEMUNIVBINDING4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_univ_property, LAYOUT_ITEMUNIVPROPERTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_guide, LAYOUT_LOGINFRAGMENTGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_risk_warning, LAYOUT_MATCHRISKWARNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_vip_dialog, LAYOUT_MATCHVIPDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_im_operate, LAYOUT_POPUPIMOPERATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_recyclerview, LAYOUT_POPUPRECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prob_fragment_search, LAYOUT_PROBFRAGMENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prob_item_search, LAYOUT_PROBITEMSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raise_activity_tip, LAYOUT_RAISEACTIVITYTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raise_item_video_record, LAYOUT_RAISEITEMVIDEORECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_info_news, LAYOUT_SEARCHITEMINFONEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_job, LAYOUT_SEARCHITEMJOB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_search_1, LAYOUT_SEARCHITEMSEARCH1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar_bind, LAYOUT_TITLEBARBIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_search, LAYOUT_UNIVITEMSEARCH);
        // The table now holds 82 entries, and nothing in this class writes to it afterwards. Any
        // thread that uses the class after its initialization has finished sees the filled table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_search_2, LAYOUT_UNIVITEMSEARCH2);
    }

    /**
     * Builds the binding for internal ids 1 to 50. Each case compares the root view's tag with the
     * one string its layout carries. On a match it returns a newly constructed binding; otherwise
     * it throws IllegalArgumentException. No case falls through to the next one.
     */
    private androidx.databinding.ViewDataBinding createFirstGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
        // internalId is the value taken from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout id. A raw
        // resource id passed here would match no case and reach the final return null.
        switch(internalId) {
                case LAYOUT_ACTIVITYAD: {
                    // The literal sits on the left of equals, so a tag of another type, or a
                    // String belonging to another layout, just compares false and needs no cast.
                    // getDataBinder has already rejected a null tag.
                    if ("layout/activity_ad_0".equals(tag)) {
                        // A new binding object is made on each call, and this mapper keeps no
                        // reference to it.
                        return new ActivityAdBindingImpl(bindingComponent, view);
                    }
                    // A known layout id paired with a wrong tag counts as an error, not as an
                    // unknown layout. It throws instead of returning null, so no other mapper gets
                    // to try it, and the message shows the received tag in full.
                    throw new IllegalArgumentException("The tag for activity_ad is invalid. Received: " + tag);
                }
                case LAYOUT_CAREERFRAGMENTARTICLELIST: {
                    if ("layout/career_fragment_article_list_0".equals(tag)) {
                        // The binding class name does not follow the layout name here:
                        // career_fragment_article_list is bound by ArticleListBindingImpl, so a
                        // search by layout name will not find this class.
                        return new ArticleListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_fragment_article_list is invalid. Received: " + tag);
                }
                case LAYOUT_CAREERFRAGMENTVIDEOLIST: {
                    if ("layout/career_fragment_video_list_0".equals(tag)) {
                        // career_fragment_video_list is bound by VideoListBindingImpl, which also
                        // drops the career_fragment prefix.
                        return new VideoListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_fragment_video_list is invalid. Received: " + tag);
                }
                case LAYOUT_CAREERITEMARTICLE: {
                    if ("layout/career_item_article_0".equals(tag)) {
                        return new CareerItemArticleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_item_article is invalid. Received: " + tag);
                }
                case LAYOUT_CAREERITEMTEST2: {
                    if ("layout/career_item_test_2_0".equals(tag)) {
                        // The resource is career_item_test_2, but the class is
                        // CareerTestItemBindingImpl. Renaming that class means changing this
                        // constructor call too.
                        return new CareerTestItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_item_test_2 is invalid. Received: " + tag);
                }
                case LAYOUT_CAREERITEMVIDEO: {
                    if ("layout/career_item_video_0".equals(tag)) {
                        return new CareerVideoItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_item_video is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONACTIVITYCOLLECTUNIV: {
                    if ("layout/common_activity_collect_univ_0".equals(tag)) {
                        return new CollectUnivBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_activity_collect_univ is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONACTIVITYVIDEOPLAY: {
                    if ("layout/common_activity_video_play_0".equals(tag)) {
                        // common_activity_video_play is bound by VideoPlayActivityBindingImpl,
                        // with the words in a different order from the layout name.
                        return new VideoPlayActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_activity_video_play is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONDATAFINISHEDBOTTOMTIP: {
                    if ("layout/common_datafinished_bottom_tip_0".equals(tag)) {
                        return new CommonDatafinishedBottomTipBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_datafinished_bottom_tip is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONDIALOGPERMISSIONDECLARE: {
                    if ("layout/common_dialog_permission_declare_0".equals(tag)) {
                        // common_dialog_permission_declare is bound by
                        // PermissionDeclareBindingImpl, without the common_dialog prefix.
                        return new PermissionDeclareBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_dialog_permission_declare is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONDROPDOWNMULTIBTNPOPUP: {
                    if ("layout/common_dropdown_multi_btn_popup_0".equals(tag)) {
                        return new CommonDropdownMultiBtnPopupBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_dropdown_multi_btn_popup is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONFRAGMENTBATCHNEWCHOOSER: {
                    if ("layout/common_fragment_batch_new_chooser_0".equals(tag)) {
                        // NewBatchChooserBindingImpl, for id 12, is a separate class from
                        // BatchChooserBindingImpl (id 55) and BatchChooser2BindingImpl (id 56) in
                        // the second group, and from BatchChooserItemBindingImpl (id 18).
                        return new NewBatchChooserBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_fragment_batch_new_chooser is invalid. Received: " + tag);
                }
                // This case and the next build the same class, GradeChooserBindingImpl, from two
                // different layouts. A change to that class must suit both common_fragment_chooser
                // and common_fragment_chooser_mine.
                case LAYOUT_COMMONFRAGMENTCHOOSER: {
                    if ("layout/common_fragment_chooser_0".equals(tag)) {
                        return new GradeChooserBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_fragment_chooser is invalid. Received: " + tag);
                }
                // Accepts only the _mine tag. A view inflated from common_fragment_chooser but
                // looked up with this layout id throws, even though the resulting class would be
                // the same.
                case LAYOUT_COMMONFRAGMENTCHOOSERMINE: {
                    if ("layout/common_fragment_chooser_mine_0".equals(tag)) {
                        return new GradeChooserBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_fragment_chooser_mine is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONFRAGMENTHOTCOLLEGES: {
                    if ("layout/common_fragment_hot_colleges_0".equals(tag)) {
                        return new HotCollegesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_fragment_hot_colleges is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONFRAGMENTRECORDFORUNIVMAJOR: {
                    if ("layout/common_fragment_record_for_univ_major_0".equals(tag)) {
                        return new RecordForUnivMajorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_fragment_record_for_univ_major is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONINDICATOR: {
                    if ("layout/common_indicator_0".equals(tag)) {
                        return new CommonIndicatorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_indicator is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONITEMBATCHCHOOSER: {
                    if ("layout/common_item_batch_chooser_0".equals(tag)) {
                        // common_item_batch_chooser is bound by BatchChooserItemBindingImpl, which
                        // moves the word Item to the end of the class name.
                        return new BatchChooserItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_item_batch_chooser is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONITEMDOMAIN: {
                    if ("layout/common_item_domain_0".equals(tag)) {
                        return new CommonItemDomainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_item_domain is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONITEMGIFT: {
                    if ("layout/common_item_gift_0".equals(tag)) {
                        return new CommonItemGiftBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_item_gift is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONITEMPERMISSIONTIP: {
                    if ("layout/common_item_permission_tip_0".equals(tag)) {
                        return new CommonItemPermissionTipBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_item_permission_tip is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONITEMRULE: {
                    if ("layout/common_item_rule_0".equals(tag)) {
                        return new CommonItemRuleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_item_rule is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONITEMSELECTOR: {
                    if ("layout/common_item_selector_0".equals(tag)) {
                        return new CommonItemSelectorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_item_selector is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONITEMSELECTOR2: {
                    if ("layout/common_item_selector2_0".equals(tag)) {
                        return new CommonItemSelector2BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_item_selector2 is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONITEMSELECTOR3: {
                    if ("layout/common_item_selector3_0".equals(tag)) {
                        return new CommonItemSelector3BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_item_selector3 is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONITEMSELECTOR4: {
                    if ("layout/common_item_selector4_0".equals(tag)) {
                        return new CommonItemSelector4BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_item_selector4 is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONITEMTEXT: {
                    if ("layout/common_item_text_0".equals(tag)) {
                        return new CommonItemTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_item_text is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONITEMTEXT2: {
                    if ("layout/common_item_text_2_0".equals(tag)) {
                        return new CommonItemText2BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_item_text_2 is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONLAYOUTPOPUPBOTTOM: {
                    if ("layout/common_layout_popup_bottom_0".equals(tag)) {
                        return new CommonLayoutPopupBottomBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_layout_popup_bottom is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONLAYOUTRECORDREMOVE: {
                    if ("layout/common_layout_record_remove_0".equals(tag)) {
                        return new CommonLayoutRecordRemoveBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_layout_record_remove is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONLAYOUTSHAREMENU: {
                    if ("layout/common_layout_share_menu_0".equals(tag)) {
                        // common_layout_share_menu is bound by ShareMenuBindingImpl, and
                        // common_layout_vip_price in the next case by VipPriceBindingImpl. Both
                        // drop the common_layout prefix.
                        return new ShareMenuBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_layout_share_menu is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONLAYOUTVIPPRICE: {
                    if ("layout/common_layout_vip_price_0".equals(tag)) {
                        return new VipPriceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_layout_vip_price is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONMODIFYDOMAIN: {
                    if ("layout/common_modify_domain_0".equals(tag)) {
                        return new CommonModifyDomainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_modify_domain is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONPOPUPTIP: {
                    if ("layout/common_popup_tip_0".equals(tag)) {
                        // common_popup_tip is bound by PopupTipBindingImpl.
                        return new PopupTipBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_popup_tip is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONSEARCHERBIND: {
                    if ("layout/common_searcher_bind_0".equals(tag)) {
                        // common_searcher_bind is bound by SearchBindingImpl, while
                        // common_searcher_bind_view in the next case gets
                        // CommonSearcherBindingImpl. The layout with the shorter name gets the
                        // class with the shorter name but a different stem.
                        return new SearchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_searcher_bind is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONSEARCHERBINDVIEW: {
                    if ("layout/common_searcher_bind_view_0".equals(tag)) {
                        return new CommonSearcherBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_searcher_bind_view is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONSIMPLETEXTGRIDITEM: {
                    if ("layout/common_simple_text_grid_item_0".equals(tag)) {
                        return new SimpleTextGridItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_simple_text_grid_item is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGCHOOSERATTACHER: {
                    if ("layout/dialog_chooser_attacher_0".equals(tag)) {
                        return new DialogChooserAttacherBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_chooser_attacher is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGCOLLEGEMARKCHOOSER: {
                    if ("layout/dialog_college_mark_chooser_0".equals(tag)) {
                        return new DialogCollegeMarkChooserBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_college_mark_chooser is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGCOMMONPROGRESSLOADING: {
                    if ("layout/dialog_common_progress_loading_0".equals(tag)) {
                        return new DialogCommonProgressLoadingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_common_progress_loading is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGFORMCHECK: {
                    if ("layout/dialog_form_check_0".equals(tag)) {
                        return new DialogFormCheckBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_form_check is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGFORMDUOKUI: {
                    if ("layout/dialog_form_duokui_0".equals(tag)) {
                        return new DialogFormDuokuiBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_form_duokui is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGGIFTLIST: {
                    if ("layout/dialog_gift_list_0".equals(tag)) {
                        return new DialogGiftListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_gift_list is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGGIFTSUCCESS: {
                    if ("layout/dialog_gift_success_0".equals(tag)) {
                        return new DialogGiftSuccessBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_gift_success is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGHOMEADVERTISE: {
                    if ("layout/dialog_home_advertise_0".equals(tag)) {
                        return new DialogHomeAdvertiseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_home_advertise is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGLISTCHOOSER: {
                    if ("layout/dialog_list_chooser_0".equals(tag)) {
                        return new DialogListChooserBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_list_chooser is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGLISTCHOOSER2: {
                    if ("layout/dialog_list_chooser2_0".equals(tag)) {
                        return new DialogListChooser2BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_list_chooser2 is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGLISTCHOOSER3: {
                    if ("layout/dialog_list_chooser_3_0".equals(tag)) {
                        // The tag keeps the underscore of dialog_list_chooser_3, while
                        // dialog_list_chooser2, two cases above, has none. Each string must match
                        // its resource name character for character.
                        return new DialogListChooser3BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_list_chooser_3 is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGLISTRULE: {
                    if ("layout/dialog_list_rule_0".equals(tag)) {
                        return new DialogListRuleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_list_rule is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGPROBCOMMONTIPS: {
                    if ("layout/dialog_prob_common_tips_0".equals(tag)) {
                        return new DialogProbCommonTipsBindingImpl(bindingComponent, view);
                    }
                    // Last case of this group, id 50. Any id from 1 to 50 in the table has a case
                    // above.
                    throw new IllegalArgumentException("The tag for dialog_prob_common_tips is invalid. Received: " + tag);
                }
        }
        // Returns null for any internalId without a case above. Every table value from 1 to 50 has
        // a case.
        return null;
    }

    /**
     * Builds the binding for internal ids 51 to 82 in the same way: tag check first, then
     * construction, with the same exception when the tag differs.
     */
    private androidx.databinding.ViewDataBinding createSecondGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
        // As in the first group, the switch is on internal ids from the table, and every value
        // from 51 to 82 has exactly one case below.
        switch(internalId) {
                case LAYOUT_DIALOGPROVINCECHOOSER: {
                    if ("layout/dialog_province_chooser_0".equals(tag)) {
                        return new DialogProvinceChooserBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_province_chooser is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGVIPTRIALEND: {
                    if ("layout/dialog_vip_trial_end_0".equals(tag)) {
                        // dialog_vip_trial_end is bound by VipTrialEndBindingImpl, without the
                        // dialog prefix.
                        return new VipTrialEndBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_vip_trial_end is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGWHEELCHOOSER: {
                    if ("layout/dialog_wheel_chooser_0".equals(tag)) {
                        return new DialogWheelChooserBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_wheel_chooser is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGWHEELCHOOSERSUPERSYS: {
                    if ("layout/dialog_wheel_chooser_super_sys_0".equals(tag)) {
                        return new DialogWheelChooserSuperSysBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_wheel_chooser_super_sys is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCOMMONBATCHCHOOSER: {
                    if ("layout/fragment_common_batch_chooser_0".equals(tag)) {
                        // fragment_common_batch_chooser and fragment_common_batch_chooser_2 in the
                        // next case get BatchChooserBindingImpl and BatchChooser2BindingImpl.
                        // These are separate from BatchChooserItemBindingImpl (id 18) and
                        // NewBatchChooserBindingImpl (id 12).
                        return new BatchChooserBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_common_batch_chooser is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCOMMONBATCHCHOOSER2: {
                    if ("layout/fragment_common_batch_chooser_2_0".equals(tag)) {
                        return new BatchChooser2BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_common_batch_chooser_2 is invalid. Received: " + tag);
                }
                case LAYOUT_HPDIALOGPICISELECT: {
                    if ("layout/hp_dialog_pici_select_0".equals(tag)) {
                        return new HpDialogPiciSelectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for hp_dialog_pici_select is invalid. Received: " + tag);
                }
                case LAYOUT_HPITEMCOMMONPICILIST: {
                    if ("layout/hp_item_common_pici_list_0".equals(tag)) {
                        return new HpItemCommonPiciListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for hp_item_common_pici_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCLICKCHOICE: {
                    if ("layout/item_click_choice_0".equals(tag)) {
                        return new ItemClickChoiceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_click_choice is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDIALOGLISTMAJOR: {
                    if ("layout/item_dialog_list_major_0".equals(tag)) {
                        return new ItemDialogListMajorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dialog_list_major is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMMENUBINDLIST: {
                    if ("layout/item_menu_bind_list_0".equals(tag)) {
                        return new ItemMenuBindListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_menu_bind_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSEARCH3: {
                    if ("layout/item_search_3_0".equals(tag)) {
                        // item_search_3 is bound by UnivSearchItemBindingImpl. The layout
                        // univ_item_search (id 81) is bound by UnivItemSearchBindingImpl, so the
                        // two class names differ only in word order.
                        return new UnivSearchItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_3 is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMUNIVBINDING: {
                    if ("layout/item_univ_binding_0".equals(tag)) {
                        // item_univ_binding, with no number, is bound by UnivItemBinding2Impl.
                        // item_univ_binding_2 in the next case is bound by
                        // UnivSimpleItemBindingImpl, so the 2 in the class name does not line up
                        // with the _2 layout.
                        return new UnivItemBinding2Impl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_univ_binding is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMUNIVBINDING2: {
                    if ("layout/item_univ_binding_2_0".equals(tag)) {
                        return new UnivSimpleItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_univ_binding_2 is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMUNIVBINDING3: {
                    if ("layout/item_univ_binding_3_0".equals(tag)) {
                        // item_univ_binding_3 is bound by UnivListItemBindingImpl, and
                        // item_univ_binding_4 in the next case by UnivResultItemBindingImpl.
                        return new UnivListItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_univ_binding_3 is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMUNIVBINDING4: {
                    if ("layout/item_univ_binding_4_0".equals(tag)) {
                        return new UnivResultItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_univ_binding_4 is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMUNIVPROPERTY: {
                    if ("layout/item_univ_property_0".equals(tag)) {
                        return new ItemUnivPropertyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_univ_property is invalid. Received: " + tag);
                }
                case LAYOUT_LOGINFRAGMENTGUIDE: {
                    if ("layout/login_fragment_guide_0".equals(tag)) {
                        // login_fragment_guide is bound by LoginGuideFragmentBindingImpl, with the
                        // words reordered.
                        return new LoginGuideFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for login_fragment_guide is invalid. Received: " + tag);
                }
                case LAYOUT_MATCHRISKWARNING: {
                    if ("layout/match_risk_warning_0".equals(tag)) {
                        return new MatchRiskWarningBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for match_risk_warning is invalid. Received: " + tag);
                }
                case LAYOUT_MATCHVIPDIALOG: {
                    if ("layout/match_vip_dialog_0".equals(tag)) {
                        // match_vip_dialog is bound by MatchVipBindingImpl, which drops the word
                        // dialog.
                        return new MatchVipBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for match_vip_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_POPUPIMOPERATE: {
                    if ("layout/popup_im_operate_0".equals(tag)) {
                        return new PopupImOperateBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_im_operate is invalid. Received: " + tag);
                }
                case LAYOUT_POPUPRECYCLERVIEW: {
                    if ("layout/popup_recyclerview_0".equals(tag)) {
                        return new PopupRecyclerviewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_recyclerview is invalid. Received: " + tag);
                }
                case LAYOUT_PROBFRAGMENTSEARCH: {
                    if ("layout/prob_fragment_search_0".equals(tag)) {
                        // prob_fragment_search is bound by SearchResultBindingImpl, while
                        // prob_item_search in the next case keeps its name as
                        // ProbItemSearchBindingImpl.
                        return new SearchResultBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for prob_fragment_search is invalid. Received: " + tag);
                }
                case LAYOUT_PROBITEMSEARCH: {
                    if ("layout/prob_item_search_0".equals(tag)) {
                        return new ProbItemSearchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for prob_item_search is invalid. Received: " + tag);
                }
                case LAYOUT_RAISEACTIVITYTIP: {
                    if ("layout/raise_activity_tip_0".equals(tag)) {
                        // raise_activity_tip is bound by RaiseTipBindingImpl.
                        return new RaiseTipBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for raise_activity_tip is invalid. Received: " + tag);
                }
                case LAYOUT_RAISEITEMVIDEORECORD: {
                    if ("layout/raise_item_video_record_0".equals(tag)) {
                        return new RaiseItemVideoRecordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for raise_item_video_record is invalid. Received: " + tag);
                }
                case LAYOUT_SEARCHITEMINFONEWS: {
                    if ("layout/search_item_info_news_0".equals(tag)) {
                        // search_item_info_news is bound by NewsItemBindingImpl.
                        return new NewsItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_item_info_news is invalid. Received: " + tag);
                }
                case LAYOUT_SEARCHITEMJOB: {
                    if ("layout/search_item_job_0".equals(tag)) {
                        // search_item_job is bound by SearchResultItemBindingImpl, which is a
                        // different class from SearchResultBindingImpl (id 73).
                        return new SearchResultItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_item_job is invalid. Received: " + tag);
                }
                case LAYOUT_SEARCHITEMSEARCH1: {
                    if ("layout/search_item_search_1_0".equals(tag)) {
                        return new SearchItemSearch1BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_item_search_1 is invalid. Received: " + tag);
                }
                case LAYOUT_TITLEBARBIND: {
                    if ("layout/title_bar_bind_0".equals(tag)) {
                        // title_bar_bind is bound by TitleBarBindingImpl.
                        return new TitleBarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for title_bar_bind is invalid. Received: " + tag);
                }
                case LAYOUT_UNIVITEMSEARCH: {
                    if ("layout/univ_item_search_0".equals(tag)) {
                        return new UnivItemSearchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for univ_item_search is invalid. Received: " + tag);
                }
                case LAYOUT_UNIVITEMSEARCH2: {
                    if ("layout/univ_item_search_2_0".equals(tag)) {
                        // Last case, id 82, the highest internal id in the table.
                        return new UnivItemSearch2BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for univ_item_search_2 is invalid. Received: " + tag);
                }
        }
        // Returns null for any id without a case above. Every table value from 51 to 82 has one.
        return null;
    }

    /**
     * Returns null when the layout id belongs to no layout here; otherwise it returns a new
     * binding or throws. An unknown id is a miss that another mapper may answer, while a known id
     * with a missing or wrong tag is an error.
     */
    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.title_bar_bind yields 80, and a layout id from another module
        // yields 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // No internal id is 0 or negative, so this test alone separates known layouts from unknown
        // ones.
        if(localizedLayoutId > 0) {
            // Only the root view's tag is read. The check comes after the lookup, so an untagged
            // view with an unknown layout id still returns null without throwing.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root view has no tag throws here rather than being passed
                // on as a miss.
                throw new RuntimeException("view must have a tag");
            }
            // internal ids start at 1; each creator method covers 50 of them
            int methodIndex = (localizedLayoutId - 1) / 50;
            // For example, id 50 gives 49 / 50 = 0, the first group, and id 51 gives 50 / 50 = 1,
            // the second. Integer division truncates, so every id from 1 to 82 lands on 0 or 1.
            switch(methodIndex) {
                case 0: {
                    return createFirstGroupBinding(bindingComponent, view, localizedLayoutId, tag);
                }
                case 1: {
                    return createSecondGroupBinding(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for ids not in the table, and for a method index with no case, which ids up to
        // 82 never produce.
        return null;
    }

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This overload takes the several top-level views of one layout. A null or empty array has
        // no first view to inspect, so it returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same lookup from resource id to internal id as in the single-view overload.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the tag of views[0] is checked; the other views are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No binding is constructed on this path, so every call returns null, including one with a
        // known id whose first view carries a tag.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gets the same answer as an unknown tag, 0, which is never a valid resource
        // id.
        if (tag == null) {
            return 0;
        }
        // An exact, case-sensitive match on the whole tag. "layout/title_bar_bind_0" gives
        // R.layout.title_bar_bind, while a tag of another module's layout gives null.
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check runs before unboxing, which would otherwise throw NullPointerException
        // for an unknown tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so an id outside 0 to 17 yields null.
        // For example, 14 yields "scoreText".
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // Builds a fresh list of four new mapper instances on every call, with nothing cached. The
        // capacity of 4 matches the adds below.
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(4);
        // The returned list holds the data binding library's base adapters mapper, then two
        // mappers under com.prinetra.baselibrary, then one from a plugin widget package, in that
        // order. Nothing here removes duplicates.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.prinetra.baselibrary.DataBinderMapperImpl());
        result.add(new com.prinetra.baselibrary.library_download.DataBinderMapperImpl());
        result.add(new com.lyb.besttimer.pluginwidget.BestTimerPluginWidgetDataBinderMapper());
        return result;
    }

    /**
     * A nested holder class is initialized only on first access to its sKeys. The table is
     * therefore built on the first convertBrIdToString call, not when the mapper class loads.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 18 matches the entries 0 through 17 below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(18);

        static {
            // Each key must equal the BR constant of the same name; for example, 9 is
            // BR.clickListener and maps back to "clickListener". If BR is renumbered, this table
            // must follow, or convertBrIdToString returns the wrong names.
            sKeys.put(0, "_all");
            sKeys.put(1, "alert");
            sKeys.put(2, "batchText");
            sKeys.put(3, "batchVisible");
            sKeys.put(4, "bean");
            sKeys.put(5, "canSelect");
            sKeys.put(6, "checked");
            sKeys.put(7, "clearVisible");
            sKeys.put(8, "click");
            sKeys.put(9, "clickListener");
            sKeys.put(10, "content");
            sKeys.put(11, "coupon");
            sKeys.put(12, "domain");
            sKeys.put(13, "hint");
            sKeys.put(14, "scoreText");
            sKeys.put(15, "subtitle");
            sKeys.put(16, "tip");
            // 17 is the last key, matching BR.title, the highest BR id in this module.
            sKeys.put(17, "title");
        }
    }

    /**
     * Built lazily like InnerBrLookup, on the first getLayoutId call, and it inverts the tag
     * checks. Each key must be the exact tag string its creator case compares against, and each
     * value must be a resource id that INTERNAL_LAYOUT_ID_LOOKUP maps. That way a tag found here
     * leads back to a case that accepts it.
     */
    private static class InnerLayoutIdLookup {
        /**
         * With the standard HashMap, a capacity of 82 rounds up to a 128-slot table with a resize
         * threshold of 96 at the default 0.75 load factor, so the 82 puts below never trigger a
         * resize.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(82);

        static {
            // This key maps to R.layout.activity_ad, which INTERNAL_LAYOUT_ID_LOOKUP turns into 1,
            // and case 1 accepts exactly this tag, which closes the round trip from tag to
            // binding.
            sKeys.put("layout/activity_ad_0", R.layout.activity_ad);
            sKeys.put("layout/career_fragment_article_list_0", R.layout.career_fragment_article_list);
            sKeys.put("layout/career_fragment_video_list_0", R.layout.career_fragment_video_list);
            sKeys.put("layout/career_item_article_0", R.layout.career_item_article);
            sKeys.put("layout/career_item_test_2_0", R.layout.career_item_test_2);
            sKeys.put("layout/career_item_video_0", R.layout.career_item_video);
            sKeys.put("layout/common_activity_collect_univ_0", R.layout.common_activity_collect_univ);
            sKeys.put("layout/common_activity_video_play_0", R.layout.common_activity_video_play);
            sKeys.put("layout/common_datafinished_bottom_tip_0", R.layout.common_datafinished_bottom_tip);
            sKeys.put("layout/common_dialog_permission_declare_0", R.layout.common_dialog_permission_declare);
            sKeys.put("layout/common_dropdown_multi_btn_popup_0", R.layout.common_dropdown_multi_btn_popup);
            sKeys.put("layout/common_fragment_batch_new_chooser_0", R.layout.common_fragment_batch_new_chooser);
            sKeys.put("layout/common_fragment_chooser_0", R.layout.common_fragment_chooser);
            sKeys.put("layout/common_fragment_chooser_mine_0", R.layout.common_fragment_chooser_mine);
            sKeys.put("layout/common_fragment_hot_colleges_0", R.layout.common_fragment_hot_colleges);
            sKeys.put("layout/common_fragment_record_for_univ_major_0", R.layout.common_fragment_record_for_univ_major);
            sKeys.put("layout/common_indicator_0", R.layout.common_indicator);
            sKeys.put("layout/common_item_batch_chooser_0", R.layout.common_item_batch_chooser);
            sKeys.put("layout/common_item_domain_0", R.layout.common_item_domain);
            sKeys.put("layout/common_item_gift_0", R.layout.common_item_gift);
            sKeys.put("layout/common_item_permission_tip_0", R.layout.common_item_permission_tip);
            sKeys.put("layout/common_item_rule_0", R.layout.common_item_rule);
            sKeys.put("layout/common_item_selector_0", R.layout.common_item_selector);
            sKeys.put("layout/common_item_selector2_0", R.layout.common_item_selector2);
            sKeys.put("layout/common_item_selector3_0", R.layout.common_item_selector3);
            sKeys.put("layout/common_item_selector4_0", R.layout.common_item_selector4);
            sKeys.put("layout/common_item_text_0", R.layout.common_item_text);
            sKeys.put("layout/common_item_text_2_0", R.layout.common_item_text_2);
            sKeys.put("layout/common_layout_popup_bottom_0", R.layout.common_layout_popup_bottom);
            sKeys.put("layout/common_layout_record_remove_0", R.layout.common_layout_record_remove);
            sKeys.put("layout/common_layout_share_menu_0", R.layout.common_layout_share_menu);
            sKeys.put("layout/common_layout_vip_price_0", R.layout.common_layout_vip_price);
            sKeys.put("layout/common_modify_domain_0", R.layout.common_modify_domain);
            sKeys.put("layout/common_popup_tip_0", R.layout.common_popup_tip);
            sKeys.put("layout/common_searcher_bind_0", R.layout.common_searcher_bind);
            sKeys.put("layout/common_searcher_bind_view_0", R.layout.common_searcher_bind_view);
            sKeys.put("layout/common_simple_text_grid_item_0", R.layout.common_simple_text_grid_item);
            sKeys.put("layout/dialog_chooser_attacher_0", R.layout.dialog_chooser_attacher);
            sKeys.put("layout/dialog_college_mark_chooser_0", R.layout.dialog_college_mark_chooser);
            sKeys.put("layout/dialog_common_progress_loading_0", R.layout.dialog_common_progress_loading);
            sKeys.put("layout/dialog_form_check_0", R.layout.dialog_form_check);
            sKeys.put("layout/dialog_form_duokui_0", R.layout.dialog_form_duokui);
            sKeys.put("layout/dialog_gift_list_0", R.layout.dialog_gift_list);
            sKeys.put("layout/dialog_gift_success_0", R.layout.dialog_gift_success);
            sKeys.put("layout/dialog_home_advertise_0", R.layout.dialog_home_advertise);
            sKeys.put("layout/dialog_list_chooser_0", R.layout.dialog_list_chooser);
            sKeys.put("layout/dialog_list_chooser2_0", R.layout.dialog_list_chooser2);
            sKeys.put("layout/dialog_list_chooser_3_0", R.layout.dialog_list_chooser_3);
            sKeys.put("layout/dialog_list_rule_0", R.layout.dialog_list_rule);
            sKeys.put("layout/dialog_prob_common_tips_0", R.layout.dialog_prob_common_tips);
            sKeys.put("layout/dialog_province_chooser_0", R.layout.dialog_province_chooser);
            sKeys.put("layout/dialog_vip_trial_end_0", R.layout.dialog_vip_trial_end);
            sKeys.put("layout/dialog_wheel_chooser_0", R.layout.dialog_wheel_chooser);
            sKeys.put("layout/dialog_wheel_chooser_super_sys_0", R.layout.dialog_wheel_chooser_super_sys);
            sKeys.put("layout/fragment_common_batch_chooser_0", R.layout.fragment_common_batch_chooser);
            sKeys.put("layout/fragment_common_batch_chooser_2_0", R.layout.fragment_common_batch_chooser_2);
            sKeys.put("layout/hp_dialog_pici_select_0", R.layout.hp_dialog_pici_select);
            sKeys.put("layout/hp_item_common_pici_list_0", R.layout.hp_item_common_pici_list);
            sKeys.put("layout/item_click_choice_0", R.layout.item_click_choice);
            sKeys.put("layout/item_dialog_list_major_0", R.layout.item_dialog_list_major);
            sKeys.put("layout/item_menu_bind_list_0", R.layout.item_menu_bind_list);
            sKeys.put("layout/item_search_3_0", R.layout.item_search_3);
            sKeys.put("layout/item_univ_binding_0", R.layout.item_univ_binding);
            sKeys.put("layout/item_univ_binding_2_0", R.layout.item_univ_binding_2);
            sKeys.put("layout/item_univ_binding_3_0", R.layout.item_univ_binding_3);
            sKeys.put("layout/item_univ_binding_4_0", R.layout.item_univ_binding_4);
            sKeys.put("layout/item_univ_property_0", R.layout.item_univ_property);
            sKeys.put("layout/login_fragment_guide_0", R.layout.login_fragment_guide);
            sKeys.put("layout/match_risk_warning_0", R.layout.match_risk_warning);
            sKeys.put("layout/match_vip_dialog_0", R.layout.match_vip_dialog);
            sKeys.put("layout/popup_im_operate_0", R.layout.popup_im_operate);
            sKeys.put("layout/popup_recyclerview_0", R.layout.popup_recyclerview);
            sKeys.put("layout/prob_fragment_search_0", R.layout.prob_fragment_search);
            sKeys.put("layout/prob_item_search_0", R.layout.prob_item_search);
            sKeys.put("layout/raise_activity_tip_0", R.layout.raise_activity_tip);
            sKeys.put("layout/raise_item_video_record_0", R.layout.raise_item_video_record);
            sKeys.put("layout/search_item_info_news_0", R.layout.search_item_info_news);
            sKeys.put("layout/search_item_job_0", R.layout.search_item_job);
            sKeys.put("layout/search_item_search_1_0", R.layout.search_item_search_1);
            sKeys.put("layout/title_bar_bind_0", R.layout.title_bar_bind);
            sKeys.put("layout/univ_item_search_0", R.layout.univ_item_search);
            // The last of 82 keys, one per layout, matching the 82 internal ids.
            sKeys.put("layout/univ_item_search_2_0", R.layout.univ_item_search_2);
        }
    }
}
