/*
 * Turns inflated career-module layouts into their generated binding objects, and answers the
 * reverse lookups the data binding library asks of a module mapper. A layout resource id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a dense internal id from 1 to 76.
 * getDataBinder then checks the root view's tag and routes that id by (id - 1) / 50 to one of two
 * creator methods, which confirm the tag string and construct the binding. getLayoutId works the
 * other way, from tag string to resource id, and convertBrIdToString names binding variable ids.
 * All tables are static, filled during class initialization and only read afterwards.
 */
package com.prinetra.university.component_career;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.university.component_career.databinding.CareerActivityArticleBinding;
import com.prinetra.university.component_career.databinding.CareerActivityCareerHomePageBinding;
import com.prinetra.university.component_career.databinding.CareerActivityDailySignBinding;
import com.prinetra.university.component_career.databinding.CareerActivityFormBySubjectBinding;
import com.prinetra.university.component_career.databinding.CareerActivityFormFindBinding;
import com.prinetra.university.component_career.databinding.CareerActivityHomePageBinding;
import com.prinetra.university.component_career.databinding.CareerActivityIntentMajorListBinding;
import com.prinetra.university.component_career.databinding.CareerActivityIntentSubjectBinding;
import com.prinetra.university.component_career.databinding.CareerActivityIntentUnivListBinding;
import com.prinetra.university.component_career.databinding.CareerActivityMajorDetailBinding;
import com.prinetra.university.component_career.databinding.CareerActivityMyTaskBinding;
import com.prinetra.university.component_career.databinding.CareerActivityPlanBinding;
import com.prinetra.university.component_career.databinding.CareerActivityRecomeTestBinding;
import com.prinetra.university.component_career.databinding.CareerActivityShareBinding;
import com.prinetra.university.component_career.databinding.CareerActivityStatisticsByMajorBinding2;
import com.prinetra.university.component_career.databinding.CareerActivityStatisticsByTypeBinding2;
import com.prinetra.university.component_career.databinding.CareerActivitySubjectBinding2;
import com.prinetra.university.component_career.databinding.CareerActivitySubjectByDataBinding2;
import com.prinetra.university.component_career.databinding.CareerActivitySubjectByMajor2Binding2;
import com.prinetra.university.component_career.databinding.CareerActivitySubjectByMajorBinding;
import com.prinetra.university.component_career.databinding.CareerActivitySubjectByUniv2Binding;
import com.prinetra.university.component_career.databinding.CareerActivitySubjectByUnivBinding;
import com.prinetra.university.component_career.databinding.CareerActivitySubjectDetailByMajorBinding;
import com.prinetra.university.component_career.databinding.CareerActivitySubjectDetailByUnivBinding;
import com.prinetra.university.component_career.databinding.CareerActivityTaskDetailBinding;
import com.prinetra.university.component_career.databinding.CareerActivityTestMainBinding;
import com.prinetra.university.component_career.databinding.CareerActivityTestReportMainBinding;
import com.prinetra.university.component_career.databinding.CareerActivityVideoBinding;
import com.prinetra.university.component_career.databinding.CareerDialogMajorCombineChooserBinding;
import com.prinetra.university.component_career.databinding.CareerFragmentAssessmentBinding;
import com.prinetra.university.component_career.databinding.CareerFragmentFormFindBinding;
import com.prinetra.university.component_career.databinding.CareerFragmentIntentBinding;
import com.prinetra.university.component_career.databinding.CareerFragmentNewCollegeBinding;
import com.prinetra.university.component_career.databinding.CareerFragmentSXDBinding;
import com.prinetra.university.component_career.databinding.CareerFragmentSYGHBinding;
import com.prinetra.university.component_career.databinding.CareerFragmentSubjectByUnivBinding;
import com.prinetra.university.component_career.databinding.CareerFragmentTabBinding;
import com.prinetra.university.component_career.databinding.CareerFragmentTestBinding;
import com.prinetra.university.component_career.databinding.CareerFragmentTestListBinding;
import com.prinetra.university.component_career.databinding.CareerFragmentTestReportListBinding;
import com.prinetra.university.component_career.databinding.CareerItemMajor2Binding;
import com.prinetra.university.component_career.databinding.CareerItemMajor3Binding;
import com.prinetra.university.component_career.databinding.CareerItemMajorBySubjectBinding;
import com.prinetra.university.component_career.databinding.CareerItemMajorBinding;
import com.prinetra.university.component_career.databinding.CareerItemMajorCombineBinding;
import com.prinetra.university.component_career.databinding.CareerItemMajorOfUnivBySubjectBinding;
import com.prinetra.university.component_career.databinding.CareerItemMoreBinding;
import com.prinetra.university.component_career.databinding.CareerItemStatisticsByCollegeMajorBinding;
import com.prinetra.university.component_career.databinding.CareerItemStatisticsByMajor2Binding;
import com.prinetra.university.component_career.databinding.CareerItemStatisticsByMajorBinding;
import com.prinetra.university.component_career.databinding.CareerItemStatisticsByMajorCombineBinding;
import com.prinetra.university.component_career.databinding.CareerItemStatisticsByTypeBinding;
import com.prinetra.university.component_career.databinding.CareerItemSubject2Binding;
import com.prinetra.university.component_career.databinding.CareerItemSubject3Binding;
import com.prinetra.university.component_career.databinding.CareerItemSubjectBinding;
import com.prinetra.university.component_career.databinding.CareerItemTaskBinding;
import com.prinetra.university.component_career.databinding.CareerItemTestBinding;
import com.prinetra.university.component_career.databinding.CareerItemTestReportBinding;
import com.prinetra.university.component_career.databinding.CareerItemUniv2Binding;
import com.prinetra.university.component_career.databinding.CareerItemUniv3Binding;
import com.prinetra.university.component_career.databinding.CareerItemUnivBinding;
import com.prinetra.university.component_career.databinding.CareerItemUnivIntentBinding;
import com.prinetra.university.component_career.databinding.CareerItemUnivSubjectBinding;
import com.prinetra.university.component_career.databinding.CareerLayoutDxkBinding;
import com.prinetra.university.component_career.databinding.CareerLayoutMbyxBinding;
import com.prinetra.university.component_career.databinding.CareerLayoutMysubjectBinding;
import com.prinetra.university.component_career.databinding.CareerLayoutSubjectChoose1of2_2of4Binding;
import com.prinetra.university.component_career.databinding.CareerLayoutSubjectChoose3of6Binding;
import com.prinetra.university.component_career.databinding.CareerLayoutSubjectChoose3of7Binding;
import com.prinetra.university.component_career.databinding.CareerLayoutSybkBinding;
import com.prinetra.university.component_career.databinding.CareerLayoutSysjBinding;
import com.prinetra.university.component_career.databinding.CareerLayoutTjcpBinding;
import com.prinetra.university.component_career.databinding.CareerLayoutTjyxBinding;
import com.prinetra.university.component_career.databinding.CareerLayoutVideoOrArticleBinding;
import com.prinetra.university.component_career.databinding.CareerLayoutXkfaBinding;
import com.prinetra.university.component_career.databinding.CareerTempBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields, so every instance behaves the same and all lookups read the
 * static tables. Adding a layout here takes four edits that must agree: a LAYOUT_ constant with an
 * unused id, a put in the static block, a case in the creator method whose range covers that id,
 * and a tag entry in InnerLayoutIdLookup whose string matches the one that case compares against.
 */
public class CareerDataBinderMapper extends androidx.databinding.DataBinderMapper {
    /**
     * Internal ids are declared out of numeric order, but together they cover each value from 1 to
     * 76 exactly once. Zero is never assigned because SparseIntArray.get answers 0 for a missing
     * key, and getDataBinder reads 0 as a layout this mapper does not own. This id, 27, falls in
     * the first creator method's range of 1 to 50.
     */
    private static final int LAYOUT_TEST_REPORT_MAIN = 27;
    private static final int LAYOUT_VIDEO = 28;
    private static final int LAYOUT_DIALOG_MAJOR_COMBINE_CHOOSER = 29;
    private static final int LAYOUT_FRAGMENT_ASSESSMENT = 30;
    private static final int LAYOUT_FRAGMENT_FORM_FIND = 31;
    private static final int LAYOUT_FRAGMENT_INTENT = 32;
    private static final int LAYOUT_FRAGMENT_NEW_COLLEGE = 33;
    private static final int LAYOUT_FRAGMENT_S_X_D = 34;
    private static final int LAYOUT_FRAGMENT_S_Y_G_H = 35;
    private static final int LAYOUT_FRAGMENT_SUBJECT_BY_UNIV = 36;
    private static final int LAYOUT_FRAGMENT_TAB = 37;
    private static final int LAYOUT_FRAGMENT_TEST = 38;
    private static final int LAYOUT_FRAGMENT_TEST_LIST = 39;
    private static final int LAYOUT_FRAGMENT_TEST_REPORT_LIST = 40;
    private static final int LAYOUT_ITEM_MAJOR = 41;
    private static final int LAYOUT_ITEM_MAJOR_2 = 42;
    private static final int LAYOUT_ITEM_MAJOR_3 = 43;
    private static final int LAYOUT_ITEM_MAJOR_BY_SUBJECT = 44;
    private static final int LAYOUT_ITEM_MAJOR_COMBINE = 45;
    private static final int LAYOUT_ITEM_MAJOR_OF_UNIV_BY_SUBJECT = 46;
    private static final int LAYOUT_ITEM_MORE = 47;
    private static final int LAYOUT_ITEM_STATISTICS_BY_COLLEGEMAJOR = 48;
    private static final int LAYOUT_ITEM_STATISTICS_BY_MAJOR = 49;
    private static final int LAYOUT_ITEM_STATISTICS_BY_MAJOR_2 = 50;
    private static final int LAYOUT_ITEM_STATISTICS_BY_MAJORCOMBINE = 51;
    private static final int LAYOUT_ITEM_STATISTICS_BY_TYPE = 52;
    /**
     * The numbering follows the alphabetical order of the layout resource names:
     * career_activity_article is first at 1, and career_temp, the last name alphabetically, is 76.
     * The numbers matter only for routing: ids up to 50 go to createFirstGroupBinding and the rest
     * go to createSecondGroupBinding.
     */
    private static final int LAYOUT_ARTICLE = 1;
    /**
     * 53 is in the second group because (53 - 1) / 50 = 1, so getDataBinder sends
     * career_item_subject views to createSecondGroupBinding.
     */
    private static final int LAYOUT_ITEM_SUBJECT = 53;
    private static final int LAYOUT_CAREER_HOME_PAGE = 2;
    private static final int LAYOUT_ITEM_SUBJECT_2 = 54;
    private static final int LAYOUT_DAILY_SIGN = 3;
    private static final int LAYOUT_ITEM_SUBJECT_3 = 55;
    private static final int LAYOUT_FORM_BY_SUBJECT = 4;
    private static final int LAYOUT_ITEM_TASK = 56;
    private static final int LAYOUT_FORM_FIND = 5;
    private static final int LAYOUT_ITEM_TEST = 57;
    private static final int LAYOUT_HOME_PAGE = 6;
    private static final int LAYOUT_ITEM_TEST_REPORT = 58;
    private static final int LAYOUT_INTENT_MAJOR_LIST = 7;
    private static final int LAYOUT_ITEM_UNIV = 59;
    private static final int LAYOUT_INTENT_SUBJECT = 8;
    private static final int LAYOUT_ITEM_UNIV_2 = 60;
    private static final int LAYOUT_INTENT_UNIV_LIST = 9;
    private static final int LAYOUT_ITEM_UNIV_3 = 61;
    private static final int LAYOUT_MAJOR_DETAIL = 10;
    private static final int LAYOUT_ITEM_UNIV_INTENT = 62;
    private static final int LAYOUT_MY_TASK = 11;
    private static final int LAYOUT_ITEM_UNIV_SUBJECT = 63;
    private static final int LAYOUT_PLAN = 12;
    private static final int LAYOUT_DXK = 64;
    private static final int LAYOUT_RECOME_TEST = 13;
    private static final int LAYOUT_MBYX = 65;
    private static final int LAYOUT_SHARE = 14;
    private static final int LAYOUT_MYSUBJECT = 66;
    private static final int LAYOUT_STATISTICS_BY_MAJOR = 15;
    private static final int LAYOUT_SUBJECT_CHOOSE_1OF2_2OF4 = 67;
    private static final int LAYOUT_STATISTICS_BY_TYPE = 16;
    private static final int LAYOUT_SUBJECT_CHOOSE_3OF6 = 68;
    private static final int LAYOUT_SUBJECT = 17;
    private static final int LAYOUT_SUBJECT_CHOOSE_3OF7 = 69;
    private static final int LAYOUT_SUBJECT_BY_DATA = 18;
    private static final int LAYOUT_SYBK = 70;
    private static final int LAYOUT_SUBJECT_BY_MAJOR = 19;
    private static final int LAYOUT_SYSJ = 71;
    private static final int LAYOUT_SUBJECT_BY_MAJOR_2 = 20;
    private static final int LAYOUT_TJCP = 72;
    private static final int LAYOUT_SUBJECT_BY_UNIV = 21;
    private static final int LAYOUT_TJYX = 73;
    private static final int LAYOUT_SUBJECT_BY_UNIV_2 = 22;
    private static final int LAYOUT_VIDEO_OR_ARTICLE = 74;
    private static final int LAYOUT_SUBJECT_DETAIL_BY_MAJOR = 23;
    private static final int LAYOUT_XKFA = 75;
    private static final int LAYOUT_SUBJECT_DETAIL_BY_UNIV = 24;
    /**
     * 76 is the largest internal id and the size INTERNAL_LAYOUT_ID_LOOKUP is created with. An id
     * of 101 or more would give a method index of 2, and getDataBinder's switch has no case for
     * that index.
     */
    private static final int LAYOUT_TEMP = 76;
    private static final int LAYOUT_TASK_DETAIL = 25;
    private static final int LAYOUT_TEST_MAIN = 26;
    /**
     * Maps R.layout resource ids to the internal ids above, so the creator switches can branch on
     * small constants instead of resource ids. The capacity of 76 matches the number of puts in
     * the static block, one for each layout.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

    static {
        // Runs once when the class is initialized, before any getDataBinder call can read the
        // table. SparseIntArray.put replaces the value of an existing key, so a duplicate resource
        // id would silently drop the earlier mapping. A layout left out of this block makes
        // getDataBinder return null for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_article, LAYOUT_ARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_career_home_page, LAYOUT_CAREER_HOME_PAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_daily_sign, LAYOUT_DAILY_SIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_form_by_subject, LAYOUT_FORM_BY_SUBJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_form_find, LAYOUT_FORM_FIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_home_page, LAYOUT_HOME_PAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_intent_major_list, LAYOUT_INTENT_MAJOR_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_intent_subject, LAYOUT_INTENT_SUBJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_intent_univ_list, LAYOUT_INTENT_UNIV_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_major_detail, LAYOUT_MAJOR_DETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_my_task, LAYOUT_MY_TASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_plan, LAYOUT_PLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_recome_test, LAYOUT_RECOME_TEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_share, LAYOUT_SHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_statistics_by_major, LAYOUT_STATISTICS_BY_MAJOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_statistics_by_type, LAYOUT_STATISTICS_BY_TYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_subject, LAYOUT_SUBJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_subject_by_data, LAYOUT_SUBJECT_BY_DATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_subject_by_major, LAYOUT_SUBJECT_BY_MAJOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_subject_by_major_2, LAYOUT_SUBJECT_BY_MAJOR_2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_subject_by_univ, LAYOUT_SUBJECT_BY_UNIV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_subject_by_univ_2, LAYOUT_SUBJECT_BY_UNIV_2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_subject_detail_by_major, LAYOUT_SUBJECT_DETAIL_BY_MAJOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_subject_detail_by_univ, LAYOUT_SUBJECT_DETAIL_BY_UNIV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_task_detail, LAYOUT_TASK_DETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_test_main, LAYOUT_TEST_MAIN);
        // career_activity_test_report_main is put here in name order even though its constant was
        // declared first. Its value of 27, not its position, is what places it in
        // createFirstGroupBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_test_report_main, LAYOUT_TEST_REPORT_MAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_video, LAYOUT_VIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_dialog_major_combine_chooser, LAYOUT_DIALOG_MAJOR_COMBINE_CHOOSER);
        // Fragment layouts continue the numbering from 30 to 40, all inside the first creator
        // method's range.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_fragment_assessment, LAYOUT_FRAGMENT_ASSESSMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_fragment_form_find, LAYOUT_FRAGMENT_FORM_FIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_fragment_intent, LAYOUT_FRAGMENT_INTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_fragment_new_college, LAYOUT_FRAGMENT_NEW_COLLEGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_fragment_s_x_d, LAYOUT_FRAGMENT_S_X_D);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_fragment_s_y_g_h, LAYOUT_FRAGMENT_S_Y_G_H);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_fragment_subject_by_univ, LAYOUT_FRAGMENT_SUBJECT_BY_UNIV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_fragment_tab, LAYOUT_FRAGMENT_TAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_fragment_test, LAYOUT_FRAGMENT_TEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_fragment_test_list, LAYOUT_FRAGMENT_TEST_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_fragment_test_report_list, LAYOUT_FRAGMENT_TEST_REPORT_LIST);
        // Item layouts take ids 41 to 63. The boundary between the two creator methods falls
        // inside this run, between career_item_statistics_by_major_2 at 50 and
        // career_item_statistics_by_majorcombine at 51.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_item_major, LAYOUT_ITEM_MAJOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_item_major_2, LAYOUT_ITEM_MAJOR_2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_item_major_3, LAYOUT_ITEM_MAJOR_3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_item_major_by_subject, LAYOUT_ITEM_MAJOR_BY_SUBJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_item_major_combine, LAYOUT_ITEM_MAJOR_COMBINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_item_major_of_univ_by_subject, LAYOUT_ITEM_MAJOR_OF_UNIV_BY_SUBJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_item_more, LAYOUT_ITEM_MORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_item_statistics_by_collegemajor, LAYOUT_ITEM_STATISTICS_BY_COLLEGEMAJOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_item_statistics_by_major, LAYOUT_ITEM_STATISTICS_BY_MAJOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_item_statistics_by_major_2, LAYOUT_ITEM_STATISTICS_BY_MAJOR_2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_item_statistics_by_majorcombine, LAYOUT_ITEM_STATISTICS_BY_MAJORCOMBINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_item_statistics_by_type, LAYOUT_ITEM_STATISTICS_BY_TYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_item_subject, LAYOUT_ITEM_SUBJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_item_subject_2, LAYOUT_ITEM_SUBJECT_2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_item_subject_3, LAYOUT_ITEM_SUBJECT_3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_item_task, LAYOUT_ITEM_TASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_item_test, LAYOUT_ITEM_TEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_item_test_report, LAYOUT_ITEM_TEST_REPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_item_univ, LAYOUT_ITEM_UNIV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_item_univ_2, LAYOUT_ITEM_UNIV_2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_item_univ_3, LAYOUT_ITEM_UNIV_3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_item_univ_intent, LAYOUT_ITEM_UNIV_INTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_item_univ_subject, LAYOUT_ITEM_UNIV_SUBJECT);
        // The career_layout_ entries take ids 64 to 75, and career_temp closes the table at 76.
        // All of these are built by createSecondGroupBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_layout_dxk, LAYOUT_DXK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_layout_mbyx, LAYOUT_MBYX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_layout_mysubject, LAYOUT_MYSUBJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_layout_subject_choose_1of2_2of4, LAYOUT_SUBJECT_CHOOSE_1OF2_2OF4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_layout_subject_choose_3of6, LAYOUT_SUBJECT_CHOOSE_3OF6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_layout_subject_choose_3of7, LAYOUT_SUBJECT_CHOOSE_3OF7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_layout_sybk, LAYOUT_SYBK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_layout_sysj, LAYOUT_SYSJ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_layout_tjcp, LAYOUT_TJCP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_layout_tjyx, LAYOUT_TJYX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_layout_video_or_article, LAYOUT_VIDEO_OR_ARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_layout_xkfa, LAYOUT_XKFA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_temp, LAYOUT_TEMP);
    }
    /**
     * Builds the binding for internal ids 1 to 50. Each case accepts only the exact tag string
     * written for its layout. Because equals is called on the literal, a null tag, a tag of
     * another type or a different text all fail the test, and the case throws instead of building
     * a binding for the wrong layout. Any id without a case here falls out of the switch and
     * returns null.
     */
    private androidx.databinding.ViewDataBinding createFirstGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, int internalId, Object tag){
        switch(internalId) {
                case LAYOUT_ARTICLE: {
                    // The expected tag is the layout name written as layout/<name>_0.
                    // InnerLayoutIdLookup uses the same string as its key, so getLayoutId and this
                    // check agree on which tag belongs to which layout.
                    if ("layout/career_activity_article_0".equals(tag)) {
                        // The binding constructor gets the caller's DataBindingComponent and the
                        // tagged root view unchanged; this method adds no state of its own.
                        return new CareerActivityArticleBinding(bindingComponent, view);
                    }
                    // Reached when the view has a tag that is not this layout's string. For
                    // example, a view tagged layout/career_activity_plan_0 passed with the
                    // article's resource id ends here. The message names the expected layout and
                    // echoes the tag that was received.
                    throw new IllegalArgumentException("The tag for career_activity_article is invalid. Received: " + tag);
                }
                case LAYOUT_CAREER_HOME_PAGE: {
                    if ("layout/career_activity_career_home_page_0".equals(tag)) {
                        return new CareerActivityCareerHomePageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_career_home_page is invalid. Received: " + tag);
                }
                case LAYOUT_DAILY_SIGN: {
                    if ("layout/career_activity_daily_sign_0".equals(tag)) {
                        return new CareerActivityDailySignBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_daily_sign is invalid. Received: " + tag);
                }
                case LAYOUT_FORM_BY_SUBJECT: {
                    if ("layout/career_activity_form_by_subject_0".equals(tag)) {
                        return new CareerActivityFormBySubjectBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_form_by_subject is invalid. Received: " + tag);
                }
                case LAYOUT_FORM_FIND: {
                    if ("layout/career_activity_form_find_0".equals(tag)) {
                        return new CareerActivityFormFindBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_form_find is invalid. Received: " + tag);
                }
                // career_activity_home_page and career_activity_career_home_page are separate
                // layouts with separate tags. Since equals compares the whole string, neither tag
                // is accepted in the other's case.
                case LAYOUT_HOME_PAGE: {
                    if ("layout/career_activity_home_page_0".equals(tag)) {
                        return new CareerActivityHomePageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_home_page is invalid. Received: " + tag);
                }
                case LAYOUT_INTENT_MAJOR_LIST: {
                    if ("layout/career_activity_intent_major_list_0".equals(tag)) {
                        return new CareerActivityIntentMajorListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_intent_major_list is invalid. Received: " + tag);
                }
                case LAYOUT_INTENT_SUBJECT: {
                    if ("layout/career_activity_intent_subject_0".equals(tag)) {
                        return new CareerActivityIntentSubjectBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_intent_subject is invalid. Received: " + tag);
                }
                case LAYOUT_INTENT_UNIV_LIST: {
                    if ("layout/career_activity_intent_univ_list_0".equals(tag)) {
                        return new CareerActivityIntentUnivListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_intent_univ_list is invalid. Received: " + tag);
                }
                case LAYOUT_MAJOR_DETAIL: {
                    if ("layout/career_activity_major_detail_0".equals(tag)) {
                        return new CareerActivityMajorDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_major_detail is invalid. Received: " + tag);
                }
                case LAYOUT_MY_TASK: {
                    if ("layout/career_activity_my_task_0".equals(tag)) {
                        return new CareerActivityMyTaskBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_my_task is invalid. Received: " + tag);
                }
                case LAYOUT_PLAN: {
                    if ("layout/career_activity_plan_0".equals(tag)) {
                        return new CareerActivityPlanBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_plan is invalid. Received: " + tag);
                }
                case LAYOUT_RECOME_TEST: {
                    if ("layout/career_activity_recome_test_0".equals(tag)) {
                        return new CareerActivityRecomeTestBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_recome_test is invalid. Received: " + tag);
                }
                case LAYOUT_SHARE: {
                    if ("layout/career_activity_share_0".equals(tag)) {
                        return new CareerActivityShareBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_share is invalid. Received: " + tag);
                }
                case LAYOUT_STATISTICS_BY_MAJOR: {
                    if ("layout/career_activity_statistics_by_major_0".equals(tag)) {
                        // The statistics and subject activity layouts construct classes whose
                        // names end in Binding2, while the layout name in the tag and the message
                        // stays plain. Only the tag string decides the match; the class name plays
                        // no part in it.
                        return new CareerActivityStatisticsByMajorBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_statistics_by_major is invalid. Received: " + tag);
                }
                case LAYOUT_STATISTICS_BY_TYPE: {
                    if ("layout/career_activity_statistics_by_type_0".equals(tag)) {
                        return new CareerActivityStatisticsByTypeBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_statistics_by_type is invalid. Received: " + tag);
                }
                case LAYOUT_SUBJECT: {
                    if ("layout/career_activity_subject_0".equals(tag)) {
                        return new CareerActivitySubjectBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_subject is invalid. Received: " + tag);
                }
                case LAYOUT_SUBJECT_BY_DATA: {
                    if ("layout/career_activity_subject_by_data_0".equals(tag)) {
                        return new CareerActivitySubjectByDataBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_subject_by_data is invalid. Received: " + tag);
                }
                case LAYOUT_SUBJECT_BY_MAJOR: {
                    if ("layout/career_activity_subject_by_major_0".equals(tag)) {
                        return new CareerActivitySubjectByMajorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_subject_by_major is invalid. Received: " + tag);
                }
                case LAYOUT_SUBJECT_BY_MAJOR_2: {
                    if ("layout/career_activity_subject_by_major_2_0".equals(tag)) {
                        // The _2 in the layout name shows up in the tag as subject_by_major_2_0,
                        // so the variant number and the trailing _0 sit side by side in the
                        // compared string.
                        return new CareerActivitySubjectByMajor2Binding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_subject_by_major_2 is invalid. Received: " + tag);
                }
                case LAYOUT_SUBJECT_BY_UNIV: {
                    if ("layout/career_activity_subject_by_univ_0".equals(tag)) {
                        return new CareerActivitySubjectByUnivBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_subject_by_univ is invalid. Received: " + tag);
                }
                case LAYOUT_SUBJECT_BY_UNIV_2: {
                    if ("layout/career_activity_subject_by_univ_2_0".equals(tag)) {
                        return new CareerActivitySubjectByUniv2Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_subject_by_univ_2 is invalid. Received: " + tag);
                }
                case LAYOUT_SUBJECT_DETAIL_BY_MAJOR: {
                    if ("layout/career_activity_subject_detail_by_major_0".equals(tag)) {
                        return new CareerActivitySubjectDetailByMajorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_subject_detail_by_major is invalid. Received: " + tag);
                }
                case LAYOUT_SUBJECT_DETAIL_BY_UNIV: {
                    if ("layout/career_activity_subject_detail_by_univ_0".equals(tag)) {
                        return new CareerActivitySubjectDetailByUnivBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_subject_detail_by_univ is invalid. Received: " + tag);
                }
                case LAYOUT_TASK_DETAIL: {
                    if ("layout/career_activity_task_detail_0".equals(tag)) {
                        return new CareerActivityTaskDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_task_detail is invalid. Received: " + tag);
                }
                case LAYOUT_TEST_MAIN: {
                    if ("layout/career_activity_test_main_0".equals(tag)) {
                        return new CareerActivityTestMainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_test_main is invalid. Received: " + tag);
                }
                // Internal id 27, the first constant declared in the class, is handled here with
                // the other ids below 51. The order in which constants are declared has no effect
                // on which method owns an id.
                case LAYOUT_TEST_REPORT_MAIN: {
                    if ("layout/career_activity_test_report_main_0".equals(tag)) {
                        return new CareerActivityTestReportMainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_test_report_main is invalid. Received: " + tag);
                }
                case LAYOUT_VIDEO: {
                    if ("layout/career_activity_video_0".equals(tag)) {
                        return new CareerActivityVideoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_video is invalid. Received: " + tag);
                }
                // The dialog layout at id 29 gets the same check as the activity layouts, so its
                // root view must carry layout/career_dialog_major_combine_chooser_0.
                case LAYOUT_DIALOG_MAJOR_COMBINE_CHOOSER: {
                    if ("layout/career_dialog_major_combine_chooser_0".equals(tag)) {
                        return new CareerDialogMajorCombineChooserBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_dialog_major_combine_chooser is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENT_ASSESSMENT: {
                    if ("layout/career_fragment_assessment_0".equals(tag)) {
                        return new CareerFragmentAssessmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_fragment_assessment is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENT_FORM_FIND: {
                    if ("layout/career_fragment_form_find_0".equals(tag)) {
                        return new CareerFragmentFormFindBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_fragment_form_find is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENT_INTENT: {
                    if ("layout/career_fragment_intent_0".equals(tag)) {
                        return new CareerFragmentIntentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_fragment_intent is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENT_NEW_COLLEGE: {
                    if ("layout/career_fragment_new_college_0".equals(tag)) {
                        return new CareerFragmentNewCollegeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_fragment_new_college is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENT_S_X_D: {
                    if ("layout/career_fragment_s_x_d_0".equals(tag)) {
                        return new CareerFragmentSXDBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_fragment_s_x_d is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENT_S_Y_G_H: {
                    if ("layout/career_fragment_s_y_g_h_0".equals(tag)) {
                        return new CareerFragmentSYGHBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_fragment_s_y_g_h is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENT_SUBJECT_BY_UNIV: {
                    if ("layout/career_fragment_subject_by_univ_0".equals(tag)) {
                        return new CareerFragmentSubjectByUnivBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_fragment_subject_by_univ is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENT_TAB: {
                    if ("layout/career_fragment_tab_0".equals(tag)) {
                        return new CareerFragmentTabBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_fragment_tab is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENT_TEST: {
                    if ("layout/career_fragment_test_0".equals(tag)) {
                        return new CareerFragmentTestBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_fragment_test is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENT_TEST_LIST: {
                    if ("layout/career_fragment_test_list_0".equals(tag)) {
                        return new CareerFragmentTestListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_fragment_test_list is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENT_TEST_REPORT_LIST: {
                    if ("layout/career_fragment_test_report_list_0".equals(tag)) {
                        return new CareerFragmentTestReportListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_fragment_test_report_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_MAJOR: {
                    if ("layout/career_item_major_0".equals(tag)) {
                        return new CareerItemMajorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_item_major is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_MAJOR_2: {
                    if ("layout/career_item_major_2_0".equals(tag)) {
                        return new CareerItemMajor2Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_item_major_2 is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_MAJOR_3: {
                    if ("layout/career_item_major_3_0".equals(tag)) {
                        return new CareerItemMajor3Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_item_major_3 is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_MAJOR_BY_SUBJECT: {
                    if ("layout/career_item_major_by_subject_0".equals(tag)) {
                        return new CareerItemMajorBySubjectBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_item_major_by_subject is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_MAJOR_COMBINE: {
                    if ("layout/career_item_major_combine_0".equals(tag)) {
                        return new CareerItemMajorCombineBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_item_major_combine is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_MAJOR_OF_UNIV_BY_SUBJECT: {
                    if ("layout/career_item_major_of_univ_by_subject_0".equals(tag)) {
                        return new CareerItemMajorOfUnivBySubjectBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_item_major_of_univ_by_subject is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_MORE: {
                    if ("layout/career_item_more_0".equals(tag)) {
                        return new CareerItemMoreBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_item_more is invalid. Received: " + tag);
                }
                // The layout and tag spell collegemajor as one word, while the class name uses
                // CollegeMajor. The check compares only the tag string, so the difference in case
                // has no effect.
                case LAYOUT_ITEM_STATISTICS_BY_COLLEGEMAJOR: {
                    if ("layout/career_item_statistics_by_collegemajor_0".equals(tag)) {
                        return new CareerItemStatisticsByCollegeMajorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_item_statistics_by_collegemajor is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_STATISTICS_BY_MAJOR: {
                    if ("layout/career_item_statistics_by_major_0".equals(tag)) {
                        return new CareerItemStatisticsByMajorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_item_statistics_by_major is invalid. Received: " + tag);
                }
                // Id 50 is the last one this method owns, since (50 - 1) / 50 = 0. Id 51 already
                // routes to createSecondGroupBinding, so a case for 51 placed in this switch would
                // never be reached.
                case LAYOUT_ITEM_STATISTICS_BY_MAJOR_2: {
                    if ("layout/career_item_statistics_by_major_2_0".equals(tag)) {
                        return new CareerItemStatisticsByMajor2Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_item_statistics_by_major_2 is invalid. Received: " + tag);
                }
        }
        // getDataBinder only calls this method with ids 1 to 50, and each of them has a case
        // above. This null is therefore returned only for an id in that range that has no matching
        // case, such as a new constant that was given no case.
        return null;
    }
    /**
     * Builds the binding for internal ids 51 to 76 under the same rule as createFirstGroupBinding.
     * The exact tag string builds the matching binding, any other tag throws
     * IllegalArgumentException, and an id without a case returns null.
     */
    private androidx.databinding.ViewDataBinding createSecondGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, int internalId, Object tag){
        switch(internalId) {
                // 51 is the first id handled here, since (51 - 1) / 50 = 1.
                case LAYOUT_ITEM_STATISTICS_BY_MAJORCOMBINE: {
                    if ("layout/career_item_statistics_by_majorcombine_0".equals(tag)) {
                        return new CareerItemStatisticsByMajorCombineBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_item_statistics_by_majorcombine is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_STATISTICS_BY_TYPE: {
                    if ("layout/career_item_statistics_by_type_0".equals(tag)) {
                        return new CareerItemStatisticsByTypeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_item_statistics_by_type is invalid. Received: " + tag);
                }
                // This is the worked example from the constants: a view inflated from
                // career_item_subject arrives with tag layout/career_item_subject_0 and yields a
                // CareerItemSubjectBinding.
                case LAYOUT_ITEM_SUBJECT: {
                    if ("layout/career_item_subject_0".equals(tag)) {
                        return new CareerItemSubjectBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_item_subject is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_SUBJECT_2: {
                    if ("layout/career_item_subject_2_0".equals(tag)) {
                        return new CareerItemSubject2Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_item_subject_2 is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_SUBJECT_3: {
                    if ("layout/career_item_subject_3_0".equals(tag)) {
                        return new CareerItemSubject3Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_item_subject_3 is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_TASK: {
                    if ("layout/career_item_task_0".equals(tag)) {
                        return new CareerItemTaskBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_item_task is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_TEST: {
                    if ("layout/career_item_test_0".equals(tag)) {
                        return new CareerItemTestBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_item_test is invalid. Received: " + tag);
                }
                // career_item_test and career_item_test_report have separate cases. Because equals
                // compares the whole string, layout/career_item_test_report_0 never matches the
                // shorter tag.
                case LAYOUT_ITEM_TEST_REPORT: {
                    if ("layout/career_item_test_report_0".equals(tag)) {
                        return new CareerItemTestReportBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_item_test_report is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_UNIV: {
                    if ("layout/career_item_univ_0".equals(tag)) {
                        return new CareerItemUnivBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_item_univ is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_UNIV_2: {
                    if ("layout/career_item_univ_2_0".equals(tag)) {
                        return new CareerItemUniv2Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_item_univ_2 is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_UNIV_3: {
                    if ("layout/career_item_univ_3_0".equals(tag)) {
                        return new CareerItemUniv3Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_item_univ_3 is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_UNIV_INTENT: {
                    if ("layout/career_item_univ_intent_0".equals(tag)) {
                        return new CareerItemUnivIntentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_item_univ_intent is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_UNIV_SUBJECT: {
                    if ("layout/career_item_univ_subject_0".equals(tag)) {
                        return new CareerItemUnivSubjectBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_item_univ_subject is invalid. Received: " + tag);
                }
                // The career_layout_ cases start at 64. Their short names appear unchanged in both
                // the tag strings and the class names.
                case LAYOUT_DXK: {
                    if ("layout/career_layout_dxk_0".equals(tag)) {
                        return new CareerLayoutDxkBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_layout_dxk is invalid. Received: " + tag);
                }
                case LAYOUT_MBYX: {
                    if ("layout/career_layout_mbyx_0".equals(tag)) {
                        return new CareerLayoutMbyxBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_layout_mbyx is invalid. Received: " + tag);
                }
                case LAYOUT_MYSUBJECT: {
                    if ("layout/career_layout_mysubject_0".equals(tag)) {
                        return new CareerLayoutMysubjectBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_layout_mysubject is invalid. Received: " + tag);
                }
                // The subject-choose layouts keep digits in their names, and the tag must repeat
                // them exactly, as in layout/career_layout_subject_choose_1of2_2of4_0.
                case LAYOUT_SUBJECT_CHOOSE_1OF2_2OF4: {
                    if ("layout/career_layout_subject_choose_1of2_2of4_0".equals(tag)) {
                        return new CareerLayoutSubjectChoose1of2_2of4Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_layout_subject_choose_1of2_2of4 is invalid. Received: " + tag);
                }
                case LAYOUT_SUBJECT_CHOOSE_3OF6: {
                    if ("layout/career_layout_subject_choose_3of6_0".equals(tag)) {
                        return new CareerLayoutSubjectChoose3of6Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_layout_subject_choose_3of6 is invalid. Received: " + tag);
                }
                case LAYOUT_SUBJECT_CHOOSE_3OF7: {
                    if ("layout/career_layout_subject_choose_3of7_0".equals(tag)) {
                        return new CareerLayoutSubjectChoose3of7Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_layout_subject_choose_3of7 is invalid. Received: " + tag);
                }
                case LAYOUT_SYBK: {
                    if ("layout/career_layout_sybk_0".equals(tag)) {
                        return new CareerLayoutSybkBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_layout_sybk is invalid. Received: " + tag);
                }
                case LAYOUT_SYSJ: {
                    if ("layout/career_layout_sysj_0".equals(tag)) {
                        return new CareerLayoutSysjBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_layout_sysj is invalid. Received: " + tag);
                }
                case LAYOUT_TJCP: {
                    if ("layout/career_layout_tjcp_0".equals(tag)) {
                        return new CareerLayoutTjcpBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_layout_tjcp is invalid. Received: " + tag);
                }
                case LAYOUT_TJYX: {
                    if ("layout/career_layout_tjyx_0".equals(tag)) {
                        return new CareerLayoutTjyxBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_layout_tjyx is invalid. Received: " + tag);
                }
                case LAYOUT_VIDEO_OR_ARTICLE: {
                    if ("layout/career_layout_video_or_article_0".equals(tag)) {
                        return new CareerLayoutVideoOrArticleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_layout_video_or_article is invalid. Received: " + tag);
                }
                case LAYOUT_XKFA: {
                    if ("layout/career_layout_xkfa_0".equals(tag)) {
                        return new CareerLayoutXkfaBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_layout_xkfa is invalid. Received: " + tag);
                }
                // Id 76 is the largest, and (76 - 1) / 50 = 1. Ids up to 100 would still route
                // here, so this method can take 24 more cases before a third method and a third
                // routing case are needed.
                case LAYOUT_TEMP: {
                    if ("layout/career_temp_0".equals(tag)) {
                        return new CareerTempBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for career_temp is invalid. Received: " + tag);
                }
        }
        // Reached only for an id from 51 to 100 that has no case above. getDataBinder passes this
        // null straight back to its caller.
        return null;
    }
    /**
     * Creates the binding for a single inflated root view. The result is null when layoutId is not
     * one of this module's layouts. Otherwise the view must carry a tag, and that tag must match
     * the layout or the creator method throws. For example, internal id 1 gives method index (1 -
     * 1) / 50 = 0 and lands in createFirstGroupBinding, while internal id 76 gives (76 - 1) / 50 =
     * 1 and lands in createSecondGroupBinding.
     */
    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        // A resource id that was not put in the static block comes back as 0, which is
        // SparseIntArray's default for a missing key.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only ids registered by this mapper pass this test. Unknown layouts skip straight to the
        // null at the end without reading the view's tag.
        if(localizedLayoutId > 0) {
            // The tag is read once here and passed down, so the creator methods compare the same
            // object that was just checked for null.
            final Object tag = view.getTag();
            if(tag == null) {
                // A missing tag is reported here as a plain RuntimeException, before any creator
                // method runs. A tag that is present but wrong is reported later as an
                // IllegalArgumentException.
                throw new RuntimeException("view must have a tag");
            }
            // internal ids start at 1; each creator method covers 50 of them
            int methodIndex = (localizedLayoutId - 1) / 50;
            // Only method indices 0 and 1 have cases. With ids capped at 76 the index never goes
            // above 1, and any larger index would fall out of the switch to the null below.
            switch(methodIndex) {
                case 0: {
                    return createFirstGroupBinding(bindingComponent, view, localizedLayoutId, tag);
                }
                case 1: {
                    return createSecondGroupBinding(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Returned for layouts this mapper does not register, and for any method index that has no
        // case.
        return null;
    }
    /**
     * Handles layouts whose root is a group of views rather than one view. Every path ends in null
     * or an exception. A null or empty array returns null at once. A registered layout whose first
     * view has no tag throws. In the remaining cases the method returns null without constructing
     * a binding.
     */
    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Tested first so that views[0] is never read from an empty array and null is never
        // dereferenced.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same translation as the single-view overload, with 0 again meaning a layout
        // this mapper does not own.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined. views[0] must be non-null, because getTag is
            // called on it directly.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for unregistered layouts and for registered ones whose first view is tagged. No
        // creator method is called from this overload.
        return null;
    }
    /**
     * Translates a root view's tag string back into its layout resource id through
     * InnerLayoutIdLookup. For example, layout/career_item_task_0 returns
     * R.layout.career_item_task. A tag spelled differently, or belonging to another module,
     * returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before InnerLayoutIdLookup is touched, so this call alone does not
        // initialize that nested class.
        if (tag == null) {
            return 0;
        }
        // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer. The
        // 76-entry map is therefore built on the first lookup rather than when this mapper is
        // loaded.
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // HashMap.get returns null for a missing key. Checking before unboxing avoids a
        // NullPointerException and turns the miss into 0, the same value this class uses elsewhere
        // for an unknown layout.
        return tmpVal == null ? 0 : tmpVal;
    }
    /**
     * Gives the variable name for a binding variable id from InnerBrLookup; for instance, 5 gives
     * data and 31 gives title. Ids outside 0 to 33 return null, because SparseArray.get yields
     * null for a missing key and the value is returned as is.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call initializes InnerBrLookup, filling its 34 entries once; later calls only
        // read the table.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns the mappers of other modules and libraries, so the data binding library can consult
     * them alongside this one. Each call builds a new list holding seven new mapper instances. The
     * list capacity of 7 matches the number of add calls.
     */
    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(7);
        // The first entry is the mapper for the androidx data binding base adapters. The other six
        // are constructed directly by class name, so each of those classes must be on this
        // module's compile classpath.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.prinetra.baselibrary.DataBinderMapperImpl());
        result.add(new com.prinetra.baselibrary.library_download.DataBinderMapperImpl());
        result.add(new com.prinetra.university.common_work.CommonWorkDataBinderMapper());
        result.add(new com.prinetra.university.component_login.LoginDataBinderMapper());
        result.add(new com.prinetra.university.plugwidget.PlugWidgetDataBinderMapper());
        result.add(new com.lyb.besttimer.pluginwidget.BestTimerPluginWidgetDataBinderMapper());
        return result;
    }
    /**
     * Keeps the binding variable names in a nested class. Under the JVM's class initialization
     * rules, the table is then built only when convertBrIdToString first reads it.
     */
    private static class InnerBrLookup {
        /**
         * Keys 0 to 33 are contiguous and each is put once, so the capacity of 34 fits exactly.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(34);
        static {
            // Id 0 maps to _all, the name data binding uses for a change notification that covers
            // every property. The remaining names follow in alphabetical order.
            sKeys.put(0, "_all");
            sKeys.put(1, "batch");
            sKeys.put(2, "bean");
            sKeys.put(3, "cancelTip");
            sKeys.put(4, "click");
            sKeys.put(5, "data");
            sKeys.put(6, "domain");
            sKeys.put(7, "isAdvise");
            sKeys.put(8, "isAdviseBatch");
            sKeys.put(9, "isChecked");
            sKeys.put(10, "isEnable");
            sKeys.put(11, "isHaveBatchList");
            sKeys.put(12, "isSecondChoiceType");
            sKeys.put(13, "kqName");
            // major at 14 and majorName at 15 are separate entries. The lookup matches ids exactly
            // and never falls back to a neighbouring key.
            sKeys.put(14, "major");
            sKeys.put(15, "majorName");
            sKeys.put(16, "onClick");
            sKeys.put(17, "price");
            sKeys.put(18, "score");
            sKeys.put(19, "searchTip");
            sKeys.put(20, "selectedBatch");
            sKeys.put(21, "showLikeIcon");
            sKeys.put(22, "subjectRange");
            sKeys.put(23, "subjectRangeSecond");
            sKeys.put(24, "task");
            sKeys.put(25, "text");
            sKeys.put(26, "tip");
            sKeys.put(27, "tip1");
            sKeys.put(28, "tip2");
            sKeys.put(29, "tipContent");
            sKeys.put(30, "tipExplain");
            sKeys.put(31, "title");
            sKeys.put(32, "typeShow");
            // univ at 33 is the highest id, so convertBrIdToString(34) finds no entry and returns
            // null.
            sKeys.put(33, "univ");
        }
    }
    /**
     * A second table built on first use, mapping tag strings to R.layout ids. This is the inverse
     * of the tag check in the creator methods. It is initialized on the first getLayoutId call
     * that has a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Holds one entry per layout, 76 in all, the same count as INTERNAL_LAYOUT_ID_LOOKUP.
         * HashMap.put replaces the value of a duplicate key, so a repeated tag would leave one of
         * the two layouts unreachable through getLayoutId.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);
        static {
            // Each key is the exact literal compared in the matching creator case, and each value
            // is the same R.layout id registered in the static block. Keeping all three in step is
            // what lets a tag, a resource id and an internal id all name the same layout.
            sKeys.put("layout/career_activity_article_0", R.layout.career_activity_article);
            sKeys.put("layout/career_activity_career_home_page_0", R.layout.career_activity_career_home_page);
            sKeys.put("layout/career_activity_daily_sign_0", R.layout.career_activity_daily_sign);
            sKeys.put("layout/career_activity_form_by_subject_0", R.layout.career_activity_form_by_subject);
            sKeys.put("layout/career_activity_form_find_0", R.layout.career_activity_form_find);
            sKeys.put("layout/career_activity_home_page_0", R.layout.career_activity_home_page);
            sKeys.put("layout/career_activity_intent_major_list_0", R.layout.career_activity_intent_major_list);
            sKeys.put("layout/career_activity_intent_subject_0", R.layout.career_activity_intent_subject);
            sKeys.put("layout/career_activity_intent_univ_list_0", R.layout.career_activity_intent_univ_list);
            sKeys.put("layout/career_activity_major_detail_0", R.layout.career_activity_major_detail);
            sKeys.put("layout/career_activity_my_task_0", R.layout.career_activity_my_task);
            sKeys.put("layout/career_activity_plan_0", R.layout.career_activity_plan);
            sKeys.put("layout/career_activity_recome_test_0", R.layout.career_activity_recome_test);
            sKeys.put("layout/career_activity_share_0", R.layout.career_activity_share);
            sKeys.put("layout/career_activity_statistics_by_major_0", R.layout.career_activity_statistics_by_major);
            sKeys.put("layout/career_activity_statistics_by_type_0", R.layout.career_activity_statistics_by_type);
            sKeys.put("layout/career_activity_subject_0", R.layout.career_activity_subject);
            sKeys.put("layout/career_activity_subject_by_data_0", R.layout.career_activity_subject_by_data);
            sKeys.put("layout/career_activity_subject_by_major_0", R.layout.career_activity_subject_by_major);
            sKeys.put("layout/career_activity_subject_by_major_2_0", R.layout.career_activity_subject_by_major_2);
            sKeys.put("layout/career_activity_subject_by_univ_0", R.layout.career_activity_subject_by_univ);
            sKeys.put("layout/career_activity_subject_by_univ_2_0", R.layout.career_activity_subject_by_univ_2);
            sKeys.put("layout/career_activity_subject_detail_by_major_0", R.layout.career_activity_subject_detail_by_major);
            sKeys.put("layout/career_activity_subject_detail_by_univ_0", R.layout.career_activity_subject_detail_by_univ);
            sKeys.put("layout/career_activity_task_detail_0", R.layout.career_activity_task_detail);
            sKeys.put("layout/career_activity_test_main_0", R.layout.career_activity_test_main);
            sKeys.put("layout/career_activity_test_report_main_0", R.layout.career_activity_test_report_main);
            sKeys.put("layout/career_activity_video_0", R.layout.career_activity_video);
            sKeys.put("layout/career_dialog_major_combine_chooser_0", R.layout.career_dialog_major_combine_chooser);
            sKeys.put("layout/career_fragment_assessment_0", R.layout.career_fragment_assessment);
            sKeys.put("layout/career_fragment_form_find_0", R.layout.career_fragment_form_find);
            sKeys.put("layout/career_fragment_intent_0", R.layout.career_fragment_intent);
            sKeys.put("layout/career_fragment_new_college_0", R.layout.career_fragment_new_college);
            sKeys.put("layout/career_fragment_s_x_d_0", R.layout.career_fragment_s_x_d);
            sKeys.put("layout/career_fragment_s_y_g_h_0", R.layout.career_fragment_s_y_g_h);
            sKeys.put("layout/career_fragment_subject_by_univ_0", R.layout.career_fragment_subject_by_univ);
            sKeys.put("layout/career_fragment_tab_0", R.layout.career_fragment_tab);
            sKeys.put("layout/career_fragment_test_0", R.layout.career_fragment_test);
            sKeys.put("layout/career_fragment_test_list_0", R.layout.career_fragment_test_list);
            sKeys.put("layout/career_fragment_test_report_list_0", R.layout.career_fragment_test_report_list);
            // The numbered variants differ only in their suffix, so layout/career_item_major_0 and
            // layout/career_item_major_2_0 are distinct keys that map to different resources.
            sKeys.put("layout/career_item_major_0", R.layout.career_item_major);
            sKeys.put("layout/career_item_major_2_0", R.layout.career_item_major_2);
            sKeys.put("layout/career_item_major_3_0", R.layout.career_item_major_3);
            sKeys.put("layout/career_item_major_by_subject_0", R.layout.career_item_major_by_subject);
            sKeys.put("layout/career_item_major_combine_0", R.layout.career_item_major_combine);
            sKeys.put("layout/career_item_major_of_univ_by_subject_0", R.layout.career_item_major_of_univ_by_subject);
            sKeys.put("layout/career_item_more_0", R.layout.career_item_more);
            sKeys.put("layout/career_item_statistics_by_collegemajor_0", R.layout.career_item_statistics_by_collegemajor);
            sKeys.put("layout/career_item_statistics_by_major_0", R.layout.career_item_statistics_by_major);
            sKeys.put("layout/career_item_statistics_by_major_2_0", R.layout.career_item_statistics_by_major_2);
            sKeys.put("layout/career_item_statistics_by_majorcombine_0", R.layout.career_item_statistics_by_majorcombine);
            sKeys.put("layout/career_item_statistics_by_type_0", R.layout.career_item_statistics_by_type);
            sKeys.put("layout/career_item_subject_0", R.layout.career_item_subject);
            sKeys.put("layout/career_item_subject_2_0", R.layout.career_item_subject_2);
            sKeys.put("layout/career_item_subject_3_0", R.layout.career_item_subject_3);
            sKeys.put("layout/career_item_task_0", R.layout.career_item_task);
            sKeys.put("layout/career_item_test_0", R.layout.career_item_test);
            sKeys.put("layout/career_item_test_report_0", R.layout.career_item_test_report);
            sKeys.put("layout/career_item_univ_0", R.layout.career_item_univ);
            sKeys.put("layout/career_item_univ_2_0", R.layout.career_item_univ_2);
            sKeys.put("layout/career_item_univ_3_0", R.layout.career_item_univ_3);
            sKeys.put("layout/career_item_univ_intent_0", R.layout.career_item_univ_intent);
            sKeys.put("layout/career_item_univ_subject_0", R.layout.career_item_univ_subject);
            sKeys.put("layout/career_layout_dxk_0", R.layout.career_layout_dxk);
            sKeys.put("layout/career_layout_mbyx_0", R.layout.career_layout_mbyx);
            sKeys.put("layout/career_layout_mysubject_0", R.layout.career_layout_mysubject);
            sKeys.put("layout/career_layout_subject_choose_1of2_2of4_0", R.layout.career_layout_subject_choose_1of2_2of4);
            sKeys.put("layout/career_layout_subject_choose_3of6_0", R.layout.career_layout_subject_choose_3of6);
            sKeys.put("layout/career_layout_subject_choose_3of7_0", R.layout.career_layout_subject_choose_3of7);
            sKeys.put("layout/career_layout_sybk_0", R.layout.career_layout_sybk);
            sKeys.put("layout/career_layout_sysj_0", R.layout.career_layout_sysj);
            sKeys.put("layout/career_layout_tjcp_0", R.layout.career_layout_tjcp);
            sKeys.put("layout/career_layout_tjyx_0", R.layout.career_layout_tjyx);
            sKeys.put("layout/career_layout_video_or_article_0", R.layout.career_layout_video_or_article);
            sKeys.put("layout/career_layout_xkfa_0", R.layout.career_layout_xkfa);
            // This is the last of the 76 entries. career_temp is also internal id 76 and the final
            // case of createSecondGroupBinding.
            sKeys.put("layout/career_temp_0", R.layout.career_temp);
        }
    }
}
