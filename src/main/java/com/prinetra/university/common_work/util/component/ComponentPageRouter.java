package com.prinetra.university.common_work.util.component;

import android.content.Context;

import com.prinetra.university.common_work.bean.HomeIconsBean;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.valid.Rule;
import com.prinetra.university.common_work.valid.error.LoginRule;

import java.util.ArrayList;
import java.util.List;

/**
 * Named pages that callers open without building the parameter themselves. Each entry is one
 * component call; sourceEntry is where the user came from (see AnalyticsEvents.getSourceEntry).
 */
public class ComponentPageRouter {

    private static ComponentParameter page(String componentName, String actionName, String sourceEntry) {
        ComponentParameter parameter = new ComponentParameter(componentName, actionName);
        parameter.getBundle().putString("source_entry", sourceEntry);
        return parameter;
    }

    private static ComponentParameter idPage(String componentName, String actionName, String id) {
        ComponentParameter parameter = new ComponentParameter(componentName, actionName);
        parameter.getBundle().putString("id", id);
        return parameter;
    }

    /**
     * A page of the super-VIP service, named by "page".
     */
    private static void openServicePage(Context context, String page, String sourceEntry) {
        ComponentParameter parameter = page("COMPONENT_SUPERSYS", null, sourceEntry);
        parameter.getBundle().putString("page", page);
        ComponentRouter.navigateWithContext(context, parameter);
    }

    // ---- Splash and push deep links

    /**
     * Type 1: a post of the find component.
     */
    public static void openSplashTypeOne(Context context, String id) {
        ComponentRouter.navigateWithContext(context, idPage("COMPONENT_FIND", "COMPONENT_FIND_UPDATE_DETAIL", id));
    }

    /**
     * Type 3: a subject of the find component.
     */
    public static void openSplashTypeThree(Context context, String id) {
        openSubjectDetail(context, id);
    }

    /**
     * Type 4: a news article; fr is the kind of article.
     */
    public static void openSplashTypeFour(String id, String fr) {
        openNews(id, fr);
    }

    /**
     * Type 7: a topic of the find component.
     */
    public static void openSplashTypeSeven(Context context, String id) {
        openTopicDetail(context, id);
    }

    public static void openSubjectDetail(Context context, String id) {
        ComponentRouter.navigateWithContext(context, idPage("COMPONENT_FIND", "COMPONENT_FIND_SUBJECT_DETAIL", id));
    }

    public static void openTopicDetail(Context context, String id) {
        ComponentRouter.navigateWithContext(context, idPage("COMPONENT_FIND", "COMPONENT_FIND_TOPIC_DETAIL", id));
    }

    public static void openNews(String id, String fr) {
        ComponentParameter parameter = idPage("COMPONENT_INFO", "COMPONENT_INFO_ACTION_DETAIL", id);
        parameter.getBundle().putString("fr", fr);
        ComponentRouter.navigate(parameter);
    }

    // ---- Matching, probability, forms

    public static void openMatch(Context context, String sourceEntry) {
        ComponentRouter.navigateWithContext(context, page("COMPONENT_MATCH", "COMPONENT_MATCH_ACTION_MAIN", sourceEntry));
    }

    public static void openMatchHp(Context context, String sourceEntry) {
        openMatch(context, sourceEntry);
    }

    public static void goSmartMatch(Context context, String sourceEntry) {
        openMatch(context, sourceEntry);
    }

    public static void openVipCenter(Context context, String sourceEntry) {
        openMatch(context, sourceEntry);
    }

    public static void openProbability(Context context, String sourceEntry) {
        ComponentRouter.navigateWithContext(context, page("COMPONENT_PROB", null, sourceEntry));
    }

    public static void goAdmissionProbability(Context context, String sourceEntry) {
        openProbability(context, sourceEntry);
    }

    public static void openVipPrivilege(Context context, String sourceEntry) {
        openProbability(context, sourceEntry);
    }

    public static void toProbability(Context context, String sourceEntry) {
        openProbability(context, sourceEntry);
    }

    public static void openForm(Context context, String sourceEntry) {
        ComponentRouter.navigateWithContext(context, page("COMPONENT_FORM", null, sourceEntry));
    }

    public static void goMockFill(Context context, String sourceEntry) {
        openForm(context, sourceEntry);
    }

    public static void openVipHome(Context context, String sourceEntry) {
        openForm(context, sourceEntry);
    }

    /**
     * The user's forms; the name is the page title.
     */
    public static void openPage(Context context, String title) {
        ComponentParameter parameter = page("COMPONENT_FORM", "COMPONENT_FORM_ACTION_GOTO_LIST", null);
        parameter.getBundle().putString("title", title);
        ComponentRouter.navigateWithContext(context, parameter);
    }

    // ---- Score raising, art, questions

    public static void openRaise(Context context) {
        ComponentRouter.navigateWithContext(context, new ComponentParameter("COMPONENT_RAISE", null));
    }

    public static void goScoreRaise(Context context) {
        openRaise(context);
    }

    /**
     * The rules that score raising needs: a logged-in user.
     */
    public static List<Rule> getRaiseRules(Context context) {
        List<Rule> rules = new ArrayList<>();
        rules.add(new LoginRule(context));
        return rules;
    }

    public static List<Rule> getRaiseValid(Context context) {
        return getRaiseRules(context);
    }

    public static void goArt(Context context, String sourceEntry) {
        ComponentRouter.navigateWithContext(context, page("COMPONENT_ART", "COMPONENT_ART_HOME_PAGE", sourceEntry));
    }

    /**
     * Questions and answers; automatic opens the automatic answers.
     */
    public static void openAutomaticQA(Context context, boolean automatic, String sourceEntry) {
        ComponentParameter parameter = page("COMPONENT_BBS", null, sourceEntry);
        parameter.getBundle().putBoolean("automatic", automatic);
        ComponentRouter.navigateWithContext(context, parameter);
    }

    public static void goOnlineQa(Context context, String sourceEntry) {
        openAutomaticQA(context, false, sourceEntry);
    }

    // ---- Super-VIP service pages

    public static void openAchievementAnalysis(Context context, String sourceEntry) {
        openServicePage(context, "achievement_analysis", sourceEntry);
    }

    public static void openStageSummary(Context context, String sourceEntry) {
        openServicePage(context, "stage_summary", sourceEntry);
    }

    public static void openProblemReport(Context context, String sourceEntry) {
        openServicePage(context, "problem_report", sourceEntry);
    }

    public static void toEnrollService(Context context, String sourceEntry) {
        openServicePage(context, "enroll_service", sourceEntry);
    }

    public static void toExpertService(Context context, String sourceEntry) {
        openServicePage(context, "expert_service", sourceEntry);
    }

    // ---- Home icons of the configuration

    /**
     * The configured home icon of this type, or null.
     */
    public static HomeIconsBean getHomeIcon(String type) {
        List<HomeIconsBean> icons = ConfigUtil.getHomeIcons();
        if (icons != null) {
            for (HomeIconsBean icon : icons) {
                if (icon != null && type != null && type.equals(icon.getType())) {
                    return icon;
                }
            }
        }
        return null;
    }

    /**
     * Whether the icon's function needs a logged-in user (is_login "1").
     */
    public static boolean isInside(HomeIconsBean icon) {
        return icon != null && "1".equals(icon.getIs_login());
    }

    /**
     * Whether the icon opens a web page in place of the app's own page (is_h5 "1"); such a page
     * also needs a logged-in user.
     */
    public static boolean isInstead(HomeIconsBean icon) {
        return icon != null && "1".equals(icon.getIs_h5());
    }
}
