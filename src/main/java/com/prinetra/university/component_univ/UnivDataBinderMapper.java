/*
 * Resolves this module's data-binding layouts to their binding classes for androidx data binding.
 * getDataBinder first turns a layout resource id into a small internal id through layoutCodes. It
 * then routes that id by (internalId - 1) / 50 to one of two switch methods, which check the root
 * view's tag string and either construct the matching binding or throw. getLayoutId goes the other
 * way, from a tag string to a layout resource id through LayoutIdLookup, and convertBrIdToString
 * names a bindable property id through BrIdLookup. The tables are static and filled once, and a
 * layout resolves end to end only if it appears consistently in layoutCodes, in the right switch
 * method and in LayoutIdLookup.
 */
package com.prinetra.university.component_univ;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.baselibrary.DataBinderMapperImpl;
import com.prinetra.university.common_work.CommonWorkDataBinderMapper;
import com.prinetra.university.component_login.LoginDataBinderMapper;
import com.prinetra.university.component_univ.databinding.ActivityDetail2Binding;
import com.prinetra.university.component_univ.databinding.ActivityDetail2SpringBinding;
import com.prinetra.university.component_univ.databinding.ActivityIntroDetailBinding;
import com.prinetra.university.component_univ.databinding.ActivityScorePlanBinding;
import com.prinetra.university.component_univ.databinding.ActivitySearchByTypeBinding;
import com.prinetra.university.component_univ.databinding.ActivityUnivMainSearchBinding;
import com.prinetra.university.component_univ.databinding.ActivityUnivNewSearchBinding;
import com.prinetra.university.component_univ.databinding.DialogMsgSetBinding;
import com.prinetra.university.component_univ.databinding.DialogScholarshipBinding;
import com.prinetra.university.component_univ.databinding.FragmentDetailBaseBinding;
import com.prinetra.university.component_univ.databinding.FragmentDetailEnrollTabBinding;
import com.prinetra.university.component_univ.databinding.FragmentDetailIntroBinding;
import com.prinetra.university.component_univ.databinding.FragmentDetailIntroSpringBinding;
import com.prinetra.university.component_univ.databinding.FragmentDetailMajorSpringBinding;
import com.prinetra.university.component_univ.databinding.FragmentDetailMajorTabBinding2;
import com.prinetra.university.component_univ.databinding.FragmentDetailMoreMsgBinding;
import com.prinetra.university.component_univ.databinding.FragmentDetailRecruitTabBinding;
import com.prinetra.university.component_univ.databinding.FragmentMsgSetBinding;
import com.prinetra.university.component_univ.databinding.FragmentRulesBinding;
import com.prinetra.university.component_univ.databinding.FragmentScholarshipBinding;
import com.prinetra.university.component_univ.databinding.FragmentSpecialMajorBinding;
import com.prinetra.university.component_univ.databinding.ItemEnrollScore3HeaderBinding;
import com.prinetra.university.component_univ.databinding.ItemEnrollScore3HeaderGroupBinding;
import com.prinetra.university.component_univ.databinding.ItemEnrollScore3HeaderJsBinding;
import com.prinetra.university.component_univ.databinding.ItemEnrollScore3HeaderSpringBinding;
import com.prinetra.university.component_univ.databinding.ItemEnrollScoreContentMainBinding;
import com.prinetra.university.component_univ.databinding.ItemEnrollScoreDataBinding;
import com.prinetra.university.component_univ.databinding.ItemEnrollScoreDataGroupBinding;
import com.prinetra.university.component_univ.databinding.ItemEnrollScoreDataJsBinding;
import com.prinetra.university.component_univ.databinding.ItemEnrollScoreDataMainBinding;
import com.prinetra.university.component_univ.databinding.ItemEnrollScoreDataNoenrollBinding;
import com.prinetra.university.component_univ.databinding.ItemEnrollScoreDataSpringBinding;
import com.prinetra.university.component_univ.databinding.ItemEnrollScoreHeaderBinding;
import com.prinetra.university.component_univ.databinding.ItemEnrollScoreHeaderTipBinding;
import com.prinetra.university.component_univ.databinding.ItemEnrollScoreHeaderTipWlBinding;
import com.prinetra.university.component_univ.databinding.ItemEnrollScoreYearBinding;
import com.prinetra.university.component_univ.databinding.ItemMajorScoreContentBinding;
import com.prinetra.university.component_univ.databinding.ItemMajorScoreContentJsBinding;
import com.prinetra.university.component_univ.databinding.ItemMajorScoreContentMainBinding;
import com.prinetra.university.component_univ.databinding.ItemMajorScoreHeaderBinding;
import com.prinetra.university.component_univ.databinding.ItemMajorScoreHeaderJsBinding;
import com.prinetra.university.component_univ.databinding.ItemMajorScoreHeaderSpecialBinding;
import com.prinetra.university.component_univ.databinding.ItemMajorScoreHeaderXgkBinding;
import com.prinetra.university.component_univ.databinding.ItemMajorlistHeaderBinding;
import com.prinetra.university.component_univ.databinding.ItemMsgSetBinding;
import com.prinetra.university.component_univ.databinding.ItemRecSchoolBinding;
import com.prinetra.university.component_univ.databinding.ItemRecomeBinding;
import com.prinetra.university.component_univ.databinding.ItemRecruitContentBinding;
import com.prinetra.university.component_univ.databinding.ItemRecruitContentJsBinding;
import com.prinetra.university.component_univ.databinding.ItemRecruitContentMainBinding;
import com.prinetra.university.component_univ.databinding.ItemRecruitContentMarkBinding;
import com.prinetra.university.component_univ.databinding.ItemRecruitContentSpringBinding;
import com.prinetra.university.component_univ.databinding.ItemRecruitHeaderBinding;
import com.prinetra.university.component_univ.databinding.ItemRecruitHeaderCommonBinding;
import com.prinetra.university.component_univ.databinding.ItemRecruitHeaderGroupBinding;
import com.prinetra.university.component_univ.databinding.ItemRecruitHeaderJsBinding;
import com.prinetra.university.component_univ.databinding.ItemRecruitHeaderSpecialBinding;
import com.prinetra.university.component_univ.databinding.ItemRecruitHeaderSpringBinding;
import com.prinetra.university.component_univ.databinding.ItemRecruitHeaderSuperBinding;
import com.prinetra.university.component_univ.databinding.ItemRuleBinding;
import com.prinetra.university.component_univ.databinding.ItemScholarshipBinding;
import com.prinetra.university.component_univ.databinding.ItemSchoolPkBinding;
import com.prinetra.university.component_univ.databinding.ItemSpecialMajorBinding;
import com.prinetra.university.component_univ.databinding.ItemSpecialMajorListBinding;
import com.prinetra.university.component_univ.databinding.LayoutTipEmptyBinding;
import com.prinetra.university.component_univ.databinding.LayoutTipVipBinding;
import com.prinetra.university.component_univ.databinding.LayoutTypeBinding;
import com.prinetra.university.component_univ.databinding.PkDeleteUnivBinding;
import com.prinetra.university.plugwidget.PlugWidgetDataBinderMapper;
import com.lyb.besttimer.pluginwidget.BestTimerPluginWidgetDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; all state lives in the static tables, so any instance answers every
 * call the same way.
 */
public class UnivDataBinderMapper  extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 68 without gaps. 0 is left unused because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as an unknown layout. Because these
   * ints are compile-time constants, they can serve as case labels in the two switches.
   */
  private static final int LAYOUT_ACTIVITYDETAIL2 = 1;

  private static final int LAYOUT_ACTIVITYDETAIL2SPRING = 2;

  private static final int LAYOUT_ACTIVITYINTRODETAIL = 3;

  private static final int LAYOUT_ACTIVITYSCOREPLAN = 4;

  private static final int LAYOUT_ACTIVITYSEARCHBYTYPE = 5;

  private static final int LAYOUT_ACTIVITYUNIVMAINSEARCH = 6;

  private static final int LAYOUT_ACTIVITYUNIVNEWSEARCH = 7;

  private static final int LAYOUT_DIALOGMSGSET = 8;

  private static final int LAYOUT_DIALOGSCHOLARSHIP = 9;

  private static final int LAYOUT_FRAGMENTDETAILBASE = 10;

  private static final int LAYOUT_FRAGMENTDETAILENROLLTAB = 11;

  private static final int LAYOUT_FRAGMENTDETAILINTRO = 12;

  private static final int LAYOUT_FRAGMENTDETAILINTROSPRING = 13;

  private static final int LAYOUT_FRAGMENTDETAILMAJORSPRING = 14;

  private static final int LAYOUT_FRAGMENTDETAILMAJORTAB = 15;

  private static final int LAYOUT_FRAGMENTDETAILMOREMSG = 16;

  private static final int LAYOUT_FRAGMENTDETAILRECRUITTAB = 17;

  private static final int LAYOUT_FRAGMENTMSGSET = 18;

  private static final int LAYOUT_FRAGMENTRULES = 19;

  private static final int LAYOUT_FRAGMENTSCHOLARSHIP = 20;

  private static final int LAYOUT_FRAGMENTSPECIALMAJOR = 21;

  private static final int LAYOUT_ITEMENROLLSCORE3HEADER = 22;

  private static final int LAYOUT_ITEMENROLLSCORE3HEADERGROUP = 23;

  private static final int LAYOUT_ITEMENROLLSCORE3HEADERJS = 24;

  private static final int LAYOUT_ITEMENROLLSCORE3HEADERSPRING = 25;

  private static final int LAYOUT_ITEMENROLLSCORECONTENTMAIN = 26;

  private static final int LAYOUT_ITEMENROLLSCOREDATA = 27;

  private static final int LAYOUT_ITEMENROLLSCOREDATAGROUP = 28;

  private static final int LAYOUT_ITEMENROLLSCOREDATAJS = 29;

  private static final int LAYOUT_ITEMENROLLSCOREDATAMAIN = 30;

  private static final int LAYOUT_ITEMENROLLSCOREDATANOENROLL = 31;

  private static final int LAYOUT_ITEMENROLLSCOREDATASPRING = 32;

  private static final int LAYOUT_ITEMENROLLSCOREHEADER = 33;

  private static final int LAYOUT_ITEMENROLLSCOREHEADERTIP = 34;

  private static final int LAYOUT_ITEMENROLLSCOREHEADERTIPWL = 35;

  private static final int LAYOUT_ITEMENROLLSCOREYEAR = 36;

  private static final int LAYOUT_ITEMMAJORSCORECONTENT = 37;

  private static final int LAYOUT_ITEMMAJORSCORECONTENTJS = 38;

  private static final int LAYOUT_ITEMMAJORSCORECONTENTMAIN = 39;

  private static final int LAYOUT_ITEMMAJORSCOREHEADER = 40;

  private static final int LAYOUT_ITEMMAJORSCOREHEADERJS = 41;

  private static final int LAYOUT_ITEMMAJORSCOREHEADERSPECIAL = 42;

  private static final int LAYOUT_ITEMMAJORSCOREHEADERXGK = 43;

  private static final int LAYOUT_ITEMMAJORLISTHEADER = 44;

  private static final int LAYOUT_ITEMMSGSET = 45;

  private static final int LAYOUT_ITEMRECSCHOOL = 46;

  private static final int LAYOUT_ITEMRECOME = 47;

  private static final int LAYOUT_ITEMRECRUITCONTENT = 48;

  private static final int LAYOUT_ITEMRECRUITCONTENTJS = 49;

  /**
   * 50 is the last id handled by createFirstGroupBinding, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMRECRUITCONTENTMAIN = 50;

  /**
   * 51 is the first id handled by createSecondGroupBinding, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMRECRUITCONTENTMARK = 51;

  private static final int LAYOUT_ITEMRECRUITCONTENTSPRING = 52;

  private static final int LAYOUT_ITEMRECRUITHEADER = 53;

  private static final int LAYOUT_ITEMRECRUITHEADERCOMMON = 54;

  private static final int LAYOUT_ITEMRECRUITHEADERGROUP = 55;

  private static final int LAYOUT_ITEMRECRUITHEADERJS = 56;

  private static final int LAYOUT_ITEMRECRUITHEADERSPECIAL = 57;

  private static final int LAYOUT_ITEMRECRUITHEADERSPRING = 58;

  private static final int LAYOUT_ITEMRECRUITHEADERSUPER = 59;

  private static final int LAYOUT_ITEMRULE = 60;

  private static final int LAYOUT_ITEMSCHOLARSHIP = 61;

  private static final int LAYOUT_ITEMSCHOOLPK = 62;

  private static final int LAYOUT_ITEMSPECIALMAJOR = 63;

  private static final int LAYOUT_ITEMSPECIALMAJORLIST = 64;

  private static final int LAYOUT_LAYOUTTIPEMPTY = 65;

  private static final int LAYOUT_LAYOUTTIPVIP = 66;

  private static final int LAYOUT_LAYOUTTYPE = 67;

  /**
   * 68 is the highest id and equals both the number of layouts and the initial capacity of
   * layoutCodes and layoutIds. An id above 100 would give group 2, which getDataBinder has no case
   * for.
   */
  private static final int LAYOUT_PKDELETEUNIV = 68;

  /**
   * Maps layout resource ids to internal ids. The static block fills it once when the class is
   * initialized, and afterwards it is only read; 68 slots hold the 68 entries without growing.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(68);
  static {
    // Each put pairs a layout with its constant. If a layout is missing here, getDataBinder
    // returns null for it even when a switch case exists.
    layoutCodes.put(R.layout.univ_activity_detail_2, LAYOUT_ACTIVITYDETAIL2);
    layoutCodes.put(R.layout.univ_activity_detail_2_spring, LAYOUT_ACTIVITYDETAIL2SPRING);
    layoutCodes.put(R.layout.univ_activity_intro_detail, LAYOUT_ACTIVITYINTRODETAIL);
    layoutCodes.put(R.layout.univ_activity_score_plan, LAYOUT_ACTIVITYSCOREPLAN);
    layoutCodes.put(R.layout.univ_activity_search_by_type, LAYOUT_ACTIVITYSEARCHBYTYPE);
    layoutCodes.put(R.layout.univ_activity_univ_main_search, LAYOUT_ACTIVITYUNIVMAINSEARCH);
    layoutCodes.put(R.layout.univ_activity_univ_new_search, LAYOUT_ACTIVITYUNIVNEWSEARCH);
    layoutCodes.put(R.layout.univ_dialog_msg_set, LAYOUT_DIALOGMSGSET);
    layoutCodes.put(R.layout.univ_dialog_scholarship, LAYOUT_DIALOGSCHOLARSHIP);
    layoutCodes.put(R.layout.univ_fragment_detail_base, LAYOUT_FRAGMENTDETAILBASE);
    layoutCodes.put(R.layout.univ_fragment_detail_enroll_tab, LAYOUT_FRAGMENTDETAILENROLLTAB);
    layoutCodes.put(R.layout.univ_fragment_detail_intro, LAYOUT_FRAGMENTDETAILINTRO);
    layoutCodes.put(R.layout.univ_fragment_detail_intro_spring, LAYOUT_FRAGMENTDETAILINTROSPRING);
    layoutCodes.put(R.layout.univ_fragment_detail_major_spring, LAYOUT_FRAGMENTDETAILMAJORSPRING);
    layoutCodes.put(R.layout.univ_fragment_detail_major_tab, LAYOUT_FRAGMENTDETAILMAJORTAB);
    layoutCodes.put(R.layout.univ_fragment_detail_more_msg, LAYOUT_FRAGMENTDETAILMOREMSG);
    layoutCodes.put(R.layout.univ_fragment_detail_recruit_tab, LAYOUT_FRAGMENTDETAILRECRUITTAB);
    layoutCodes.put(R.layout.univ_fragment_msg_set, LAYOUT_FRAGMENTMSGSET);
    layoutCodes.put(R.layout.univ_fragment_rules, LAYOUT_FRAGMENTRULES);
    layoutCodes.put(R.layout.univ_fragment_scholarship, LAYOUT_FRAGMENTSCHOLARSHIP);
    layoutCodes.put(R.layout.univ_fragment_special_major, LAYOUT_FRAGMENTSPECIALMAJOR);
    layoutCodes.put(R.layout.univ_item_enroll_score_3_header, LAYOUT_ITEMENROLLSCORE3HEADER);
    layoutCodes.put(R.layout.univ_item_enroll_score_3_header_group, LAYOUT_ITEMENROLLSCORE3HEADERGROUP);
    layoutCodes.put(R.layout.univ_item_enroll_score_3_header_js, LAYOUT_ITEMENROLLSCORE3HEADERJS);
    layoutCodes.put(R.layout.univ_item_enroll_score_3_header_spring, LAYOUT_ITEMENROLLSCORE3HEADERSPRING);
    layoutCodes.put(R.layout.univ_item_enroll_score_content_main, LAYOUT_ITEMENROLLSCORECONTENTMAIN);
    layoutCodes.put(R.layout.univ_item_enroll_score_data, LAYOUT_ITEMENROLLSCOREDATA);
    layoutCodes.put(R.layout.univ_item_enroll_score_data_group, LAYOUT_ITEMENROLLSCOREDATAGROUP);
    layoutCodes.put(R.layout.univ_item_enroll_score_data_js, LAYOUT_ITEMENROLLSCOREDATAJS);
    layoutCodes.put(R.layout.univ_item_enroll_score_data_main, LAYOUT_ITEMENROLLSCOREDATAMAIN);
    layoutCodes.put(R.layout.univ_item_enroll_score_data_noenroll, LAYOUT_ITEMENROLLSCOREDATANOENROLL);
    layoutCodes.put(R.layout.univ_item_enroll_score_data_spring, LAYOUT_ITEMENROLLSCOREDATASPRING);
    layoutCodes.put(R.layout.univ_item_enroll_score_header, LAYOUT_ITEMENROLLSCOREHEADER);
    layoutCodes.put(R.layout.univ_item_enroll_score_header_tip, LAYOUT_ITEMENROLLSCOREHEADERTIP);
    layoutCodes.put(R.layout.univ_item_enroll_score_header_tip_wl, LAYOUT_ITEMENROLLSCOREHEADERTIPWL);
    layoutCodes.put(R.layout.univ_item_enroll_score_year, LAYOUT_ITEMENROLLSCOREYEAR);
    layoutCodes.put(R.layout.univ_item_major_score_content, LAYOUT_ITEMMAJORSCORECONTENT);
    layoutCodes.put(R.layout.univ_item_major_score_content_js, LAYOUT_ITEMMAJORSCORECONTENTJS);
    layoutCodes.put(R.layout.univ_item_major_score_content_main, LAYOUT_ITEMMAJORSCORECONTENTMAIN);
    layoutCodes.put(R.layout.univ_item_major_score_header, LAYOUT_ITEMMAJORSCOREHEADER);
    layoutCodes.put(R.layout.univ_item_major_score_header_js, LAYOUT_ITEMMAJORSCOREHEADERJS);
    layoutCodes.put(R.layout.univ_item_major_score_header_special, LAYOUT_ITEMMAJORSCOREHEADERSPECIAL);
    layoutCodes.put(R.layout.univ_item_major_score_header_xgk, LAYOUT_ITEMMAJORSCOREHEADERXGK);
    layoutCodes.put(R.layout.univ_item_majorlist_header, LAYOUT_ITEMMAJORLISTHEADER);
    layoutCodes.put(R.layout.univ_item_msg_set, LAYOUT_ITEMMSGSET);
    layoutCodes.put(R.layout.univ_item_rec_school, LAYOUT_ITEMRECSCHOOL);
    layoutCodes.put(R.layout.univ_item_recome, LAYOUT_ITEMRECOME);
    layoutCodes.put(R.layout.univ_item_recruit_content, LAYOUT_ITEMRECRUITCONTENT);
    layoutCodes.put(R.layout.univ_item_recruit_content_js, LAYOUT_ITEMRECRUITCONTENTJS);
    layoutCodes.put(R.layout.univ_item_recruit_content_main, LAYOUT_ITEMRECRUITCONTENTMAIN);
    layoutCodes.put(R.layout.univ_item_recruit_content_mark, LAYOUT_ITEMRECRUITCONTENTMARK);
    layoutCodes.put(R.layout.univ_item_recruit_content_spring, LAYOUT_ITEMRECRUITCONTENTSPRING);
    layoutCodes.put(R.layout.univ_item_recruit_header, LAYOUT_ITEMRECRUITHEADER);
    layoutCodes.put(R.layout.univ_item_recruit_header_common, LAYOUT_ITEMRECRUITHEADERCOMMON);
    layoutCodes.put(R.layout.univ_item_recruit_header_group, LAYOUT_ITEMRECRUITHEADERGROUP);
    layoutCodes.put(R.layout.univ_item_recruit_header_js, LAYOUT_ITEMRECRUITHEADERJS);
    layoutCodes.put(R.layout.univ_item_recruit_header_special, LAYOUT_ITEMRECRUITHEADERSPECIAL);
    layoutCodes.put(R.layout.univ_item_recruit_header_spring, LAYOUT_ITEMRECRUITHEADERSPRING);
    layoutCodes.put(R.layout.univ_item_recruit_header_super, LAYOUT_ITEMRECRUITHEADERSUPER);
    layoutCodes.put(R.layout.univ_item_rule, LAYOUT_ITEMRULE);
    layoutCodes.put(R.layout.univ_item_scholarship, LAYOUT_ITEMSCHOLARSHIP);
    layoutCodes.put(R.layout.univ_item_school_pk, LAYOUT_ITEMSCHOOLPK);
    layoutCodes.put(R.layout.univ_item_special_major, LAYOUT_ITEMSPECIALMAJOR);
    layoutCodes.put(R.layout.univ_item_special_major_list, LAYOUT_ITEMSPECIALMAJORLIST);
    layoutCodes.put(R.layout.univ_layout_tip_empty, LAYOUT_LAYOUTTIPEMPTY);
    layoutCodes.put(R.layout.univ_layout_tip_vip, LAYOUT_LAYOUTTIPVIP);
    layoutCodes.put(R.layout.univ_layout_type, LAYOUT_LAYOUTTYPE);
    // This is the last of the 68 entries. A new layout needs a line here, a LAYOUT_ constant, a
    // case in the switch method its id falls into, and a LayoutIdLookup entry.
    layoutCodes.put(R.layout.univ_pk_delete_univ, LAYOUT_PKDELETEUNIV);
  }

  /**
   * Handles internal ids 1 to 50. Each case compares the root tag with one exact string and builds
   * the binding on a match; any other tag, including the same name with another suffix, throws
   * IllegalArgumentException naming the layout and the tag received. The tag is never null here
   * because getDataBinder rejects a null tag first.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Java matches cases by value, so their order does not change which one runs; they are
      // listed in id order only to mirror the constants.
      case  LAYOUT_ACTIVITYDETAIL2: {
        // equals is called on the literal, so a tag that is not a String simply fails to match
        // instead of causing a ClassCastException.
        if ("layout/univ_activity_detail_2_0".equals(tag)) {
          return new ActivityDetail2Binding(component, view);
        }
        // Reached when the layout is known but the inflated view does not carry the tag this
        // binding class expects.
        throw new IllegalArgumentException("The tag for univ_activity_detail_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAIL2SPRING: {
        if ("layout/univ_activity_detail_2_spring_0".equals(tag)) {
          return new ActivityDetail2SpringBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_activity_detail_2_spring is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTRODETAIL: {
        if ("layout/univ_activity_intro_detail_0".equals(tag)) {
          return new ActivityIntroDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_activity_intro_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCOREPLAN: {
        if ("layout/univ_activity_score_plan_0".equals(tag)) {
          return new ActivityScorePlanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_activity_score_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHBYTYPE: {
        if ("layout/univ_activity_search_by_type_0".equals(tag)) {
          return new ActivitySearchByTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_activity_search_by_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNIVMAINSEARCH: {
        if ("layout/univ_activity_univ_main_search_0".equals(tag)) {
          return new ActivityUnivMainSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_activity_univ_main_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNIVNEWSEARCH: {
        if ("layout/univ_activity_univ_new_search_0".equals(tag)) {
          return new ActivityUnivNewSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_activity_univ_new_search is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMSGSET: {
        if ("layout/univ_dialog_msg_set_0".equals(tag)) {
          return new DialogMsgSetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_dialog_msg_set is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCHOLARSHIP: {
        if ("layout/univ_dialog_scholarship_0".equals(tag)) {
          return new DialogScholarshipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_dialog_scholarship is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILBASE: {
        if ("layout/univ_fragment_detail_base_0".equals(tag)) {
          return new FragmentDetailBaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_detail_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILENROLLTAB: {
        if ("layout/univ_fragment_detail_enroll_tab_0".equals(tag)) {
          return new FragmentDetailEnrollTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_detail_enroll_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILINTRO: {
        if ("layout/univ_fragment_detail_intro_0".equals(tag)) {
          return new FragmentDetailIntroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_detail_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILINTROSPRING: {
        if ("layout/univ_fragment_detail_intro_spring_0".equals(tag)) {
          return new FragmentDetailIntroSpringBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_detail_intro_spring is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILMAJORSPRING: {
        if ("layout/univ_fragment_detail_major_spring_0".equals(tag)) {
          return new FragmentDetailMajorSpringBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_detail_major_spring is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILMAJORTAB: {
        if ("layout/univ_fragment_detail_major_tab_0".equals(tag)) {
          // The binding built here is FragmentDetailMajorTabBinding2, while the layout and tag use
          // univ_fragment_detail_major_tab; this case is the only link between the two names.
          return new FragmentDetailMajorTabBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_detail_major_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILMOREMSG: {
        if ("layout/univ_fragment_detail_more_msg_0".equals(tag)) {
          return new FragmentDetailMoreMsgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_detail_more_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILRECRUITTAB: {
        if ("layout/univ_fragment_detail_recruit_tab_0".equals(tag)) {
          return new FragmentDetailRecruitTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_detail_recruit_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSGSET: {
        if ("layout/univ_fragment_msg_set_0".equals(tag)) {
          return new FragmentMsgSetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_msg_set is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRULES: {
        if ("layout/univ_fragment_rules_0".equals(tag)) {
          return new FragmentRulesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHOLARSHIP: {
        if ("layout/univ_fragment_scholarship_0".equals(tag)) {
          return new FragmentScholarshipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_scholarship is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPECIALMAJOR: {
        if ("layout/univ_fragment_special_major_0".equals(tag)) {
          return new FragmentSpecialMajorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_special_major is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENROLLSCORE3HEADER: {
        if ("layout/univ_item_enroll_score_3_header_0".equals(tag)) {
          return new ItemEnrollScore3HeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_3_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENROLLSCORE3HEADERGROUP: {
        if ("layout/univ_item_enroll_score_3_header_group_0".equals(tag)) {
          return new ItemEnrollScore3HeaderGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_3_header_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENROLLSCORE3HEADERJS: {
        if ("layout/univ_item_enroll_score_3_header_js_0".equals(tag)) {
          return new ItemEnrollScore3HeaderJsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_3_header_js is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENROLLSCORE3HEADERSPRING: {
        if ("layout/univ_item_enroll_score_3_header_spring_0".equals(tag)) {
          return new ItemEnrollScore3HeaderSpringBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_3_header_spring is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENROLLSCORECONTENTMAIN: {
        if ("layout/univ_item_enroll_score_content_main_0".equals(tag)) {
          return new ItemEnrollScoreContentMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_content_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENROLLSCOREDATA: {
        if ("layout/univ_item_enroll_score_data_0".equals(tag)) {
          return new ItemEnrollScoreDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENROLLSCOREDATAGROUP: {
        if ("layout/univ_item_enroll_score_data_group_0".equals(tag)) {
          return new ItemEnrollScoreDataGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_data_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENROLLSCOREDATAJS: {
        if ("layout/univ_item_enroll_score_data_js_0".equals(tag)) {
          return new ItemEnrollScoreDataJsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_data_js is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENROLLSCOREDATAMAIN: {
        if ("layout/univ_item_enroll_score_data_main_0".equals(tag)) {
          return new ItemEnrollScoreDataMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_data_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENROLLSCOREDATANOENROLL: {
        if ("layout/univ_item_enroll_score_data_noenroll_0".equals(tag)) {
          return new ItemEnrollScoreDataNoenrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_data_noenroll is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENROLLSCOREDATASPRING: {
        if ("layout/univ_item_enroll_score_data_spring_0".equals(tag)) {
          return new ItemEnrollScoreDataSpringBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_data_spring is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENROLLSCOREHEADER: {
        if ("layout/univ_item_enroll_score_header_0".equals(tag)) {
          return new ItemEnrollScoreHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENROLLSCOREHEADERTIP: {
        if ("layout/univ_item_enroll_score_header_tip_0".equals(tag)) {
          return new ItemEnrollScoreHeaderTipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_header_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENROLLSCOREHEADERTIPWL: {
        if ("layout/univ_item_enroll_score_header_tip_wl_0".equals(tag)) {
          return new ItemEnrollScoreHeaderTipWlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_header_tip_wl is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENROLLSCOREYEAR: {
        if ("layout/univ_item_enroll_score_year_0".equals(tag)) {
          return new ItemEnrollScoreYearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_year is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAJORSCORECONTENT: {
        if ("layout/univ_item_major_score_content_0".equals(tag)) {
          return new ItemMajorScoreContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_major_score_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAJORSCORECONTENTJS: {
        if ("layout/univ_item_major_score_content_js_0".equals(tag)) {
          return new ItemMajorScoreContentJsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_major_score_content_js is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAJORSCORECONTENTMAIN: {
        if ("layout/univ_item_major_score_content_main_0".equals(tag)) {
          return new ItemMajorScoreContentMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_major_score_content_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAJORSCOREHEADER: {
        if ("layout/univ_item_major_score_header_0".equals(tag)) {
          return new ItemMajorScoreHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_major_score_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAJORSCOREHEADERJS: {
        if ("layout/univ_item_major_score_header_js_0".equals(tag)) {
          return new ItemMajorScoreHeaderJsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_major_score_header_js is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAJORSCOREHEADERSPECIAL: {
        if ("layout/univ_item_major_score_header_special_0".equals(tag)) {
          return new ItemMajorScoreHeaderSpecialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_major_score_header_special is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAJORSCOREHEADERXGK: {
        if ("layout/univ_item_major_score_header_xgk_0".equals(tag)) {
          return new ItemMajorScoreHeaderXgkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_major_score_header_xgk is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAJORLISTHEADER: {
        if ("layout/univ_item_majorlist_header_0".equals(tag)) {
          return new ItemMajorlistHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_majorlist_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGSET: {
        if ("layout/univ_item_msg_set_0".equals(tag)) {
          return new ItemMsgSetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_msg_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECSCHOOL: {
        if ("layout/univ_item_rec_school_0".equals(tag)) {
          return new ItemRecSchoolBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_rec_school is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOME: {
        if ("layout/univ_item_recome_0".equals(tag)) {
          return new ItemRecomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recome is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECRUITCONTENT: {
        if ("layout/univ_item_recruit_content_0".equals(tag)) {
          return new ItemRecruitContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recruit_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECRUITCONTENTJS: {
        if ("layout/univ_item_recruit_content_js_0".equals(tag)) {
          return new ItemRecruitContentJsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recruit_content_js is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECRUITCONTENTMAIN: {
        if ("layout/univ_item_recruit_content_main_0".equals(tag)) {
          return new ItemRecruitContentMainBinding(component, view);
        }
        // Id 50 is the upper end of this group, routed here because (50 - 1) / 50 = 0.
        throw new IllegalArgumentException("The tag for univ_item_recruit_content_main is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50, which getDataBinder never passes here; the caller
    // would then get null.
    return null;
  }

  /**
   * Handles internal ids 51 to 68 with the same exact-tag check as createFirstGroupBinding. The
   * split follows the division by 50 in getDataBinder, so a case placed in the wrong method can
   * never be reached.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Example: univ_item_recruit_content_mark maps to 51, and (51 - 1) / 50 = 1 sends it to this
      // method.
      case  LAYOUT_ITEMRECRUITCONTENTMARK: {
        if ("layout/univ_item_recruit_content_mark_0".equals(tag)) {
          return new ItemRecruitContentMarkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recruit_content_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECRUITCONTENTSPRING: {
        if ("layout/univ_item_recruit_content_spring_0".equals(tag)) {
          return new ItemRecruitContentSpringBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recruit_content_spring is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECRUITHEADER: {
        if ("layout/univ_item_recruit_header_0".equals(tag)) {
          return new ItemRecruitHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recruit_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECRUITHEADERCOMMON: {
        if ("layout/univ_item_recruit_header_common_0".equals(tag)) {
          return new ItemRecruitHeaderCommonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recruit_header_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECRUITHEADERGROUP: {
        if ("layout/univ_item_recruit_header_group_0".equals(tag)) {
          return new ItemRecruitHeaderGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recruit_header_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECRUITHEADERJS: {
        if ("layout/univ_item_recruit_header_js_0".equals(tag)) {
          return new ItemRecruitHeaderJsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recruit_header_js is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECRUITHEADERSPECIAL: {
        if ("layout/univ_item_recruit_header_special_0".equals(tag)) {
          return new ItemRecruitHeaderSpecialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recruit_header_special is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECRUITHEADERSPRING: {
        if ("layout/univ_item_recruit_header_spring_0".equals(tag)) {
          return new ItemRecruitHeaderSpringBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recruit_header_spring is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECRUITHEADERSUPER: {
        if ("layout/univ_item_recruit_header_super_0".equals(tag)) {
          return new ItemRecruitHeaderSuperBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recruit_header_super is invalid. Received: " + tag);
      }
      // ItemRule has id 60, and (60 - 1) / 50 = 1, so its case must live in this method, not the
      // first.
      case  LAYOUT_ITEMRULE: {
        if ("layout/univ_item_rule_0".equals(tag)) {
          return new ItemRuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHOLARSHIP: {
        if ("layout/univ_item_scholarship_0".equals(tag)) {
          return new ItemScholarshipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_scholarship is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHOOLPK: {
        if ("layout/univ_item_school_pk_0".equals(tag)) {
          return new ItemSchoolPkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_school_pk is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPECIALMAJOR: {
        if ("layout/univ_item_special_major_0".equals(tag)) {
          return new ItemSpecialMajorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_special_major is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPECIALMAJORLIST: {
        if ("layout/univ_item_special_major_list_0".equals(tag)) {
          return new ItemSpecialMajorListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_special_major_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIPEMPTY: {
        if ("layout/univ_layout_tip_empty_0".equals(tag)) {
          return new LayoutTipEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_layout_tip_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIPVIP: {
        if ("layout/univ_layout_tip_vip_0".equals(tag)) {
          return new LayoutTipVipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_layout_tip_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTYPE: {
        if ("layout/univ_layout_type_0".equals(tag)) {
          return new LayoutTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_layout_type is invalid. Received: " + tag);
      }
      // 68 is the highest id and the last case; no entry in layoutCodes yields a larger one.
      case  LAYOUT_PKDELETEUNIV: {
        if ("layout/univ_pk_delete_univ_0".equals(tag)) {
          return new PkDeleteUnivBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_pk_delete_univ is invalid. Received: " + tag);
      }
    }
    // Null results only for an id this switch lacks, for example one from 1 to 50 routed here by
    // mistake.
    return null;
  }

  /**
   * Returns the other mappers this one lists as dependencies, so lookups for layouts and property
   * ids not covered by this class's own tables can be answered by them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven adds below. Every call builds a fresh list holding fresh
    // mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Two different classes share the simple name DataBinderMapperImpl. This one is written fully
    // qualified, while the unqualified one on the next line is the imported com.prinetra.baselibrary
    // class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new DataBinderMapperImpl());
    // This is a third class named DataBinderMapperImpl, from the download package, and it is
    // likewise written fully qualified to avoid a name clash with the import.
    result.add(new com.prinetra.baselibrary.library_download.DataBinderMapperImpl());
    // The remaining four mappers are added after the three DataBinderMapperImpl classes; the list
    // keeps exactly this order of adds.
    result.add(new CommonWorkDataBinderMapper());
    result.add(new LoginDataBinderMapper());
    result.add(new PlugWidgetDataBinderMapper());
    result.add(new BestTimerPluginWidgetDataBinderMapper());
    // Each caller gets its own mutable ArrayList, so changing it does not affect later calls.
    return result;
  }

  /**
   * Turns a bindable property id into its name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 31 have names, and SparseArray.get returns null for any other id. The first
    // call here is also what initializes BrIdLookup and fills its table.
    return BrIdLookup.brNames.get(localId);
  }

  /**
   * Builds the binding for a single-root view. The path is layout id to internal id, then
   * rejection of an untagged view, then choice of group, and finally the group method's tag check
   * and construction. A layout not in layoutCodes gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for an unknown layout id, and no internal id is 0, so the test
    // below separates known layouts from unknown ones.
    int internalId = layoutCodes.get(layoutId);
    // Unknown layouts skip every check, including the tag check, and fall through to the final
    // null.
    if(internalId > 0) {
      // The tag is read once and handed down, so the group method compares the same object that
      // was null-checked here.
      Object tag = view.getTag();
      // Checking here means an untagged view fails with this message rather than with a group
      // method's invalid-tag message showing "null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division puts ids 1 to 50 in group 0 and 51 to 100 in group 1; with ids capped at
      // 68, only these two groups occur. Example: id 50 gives 49 / 50 = 0, and id 51 gives 50 / 50
      // = 1.
      int dataBindingInternalId = (internalId - 1) / 50;
      switch(dataBindingInternalId) {
        case 0: {
            return createFirstGroupBinding(component, view, internalId, tag);
        }
        // Group 1 covers internal ids 51 to 68.
        case 1: {
            return createSecondGroupBinding(component, view, internalId, tag);
        }
      }
    }
    // Null is also the result when the group index has no case, which an id above 100 would cause.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource id, using the same strings the
   * group methods compare against. Example: "layout/univ_item_rule_0" gives
   * R.layout.univ_item_rule; layoutCodes maps that to 60, and (60 - 1) / 50 = 1 sends
   * getDataBinder to createSecondGroupBinding.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching LayoutIdLookup, so its table is not loaded for such a
    // call.
    if(tag == null) {
      return 0;
    }
    // An unknown tag makes HashMap.get return null.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // The Integer is unboxed only after the null test, since unboxing null would throw
    // NullPointerException; an unknown tag therefore also yields 0, the same not-found value as a
    // null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root form. It looks up the layout as the single-view form does but builds nothing: for a
   * known layout it only checks that the first view has a tag, and it returns null in every case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // The same rule as in the single-view form: 0 means the layout is unknown.
    int internalId = layoutCodes.get(layoutId);
    if(internalId > 0) {
      // A null or empty array skips the tag check. Only view[0] is inspected; the tags of the
      // other views are not read.
      if(view != null && view.length > 0 && view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout gets a binding from this method, whether known or unknown.
    return null;
  }
  /**
   * Static nested holder. The JVM initializes it, and so fills brNames, only on first use, which
   * is the first convertBrIdToString call.
   */
  private static class BrIdLookup {
    /**
     * Capacity 32 matches the 32 consecutive ids from 0 to 31.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(32);
    static {
      // Id 0 is named _all. The other names follow in alphabetical order, each id one more than
      // the previous.
      brNames.put(0, "_all");
      brNames.put(1, "batch");
      brNames.put(2, "bean");
      brNames.put(3, "cancelTip");
      brNames.put(4, "click");
      brNames.put(5, "data");
      brNames.put(6, "domain");
      brNames.put(7, "isAdvise");
      brNames.put(8, "isAdviseBatch");
      brNames.put(9, "isChecked");
      brNames.put(10, "isEnable");
      brNames.put(11, "isHaveBatchList");
      brNames.put(12, "isSecondChoiceType");
      brNames.put(13, "kqName");
      brNames.put(14, "major");
      brNames.put(15, "majorName");
      brNames.put(16, "onClick");
      brNames.put(17, "price");
      brNames.put(18, "score");
      brNames.put(19, "searchTip");
      brNames.put(20, "selectedBatch");
      brNames.put(21, "showLikeIcon");
      brNames.put(22, "subjectRange");
      brNames.put(23, "subjectRangeSecond");
      brNames.put(24, "text");
      brNames.put(25, "tip");
      brNames.put(26, "tip1");
      brNames.put(27, "tip2");
      brNames.put(28, "tipContent");
      brNames.put(29, "tipExplain");
      brNames.put(30, "title");
      // 31 is the highest id, so convertBrIdToString returns null from 32 upward.
      brNames.put(31, "typeShow");
    }
  }

  /**
   * Holder for the tag-to-layout table, loaded on first use in the same way as BrIdLookup, here by
   * the first getLayoutId call with a non-null tag.
   */
  private static class LayoutIdLookup {
    /**
     * Holds one entry per layout, 68 in all, keyed by the exact tag strings the group methods
     * accept. 68 is an initial capacity, not a limit.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(68);
    static {
      // Each key is the layout name with a layout/ prefix and an _0 suffix, and each value is the
      // same R.layout id that layoutCodes holds. getLayoutId and getDataBinder agree only while
      // both tables list the same layouts.
      layoutIds.put("layout/univ_activity_detail_2_0", R.layout.univ_activity_detail_2);
      layoutIds.put("layout/univ_activity_detail_2_spring_0", R.layout.univ_activity_detail_2_spring);
      layoutIds.put("layout/univ_activity_intro_detail_0", R.layout.univ_activity_intro_detail);
      layoutIds.put("layout/univ_activity_score_plan_0", R.layout.univ_activity_score_plan);
      layoutIds.put("layout/univ_activity_search_by_type_0", R.layout.univ_activity_search_by_type);
      layoutIds.put("layout/univ_activity_univ_main_search_0", R.layout.univ_activity_univ_main_search);
      layoutIds.put("layout/univ_activity_univ_new_search_0", R.layout.univ_activity_univ_new_search);
      layoutIds.put("layout/univ_dialog_msg_set_0", R.layout.univ_dialog_msg_set);
      layoutIds.put("layout/univ_dialog_scholarship_0", R.layout.univ_dialog_scholarship);
      layoutIds.put("layout/univ_fragment_detail_base_0", R.layout.univ_fragment_detail_base);
      layoutIds.put("layout/univ_fragment_detail_enroll_tab_0", R.layout.univ_fragment_detail_enroll_tab);
      layoutIds.put("layout/univ_fragment_detail_intro_0", R.layout.univ_fragment_detail_intro);
      layoutIds.put("layout/univ_fragment_detail_intro_spring_0", R.layout.univ_fragment_detail_intro_spring);
      layoutIds.put("layout/univ_fragment_detail_major_spring_0", R.layout.univ_fragment_detail_major_spring);
      layoutIds.put("layout/univ_fragment_detail_major_tab_0", R.layout.univ_fragment_detail_major_tab);
      layoutIds.put("layout/univ_fragment_detail_more_msg_0", R.layout.univ_fragment_detail_more_msg);
      layoutIds.put("layout/univ_fragment_detail_recruit_tab_0", R.layout.univ_fragment_detail_recruit_tab);
      layoutIds.put("layout/univ_fragment_msg_set_0", R.layout.univ_fragment_msg_set);
      layoutIds.put("layout/univ_fragment_rules_0", R.layout.univ_fragment_rules);
      layoutIds.put("layout/univ_fragment_scholarship_0", R.layout.univ_fragment_scholarship);
      layoutIds.put("layout/univ_fragment_special_major_0", R.layout.univ_fragment_special_major);
      layoutIds.put("layout/univ_item_enroll_score_3_header_0", R.layout.univ_item_enroll_score_3_header);
      layoutIds.put("layout/univ_item_enroll_score_3_header_group_0", R.layout.univ_item_enroll_score_3_header_group);
      layoutIds.put("layout/univ_item_enroll_score_3_header_js_0", R.layout.univ_item_enroll_score_3_header_js);
      layoutIds.put("layout/univ_item_enroll_score_3_header_spring_0", R.layout.univ_item_enroll_score_3_header_spring);
      layoutIds.put("layout/univ_item_enroll_score_content_main_0", R.layout.univ_item_enroll_score_content_main);
      layoutIds.put("layout/univ_item_enroll_score_data_0", R.layout.univ_item_enroll_score_data);
      layoutIds.put("layout/univ_item_enroll_score_data_group_0", R.layout.univ_item_enroll_score_data_group);
      layoutIds.put("layout/univ_item_enroll_score_data_js_0", R.layout.univ_item_enroll_score_data_js);
      layoutIds.put("layout/univ_item_enroll_score_data_main_0", R.layout.univ_item_enroll_score_data_main);
      layoutIds.put("layout/univ_item_enroll_score_data_noenroll_0", R.layout.univ_item_enroll_score_data_noenroll);
      layoutIds.put("layout/univ_item_enroll_score_data_spring_0", R.layout.univ_item_enroll_score_data_spring);
      layoutIds.put("layout/univ_item_enroll_score_header_0", R.layout.univ_item_enroll_score_header);
      layoutIds.put("layout/univ_item_enroll_score_header_tip_0", R.layout.univ_item_enroll_score_header_tip);
      layoutIds.put("layout/univ_item_enroll_score_header_tip_wl_0", R.layout.univ_item_enroll_score_header_tip_wl);
      layoutIds.put("layout/univ_item_enroll_score_year_0", R.layout.univ_item_enroll_score_year);
      layoutIds.put("layout/univ_item_major_score_content_0", R.layout.univ_item_major_score_content);
      layoutIds.put("layout/univ_item_major_score_content_js_0", R.layout.univ_item_major_score_content_js);
      layoutIds.put("layout/univ_item_major_score_content_main_0", R.layout.univ_item_major_score_content_main);
      layoutIds.put("layout/univ_item_major_score_header_0", R.layout.univ_item_major_score_header);
      layoutIds.put("layout/univ_item_major_score_header_js_0", R.layout.univ_item_major_score_header_js);
      layoutIds.put("layout/univ_item_major_score_header_special_0", R.layout.univ_item_major_score_header_special);
      layoutIds.put("layout/univ_item_major_score_header_xgk_0", R.layout.univ_item_major_score_header_xgk);
      layoutIds.put("layout/univ_item_majorlist_header_0", R.layout.univ_item_majorlist_header);
      layoutIds.put("layout/univ_item_msg_set_0", R.layout.univ_item_msg_set);
      layoutIds.put("layout/univ_item_rec_school_0", R.layout.univ_item_rec_school);
      layoutIds.put("layout/univ_item_recome_0", R.layout.univ_item_recome);
      layoutIds.put("layout/univ_item_recruit_content_0", R.layout.univ_item_recruit_content);
      layoutIds.put("layout/univ_item_recruit_content_js_0", R.layout.univ_item_recruit_content_js);
      layoutIds.put("layout/univ_item_recruit_content_main_0", R.layout.univ_item_recruit_content_main);
      layoutIds.put("layout/univ_item_recruit_content_mark_0", R.layout.univ_item_recruit_content_mark);
      layoutIds.put("layout/univ_item_recruit_content_spring_0", R.layout.univ_item_recruit_content_spring);
      layoutIds.put("layout/univ_item_recruit_header_0", R.layout.univ_item_recruit_header);
      layoutIds.put("layout/univ_item_recruit_header_common_0", R.layout.univ_item_recruit_header_common);
      layoutIds.put("layout/univ_item_recruit_header_group_0", R.layout.univ_item_recruit_header_group);
      layoutIds.put("layout/univ_item_recruit_header_js_0", R.layout.univ_item_recruit_header_js);
      layoutIds.put("layout/univ_item_recruit_header_special_0", R.layout.univ_item_recruit_header_special);
      layoutIds.put("layout/univ_item_recruit_header_spring_0", R.layout.univ_item_recruit_header_spring);
      layoutIds.put("layout/univ_item_recruit_header_super_0", R.layout.univ_item_recruit_header_super);
      layoutIds.put("layout/univ_item_rule_0", R.layout.univ_item_rule);
      layoutIds.put("layout/univ_item_scholarship_0", R.layout.univ_item_scholarship);
      layoutIds.put("layout/univ_item_school_pk_0", R.layout.univ_item_school_pk);
      layoutIds.put("layout/univ_item_special_major_0", R.layout.univ_item_special_major);
      layoutIds.put("layout/univ_item_special_major_list_0", R.layout.univ_item_special_major_list);
      layoutIds.put("layout/univ_layout_tip_empty_0", R.layout.univ_layout_tip_empty);
      layoutIds.put("layout/univ_layout_tip_vip_0", R.layout.univ_layout_tip_vip);
      layoutIds.put("layout/univ_layout_type_0", R.layout.univ_layout_type);
      // This last entry matches the last layoutCodes entry and the LAYOUT_PKDELETEUNIV case.
      layoutIds.put("layout/univ_pk_delete_univ_0", R.layout.univ_pk_delete_univ);
    }
  }
}
