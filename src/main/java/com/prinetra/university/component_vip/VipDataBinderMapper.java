/*
 * Builds the binding object for each bound layout of this module. getDataBinder turns the app-wide
 * layout id into a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and
 * constructs the matching binding class. getLayoutId goes the other way, from a tag string to a
 * layout id, through InnerLayoutIdLookup. The two tables and the switch must list the same thirty
 * layouts; a layout missing from one of them makes the lookup in that direction answer 0 or null.
 */
package com.prinetra.university.component_vip;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.databinding.DialogVipOpenChooseShengxueBindingImpl;
import com.prinetra.university.component_vip.databinding.SuperVipDetailBindingImpl;
import com.prinetra.university.component_vip.databinding.VipActivationCodeOpenBinding2Impl;
import com.prinetra.university.component_vip.databinding.VipActivationCodeOpenBindingImpl;
import com.prinetra.university.component_vip.databinding.VipActivityAllQuestionBindingImpl;
import com.prinetra.university.component_vip.databinding.VipActivityCommonPayConfirmBindingImpl;
import com.prinetra.university.component_vip.databinding.VipActivityPay18BindingImpl;
import com.prinetra.university.component_vip.databinding.VipActivitySuperProcessBindingImpl;
import com.prinetra.university.component_vip.databinding.VipActivityWelcomeNewBindingImpl;
import com.prinetra.university.component_vip.databinding.VipCardItemBindingImpl;
import com.prinetra.university.component_vip.databinding.VipCaseImageBinding;
import com.prinetra.university.component_vip.databinding.VipDialogOpenChooseBindingImpl;
import com.prinetra.university.component_vip.databinding.VipDialogOpenChooseDuokuiBindingImpl;
import com.prinetra.university.component_vip.databinding.VipExpertItemBindingImpl;
import com.prinetra.university.component_vip.databinding.VipFragmentVipDuokuiIntroBindingImpl;
import com.prinetra.university.component_vip.databinding.VipFragmentVipShengxueIntroBindingImpl;
import com.prinetra.university.component_vip.databinding.VipFragmentVipVolunteerIntroBindingImpl;
import com.prinetra.university.component_vip.databinding.VipFunctionItemBindingImpl;
import com.prinetra.university.component_vip.databinding.VipIntroBinding;
import com.prinetra.university.component_vip.databinding.VipIsOpenedActivityBindingImpl;
import com.prinetra.university.component_vip.databinding.VipIsOpenedItemBindingImpl;
import com.prinetra.university.component_vip.databinding.VipNewDatakaBindingImpl;
import com.prinetra.university.component_vip.databinding.VipOneToOneIntroBindingImpl;
import com.prinetra.university.component_vip.databinding.VipOpenActivityBinding;
import com.prinetra.university.component_vip.databinding.VipOpenChooseRaiseBindingImpl;
import com.prinetra.university.component_vip.databinding.VipOpenChooseVolunteerDialogBindingImpl;
import com.prinetra.university.component_vip.databinding.VipOpenSuccessBindingImpl;
import com.prinetra.university.component_vip.databinding.VipPopYhDetailsBindingImpl;
import com.prinetra.university.component_vip.databinding.VipPriceItemBindingImpl;
import com.prinetra.university.component_vip.databinding.VipSuperDetailBindingImpl;

import java.util.HashMap;

/**
 * The data-binding mapper of this module: makes the binding of each of its bound layouts, found by
 * the layout id or by the root's tag ("layout/<name>_0"). The root mapper of the app lists it.
 */
public class VipDataBinderMapper extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 30, so that 0, the SparseIntArray default for a missing key, can
   * mean the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYSIMPLEVIP = 1;

  private static final int LAYOUT_INCLUDESUPERVIPPRICELAYOUT = 2;

  private static final int LAYOUT_VIPACTIVITYALLQUESTION = 3;

  private static final int LAYOUT_VIPACTIVITYCOMMONPAYCONFIRM = 4;

  private static final int LAYOUT_VIPACTIVITYOPENSUCCESS = 5;

  private static final int LAYOUT_VIPACTIVITYPAY18 = 6;

  private static final int LAYOUT_VIPACTIVITYSUPERPROCESS = 7;

  private static final int LAYOUT_VIPACTIVITYSUPERVIPDETAIL = 8;

  private static final int LAYOUT_VIPACTIVITYVIPACTIVATIONCODEOPEN = 9;

  private static final int LAYOUT_VIPACTIVITYVIPACTIVATIONCODEOPEN2 = 10;

  private static final int LAYOUT_VIPACTIVITYVIPISOPENED = 11;

  private static final int LAYOUT_VIPACTIVITYWELCOMENEW = 12;

  private static final int LAYOUT_VIPDIALOGVIPOPENCHOOSE18 = 13;

  private static final int LAYOUT_VIPDIALOGVIPOPENCHOOSEDUOKUI = 14;

  private static final int LAYOUT_VIPDIALOGVIPOPENCHOOSERAISE = 15;

  private static final int LAYOUT_VIPDIALOGVIPOPENCHOOSESHENGXUE = 16;

  private static final int LAYOUT_VIPDIALOGVIPOPENCHOOSEVOLUNTEER = 17;

  private static final int LAYOUT_VIPFRAGMENTSUPERVIPDETAIL = 18;

  private static final int LAYOUT_VIPFRAGMENTVIPDUOKUIINTRO = 19;

  private static final int LAYOUT_VIPFRAGMENTVIPONETOONEINTRO = 20;

  private static final int LAYOUT_VIPFRAGMENTVIPSHENGXUEINTRO = 21;

  private static final int LAYOUT_VIPFRAGMENTVIPVOLUNTEERINTRO = 22;

  private static final int LAYOUT_VIPITEMCASE2 = 23;

  private static final int LAYOUT_VIPITEMISOPENED = 24;

  private static final int LAYOUT_VIPITEMTABOPENINTROCARD = 25;

  private static final int LAYOUT_VIPITEMVIPFUNCTION = 26;

  private static final int LAYOUT_VIPNEWDATAKA = 27;

  private static final int LAYOUT_VIPNEWDUOKUIKA = 28;

  private static final int LAYOUT_VIPONETOONEITEMEXPERT = 29;

  /**
   * 30 is the highest index and also the number of layouts, which is the size both lookup tables
   * are created with.
   */
  private static final int LAYOUT_VIPPOPYHDETAILS = 30;

  /**
   * Keyed by the R.layout id and valued by the local index; the capacity of 30 matches the puts
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // There is one put per layout. A layout added here also needs a constant, a case in
    // getDataBinder and a tag in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_vip, LAYOUT_ACTIVITYSIMPLEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_super_vip_price_layout, LAYOUT_INCLUDESUPERVIPPRICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_activity_all_question, LAYOUT_VIPACTIVITYALLQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_activity_common_pay_confirm, LAYOUT_VIPACTIVITYCOMMONPAYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_activity_open_success, LAYOUT_VIPACTIVITYOPENSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_activity_pay_18, LAYOUT_VIPACTIVITYPAY18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_activity_super_process, LAYOUT_VIPACTIVITYSUPERPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_activity_super_vip_detail, LAYOUT_VIPACTIVITYSUPERVIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_activity_vip_activation_code_open, LAYOUT_VIPACTIVITYVIPACTIVATIONCODEOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_activity_vip_activation_code_open2, LAYOUT_VIPACTIVITYVIPACTIVATIONCODEOPEN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_activity_vip_is_opened, LAYOUT_VIPACTIVITYVIPISOPENED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_activity_welcome_new, LAYOUT_VIPACTIVITYWELCOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_dialog_vip_open_choose_18, LAYOUT_VIPDIALOGVIPOPENCHOOSE18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_dialog_vip_open_choose_duokui, LAYOUT_VIPDIALOGVIPOPENCHOOSEDUOKUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_dialog_vip_open_choose_raise, LAYOUT_VIPDIALOGVIPOPENCHOOSERAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_dialog_vip_open_choose_shengxue, LAYOUT_VIPDIALOGVIPOPENCHOOSESHENGXUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_dialog_vip_open_choose_volunteer, LAYOUT_VIPDIALOGVIPOPENCHOOSEVOLUNTEER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_fragment_super_vip_detail, LAYOUT_VIPFRAGMENTSUPERVIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_fragment_vip_duokui_intro, LAYOUT_VIPFRAGMENTVIPDUOKUIINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_fragment_vip_one_to_one_intro, LAYOUT_VIPFRAGMENTVIPONETOONEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_fragment_vip_shengxue_intro, LAYOUT_VIPFRAGMENTVIPSHENGXUEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_fragment_vip_volunteer_intro, LAYOUT_VIPFRAGMENTVIPVOLUNTEERINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_item_case2, LAYOUT_VIPITEMCASE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_item_is_opened, LAYOUT_VIPITEMISOPENED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_item_tab_open_intro_card, LAYOUT_VIPITEMTABOPENINTROCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_item_vip_function, LAYOUT_VIPITEMVIPFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_new_dataka, LAYOUT_VIPNEWDATAKA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_new_duokuika, LAYOUT_VIPNEWDUOKUIKA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_one_to_one_item_expert, LAYOUT_VIPONETOONEITEMEXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_pop_yh_details, LAYOUT_VIPPOPYHDETAILS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Answers 0 for any layout id this module does not map.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any other layout falls through to the null return at the end, without the view being looked
    // at.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is refused outright, before the switch, because the
      // tag decides which binding gets built.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string "layout/<name>_0" of its own layout. Any other
      // tag throws IllegalArgumentException with the received tag in the message.
      switch (localizedLayoutId) {
      // activity_simple_vip is built as VipOpenActivityBinding, whose name differs from the layout
      // name and has no Impl suffix; it is constructed directly.
      case LAYOUT_ACTIVITYSIMPLEVIP:
        if ("layout/activity_simple_vip_0".equals(tag)) {
          return new VipOpenActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_vip is invalid. Received: " + tag);
      // include_super_vip_price_layout is bound by VipPriceItemBindingImpl.
      case LAYOUT_INCLUDESUPERVIPPRICELAYOUT:
        if ("layout/include_super_vip_price_layout_0".equals(tag)) {
          return new VipPriceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_super_vip_price_layout is invalid. Received: " + tag);
      // Class and layout names match here: vip_activity_all_question gives
      // VipActivityAllQuestionBindingImpl.
      case LAYOUT_VIPACTIVITYALLQUESTION:
        if ("layout/vip_activity_all_question_0".equals(tag)) {
          return new VipActivityAllQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_activity_all_question is invalid. Received: " + tag);
      // vip_activity_common_pay_confirm gives the class of the same name,
      // VipActivityCommonPayConfirmBindingImpl.
      case LAYOUT_VIPACTIVITYCOMMONPAYCONFIRM:
        if ("layout/vip_activity_common_pay_confirm_0".equals(tag)) {
          return new VipActivityCommonPayConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_activity_common_pay_confirm is invalid. Received: " + tag);
      // vip_activity_open_success is bound by VipOpenSuccessBindingImpl, whose name leaves out the
      // Activity part of the layout name.
      case LAYOUT_VIPACTIVITYOPENSUCCESS:
        if ("layout/vip_activity_open_success_0".equals(tag)) {
          return new VipOpenSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_activity_open_success is invalid. Received: " + tag);
      case LAYOUT_VIPACTIVITYPAY18:
        if ("layout/vip_activity_pay_18_0".equals(tag)) {
          return new VipActivityPay18BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_activity_pay_18 is invalid. Received: " + tag);
      // The class name again follows the layout name: VipActivitySuperProcessBindingImpl.
      case LAYOUT_VIPACTIVITYSUPERPROCESS:
        if ("layout/vip_activity_super_process_0".equals(tag)) {
          return new VipActivitySuperProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_activity_super_process is invalid. Received: " + tag);
      // vip_activity_super_vip_detail maps to SuperVipDetailBindingImpl, while
      // vip_fragment_super_vip_detail further down maps to VipSuperDetailBindingImpl; these two
      // similar names must not be swapped.
      case LAYOUT_VIPACTIVITYSUPERVIPDETAIL:
        if ("layout/vip_activity_super_vip_detail_0".equals(tag)) {
          return new SuperVipDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_activity_super_vip_detail is invalid. Received: " + tag);
      case LAYOUT_VIPACTIVITYVIPACTIVATIONCODEOPEN:
        if ("layout/vip_activity_vip_activation_code_open_0".equals(tag)) {
          return new VipActivationCodeOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_activity_vip_activation_code_open is invalid. Received: " + tag);
      // The second activation-code layout ends in 2, and its class is
      // VipActivationCodeOpenBinding2Impl, with the 2 placed before Impl.
      case LAYOUT_VIPACTIVITYVIPACTIVATIONCODEOPEN2:
        if ("layout/vip_activity_vip_activation_code_open2_0".equals(tag)) {
          return new VipActivationCodeOpenBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_activity_vip_activation_code_open2 is invalid. Received: " + tag);
      // vip_activity_vip_is_opened is bound by VipIsOpenedActivityBindingImpl; the item layout
      // vip_item_is_opened has its own VipIsOpenedItemBindingImpl.
      case LAYOUT_VIPACTIVITYVIPISOPENED:
        if ("layout/vip_activity_vip_is_opened_0".equals(tag)) {
          return new VipIsOpenedActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_activity_vip_is_opened is invalid. Received: " + tag);
      case LAYOUT_VIPACTIVITYWELCOMENEW:
        if ("layout/vip_activity_welcome_new_0".equals(tag)) {
          return new VipActivityWelcomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_activity_welcome_new is invalid. Received: " + tag);
      // vip_dialog_vip_open_choose_18 maps to VipDialogOpenChooseBindingImpl, whose name drops the
      // 18.
      case LAYOUT_VIPDIALOGVIPOPENCHOOSE18:
        if ("layout/vip_dialog_vip_open_choose_18_0".equals(tag)) {
          return new VipDialogOpenChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_dialog_vip_open_choose_18 is invalid. Received: " + tag);
      // The duokui choose dialog keeps its layout name in VipDialogOpenChooseDuokuiBindingImpl.
      case LAYOUT_VIPDIALOGVIPOPENCHOOSEDUOKUI:
        if ("layout/vip_dialog_vip_open_choose_duokui_0".equals(tag)) {
          return new VipDialogOpenChooseDuokuiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_dialog_vip_open_choose_duokui is invalid. Received: " + tag);
      // The raise choose dialog maps to VipOpenChooseRaiseBindingImpl, without the Dialog part.
      case LAYOUT_VIPDIALOGVIPOPENCHOOSERAISE:
        if ("layout/vip_dialog_vip_open_choose_raise_0".equals(tag)) {
          return new VipOpenChooseRaiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_dialog_vip_open_choose_raise is invalid. Received: " + tag);
      // The shengxue choose dialog maps to DialogVipOpenChooseShengxueBindingImpl, with Dialog
      // moved to the front.
      case LAYOUT_VIPDIALOGVIPOPENCHOOSESHENGXUE:
        if ("layout/vip_dialog_vip_open_choose_shengxue_0".equals(tag)) {
          return new DialogVipOpenChooseShengxueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_dialog_vip_open_choose_shengxue is invalid. Received: " + tag);
      // The volunteer choose dialog maps to VipOpenChooseVolunteerDialogBindingImpl, with Dialog
      // moved to the end.
      case LAYOUT_VIPDIALOGVIPOPENCHOOSEVOLUNTEER:
        if ("layout/vip_dialog_vip_open_choose_volunteer_0".equals(tag)) {
          return new VipOpenChooseVolunteerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_dialog_vip_open_choose_volunteer is invalid. Received: " + tag);
      // vip_fragment_super_vip_detail is bound by VipSuperDetailBindingImpl, not
      // SuperVipDetailBindingImpl.
      case LAYOUT_VIPFRAGMENTSUPERVIPDETAIL:
        if ("layout/vip_fragment_super_vip_detail_0".equals(tag)) {
          return new VipSuperDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_fragment_super_vip_detail is invalid. Received: " + tag);
      // The three intro fragments of duokui, shengxue and volunteer keep their layout names in
      // their classes.
      case LAYOUT_VIPFRAGMENTVIPDUOKUIINTRO:
        if ("layout/vip_fragment_vip_duokui_intro_0".equals(tag)) {
          return new VipFragmentVipDuokuiIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_fragment_vip_duokui_intro is invalid. Received: " + tag);
      // vip_fragment_vip_one_to_one_intro is bound by VipOneToOneIntroBindingImpl.
      case LAYOUT_VIPFRAGMENTVIPONETOONEINTRO:
        if ("layout/vip_fragment_vip_one_to_one_intro_0".equals(tag)) {
          return new VipOneToOneIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_fragment_vip_one_to_one_intro is invalid. Received: " + tag);
      case LAYOUT_VIPFRAGMENTVIPSHENGXUEINTRO:
        if ("layout/vip_fragment_vip_shengxue_intro_0".equals(tag)) {
          return new VipFragmentVipShengxueIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_fragment_vip_shengxue_intro is invalid. Received: " + tag);
      case LAYOUT_VIPFRAGMENTVIPVOLUNTEERINTRO:
        if ("layout/vip_fragment_vip_volunteer_intro_0".equals(tag)) {
          return new VipFragmentVipVolunteerIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_fragment_vip_volunteer_intro is invalid. Received: " + tag);
      // vip_item_case2 is bound by VipCaseImageBinding, which, like VipOpenActivityBinding, has no
      // Impl suffix and is constructed directly.
      case LAYOUT_VIPITEMCASE2:
        if ("layout/vip_item_case2_0".equals(tag)) {
          return new VipCaseImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_item_case2 is invalid. Received: " + tag);
      case LAYOUT_VIPITEMISOPENED:
        if ("layout/vip_item_is_opened_0".equals(tag)) {
          return new VipIsOpenedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_item_is_opened is invalid. Received: " + tag);
      // vip_item_tab_open_intro_card is bound by VipCardItemBindingImpl.
      case LAYOUT_VIPITEMTABOPENINTROCARD:
        if ("layout/vip_item_tab_open_intro_card_0".equals(tag)) {
          return new VipCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_item_tab_open_intro_card is invalid. Received: " + tag);
      // vip_item_vip_function is bound by VipFunctionItemBindingImpl.
      case LAYOUT_VIPITEMVIPFUNCTION:
        if ("layout/vip_item_vip_function_0".equals(tag)) {
          return new VipFunctionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_item_vip_function is invalid. Received: " + tag);
      case LAYOUT_VIPNEWDATAKA:
        if ("layout/vip_new_dataka_0".equals(tag)) {
          return new VipNewDatakaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_new_dataka is invalid. Received: " + tag);
      // vip_new_duokuika is bound by VipIntroBinding, the third class here that is constructed
      // without an Impl suffix.
      case LAYOUT_VIPNEWDUOKUIKA:
        if ("layout/vip_new_duokuika_0".equals(tag)) {
          return new VipIntroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_new_duokuika is invalid. Received: " + tag);
      // vip_one_to_one_item_expert is bound by VipExpertItemBindingImpl.
      case LAYOUT_VIPONETOONEITEMEXPERT:
        if ("layout/vip_one_to_one_item_expert_0".equals(tag)) {
          return new VipExpertItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_one_to_one_item_expert is invalid. Received: " + tag);
      // vip_pop_yh_details is bound by VipPopYhDetailsBindingImpl, the last of the thirty cases.
      case LAYOUT_VIPPOPYHDETAILS:
        if ("layout/vip_pop_yh_details_0".equals(tag)) {
          return new VipPopYhDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_pop_yh_details is invalid. Received: " + tag);
      }
    }
    // Reached only for a layout id that is not in INTERNAL_LAYOUT_ID_LOOKUP, or one mapped there
    // without a case; every matched case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null rather than an error.
    if (views == null || views.length == 0) {
      return null;
    }
    // Only the first root is checked and bound; any further views in the array are ignored.
    return getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // This is an exact match on the full tag string: "layout/vip_new_dataka_0" finds
    // vip_new_dataka, while a tag that differs in any character gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, so this mapper gives no names for binding variable ids.
    return null;
  }

  /**
   * A holder class: sKeys is built when getLayoutId first uses it, not when the mapper class
   * loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key is the tag that the switch compares, and each value is the layout id; the capacity
     * of 30 matches the thirty entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // These strings must equal the tags tested in getDataBinder; otherwise a tag found here
      // yields a layout id whose binder lookup then throws.
      sKeys.put("layout/activity_simple_vip_0", R.layout.activity_simple_vip);
      sKeys.put("layout/include_super_vip_price_layout_0", R.layout.include_super_vip_price_layout);
      sKeys.put("layout/vip_activity_all_question_0", R.layout.vip_activity_all_question);
      sKeys.put("layout/vip_activity_common_pay_confirm_0", R.layout.vip_activity_common_pay_confirm);
      sKeys.put("layout/vip_activity_open_success_0", R.layout.vip_activity_open_success);
      sKeys.put("layout/vip_activity_pay_18_0", R.layout.vip_activity_pay_18);
      sKeys.put("layout/vip_activity_super_process_0", R.layout.vip_activity_super_process);
      sKeys.put("layout/vip_activity_super_vip_detail_0", R.layout.vip_activity_super_vip_detail);
      sKeys.put("layout/vip_activity_vip_activation_code_open_0", R.layout.vip_activity_vip_activation_code_open);
      sKeys.put("layout/vip_activity_vip_activation_code_open2_0", R.layout.vip_activity_vip_activation_code_open2);
      sKeys.put("layout/vip_activity_vip_is_opened_0", R.layout.vip_activity_vip_is_opened);
      sKeys.put("layout/vip_activity_welcome_new_0", R.layout.vip_activity_welcome_new);
      sKeys.put("layout/vip_dialog_vip_open_choose_18_0", R.layout.vip_dialog_vip_open_choose_18);
      sKeys.put("layout/vip_dialog_vip_open_choose_duokui_0", R.layout.vip_dialog_vip_open_choose_duokui);
      sKeys.put("layout/vip_dialog_vip_open_choose_raise_0", R.layout.vip_dialog_vip_open_choose_raise);
      sKeys.put("layout/vip_dialog_vip_open_choose_shengxue_0", R.layout.vip_dialog_vip_open_choose_shengxue);
      sKeys.put("layout/vip_dialog_vip_open_choose_volunteer_0", R.layout.vip_dialog_vip_open_choose_volunteer);
      sKeys.put("layout/vip_fragment_super_vip_detail_0", R.layout.vip_fragment_super_vip_detail);
      sKeys.put("layout/vip_fragment_vip_duokui_intro_0", R.layout.vip_fragment_vip_duokui_intro);
      sKeys.put("layout/vip_fragment_vip_one_to_one_intro_0", R.layout.vip_fragment_vip_one_to_one_intro);
      sKeys.put("layout/vip_fragment_vip_shengxue_intro_0", R.layout.vip_fragment_vip_shengxue_intro);
      sKeys.put("layout/vip_fragment_vip_volunteer_intro_0", R.layout.vip_fragment_vip_volunteer_intro);
      sKeys.put("layout/vip_item_case2_0", R.layout.vip_item_case2);
      sKeys.put("layout/vip_item_is_opened_0", R.layout.vip_item_is_opened);
      sKeys.put("layout/vip_item_tab_open_intro_card_0", R.layout.vip_item_tab_open_intro_card);
      sKeys.put("layout/vip_item_vip_function_0", R.layout.vip_item_vip_function);
      sKeys.put("layout/vip_new_dataka_0", R.layout.vip_new_dataka);
      sKeys.put("layout/vip_new_duokuika_0", R.layout.vip_new_duokuika);
      sKeys.put("layout/vip_one_to_one_item_expert_0", R.layout.vip_one_to_one_item_expert);
      sKeys.put("layout/vip_pop_yh_details_0", R.layout.vip_pop_yh_details);
    }
  }
}
