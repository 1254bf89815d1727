/*
 * Turns a layout resource id and its inflated root view into the matching binding object for the
 * form component's 62 layouts, and maps back from root tags to layout ids and from variable ids to
 * names. getDataBinder first turns the resource id into a small internal code through layoutCodes,
 * then checks the root view's tag against "layout/<name>_0" before building the binding. A layout
 * not in these tables yields null from getDataBinder and 0 from getLayoutId, so a caller holding
 * several mappers can move on to the next one. layoutCodes, the switch cases and
 * InnerLayoutIdLookup must all list the same layouts.
 */
package com.prinetra.university.component_form;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.databinding.AdjustmentItemBindingImpl;
import com.prinetra.university.component_form.databinding.CheckZySortItemBindingImpl;
import com.prinetra.university.component_form.databinding.ClassifyHeaderBindingImpl;
import com.prinetra.university.component_form.databinding.EmptyUnivChooseBindingImpl;
import com.prinetra.university.component_form.databinding.FormActivityChooseMajorBindingImpl;
import com.prinetra.university.component_form.databinding.FormActivityFormListBindingImpl;
import com.prinetra.university.component_form.databinding.FormActivitySmartHomePageBindingImpl;
import com.prinetra.university.component_form.databinding.FormCheckResultBinding;
import com.prinetra.university.component_form.databinding.FormCheckRiskReportBindingImpl;
import com.prinetra.university.component_form.databinding.FormCommonActivityMainBindingImpl;
import com.prinetra.university.component_form.databinding.FormEnjoyBindingImpl;
import com.prinetra.university.component_form.databinding.FormFragmentFormSelfBindingImpl;
import com.prinetra.university.component_form.databinding.FormFragmentSearchUnivBindingImpl;
import com.prinetra.university.component_form.databinding.FormFragmentSmartBindingImpl;
import com.prinetra.university.component_form.databinding.FormFragmentUnivChooseListBindingImpl;
import com.prinetra.university.component_form.databinding.FormFragmentUnivChooseRecomeBindingImpl;
import com.prinetra.university.component_form.databinding.FormItemBatchScoreBindingImpl;
import com.prinetra.university.component_form.databinding.FormItemFormBindingImpl;
import com.prinetra.university.component_form.databinding.FormItemMajorChooseBindingImpl;
import com.prinetra.university.component_form.databinding.FormItemMajorChooseSpecialBindingImpl;
import com.prinetra.university.component_form.databinding.FormItemMajorCommonBindingImpl;
import com.prinetra.university.component_form.databinding.FormItemMajorGroupBindingImpl;
import com.prinetra.university.component_form.databinding.FormItemMajorMarkBindingImpl;
import com.prinetra.university.component_form.databinding.FormItemMajorSpecialBindingImpl;
import com.prinetra.university.component_form.databinding.FormItemMajorSplitTipBindingImpl;
import com.prinetra.university.component_form.databinding.FormItemMajorType2BindingImpl;
import com.prinetra.university.component_form.databinding.FormItemMajorTypeBindingImpl;
import com.prinetra.university.component_form.databinding.FormItemMajorgroupChoose2BindingImpl;
import com.prinetra.university.component_form.databinding.FormItemMajorgroupChooseBindingImpl;
import com.prinetra.university.component_form.databinding.FormItemMajorgroupSplitTipBindingImpl;
import com.prinetra.university.component_form.databinding.FormLayoutBottomBarBindingImpl;
import com.prinetra.university.component_form.databinding.FormLayoutUnivHeaderBindingImpl;
import com.prinetra.university.component_form.databinding.FormLikeLocationBindingImpl;
import com.prinetra.university.component_form.databinding.FormLikeUnivBindingImpl;
import com.prinetra.university.component_form.databinding.FormMajorChooseBindingImpl;
import com.prinetra.university.component_form.databinding.FormMajorChooseCommonBindingImpl;
import com.prinetra.university.component_form.databinding.FormMajorChooseGroupBindingImpl;
import com.prinetra.university.component_form.databinding.FormMajorDetailDialogBindingImpl;
import com.prinetra.university.component_form.databinding.FormMajorInfoBindingImpl;
import com.prinetra.university.component_form.databinding.FormRiskSelectDialogBindingImpl;
import com.prinetra.university.component_form.databinding.FormSearchChooseUnivBindingImpl;
import com.prinetra.university.component_form.databinding.FormSeniorSelectDialogBindingImpl;
import com.prinetra.university.component_form.databinding.FormStyleSetBindingImpl;
import com.prinetra.university.component_form.databinding.FormTbStyleItemBindingImpl;
import com.prinetra.university.component_form.databinding.FormUnivChooseActivityBindingImpl;
import com.prinetra.university.component_form.databinding.FormUnivChooseAllBindingImpl;
import com.prinetra.university.component_form.databinding.GradientAdviceItemBindingImpl;
import com.prinetra.university.component_form.databinding.GroupUniversityItemBindingImpl;
import com.prinetra.university.component_form.databinding.IstjAdviceBindingImpl;
import com.prinetra.university.component_form.databinding.ItemCheckResultBindingImpl;
import com.prinetra.university.component_form.databinding.MajorChooseSpecialBindingImpl;
import com.prinetra.university.component_form.databinding.MajorEnrollByBatchItemBindingImpl;
import com.prinetra.university.component_form.databinding.MajorTypeItemBindingImpl;
import com.prinetra.university.component_form.databinding.PersonalPreferenceItemBindingImpl;
import com.prinetra.university.component_form.databinding.PiciRiskAdviceBindingImpl;
import com.prinetra.university.component_form.databinding.RiskAdviceItemBindingImpl;
import com.prinetra.university.component_form.databinding.SlidingTabBinding;
import com.prinetra.university.component_form.databinding.SpecialUniversityItemBindingImpl;
import com.prinetra.university.component_form.databinding.TbNumAdviceBindingImpl;
import com.prinetra.university.component_form.databinding.UnivChooseItemBindingImpl;
import com.prinetra.university.component_form.databinding.UniversityItemBinding;
import com.prinetra.university.component_form.databinding.VoluntaryEditBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of the form component to their bindings, by the root tag "layout/<name>_0", in
 * the way the other component mappers do. The app's root mapper lists it.
 */
public class FormDataBinderMapper extends DataBinderMapper {
  /**
   * Codes run from 1 to 62; 0 is left out because SparseIntArray.get returns 0 for a key it lacks,
   * and getDataBinder reads 0 as not one of these layouts.
   */
  private static final int LAYOUT_FORMLAYOUTBOTTOMBAR = 1;
  /**
   * Each constant name is its layout file name in upper case with the underscores dropped; the
   * binding classes built for them are named differently in many cases.
   */
  private static final int LAYOUT_FORMLAYOUTENJOY = 2;
  private static final int LAYOUT_FORMLAYOUTMAJORINFO = 3;
  private static final int LAYOUT_FORMLAYOUTCLASSIFYHEADER = 4;
  private static final int LAYOUT_FORMLAYOUTUNIVSPECIAL = 5;
  private static final int LAYOUT_FORMLAYOUTUNIVGROUP = 6;
  private static final int LAYOUT_FORMLAYOUTUNIVNORMAL = 7;
  private static final int LAYOUT_FORMLAYOUTUNIVINFO = 8;
  /**
   * Code 9 is an item layout set among the form_layout_* ones: codes follow the order of the put
   * calls, not the layout names.
   */
  private static final int LAYOUT_FORMITEMUNIVCHOOSE = 9;
  private static final int LAYOUT_FORMLAYOUTUNIVEMPTY = 10;
  private static final int LAYOUT_FORMLAYOUTUNIVHEADER = 11;
  /**
   * form_tab_univ_choose is the only form_tab_* layout in the table.
   */
  private static final int LAYOUT_FORMTABUNIVCHOOSE = 12;
  private static final int LAYOUT_FORMCOMMONACTIVITYMAIN = 13;
  private static final int LAYOUT_FORMACTIVITYSMARTHOMEPAGE = 14;
  private static final int LAYOUT_FORMACTIVITYFORMLIST = 15;
  /**
   * Not to be confused with LAYOUT_FORMITEMCHECKRESULT, code 43, which is the item layout of a
   * similar name.
   */
  private static final int LAYOUT_FORMACTIVITYCHECKRESULT = 16;
  private static final int LAYOUT_FORMLAYOUTRISKADVICE = 17;
  private static final int LAYOUT_FORMLAYOUTISTJADVICE = 18;
  private static final int LAYOUT_FORMLAYOUTTBNUMADVICE = 19;
  private static final int LAYOUT_FORMACTIVITYCHECKRISKRESULT = 20;
  /**
   * Codes 21 and 24 belong to two different layouts, form_activity_choose_major and
   * form_activity_major_choose, with different bindings.
   */
  private static final int LAYOUT_FORMACTIVITYCHOOSEMAJOR = 21;
  private static final int LAYOUT_FORMACTIVITYCHOOSELIKELOCATION = 22;
  private static final int LAYOUT_FORMACTIVITYCHOOSELIKEUNIV = 23;
  private static final int LAYOUT_FORMACTIVITYMAJORCHOOSE = 24;
  private static final int LAYOUT_FORMACTIVITYUNIVCHOOSE = 25;
  private static final int LAYOUT_FORMACTIVITYVOLUNTARYEDIT = 26;
  private static final int LAYOUT_FORMDIALOGSELECTRISKTYPE = 27;
  private static final int LAYOUT_FORMDIALOGSELECTSENIORTYPE = 28;
  private static final int LAYOUT_FORMDIALOGMAJORDETAIL = 29;
  private static final int LAYOUT_FORMFRAGMENTFORMSELF = 30;
  private static final int LAYOUT_FORMFRAGMENTSMART = 31;
  private static final int LAYOUT_FORMFRAGMENTSTYLESET = 32;
  private static final int LAYOUT_FORMFRAGMENTUNIVCHOOSERECOME = 33;
  private static final int LAYOUT_FORMFRAGMENTUNIVCHOOSELIST = 34;
  private static final int LAYOUT_FORMFRAGMENTUNIVCHOOSEALL = 35;
  private static final int LAYOUT_FORMFRAGMENTSEARCHUNIV = 36;
  private static final int LAYOUT_FORMFRAGMENTSEARCHCHOOSEUNIV = 37;
  private static final int LAYOUT_FORMFRAGMENTMAJORCHOOSECOMMON = 38;
  private static final int LAYOUT_FORMFRAGMENTMAJORCHOOSEGROUP = 39;
  /**
   * The fragment here and LAYOUT_FORMITEMMAJORCHOOSESPECIAL, code 60, have near-identical names
   * but separate layouts and bindings.
   */
  private static final int LAYOUT_FORMFRAGMENTMAJORCHOOSESPECIAL = 40;
  private static final int LAYOUT_FORMITEMBATCHSCORE = 41;
  private static final int LAYOUT_FORMITEMFORM = 42;
  private static final int LAYOUT_FORMITEMCHECKRESULT = 43;
  private static final int LAYOUT_FORMITEMCHECKZYSORT = 44;
  private static final int LAYOUT_FORMITEMGRADIENTADVICE = 45;
  private static final int LAYOUT_FORMITEMADJUSTMENTLIST = 46;
  private static final int LAYOUT_FORMITEMRISKADVICEDESC = 47;
  private static final int LAYOUT_FORMITEMTBSTYLE = 48;
  private static final int LAYOUT_FORMITEMCHOOSEPERSONALPREFERENCE = 49;
  private static final int LAYOUT_FORMITEMMAJORTYPE = 50;
  private static final int LAYOUT_FORMITEMMAJORTYPE2 = 51;
  private static final int LAYOUT_FORMITEMMAJORMARK = 52;
  private static final int LAYOUT_FORMITEMMAJORENROLLBYBATCH = 53;
  private static final int LAYOUT_FORMITEMMAJORCOMMON = 54;
  private static final int LAYOUT_FORMITEMMAJORGROUP = 55;
  private static final int LAYOUT_FORMITEMMAJORSPECIAL = 56;
  private static final int LAYOUT_FORMITEMMAJORCHOOSE = 57;
  private static final int LAYOUT_FORMITEMMAJORSPLITTIP = 58;
  private static final int LAYOUT_FORMITEMMAJORGROUPSPLITTIP = 59;
  private static final int LAYOUT_FORMITEMMAJORCHOOSESPECIAL = 60;
  private static final int LAYOUT_FORMITEMMAJORGROUPCHOOSE2 = 61;
  /**
   * 62 is both the highest code and the number of layouts; a new layout would take 63 and need a
   * put in layoutCodes, a case in the switch and a tag in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_FORMITEMMAJORGROUPCHOOSE = 62;

  /**
   * Sized to 62, one slot per layout; keys are R.layout ids, values the codes above.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(62);
  static {
    // A layout listed here but with no case in the switch falls out of the switch and
    // getDataBinder returns null for it.
    layoutCodes.put(R.layout.form_layout_bottom_bar, LAYOUT_FORMLAYOUTBOTTOMBAR);
    layoutCodes.put(R.layout.form_layout_enjoy, LAYOUT_FORMLAYOUTENJOY);
    layoutCodes.put(R.layout.form_layout_major_info, LAYOUT_FORMLAYOUTMAJORINFO);
    layoutCodes.put(R.layout.form_layout_classify_header, LAYOUT_FORMLAYOUTCLASSIFYHEADER);
    layoutCodes.put(R.layout.form_layout_univ_special, LAYOUT_FORMLAYOUTUNIVSPECIAL);
    layoutCodes.put(R.layout.form_layout_univ_group, LAYOUT_FORMLAYOUTUNIVGROUP);
    layoutCodes.put(R.layout.form_layout_univ_normal, LAYOUT_FORMLAYOUTUNIVNORMAL);
    layoutCodes.put(R.layout.form_layout_univ_info, LAYOUT_FORMLAYOUTUNIVINFO);
    // Worked example: getDataBinder with R.layout.form_item_univ_choose reads code 9 here and
    // lands in case LAYOUT_FORMITEMUNIVCHOOSE.
    layoutCodes.put(R.layout.form_item_univ_choose, LAYOUT_FORMITEMUNIVCHOOSE);
    layoutCodes.put(R.layout.form_layout_univ_empty, LAYOUT_FORMLAYOUTUNIVEMPTY);
    layoutCodes.put(R.layout.form_layout_univ_header, LAYOUT_FORMLAYOUTUNIVHEADER);
    layoutCodes.put(R.layout.form_tab_univ_choose, LAYOUT_FORMTABUNIVCHOOSE);
    layoutCodes.put(R.layout.form_common_activity_main, LAYOUT_FORMCOMMONACTIVITYMAIN);
    layoutCodes.put(R.layout.form_activity_smart_home_page, LAYOUT_FORMACTIVITYSMARTHOMEPAGE);
    layoutCodes.put(R.layout.form_activity_form_list, LAYOUT_FORMACTIVITYFORMLIST);
    layoutCodes.put(R.layout.form_activity_check_result, LAYOUT_FORMACTIVITYCHECKRESULT);
    layoutCodes.put(R.layout.form_layout_risk_advice, LAYOUT_FORMLAYOUTRISKADVICE);
    layoutCodes.put(R.layout.form_layout_istj_advice, LAYOUT_FORMLAYOUTISTJADVICE);
    layoutCodes.put(R.layout.form_layout_tb_num_advice, LAYOUT_FORMLAYOUTTBNUMADVICE);
    layoutCodes.put(R.layout.form_activity_check_risk_result, LAYOUT_FORMACTIVITYCHECKRISKRESULT);
    layoutCodes.put(R.layout.form_activity_choose_major, LAYOUT_FORMACTIVITYCHOOSEMAJOR);
    layoutCodes.put(R.layout.form_activity_choose_like_location, LAYOUT_FORMACTIVITYCHOOSELIKELOCATION);
    layoutCodes.put(R.layout.form_activity_choose_like_univ, LAYOUT_FORMACTIVITYCHOOSELIKEUNIV);
    // Two different R.layout ids map to codes 21 and 24 even though their names share the same
    // words.
    layoutCodes.put(R.layout.form_activity_major_choose, LAYOUT_FORMACTIVITYMAJORCHOOSE);
    layoutCodes.put(R.layout.form_activity_univ_choose, LAYOUT_FORMACTIVITYUNIVCHOOSE);
    layoutCodes.put(R.layout.form_activity_voluntary_edit, LAYOUT_FORMACTIVITYVOLUNTARYEDIT);
    layoutCodes.put(R.layout.form_dialog_select_risk_type, LAYOUT_FORMDIALOGSELECTRISKTYPE);
    layoutCodes.put(R.layout.form_dialog_select_senior_type, LAYOUT_FORMDIALOGSELECTSENIORTYPE);
    layoutCodes.put(R.layout.form_dialog_major_detail, LAYOUT_FORMDIALOGMAJORDETAIL);
    layoutCodes.put(R.layout.form_fragment_form_self, LAYOUT_FORMFRAGMENTFORMSELF);
    layoutCodes.put(R.layout.form_fragment_smart, LAYOUT_FORMFRAGMENTSMART);
    layoutCodes.put(R.layout.form_fragment_style_set, LAYOUT_FORMFRAGMENTSTYLESET);
    layoutCodes.put(R.layout.form_fragment_univ_choose_recome, LAYOUT_FORMFRAGMENTUNIVCHOOSERECOME);
    layoutCodes.put(R.layout.form_fragment_univ_choose_list, LAYOUT_FORMFRAGMENTUNIVCHOOSELIST);
    layoutCodes.put(R.layout.form_fragment_univ_choose_all, LAYOUT_FORMFRAGMENTUNIVCHOOSEALL);
    layoutCodes.put(R.layout.form_fragment_search_univ, LAYOUT_FORMFRAGMENTSEARCHUNIV);
    layoutCodes.put(R.layout.form_fragment_search_choose_univ, LAYOUT_FORMFRAGMENTSEARCHCHOOSEUNIV);
    layoutCodes.put(R.layout.form_fragment_major_choose_common, LAYOUT_FORMFRAGMENTMAJORCHOOSECOMMON);
    layoutCodes.put(R.layout.form_fragment_major_choose_group, LAYOUT_FORMFRAGMENTMAJORCHOOSEGROUP);
    layoutCodes.put(R.layout.form_fragment_major_choose_special, LAYOUT_FORMFRAGMENTMAJORCHOOSESPECIAL);
    layoutCodes.put(R.layout.form_item_batch_score, LAYOUT_FORMITEMBATCHSCORE);
    layoutCodes.put(R.layout.form_item_form, LAYOUT_FORMITEMFORM);
    layoutCodes.put(R.layout.form_item_check_result, LAYOUT_FORMITEMCHECKRESULT);
    layoutCodes.put(R.layout.form_item_check_zy_sort, LAYOUT_FORMITEMCHECKZYSORT);
    layoutCodes.put(R.layout.form_item_gradient_advice, LAYOUT_FORMITEMGRADIENTADVICE);
    layoutCodes.put(R.layout.form_item_adjustment_list, LAYOUT_FORMITEMADJUSTMENTLIST);
    layoutCodes.put(R.layout.form_item_risk_advice_desc, LAYOUT_FORMITEMRISKADVICEDESC);
    layoutCodes.put(R.layout.form_item_tb_style, LAYOUT_FORMITEMTBSTYLE);
    layoutCodes.put(R.layout.form_item_choose_personal_preference, LAYOUT_FORMITEMCHOOSEPERSONALPREFERENCE);
    layoutCodes.put(R.layout.form_item_major_type, LAYOUT_FORMITEMMAJORTYPE);
    layoutCodes.put(R.layout.form_item_major_type2, LAYOUT_FORMITEMMAJORTYPE2);
    layoutCodes.put(R.layout.form_item_major_mark, LAYOUT_FORMITEMMAJORMARK);
    layoutCodes.put(R.layout.form_item_major_enroll_by_batch, LAYOUT_FORMITEMMAJORENROLLBYBATCH);
    layoutCodes.put(R.layout.form_item_major_common, LAYOUT_FORMITEMMAJORCOMMON);
    layoutCodes.put(R.layout.form_item_major_group, LAYOUT_FORMITEMMAJORGROUP);
    layoutCodes.put(R.layout.form_item_major_special, LAYOUT_FORMITEMMAJORSPECIAL);
    layoutCodes.put(R.layout.form_item_major_choose, LAYOUT_FORMITEMMAJORCHOOSE);
    layoutCodes.put(R.layout.form_item_major_split_tip, LAYOUT_FORMITEMMAJORSPLITTIP);
    layoutCodes.put(R.layout.form_item_majorgroup_split_tip, LAYOUT_FORMITEMMAJORGROUPSPLITTIP);
    layoutCodes.put(R.layout.form_item_major_choose_special, LAYOUT_FORMITEMMAJORCHOOSESPECIAL);
    layoutCodes.put(R.layout.form_item_majorgroup_choose_2, LAYOUT_FORMITEMMAJORGROUPCHOOSE2);
    // If two puts ever shared an R.layout key, the later code would overwrite the earlier and one
    // layout would lose its case.
    layoutCodes.put(R.layout.form_item_majorgroup_choose, LAYOUT_FORMITEMMAJORGROUPCHOOSE);
  }

  /**
   * Resolves one inflated root view; returns null only when layoutId is not one of this
   * component's layouts, and throws when it is one but the view's tag does not fit.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.form_layout_enjoy gives 2; an id from another component is not a key, so
    // get returns 0.
    int internalId = layoutCodes.get(layoutId);
    // Only this component's layouts pass; any other id skips to the final return null so another
    // mapper can handle it.
    if(internalId > 0) {
      // Data binding sets this tag on a layout's root when the layout is built for it, and the tag
      // names the layout the view came from.
      Object tag = view.getTag();
      if(tag == null) {
        // A root with no tag cannot be matched to a layout, so this fails at once rather than
        // building a binding for the wrong view.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact "_0" tag of its layout, so a root carrying any other tag
      // for the same layout throws below.
      switch(internalId) {
        case  LAYOUT_FORMLAYOUTBOTTOMBAR: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // match instead of throwing a ClassCastException.
          if ("layout/form_layout_bottom_bar_0".equals(tag)) {
            return new FormLayoutBottomBarBindingImpl(component, view);
          }
          // Reached when the view and layoutId don't belong together; the message prints the tag
          // that was received.
          throw new IllegalArgumentException("The tag for form_layout_bottom_bar is invalid. Received: " + tag);
        }
        // form_layout_enjoy is bound by FormEnjoyBindingImpl, a name without "Layout", so search
        // by class name, not by layout name.
        case  LAYOUT_FORMLAYOUTENJOY: {
          if ("layout/form_layout_enjoy_0".equals(tag)) {
            return new FormEnjoyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_layout_enjoy is invalid. Received: " + tag);
        }
        // form_layout_major_info is bound by FormMajorInfoBindingImpl.
        case  LAYOUT_FORMLAYOUTMAJORINFO: {
          if ("layout/form_layout_major_info_0".equals(tag)) {
            return new FormMajorInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_layout_major_info is invalid. Received: " + tag);
        }
        // form_layout_classify_header is bound by ClassifyHeaderBindingImpl, which drops the
        // "form_layout" part of the layout name.
        case  LAYOUT_FORMLAYOUTCLASSIFYHEADER: {
          if ("layout/form_layout_classify_header_0".equals(tag)) {
            return new ClassifyHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_layout_classify_header is invalid. Received: " + tag);
        }
        // form_layout_univ_special is bound by SpecialUniversityItemBindingImpl, named with the
        // words in another order.
        case  LAYOUT_FORMLAYOUTUNIVSPECIAL: {
          if ("layout/form_layout_univ_special_0".equals(tag)) {
            return new SpecialUniversityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_layout_univ_special is invalid. Received: " + tag);
        }
        // form_layout_univ_group is bound by GroupUniversityItemBindingImpl, the group counterpart
        // of the special one above.
        case  LAYOUT_FORMLAYOUTUNIVGROUP: {
          if ("layout/form_layout_univ_group_0".equals(tag)) {
            return new GroupUniversityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_layout_univ_group is invalid. Received: " + tag);
        }
        // form_layout_univ_normal is bound by UniversityItemBinding itself, constructed directly,
        // with no Impl class in between.
        case  LAYOUT_FORMLAYOUTUNIVNORMAL: {
          if ("layout/form_layout_univ_normal_0".equals(tag)) {
            return new UniversityItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for form_layout_univ_normal is invalid. Received: " + tag);
        }
        // form_layout_univ_info is bound by MajorTypeItemBindingImpl, which is a different class
        // from FormItemMajorTypeBindingImpl used for form_item_major_type.
        case  LAYOUT_FORMLAYOUTUNIVINFO: {
          if ("layout/form_layout_univ_info_0".equals(tag)) {
            return new MajorTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_layout_univ_info is invalid. Received: " + tag);
        }
        // form_item_univ_choose is bound by UnivChooseItemBindingImpl.
        case  LAYOUT_FORMITEMUNIVCHOOSE: {
          if ("layout/form_item_univ_choose_0".equals(tag)) {
            return new UnivChooseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_item_univ_choose is invalid. Received: " + tag);
        }
        // form_layout_univ_empty is bound by EmptyUnivChooseBindingImpl.
        case  LAYOUT_FORMLAYOUTUNIVEMPTY: {
          if ("layout/form_layout_univ_empty_0".equals(tag)) {
            return new EmptyUnivChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_layout_univ_empty is invalid. Received: " + tag);
        }
        // form_layout_univ_header is bound by FormLayoutUnivHeaderBindingImpl, whose name follows
        // the layout name.
        case  LAYOUT_FORMLAYOUTUNIVHEADER: {
          if ("layout/form_layout_univ_header_0".equals(tag)) {
            return new FormLayoutUnivHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_layout_univ_header is invalid. Received: " + tag);
        }
        // form_tab_univ_choose is bound by SlidingTabBinding, constructed directly with no Impl
        // suffix.
        case  LAYOUT_FORMTABUNIVCHOOSE: {
          if ("layout/form_tab_univ_choose_0".equals(tag)) {
            return new SlidingTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for form_tab_univ_choose is invalid. Received: " + tag);
        }
        // form_common_activity_main is bound by FormCommonActivityMainBindingImpl, named after the
        // layout.
        case  LAYOUT_FORMCOMMONACTIVITYMAIN: {
          if ("layout/form_common_activity_main_0".equals(tag)) {
            return new FormCommonActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_common_activity_main is invalid. Received: " + tag);
        }
        // form_activity_smart_home_page is bound by FormActivitySmartHomePageBindingImpl, named
        // after the layout.
        case  LAYOUT_FORMACTIVITYSMARTHOMEPAGE: {
          if ("layout/form_activity_smart_home_page_0".equals(tag)) {
            return new FormActivitySmartHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_activity_smart_home_page is invalid. Received: " + tag);
        }
        // form_activity_form_list is bound by FormActivityFormListBindingImpl, named after the
        // layout.
        case  LAYOUT_FORMACTIVITYFORMLIST: {
          if ("layout/form_activity_form_list_0".equals(tag)) {
            return new FormActivityFormListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_activity_form_list is invalid. Received: " + tag);
        }
        // form_activity_check_result is bound by FormCheckResultBinding, constructed directly with
        // no Impl suffix.
        case  LAYOUT_FORMACTIVITYCHECKRESULT: {
          if ("layout/form_activity_check_result_0".equals(tag)) {
            return new FormCheckResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for form_activity_check_result is invalid. Received: " + tag);
        }
        // form_layout_risk_advice is bound by PiciRiskAdviceBindingImpl, whose name adds a word
        // the layout name lacks.
        case  LAYOUT_FORMLAYOUTRISKADVICE: {
          if ("layout/form_layout_risk_advice_0".equals(tag)) {
            return new PiciRiskAdviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_layout_risk_advice is invalid. Received: " + tag);
        }
        // form_layout_istj_advice is bound by IstjAdviceBindingImpl.
        case  LAYOUT_FORMLAYOUTISTJADVICE: {
          if ("layout/form_layout_istj_advice_0".equals(tag)) {
            return new IstjAdviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_layout_istj_advice is invalid. Received: " + tag);
        }
        // form_layout_tb_num_advice is bound by TbNumAdviceBindingImpl.
        case  LAYOUT_FORMLAYOUTTBNUMADVICE: {
          if ("layout/form_layout_tb_num_advice_0".equals(tag)) {
            return new TbNumAdviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_layout_tb_num_advice is invalid. Received: " + tag);
        }
        // form_activity_check_risk_result is bound by FormCheckRiskReportBindingImpl, "Report" in
        // place of "Result".
        case  LAYOUT_FORMACTIVITYCHECKRISKRESULT: {
          if ("layout/form_activity_check_risk_result_0".equals(tag)) {
            return new FormCheckRiskReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_activity_check_risk_result is invalid. Received: " + tag);
        }
        // form_activity_choose_major is bound by FormActivityChooseMajorBindingImpl; it is not the
        // same layout as form_activity_major_choose, code 24.
        case  LAYOUT_FORMACTIVITYCHOOSEMAJOR: {
          if ("layout/form_activity_choose_major_0".equals(tag)) {
            return new FormActivityChooseMajorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_activity_choose_major is invalid. Received: " + tag);
        }
        // form_activity_choose_like_location is bound by FormLikeLocationBindingImpl.
        case  LAYOUT_FORMACTIVITYCHOOSELIKELOCATION: {
          if ("layout/form_activity_choose_like_location_0".equals(tag)) {
            return new FormLikeLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_activity_choose_like_location is invalid. Received: " + tag);
        }
        // form_activity_choose_like_univ is bound by FormLikeUnivBindingImpl.
        case  LAYOUT_FORMACTIVITYCHOOSELIKEUNIV: {
          if ("layout/form_activity_choose_like_univ_0".equals(tag)) {
            return new FormLikeUnivBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_activity_choose_like_univ is invalid. Received: " + tag);
        }
        // form_activity_major_choose is bound by FormMajorChooseBindingImpl; compare case 21 above
        // for the reversed name.
        case  LAYOUT_FORMACTIVITYMAJORCHOOSE: {
          if ("layout/form_activity_major_choose_0".equals(tag)) {
            return new FormMajorChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_activity_major_choose is invalid. Received: " + tag);
        }
        // form_activity_univ_choose is bound by FormUnivChooseActivityBindingImpl, with "Activity"
        // moved to the end.
        case  LAYOUT_FORMACTIVITYUNIVCHOOSE: {
          if ("layout/form_activity_univ_choose_0".equals(tag)) {
            return new FormUnivChooseActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_activity_univ_choose is invalid. Received: " + tag);
        }
        // form_activity_voluntary_edit is bound by VoluntaryEditBindingImpl.
        case  LAYOUT_FORMACTIVITYVOLUNTARYEDIT: {
          if ("layout/form_activity_voluntary_edit_0".equals(tag)) {
            return new VoluntaryEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_activity_voluntary_edit is invalid. Received: " + tag);
        }
        // form_dialog_select_risk_type is bound by FormRiskSelectDialogBindingImpl.
        case  LAYOUT_FORMDIALOGSELECTRISKTYPE: {
          if ("layout/form_dialog_select_risk_type_0".equals(tag)) {
            return new FormRiskSelectDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_dialog_select_risk_type is invalid. Received: " + tag);
        }
        // form_dialog_select_senior_type is bound by FormSeniorSelectDialogBindingImpl.
        case  LAYOUT_FORMDIALOGSELECTSENIORTYPE: {
          if ("layout/form_dialog_select_senior_type_0".equals(tag)) {
            return new FormSeniorSelectDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_dialog_select_senior_type is invalid. Received: " + tag);
        }
        // form_dialog_major_detail is bound by FormMajorDetailDialogBindingImpl, with "Dialog"
        // moved to the end.
        case  LAYOUT_FORMDIALOGMAJORDETAIL: {
          if ("layout/form_dialog_major_detail_0".equals(tag)) {
            return new FormMajorDetailDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_dialog_major_detail is invalid. Received: " + tag);
        }
        // form_fragment_form_self is bound by FormFragmentFormSelfBindingImpl, named after the
        // layout.
        case  LAYOUT_FORMFRAGMENTFORMSELF: {
          if ("layout/form_fragment_form_self_0".equals(tag)) {
            return new FormFragmentFormSelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_fragment_form_self is invalid. Received: " + tag);
        }
        // form_fragment_smart is bound by FormFragmentSmartBindingImpl, named after the layout.
        case  LAYOUT_FORMFRAGMENTSMART: {
          if ("layout/form_fragment_smart_0".equals(tag)) {
            return new FormFragmentSmartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_fragment_smart is invalid. Received: " + tag);
        }
        // form_fragment_style_set is bound by FormStyleSetBindingImpl, without "Fragment".
        case  LAYOUT_FORMFRAGMENTSTYLESET: {
          if ("layout/form_fragment_style_set_0".equals(tag)) {
            return new FormStyleSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_fragment_style_set is invalid. Received: " + tag);
        }
        // form_fragment_univ_choose_recome is bound by FormFragmentUnivChooseRecomeBindingImpl,
        // named after the layout.
        case  LAYOUT_FORMFRAGMENTUNIVCHOOSERECOME: {
          if ("layout/form_fragment_univ_choose_recome_0".equals(tag)) {
            return new FormFragmentUnivChooseRecomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_fragment_univ_choose_recome is invalid. Received: " + tag);
        }
        // form_fragment_univ_choose_list is bound by FormFragmentUnivChooseListBindingImpl, named
        // after the layout.
        case  LAYOUT_FORMFRAGMENTUNIVCHOOSELIST: {
          if ("layout/form_fragment_univ_choose_list_0".equals(tag)) {
            return new FormFragmentUnivChooseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_fragment_univ_choose_list is invalid. Received: " + tag);
        }
        // form_fragment_univ_choose_all is bound by FormUnivChooseAllBindingImpl, without
        // "Fragment", unlike its two siblings above.
        case  LAYOUT_FORMFRAGMENTUNIVCHOOSEALL: {
          if ("layout/form_fragment_univ_choose_all_0".equals(tag)) {
            return new FormUnivChooseAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_fragment_univ_choose_all is invalid. Received: " + tag);
        }
        // form_fragment_search_univ is bound by FormFragmentSearchUnivBindingImpl, named after the
        // layout.
        case  LAYOUT_FORMFRAGMENTSEARCHUNIV: {
          if ("layout/form_fragment_search_univ_0".equals(tag)) {
            return new FormFragmentSearchUnivBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_fragment_search_univ is invalid. Received: " + tag);
        }
        // form_fragment_search_choose_univ is bound by FormSearchChooseUnivBindingImpl, without
        // "Fragment", unlike form_fragment_search_univ above.
        case  LAYOUT_FORMFRAGMENTSEARCHCHOOSEUNIV: {
          if ("layout/form_fragment_search_choose_univ_0".equals(tag)) {
            return new FormSearchChooseUnivBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_fragment_search_choose_univ is invalid. Received: " + tag);
        }
        // form_fragment_major_choose_common is bound by FormMajorChooseCommonBindingImpl.
        case  LAYOUT_FORMFRAGMENTMAJORCHOOSECOMMON: {
          if ("layout/form_fragment_major_choose_common_0".equals(tag)) {
            return new FormMajorChooseCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_fragment_major_choose_common is invalid. Received: " + tag);
        }
        // form_fragment_major_choose_group is bound by FormMajorChooseGroupBindingImpl.
        case  LAYOUT_FORMFRAGMENTMAJORCHOOSEGROUP: {
          if ("layout/form_fragment_major_choose_group_0".equals(tag)) {
            return new FormMajorChooseGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_fragment_major_choose_group is invalid. Received: " + tag);
        }
        // form_fragment_major_choose_special is bound by MajorChooseSpecialBindingImpl, which has
        // no "Form" prefix, unlike FormItemMajorChooseSpecialBindingImpl for the item layout.
        case  LAYOUT_FORMFRAGMENTMAJORCHOOSESPECIAL: {
          if ("layout/form_fragment_major_choose_special_0".equals(tag)) {
            return new MajorChooseSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_fragment_major_choose_special is invalid. Received: " + tag);
        }
        // form_item_batch_score is bound by FormItemBatchScoreBindingImpl, named after the layout.
        case  LAYOUT_FORMITEMBATCHSCORE: {
          if ("layout/form_item_batch_score_0".equals(tag)) {
            return new FormItemBatchScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_item_batch_score is invalid. Received: " + tag);
        }
        // form_item_form is bound by FormItemFormBindingImpl; a view from it carries the tag
        // "layout/form_item_form_0".
        case  LAYOUT_FORMITEMFORM: {
          if ("layout/form_item_form_0".equals(tag)) {
            return new FormItemFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_item_form is invalid. Received: " + tag);
        }
        // form_item_check_result is bound by ItemCheckResultBindingImpl, not by
        // FormCheckResultBinding, which belongs to the activity layout.
        case  LAYOUT_FORMITEMCHECKRESULT: {
          if ("layout/form_item_check_result_0".equals(tag)) {
            return new ItemCheckResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_item_check_result is invalid. Received: " + tag);
        }
        // form_item_check_zy_sort is bound by CheckZySortItemBindingImpl.
        case  LAYOUT_FORMITEMCHECKZYSORT: {
          if ("layout/form_item_check_zy_sort_0".equals(tag)) {
            return new CheckZySortItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_item_check_zy_sort is invalid. Received: " + tag);
        }
        // form_item_gradient_advice is bound by GradientAdviceItemBindingImpl.
        case  LAYOUT_FORMITEMGRADIENTADVICE: {
          if ("layout/form_item_gradient_advice_0".equals(tag)) {
            return new GradientAdviceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_item_gradient_advice is invalid. Received: " + tag);
        }
        // form_item_adjustment_list is bound by AdjustmentItemBindingImpl.
        case  LAYOUT_FORMITEMADJUSTMENTLIST: {
          if ("layout/form_item_adjustment_list_0".equals(tag)) {
            return new AdjustmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_item_adjustment_list is invalid. Received: " + tag);
        }
        // form_item_risk_advice_desc is bound by RiskAdviceItemBindingImpl, whose name drops
        // "desc".
        case  LAYOUT_FORMITEMRISKADVICEDESC: {
          if ("layout/form_item_risk_advice_desc_0".equals(tag)) {
            return new RiskAdviceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_item_risk_advice_desc is invalid. Received: " + tag);
        }
        // form_item_tb_style is bound by FormTbStyleItemBindingImpl.
        case  LAYOUT_FORMITEMTBSTYLE: {
          if ("layout/form_item_tb_style_0".equals(tag)) {
            return new FormTbStyleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_item_tb_style is invalid. Received: " + tag);
        }
        // form_item_choose_personal_preference is bound by PersonalPreferenceItemBindingImpl.
        case  LAYOUT_FORMITEMCHOOSEPERSONALPREFERENCE: {
          if ("layout/form_item_choose_personal_preference_0".equals(tag)) {
            return new PersonalPreferenceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_item_choose_personal_preference is invalid. Received: " + tag);
        }
        // form_item_major_type is bound by FormItemMajorTypeBindingImpl, named after the layout;
        // MajorTypeItemBindingImpl belongs to form_layout_univ_info instead.
        case  LAYOUT_FORMITEMMAJORTYPE: {
          if ("layout/form_item_major_type_0".equals(tag)) {
            return new FormItemMajorTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_item_major_type is invalid. Received: " + tag);
        }
        // form_item_major_type2 has no underscore before the 2, so its tag is
        // "layout/form_item_major_type2_0".
        case  LAYOUT_FORMITEMMAJORTYPE2: {
          if ("layout/form_item_major_type2_0".equals(tag)) {
            return new FormItemMajorType2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_item_major_type2 is invalid. Received: " + tag);
        }
        // form_item_major_mark is bound by FormItemMajorMarkBindingImpl, named after the layout.
        case  LAYOUT_FORMITEMMAJORMARK: {
          if ("layout/form_item_major_mark_0".equals(tag)) {
            return new FormItemMajorMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_item_major_mark is invalid. Received: " + tag);
        }
        // form_item_major_enroll_by_batch is bound by MajorEnrollByBatchItemBindingImpl.
        case  LAYOUT_FORMITEMMAJORENROLLBYBATCH: {
          if ("layout/form_item_major_enroll_by_batch_0".equals(tag)) {
            return new MajorEnrollByBatchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_item_major_enroll_by_batch is invalid. Received: " + tag);
        }
        // form_item_major_common is bound by FormItemMajorCommonBindingImpl, named after the
        // layout.
        case  LAYOUT_FORMITEMMAJORCOMMON: {
          if ("layout/form_item_major_common_0".equals(tag)) {
            return new FormItemMajorCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_item_major_common is invalid. Received: " + tag);
        }
        // form_item_major_group is bound by FormItemMajorGroupBindingImpl, named after the layout.
        case  LAYOUT_FORMITEMMAJORGROUP: {
          if ("layout/form_item_major_group_0".equals(tag)) {
            return new FormItemMajorGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_item_major_group is invalid. Received: " + tag);
        }
        // form_item_major_special is bound by FormItemMajorSpecialBindingImpl, named after the
        // layout.
        case  LAYOUT_FORMITEMMAJORSPECIAL: {
          if ("layout/form_item_major_special_0".equals(tag)) {
            return new FormItemMajorSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_item_major_special is invalid. Received: " + tag);
        }
        // form_item_major_choose is bound by FormItemMajorChooseBindingImpl, named after the
        // layout.
        case  LAYOUT_FORMITEMMAJORCHOOSE: {
          if ("layout/form_item_major_choose_0".equals(tag)) {
            return new FormItemMajorChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_item_major_choose is invalid. Received: " + tag);
        }
        // form_item_major_split_tip is bound by FormItemMajorSplitTipBindingImpl; the majorgroup
        // version follows as its own case.
        case  LAYOUT_FORMITEMMAJORSPLITTIP: {
          if ("layout/form_item_major_split_tip_0".equals(tag)) {
            return new FormItemMajorSplitTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_item_major_split_tip is invalid. Received: " + tag);
        }
        // The layout name joins "majorgroup" into one word, so the tag is
        // "layout/form_item_majorgroup_split_tip_0", not "major_group".
        case  LAYOUT_FORMITEMMAJORGROUPSPLITTIP: {
          if ("layout/form_item_majorgroup_split_tip_0".equals(tag)) {
            return new FormItemMajorgroupSplitTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_item_majorgroup_split_tip is invalid. Received: " + tag);
        }
        // form_item_major_choose_special is bound by FormItemMajorChooseSpecialBindingImpl,
        // separate from the fragment's MajorChooseSpecialBindingImpl.
        case  LAYOUT_FORMITEMMAJORCHOOSESPECIAL: {
          if ("layout/form_item_major_choose_special_0".equals(tag)) {
            return new FormItemMajorChooseSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_item_major_choose_special is invalid. Received: " + tag);
        }
        // The layout name already ends in "_2", so the tag reads "..._choose_2_0", with the
        // variant suffix after it.
        case  LAYOUT_FORMITEMMAJORGROUPCHOOSE2: {
          if ("layout/form_item_majorgroup_choose_2_0".equals(tag)) {
            return new FormItemMajorgroupChoose2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_item_majorgroup_choose_2 is invalid. Received: " + tag);
        }
        // Last of the 62 cases; a code with no case here falls out of the switch to the return
        // null below.
        case  LAYOUT_FORMITEMMAJORGROUPCHOOSE: {
          if ("layout/form_item_majorgroup_choose_0".equals(tag)) {
            return new FormItemMajorgroupChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_item_majorgroup_choose is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layoutId outside this component, and for a known code that has no case in
    // the switch.
    return null;
  }

  /**
   * Form used for layouts that inflate to several roots; here the decision rests on the first root
   * alone.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null rather than an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only views[0] is checked and bound; any further roots in the array are ignored.
    return getDataBinder(component, views[0], layoutId);
  }

  /**
   * Maps a root tag back to its R.layout id, the reverse of the tag check in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag, so callers need to test for 0 only.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/form_item_form_0" gives R.layout.form_item_form, while
    // "layout/form_item_form_1" is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a missing key cannot throw here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id from BR back into its name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0..37, such as 38.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The returned list is a new one on each call and is always empty, so this mapper names no other
   * mappers to load with it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>(0);
  }

  /**
   * Its table is filled on the first use of sKeys, the first convertBrIdToString call, not when
   * the mapper is created.
   */
  private static class InnerBrLookup {
    /**
     * 38 slots for ids 0 to 37, the same numbers as BR.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(38);

    static {
      // Each key must equal the BR constant of the same name; for example, BR.bean is 5 and so is
      // the key put for "bean".
      sKeys.put(0, "_all");
      sKeys.put(1, "allTbNum");
      sKeys.put(2, "alreadyTbNum");
      sKeys.put(3, "batch");
      sKeys.put(4, "batchTitle");
      sKeys.put(5, "bean");
      sKeys.put(6, "chooseText");
      sKeys.put(7, "click");
      sKeys.put(8, "clickHandler");
      sKeys.put(9, "count");
      sKeys.put(10, "icon");
      sKeys.put(11, "idAndName");
      sKeys.put(12, "index");
      sKeys.put(13, "isCommon");
      sKeys.put(14, "isMajorGroup");
      sKeys.put(15, "isManage");
      sKeys.put(16, "isSave");
      sKeys.put(17, "isSpecial");
      // loading is 18 here and in BR; renumbering one without the other makes convertBrIdToString
      // report a wrong name.
      sKeys.put(18, "loading");
      sKeys.put(19, "major");
      sKeys.put(20, "majorNum");
      sKeys.put(21, "name");
      sKeys.put(22, "pass");
      sKeys.put(23, "pici");
      // position is 24, matching BR.position.
      sKeys.put(24, "position");
      sKeys.put(25, "ratio");
      sKeys.put(26, "region");
      sKeys.put(27, "selectedIds");
      sKeys.put(28, "senior");
      sKeys.put(29, "showSmart");
      sKeys.put(30, "tbNum");
      sKeys.put(31, "tbStyle");
      sKeys.put(32, "tip");
      sKeys.put(33, "title");
      sKeys.put(34, "titleBean");
      sKeys.put(35, "total");
      sKeys.put(36, "univ");
      // 37 is the last id; a variable added to BR needs a put here with the same number.
      sKeys.put(37, "userProvince");
    }
  }

  /**
   * Its table is filled on the first getLayoutId call, not when the mapper is created.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 62 keys, one per layout, each a root tag string that getDataBinder also checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Keys must match the tag literals in the switch character for character, or getLayoutId and
      // getDataBinder would disagree about a layout.
      sKeys.put("layout/form_layout_bottom_bar_0", R.layout.form_layout_bottom_bar);
      sKeys.put("layout/form_layout_enjoy_0", R.layout.form_layout_enjoy);
      sKeys.put("layout/form_layout_major_info_0", R.layout.form_layout_major_info);
      sKeys.put("layout/form_layout_classify_header_0", R.layout.form_layout_classify_header);
      sKeys.put("layout/form_layout_univ_special_0", R.layout.form_layout_univ_special);
      sKeys.put("layout/form_layout_univ_group_0", R.layout.form_layout_univ_group);
      sKeys.put("layout/form_layout_univ_normal_0", R.layout.form_layout_univ_normal);
      sKeys.put("layout/form_layout_univ_info_0", R.layout.form_layout_univ_info);
      sKeys.put("layout/form_item_univ_choose_0", R.layout.form_item_univ_choose);
      sKeys.put("layout/form_layout_univ_empty_0", R.layout.form_layout_univ_empty);
      sKeys.put("layout/form_layout_univ_header_0", R.layout.form_layout_univ_header);
      sKeys.put("layout/form_tab_univ_choose_0", R.layout.form_tab_univ_choose);
      sKeys.put("layout/form_common_activity_main_0", R.layout.form_common_activity_main);
      sKeys.put("layout/form_activity_smart_home_page_0", R.layout.form_activity_smart_home_page);
      sKeys.put("layout/form_activity_form_list_0", R.layout.form_activity_form_list);
      sKeys.put("layout/form_activity_check_result_0", R.layout.form_activity_check_result);
      sKeys.put("layout/form_layout_risk_advice_0", R.layout.form_layout_risk_advice);
      sKeys.put("layout/form_layout_istj_advice_0", R.layout.form_layout_istj_advice);
      sKeys.put("layout/form_layout_tb_num_advice_0", R.layout.form_layout_tb_num_advice);
      sKeys.put("layout/form_activity_check_risk_result_0", R.layout.form_activity_check_risk_result);
      sKeys.put("layout/form_activity_choose_major_0", R.layout.form_activity_choose_major);
      sKeys.put("layout/form_activity_choose_like_location_0", R.layout.form_activity_choose_like_location);
      sKeys.put("layout/form_activity_choose_like_univ_0", R.layout.form_activity_choose_like_univ);
      sKeys.put("layout/form_activity_major_choose_0", R.layout.form_activity_major_choose);
      sKeys.put("layout/form_activity_univ_choose_0", R.layout.form_activity_univ_choose);
      sKeys.put("layout/form_activity_voluntary_edit_0", R.layout.form_activity_voluntary_edit);
      sKeys.put("layout/form_dialog_select_risk_type_0", R.layout.form_dialog_select_risk_type);
      sKeys.put("layout/form_dialog_select_senior_type_0", R.layout.form_dialog_select_senior_type);
      sKeys.put("layout/form_dialog_major_detail_0", R.layout.form_dialog_major_detail);
      sKeys.put("layout/form_fragment_form_self_0", R.layout.form_fragment_form_self);
      sKeys.put("layout/form_fragment_smart_0", R.layout.form_fragment_smart);
      // Tags follow the pattern "layout/" + layout name + "_0"; here "form_fragment_style_set"
      // becomes "layout/form_fragment_style_set_0".
      sKeys.put("layout/form_fragment_style_set_0", R.layout.form_fragment_style_set);
      sKeys.put("layout/form_fragment_univ_choose_recome_0", R.layout.form_fragment_univ_choose_recome);
      sKeys.put("layout/form_fragment_univ_choose_list_0", R.layout.form_fragment_univ_choose_list);
      sKeys.put("layout/form_fragment_univ_choose_all_0", R.layout.form_fragment_univ_choose_all);
      sKeys.put("layout/form_fragment_search_univ_0", R.layout.form_fragment_search_univ);
      sKeys.put("layout/form_fragment_search_choose_univ_0", R.layout.form_fragment_search_choose_univ);
      sKeys.put("layout/form_fragment_major_choose_common_0", R.layout.form_fragment_major_choose_common);
      sKeys.put("layout/form_fragment_major_choose_group_0", R.layout.form_fragment_major_choose_group);
      sKeys.put("layout/form_fragment_major_choose_special_0", R.layout.form_fragment_major_choose_special);
      sKeys.put("layout/form_item_batch_score_0", R.layout.form_item_batch_score);
      sKeys.put("layout/form_item_form_0", R.layout.form_item_form);
      sKeys.put("layout/form_item_check_result_0", R.layout.form_item_check_result);
      sKeys.put("layout/form_item_check_zy_sort_0", R.layout.form_item_check_zy_sort);
      sKeys.put("layout/form_item_gradient_advice_0", R.layout.form_item_gradient_advice);
      sKeys.put("layout/form_item_adjustment_list_0", R.layout.form_item_adjustment_list);
      sKeys.put("layout/form_item_risk_advice_desc_0", R.layout.form_item_risk_advice_desc);
      sKeys.put("layout/form_item_tb_style_0", R.layout.form_item_tb_style);
      sKeys.put("layout/form_item_choose_personal_preference_0", R.layout.form_item_choose_personal_preference);
      sKeys.put("layout/form_item_major_type_0", R.layout.form_item_major_type);
      // The key keeps the layout's own "type2" spelling, with no underscore before the 2.
      sKeys.put("layout/form_item_major_type2_0", R.layout.form_item_major_type2);
      sKeys.put("layout/form_item_major_mark_0", R.layout.form_item_major_mark);
      sKeys.put("layout/form_item_major_enroll_by_batch_0", R.layout.form_item_major_enroll_by_batch);
      sKeys.put("layout/form_item_major_common_0", R.layout.form_item_major_common);
      sKeys.put("layout/form_item_major_group_0", R.layout.form_item_major_group);
      sKeys.put("layout/form_item_major_special_0", R.layout.form_item_major_special);
      sKeys.put("layout/form_item_major_choose_0", R.layout.form_item_major_choose);
      sKeys.put("layout/form_item_major_split_tip_0", R.layout.form_item_major_split_tip);
      sKeys.put("layout/form_item_majorgroup_split_tip_0", R.layout.form_item_majorgroup_split_tip);
      sKeys.put("layout/form_item_major_choose_special_0", R.layout.form_item_major_choose_special);
      // This key keeps the layout's own "_2" before the "_0" suffix, as in the switch case.
      sKeys.put("layout/form_item_majorgroup_choose_2_0", R.layout.form_item_majorgroup_choose_2);
      // Last of the 62 entries, in the same order as layoutCodes and the switch.
      sKeys.put("layout/form_item_majorgroup_choose_0", R.layout.form_item_majorgroup_choose);
    }
  }
}
