package com.prinetra.university.common_work.util.component;

import android.os.Bundle;

import com.prinetra.university.bean.ExamOldBean;
import com.prinetra.university.common_work.bean.CommonPlayType;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.LessonBean;
import com.prinetra.university.common_work.bean.MajorCategory;
import com.prinetra.university.common_work.bean.MineCollectType;
import com.prinetra.university.common_work.bean.SourceBean;
import com.prinetra.university.common_work.bean.SourceType;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.constant.CareerPlanningType;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.constant.SearchTypeAndContentMap;
import com.prinetra.university.common_work.constant.UnivScorePlanType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What a component call carries: the component and action that handle it, the bundle that the
 * target reads from "KEY_DATA" (and hands to the page or fragment it opens), and params that the
 * target reads by their own key. Each nested class is one destination, with the component and
 * action that its target handles.
 */
public class ComponentParameter {
    private final String componentName;
    private final String actionName;
    /**
     * Public because callers add to it in place before the call.
     */
    public final Bundle bundle = new Bundle();
    private final Map<String, Object> params = new HashMap<>();

    public ComponentParameter(String componentName, String actionName) {
        this.componentName = componentName;
        this.actionName = actionName;
    }

    public String getComponentName() {
        return componentName;
    }

    public String getActionName() {
        return actionName;
    }

    public Bundle getBundle() {
        return bundle;
    }

    /**
     * The bundle as it goes out; the page or fragment that the target opens gets it as its
     * extras or arguments.
     */
    public Bundle toBundle() {
        return bundle;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    protected void putParam(String key, Object value) {
        params.put(key, value);
    }

    /**
     * The page or section the user came from, read by AnalyticsEvents.getSourceEntry.
     */
    protected void putSourceEntry(String sourceEntry) {
        bundle.putString("source_entry", sourceEntry);
    }

    // ---- VIP (VipComponent)

    /**
     * Any action of the VIP component, without data.
     */
    public static class ActionParameter extends ComponentParameter {
        public ActionParameter(String actionName) {
            super("COMPONENT_VIP", actionName);
        }
    }

    /**
     * The page of the VIP that the user holds.
     */
    public static class OpenedVipParameter extends ComponentParameter {
        public OpenedVipParameter() {
            super("COMPONENT_VIP", "COMPONENT_VIP_ACTION_ISOPENED_VIP");
        }
    }

    /**
     * Opening a VIP of a category ("2", "3", "4", "5", "7"); the component picks the page by the
     * CATEGORYID param, and the page reads it from its extras too.
     */
    public static class VipOpenParameter extends ComponentParameter {
        /**
         * Where a purchase comes from, sent with the order as source_from_type.
         */
        public enum SubCategory {
            COOPERATION("cooperation");

            private final String sourceType;

            SubCategory(String sourceType) {
                this.sourceType = sourceType;
            }

            public String getSourceType() {
                return sourceType;
            }
        }

        public VipOpenParameter(String categoryId, SubCategory subCategory, String sourceEntry) {
            super("COMPONENT_VIP", "COMPONENT_VIP_ACTION_OPEN");
            putParam("CATEGORYID", categoryId);
            bundle.putString("CATEGORYID", categoryId);
            bundle.putSerializable("SUB_CATEGORY", subCategory);
            putSourceEntry(sourceEntry);
        }
    }

    public static class DuokuiOpenParameter extends ComponentParameter {
        public DuokuiOpenParameter(String sourceEntry) {
            super("COMPONENT_VIP", "COMPONENT_VIP_ACTION_OPEN_DIALOG_DUOKUI");
            putSourceEntry(sourceEntry);
        }
    }

    public static class ShengxueOpenParameter extends ComponentParameter {
        public ShengxueOpenParameter(String sourceEntry) {
            super("COMPONENT_VIP", "COMPONENT_VIP_ACTION_OPEN_DIALOG_SHENGXUE");
            putSourceEntry(sourceEntry);
        }
    }

    public static class VolunteerOpenParameter extends ComponentParameter {
        public VolunteerOpenParameter(String sourceEntry) {
            super("COMPONENT_VIP", "COMPONENT_VIP_ACTION_OPEN_DIALOG_VOLUNTEER");
            putSourceEntry(sourceEntry);
        }
    }

    /**
     * Opening a VIP with an activation code; the second page when asked for.
     */
    public static class VipActivateParameter extends ComponentParameter {
        public VipActivateParameter() {
            this(false);
        }

        public VipActivateParameter(boolean secondPage) {
            super("COMPONENT_VIP", secondPage ? "COMPONENT_VIP_ACTION_OPEN_PAY_ACTIVATION_CODE2" : "COMPONENT_VIP_ACTION_OPEN_PAY_ACTIVATION_CODE");
        }
    }

    /**
     * Paying for a VIP price (VipPay2Activity reads VIP_MSG).
     */
    public static class VipPayParameter extends ComponentParameter {
        public VipPayParameter(VipChooseCondition3Bean price, String transactionType) {
            super("COMPONENT_VIP", "COMPONENT_VIP_ACTION_OPEN_PAY");
            bundle.putSerializable("VIP_MSG", price);
            bundle.putString("TRANSACTION_TYPE", transactionType);
        }

        public VipPayParameter(VipChooseCondition3Bean price, String transactionType, String professionId, String professionName) {
            this(price, transactionType);
            bundle.putString("PROFESSION_ID", professionId);
            bundle.putString("PROFESSION_NAME", professionName);
        }
    }

    /**
     * Paying the deposit of an expert (VipPay2Activity reads VIP_MSG and ZJ_UID).
     */
    public static class ExpertDepositPay extends ComponentParameter {
        public ExpertDepositPay(VipChooseCondition3Bean price, String expertUid) {
            super("COMPONENT_VIP", "COMPONENT_VIP_ACTION_OPEN_PAY");
            bundle.putSerializable("VIP_MSG", price);
            bundle.putString("ZJ_UID", expertUid);
        }
    }

    /**
     * The detail page of an expert (VipComponent reads zj_uid).
     */
    public static class SvipDetailParameter extends ComponentParameter {
        public SvipDetailParameter(String expertUid) {
            super("COMPONENT_VIP", "COMPONENT_VIP_ACTION_SUPER_DETAIL");
            bundle.putString("zj_uid", expertUid);
        }
    }

    /**
     * The page after a purchase paid with gold beans.
     */
    public static class OpenSuccessGold extends ComponentParameter {
        public OpenSuccessGold(String actionName) {
            super("COMPONENT_VIP", actionName);
        }

        public OpenSuccessGold setGoldNum(int goldNum) {
            bundle.putInt("gold_num", goldNum);
            return this;
        }
    }

    /**
     * Buying gold beans.
     */
    public static class BuyGoldParameter extends ComponentParameter {
        public BuyGoldParameter(int gold) {
            super("COMPONENT_VIP", "COMPONENT_VIP_ACTION_OPEN_SIMPLE_PAY_DIALOG");
            bundle.putInt("gold", gold);
        }
    }

    /**
     * Choosing the expert of a one-to-one VIP; the result holds the chosen name.
     */
    public static class ChooseExpert extends ComponentParameter {
        public ChooseExpert(String sourceEntry) {
            super("COMPONENT_EXPERT", null);
            putSourceEntry(sourceEntry);
        }
    }

    // ---- Universities (COMPONENT_UNIV; UnivDetail2Activity reads cid, pici, ORIGIN_TYPE, source_entry)

    /**
     * The detail page of a university, or with (spring, source) the list of universities.
     */
    public static class CollegeParameter extends ComponentParameter {
        public CollegeParameter(String sourceEntry, String pici, String cid, Constants.OriginType originType) {
            super("COMPONENT_UNIV", "COMPONENT_UNIV_ACTION_DETAIL");
            putSourceEntry(sourceEntry);
            bundle.putString("pici", pici);
            bundle.putString("cid", cid);
            bundle.putSerializable("ORIGIN_TYPE", originType);
        }

        public CollegeParameter(String cid) {
            this(null, null, cid, null);
        }

        public CollegeParameter(boolean spring, String sourceEntry) {
            super("COMPONENT_UNIV", "COMPONENT_UNIV_ACTION_LIST");
            bundle.putBoolean("IS_SPRING", spring);
            putSourceEntry(sourceEntry);
        }

        public CollegeParameter setTwoLine(boolean twoLine) {
            bundle.putBoolean("two_line", twoLine);
            return this;
        }
    }

    public static class UnivDetailParameter extends CollegeParameter {
        public UnivDetailParameter(String sourceEntry, String pici, String cid, Constants.OriginType originType) {
            super(sourceEntry, pici, cid, originType);
        }
    }

    public static class SchoolDetailParameter extends CollegeParameter {
        public SchoolDetailParameter(String cid) {
            super(cid);
        }
    }

    /**
     * The university as the partner app shows it.
     */
    public static class BkdxUnivDetail extends ComponentParameter {
        public BkdxUnivDetail(String cid, boolean spring) {
            super("COMPONENT_UNIV", "COMPONENT_UNIV_ACTION_DETAIL_GZGZ");
            bundle.putString("cid", cid);
            bundle.putBoolean("IS_SPRING", spring);
        }
    }

    /**
     * The pictures of a university.
     */
    public static class UnivParam extends ComponentParameter {
        public UnivParam(String cid, boolean spring) {
            super("COMPONENT_UNIV", "COMPONENT_UNIV_ACTION_IMG");
            bundle.putString("cid", cid);
            bundle.putBoolean("IS_SPRING", spring);
        }
    }

    /**
     * The admission plan or score lines of a university (UnivScorePlanActivity reads these).
     */
    public static class UnivScorePlanParameter extends ComponentParameter {
        public UnivScorePlanParameter(String cid, String collegeName, Constants.OriginType originType, String pici, UnivScorePlanType type) {
            super("COMPONENT_UNIV", "COMPONENT_UNIV_ACTION_SCORE_PLAN");
            bundle.putString("cid", cid);
            bundle.putString("college_name", collegeName);
            bundle.putSerializable("ORIGIN_TYPE", originType);
            bundle.putString("pici", pici);
            bundle.putSerializable("type", type);
        }

        public UnivScorePlanParameter setShowPlan(boolean showPlan) {
            bundle.putBoolean("show_plan", showPlan);
            return this;
        }

        public UnivScorePlanParameter setSpring(boolean spring) {
            bundle.putBoolean("IS_SPRING", spring);
            return this;
        }
    }

    public static class UnivScorePlanPage extends UnivScorePlanParameter {
        public UnivScorePlanPage(String cid, String collegeName, Constants.OriginType originType, String pici, UnivScorePlanType type) {
            super(cid, collegeName, originType, pici, type);
        }
    }

    public static class ScorePlanParam extends UnivScorePlanParameter {
        public ScorePlanParam(String cid, String collegeName, Constants.OriginType originType, String pici, UnivScorePlanType type) {
            super(cid, collegeName, originType, pici, type);
            setSpring(true);
        }
    }

    /**
     * Comparing universities.
     */
    public static class UnivPkParameter extends ComponentParameter {
        public UnivPkParameter(Univ univ) {
            super("COMPONENT_UNIV", "COMPONENT_UNIV_PK_LIST");
            bundle.putSerializable("univ", univ);
        }
    }

    /**
     * The data pages (university list with score lines and plans); spring for spring exams.
     */
    public static class TabParameter extends ComponentParameter {
        public TabParameter(boolean spring, String sourceEntry) {
            super("COMPONENT_UNIV", "COMPONENT_UNIV_ACTION_LIST");
            bundle.putBoolean("IS_SPRING", spring);
            putSourceEntry(sourceEntry);
        }
    }

    public static class SourcePageParam extends TabParameter {
        public SourcePageParam(boolean spring, String sourceEntry) {
            super(spring, sourceEntry);
        }
    }

    /**
     * The admission plans, or with major the major score lines, of the data pages.
     */
    public static class EnrollPlanParameter extends TabParameter {
        public EnrollPlanParameter(boolean spring, boolean major, String sourceEntry) {
            super(spring, sourceEntry);
            bundle.putBoolean("major", major);
        }

        public EnrollPlanParameter setSpring(boolean spring) {
            bundle.putBoolean("IS_SPRING", spring);
            return this;
        }
    }

    public static class ScoreLineParameter extends EnrollPlanParameter {
        public ScoreLineParameter(boolean spring, boolean major, String sourceEntry) {
            super(spring, major, sourceEntry);
        }
    }

    /**
     * The score segment table (ScoretableMainActivity reads IS_SPRING).
     */
    public static class ScoreSegmentParameter extends ComponentParameter {
        public ScoreSegmentParameter(String sourceEntry) {
            super("COMPONENT_SCORETABLE", null);
            putSourceEntry(sourceEntry);
        }

        public ScoreSegmentParameter setSpring(boolean spring) {
            bundle.putBoolean("IS_SPRING", spring);
            return this;
        }
    }

    /**
     * The provincial control lines.
     */
    public static class ControlLineParameter extends ComponentParameter {
        public ControlLineParameter(String sourceEntry) {
            super("COMPONENT_CONTROL", null);
            putSourceEntry(sourceEntry);
        }
    }

    // ---- Admission probability, matching, forms

    /**
     * The admission probability of a university (ProbComponent reads MAJOR_TYPE, univ, batch).
     */
    public static class ProbabilityParameter extends ComponentParameter {
        public ProbabilityParameter(KqType.MajorType majorType, Univ univ, String batch, String sourceEntry) {
            super("COMPONENT_PROB", "COMPONENT_PROB_ACTION_MAJOR_DETAIL");
            bundle.putSerializable("MAJOR_TYPE", majorType);
            bundle.putSerializable("univ", univ);
            bundle.putString("batch", batch);
            putSourceEntry(sourceEntry);
        }
    }

    /**
     * Matching universities to the score (MatchZnppListActivity reads pici and FROM_IS_OPEN).
     */
    public static class MatchParameter extends ComponentParameter {
        public MatchParameter(String pici, boolean batchOpen, String sourceEntry) {
            super("COMPONENT_MATCH", "COMPONENT_MATCH_ACTION_DETAIL");
            bundle.putString("pici", pici);
            bundle.putBoolean("FROM_IS_OPEN", batchOpen);
            putSourceEntry(sourceEntry);
        }
    }

    /**
     * Filling a form: type "1" by oneself, "2" the smart-fill page, where the user starts the fill
     * (FormSmartHpActivity reads Start_the_source and pici; source 1 waits for its button).
     */
    public static class FormParameter extends ComponentParameter {
        public FormParameter(String type, String pici) {
            super("COMPONENT_FORM", "1".equals(type) ? "COMPONENT_FORM_ACTION_SELF" : "COMPONENT_FORM_ACTION_FROM_HP");
            bundle.putInt("Start_the_source", 1);
            bundle.putString("pici", pici);
        }
    }

    public static class FormPageParam extends FormParameter {
        public FormPageParam(String type, String pici) {
            super(type, pici);
        }
    }

    public static class SimulateFill extends FormParameter {
        public SimulateFill(String type, String pici) {
            super(type, pici);
        }
    }

    // ---- Majors (MajorDetailActivity reads major, type, IS_SPRING)

    /**
     * The detail of a major, on its first tab.
     */
    public static class MajorParameter extends ComponentParameter {
        public MajorParameter(MajorCategory major) {
            this(major, 0);
        }

        MajorParameter(MajorCategory major, int tab) {
            super("COMPONENT_MAJOR", "COMPONENT_MAJOR_CATEGORY_DETAIL");
            bundle.putSerializable("major", major);
            bundle.putInt("type", tab);
        }

        public MajorParameter setWithPadding(boolean withPadding) {
            bundle.putBoolean("with_padding", withPadding);
            return this;
        }
    }

    public static class MajorDetail extends MajorParameter {
        public MajorDetail(MajorCategory major) {
            super(major);
        }
    }

    /**
     * The detail of a major on a given tab: "0" intro, "1" jobs, "2" schools.
     */
    public static class MajorDetailParameter extends MajorParameter {
        public MajorDetailParameter(String tab, MajorCategory major) {
            super(major, "1".equals(tab) ? 1 : "2".equals(tab) ? 2 : 0);
        }
    }

    /**
     * The schools that teach a major.
     */
    public static class CollegeMajorParameter extends MajorParameter {
        public CollegeMajorParameter(MajorCategory major) {
            super(major, 2);
        }
    }

    /**
     * The list of majors: the page, or without a source the list fragment.
     */
    public static class MajorListParameter extends ComponentParameter {
        public MajorListParameter() {
            super("COMPONENT_MAJOR", "COMPONENT_MAJOR_ACTION_FRAGMENT_MAJOR_LIST");
        }

        public MajorListParameter(String sourceEntry) {
            super("COMPONENT_MAJOR", null);
            putSourceEntry(sourceEntry);
        }

        public static Bundle springBundle(boolean spring) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_SPRING", spring);
            return bundle;
        }
    }

    // ---- Career planning

    public static class CareerParameter extends ComponentParameter {
        public CareerParameter(String sourceEntry) {
            super("COMPONENT_JOB", null);
            putSourceEntry(sourceEntry);
        }
    }

    public static class CareerTestParameter extends ComponentParameter {
        public CareerTestParameter(String sourceEntry) {
            super("COMPONENT_CAREER", "COMPONENT_CAREER_ACTION_PROFESSIONAL_ASSESSMENT");
            putSourceEntry(sourceEntry);
        }
    }

    /**
     * The personality test that finds majors.
     */
    public static class FunctionParameter extends ComponentParameter {
        public FunctionParameter(String sourceEntry) {
            super("COMPONENT_CAREER", "COMPONENT_CAREER_ACTION_MAJOR_TEST");
            putSourceEntry(sourceEntry);
        }
    }

    /**
     * All career tests.
     */
    public static class EmptyParameter extends ComponentParameter {
        public EmptyParameter() {
            super("COMPONENT_CAREER", "COMPONENT_CAREER_ACTION_ALL_TEST");
        }
    }

    /**
     * The subject choice of the new exam.
     */
    public static class NewGaokaoParameter extends ComponentParameter {
        public NewGaokaoParameter(String sourceEntry) {
            super("COMPONENT_CAREER", "COMPONENT_CAREER_FRAGMENT_SUBJECT_BY_SUBJECT");
            putSourceEntry(sourceEntry);
        }
    }

    /**
     * The subjects a university asks for.
     */
    public static class UnivParameter extends ComponentParameter {
        public UnivParameter(Univ univ, String kq, String year) {
            super("COMPONENT_CAREER", "COMPONENT_CAREER_FRAGMENT_SUBJECT_BY_UNIV");
            bundle.putSerializable("univ", univ);
            bundle.putString("kq", kq);
            bundle.putString("year", year);
        }
    }

    // ---- Search

    /**
     * A search page: its type and hint, the fragment of results (component, action, arguments),
     * of hot words and of history.
     */
    public static class SearchSchoolParameter extends ComponentParameter {
        public SearchSchoolParameter(SearchType searchType) {
            this(searchType, null);
        }

        public SearchSchoolParameter(SearchType searchType, CareerPlanningType careerPlanningType) {
            super("COMPONENT_SEARCH", null);
            bundle.putSerializable("SEARCH_TYPE", searchType);
            bundle.putSerializable("CAREER_PLANNING_TYPE", careerPlanningType);
        }

        public SearchSchoolParameter(SearchType searchType, CareerPlanningType careerPlanningType, String hint,
                                     String resultComponent, String resultAction, Bundle resultArguments,
                                     String hotComponent, String hotAction, boolean showHot, boolean showHistory,
                                     String historyComponent, String historyAction, Bundle historyArguments) {
            this(searchType, careerPlanningType);
            bundle.putString("HINT", hint);
            bundle.putString("COMPONENTNAME_RESULT", resultComponent);
            bundle.putString("ACTION_RESULT", resultAction);
            bundle.putBundle("ARGUMENT_RESULT", resultArguments);
            bundle.putString("COMPONENTNAME_HOT", hotComponent);
            bundle.putString("ACTION_HOT", hotAction);
            bundle.putBoolean("SHOW_HOT", showHot);
            bundle.putBoolean("SHOW_HISTORY", showHistory);
            bundle.putString("COMPONENTNAME_HISTORY", historyComponent);
            bundle.putString("ACTION_HISTORY", historyAction);
            bundle.putBundle("ARGUMENT_HISTORY", historyArguments);
        }

        public SearchSchoolParameter setHotFragment(String component, String action, Bundle arguments) {
            bundle.putString("COMPONENTNAME_HOT", component);
            bundle.putString("ACTION_HOT", action);
            bundle.putBundle("ARGUMENT_HOT", arguments);
            return this;
        }

        public SearchSchoolParameter setBackgroundColor(int colorRes) {
            bundle.putInt("BACKGROUND_COLOR", colorRes);
            return this;
        }

        public SearchSchoolParameter setShowHistory(boolean showHistory) {
            bundle.putBoolean("SHOW_HISTORY", showHistory);
            return this;
        }

        public SearchSchoolParameter setAutoSearch(boolean autoSearch) {
            bundle.putBoolean("AUTO_SEARCH", autoSearch);
            return this;
        }

        public SearchSchoolParameter setInitialKeyword(String keyword) {
            bundle.putString("KEYWORD", keyword);
            return this;
        }

        public SearchSchoolParameter setSearchEnabled(boolean searchEnabled) {
            bundle.putBoolean("SEARCH_ENABLED", searchEnabled);
            return this;
        }

        public SearchSchoolParameter setFlag(boolean flag) {
            bundle.putBoolean("FLAG", flag);
            return this;
        }

        /**
         * Arguments that switch a search fragment to majors.
         */
        public static Bundle majorBundle(boolean major) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_MAJOR", major);
            return bundle;
        }

        public static Bundle majorLibraryBundle(boolean majorLibrary) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_MAJOR_LIBRARY", majorLibrary);
            return bundle;
        }

        public static Bundle showMoreBundle(boolean showMore) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("SHOW_MORE", showMore);
            return bundle;
        }
    }

    public static class SearchParameter extends SearchSchoolParameter {
        public SearchParameter(SearchType searchType, CareerPlanningType careerPlanningType, String hint,
                               String resultComponent, String resultAction, Bundle resultArguments,
                               String hotComponent, String hotAction, boolean showHot, boolean showHistory,
                               String historyComponent, String historyAction, Bundle historyArguments) {
            super(searchType, careerPlanningType, hint, resultComponent, resultAction, resultArguments,
                    hotComponent, hotAction, showHot, showHistory, historyComponent, historyAction, historyArguments);
        }
    }

    /**
     * The search of several types (SearchMultiTypeActivity reads these keys).
     */
    public static class SearchResultParameter extends ComponentParameter {
        public SearchResultParameter() {
            super("COMPONENT_SEARCH", "COMPONENT_SEARCH_ACTION_MULTI_TYPE");
        }

        public SearchResultParameter setTypeAndContentMaps(ArrayList<SearchTypeAndContentMap> maps) {
            bundle.putParcelableArrayList("SEARCH_TYPE_CONTENT_MAP_LIST", maps);
            return this;
        }

        public SearchResultParameter setHistoryFragment(String component, String action, Bundle arguments) {
            bundle.putString("COMPONENTNAME_HISTORY", component);
            bundle.putString("ACTION_HISTORY", action);
            bundle.putBundle("ARGUMENT_HISTORY", arguments);
            return this;
        }

        /**
         * Arguments of a result fragment for one type.
         */
        public static Bundle typeBundle(SearchType searchType) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("SEARCH_TYPE", searchType);
            return bundle;
        }
    }

    // ---- Login and user

    /**
     * Binding a phone (UserPhoneActivity reads type: 3 binds the phone of a WeChat login).
     */
    public static class BindPhoneParameter extends ComponentParameter {
        public BindPhoneParameter(int type) {
            super("COMPONENT_LOGIN", "COMPONENT_LOGIN_ACTION_PHONE");
            bundle.putInt("type", type);
        }
    }

    /**
     * Completing the user's information.
     */
    public static class CompleteProfileParameter extends ComponentParameter {
        public CompleteProfileParameter() {
            this(0);
        }

        public CompleteProfileParameter(int type) {
            super("COMPONENT_USER", "COMPONENT_USER_ACTION_GOTO_TOCOMPLETE");
            bundle.putInt("type", type);
        }
    }

    /**
     * Entering or managing the user's scores; the title says where from.
     */
    public static class TitleParameter extends ComponentParameter {
        public TitleParameter(String sourceEntry) {
            super("COMPONENT_USER", "COMPONENT_USER_ACTION_GOTO_ADDGRADE");
            putSourceEntry(sourceEntry);
        }
    }

    /**
     * The user's collections of one kind.
     */
    public static class MineCollectParameter extends ComponentParameter {
        public MineCollectParameter(MineCollectType type) {
            super("COMPONENT_MINE", "COMPONENT_MINE_ACTION_COLLECT");
            bundle.putSerializable("type", type);
        }
    }

    /**
     * The user's files of the super-VIP service.
     */
    public static class MyFile extends ComponentParameter {
        public MyFile() {
            super("COMPONENT_SUPERSYS", "COMPONENT_SUPERSYS_MY_FILES");
        }
    }

    /**
     * Feedback (FeedbackActivity): the text to start from, and isCompany as
     * ApiRequests.submitFeedback takes it.
     */
    public static class Simple extends ComponentParameter {
        public Simple(String content, boolean isCompany) {
            super("COMPONENT_SETTING", "COMPONENT_SETTING_ACTION_FEEDBACK");
            bundle.putString("content", content);
            bundle.putBoolean("isCompany", isCompany);
        }
    }

    /**
     * The answer to the rating prompt: "1" rate the app, "2" give feedback.
     */
    public static class Choice extends ComponentParameter {
        public Choice(String choice, boolean isCompany) {
            super("COMPONENT_SETTING", "COMPONENT_SETTING_ACTION_FEEDBACK");
            bundle.putString("choice", choice);
            bundle.putBoolean("isCompany", isCompany);
        }
    }

    // ---- Find (FindComponent)

    public static class SubjectIdParameter extends ComponentParameter {
        public SubjectIdParameter(String id) {
            super("COMPONENT_FIND", "COMPONENT_FIND_SUBJECT_DETAIL");
            bundle.putString("id", id);
        }
    }

    public static class UidParameter extends ComponentParameter {
        public UidParameter(String uid) {
            super("COMPONENT_FIND", "COMPONENT_FIND_USER_HP");
            bundle.putString("uid", uid);
        }
    }

    // ---- News

    /**
     * A news article: id, type ("fr") and whether it is a spring-exam article.
     */
    public static class NewsDetail extends ComponentParameter {
        public NewsDetail(String id, String type, boolean spring) {
            super("COMPONENT_INFO", "COMPONENT_INFO_ACTION_DETAIL");
            bundle.putString("id", id);
            bundle.putString("fr", type);
            bundle.putBoolean("IS_SPRING", spring);
        }
    }

    public static class Params extends NewsDetail {
        public Params(String id, String type, boolean spring) {
            super(id, type, spring);
        }
    }

    /**
     * The fragment of the news list.
     */
    public static class NewsListParameter extends ComponentParameter {
        public NewsListParameter() {
            super("COMPONENT_INFO", "COMPONENT_INFO_ACTION_LIST");
        }

        public static Bundle springBundle(boolean spring) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_SPRING", spring);
            return bundle;
        }
    }

    // ---- Jobs (JobComponent reads name and id)

    public static class JobDetail extends ComponentParameter {
        public JobDetail(String name, String id) {
            super("COMPONENT_JOB", "COMPONENT_JOB");
            bundle.putString("name", name);
            bundle.putString("id", id);
        }
    }

    // ---- Live lessons (LiveVideoDetailActivity reads id, LiveVideoPlayWithIMActivity BEAN)

    public static class CourseDetailParameter extends ComponentParameter {
        public CourseDetailParameter(String classroomId) {
            super("COMPONENT_LIVE", "COMPONENT_ACTIVITY_LIVE_ACTION_DETAIL");
            bundle.putString("id", classroomId);
        }
    }

    public static class ClassroomDetail extends CourseDetailParameter {
        public ClassroomDetail(String classroomId) {
            super(classroomId);
        }
    }

    public static class LessonDetail extends ComponentParameter {
        public LessonDetail(LessonBean lesson) {
            super("COMPONENT_LIVE", "COMPONENT_ACTIVITY_LIVE_ACTION_LIVING");
            bundle.putSerializable("BEAN", lesson);
        }
    }

    /**
     * The live lessons, opened on a subject tab when one is given.
     */
    public static class LiveCourseParameter extends ComponentParameter {
        public LiveCourseParameter(String sourceEntry, String tab) {
            super("COMPONENT_LIVE", "COMPONENT_LIVEHOMEACTIVITY");
            putSourceEntry(sourceEntry);
            bundle.putString("tab", tab);
        }
    }

    public static class VolunteerClassParameter extends LiveCourseParameter {
        public VolunteerClassParameter(String sourceEntry, String tab) {
            super(sourceEntry, tab);
        }
    }

    // ---- Score raising, papers

    /**
     * A practice; redo starts it again rather than showing the report.
     */
    public static class ExerciseParameter extends ComponentParameter {
        public ExerciseParameter(String subjectId, String examId, String knowledgeIds, boolean redo) {
            this("COMPONENT_RAISE_PRACTICE", subjectId, examId, knowledgeIds);
            bundle.putBoolean("redo", redo);
        }

        ExerciseParameter(String actionName, String subjectId, String examId, String knowledgeIds) {
            super("COMPONENT_RAISE", actionName);
            bundle.putString("subjectId", subjectId);
            bundle.putString("examId", examId);
            bundle.putString("knowledgeIds", knowledgeIds);
        }
    }

    /**
     * The report of a practice, with its comments when asked for.
     */
    public static class PracticeReportParameter extends ExerciseParameter {
        public PracticeReportParameter(String subjectId, String examId, String knowledgeIds, boolean comment) {
            super("COMPONENT_RAISE_REPORT", subjectId, examId, knowledgeIds);
            bundle.putBoolean("isComment", comment);
        }
    }

    public static class OldExamParameter extends ComponentParameter {
        public OldExamParameter(ExamOldBean exam) {
            super("COMPONENT_PAPER", "COMPONENT_PAPER_ACTION_OLD_DETAIL");
            bundle.putSerializable("DATA", exam);
        }
    }

    // ---- Data downloads (SourceComponent)

    /**
     * The downloads of one kind (SourceComponent reads type and FROM_SOURSE).
     */
    public static class MyDownloadParameter extends ComponentParameter {
        public MyDownloadParameter(SourceType type, String bid, String subcode, String dataId, boolean fromSource) {
            super("COMPONENT_SOURCE", "COMPONENT_SOURCE_ACTION_DOWNLOAD_LIST");
            bundle.putAll(SourceDownloadParams.buildExtras(type, bid, subcode, dataId, fromSource));
        }
    }

    public static class SourceDownloadParams {
        public static Bundle buildExtras(SourceType type, String id, String fileName, String fileExtType, boolean fromSource) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("type", type);
            // the callers hand the file's id, name and extension; SourceDownloadClassActivity reads them as DATA
            if (id != null) bundle.putSerializable("DATA", new SourceBean(id, fileName, fileExtType));
            bundle.putBoolean("FROM_SOURSE", fromSource);
            return bundle;
        }
    }

    /**
     * A data file (SourceDetailActivity reads id).
     */
    public static class DataFileDetailParameter extends ComponentParameter {
        public DataFileDetailParameter(String id) {
            super("COMPONENT_SOURCE", "COMPONENT_SOURCE_ACTION_DETAIL");
            bundle.putString("id", id);
        }
    }

    /**
     * A paper, or its answers (SourceExamDetailActivity reads id and answer).
     */
    public static class PaperAnswerDetailParameter extends ComponentParameter {
        public PaperAnswerDetailParameter(String id, boolean answer) {
            super("COMPONENT_SOURCE", "COMPONENT_SOURCE_ACTION_EXAM_DETAIL");
            bundle.putAll(SourceExamDetail.getBundle(id, answer));
        }
    }

    public static class SourceExamDetail {
        public static Bundle getBundle(String id, boolean answer) {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putBoolean("answer", answer);
            return bundle;
        }
    }

    // ---- Video (the live component's play fragment, which the caller shows itself)

    public static class VideoParameter extends ComponentParameter {
        public VideoParameter(String vid, CommonPlayType playType, boolean autoPlay, boolean showController, boolean fullScreenEnabled, int startPosition, String title, String coverUrl) {
            super("COMPONENT_LIVE", "COMPONENT_FRAGMENT_LIVE_ACTION_PLAY");
            bundle.putString("vid", vid);
            bundle.putSerializable("play_type", playType);
            bundle.putBoolean("auto_play", autoPlay);
            bundle.putBoolean("show_controller", showController);
            bundle.putBoolean("full_screen_enabled", fullScreenEnabled);
            bundle.putInt("start_position", startPosition);
            bundle.putString("title", title);
            bundle.putString("cover_url", coverUrl);
        }
    }

    public static class PlayParameter extends VideoParameter {
        public PlayParameter(String vid, CommonPlayType playType, boolean autoPlay, boolean showController, boolean fullScreenEnabled, int startPosition, String title, String coverUrl) {
            super(vid, playType, autoPlay, showController, fullScreenEnabled, startPosition, title, coverUrl);
        }
    }
}
