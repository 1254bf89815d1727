/*
 * Groups aliases over shared helpers: most methods pass their arguments to one CommonUtils,
 * UniversityUtil or user helper and return its result unchanged, so several names share one
 * implementation and a change to a helper changes every alias of it. formatGradeType chooses
 * between two values by a flag, and isVip combines two checks.
 */
package com.prinetra.university.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.university.bean.User;
import com.prinetra.university.common_work.bean.GradeRankManage;
import com.prinetra.university.common_work.bean.IdAndName;

import java.util.List;

/**
 * The name the older screens use for CommonUtils: it is CommonUtils, with the further names those
 * screens call for the same helpers.
 */
public class AppUtils extends CommonUtils {

    // ---- names of codes

    /** The subject track ("1" physics, "2" history) of a wl code. */
    public static String getWlName(String wl) {
        // getWenliName and formatWenli both lead here, so all three give the same text for a wl
        // code.
        return UniversityUtil.getWLText(wl);
    }

    public static String getWenliName(String wl) {
        return getWlName(wl);
    }

    public static String formatWenli(String wl) {
        return getWlName(wl);
    }

    public static String formatGradeType(GradeRankManage grade, boolean withTrack) {
        // withTrack gives the track name of the grade's wl code; otherwise the grade's own grade
        // text is returned.
        return withTrack ? getWlName(grade.getWl()) : grade.getGrade();
    }

    public static String getKqName(String kq) {
        // getKqName, getAreaName, getProfessionName and formatKqConfig all resolve through
        // getRegionName, so they return the same text for the same code.
        return getRegionName(kq);
    }

    public static String getAreaName(String kq) {
        return getRegionName(kq);
    }

    public static String getProfessionName(String kq) {
        return getRegionName(kq);
    }

    public static String formatKqConfig(String kq) {
        return getRegionName(kq);
    }

    public static String formatCategory(String category) {
        return getCategoryNameByCode(category);
    }

    public static String getRegionNameByKq() {
        return getCurrentRegionName();
    }

    public static String getAreaCode(String name) {
        return getProvinceCodeByName(name);
    }

    public static String getProvinceCode(String name) {
        return getProvinceCodeByName(name);
    }

    // ---- the exam of the user's province

    /** Whether the user's province takes the new exam, with chosen subjects. */
    public static boolean isXgk(Context context) {
        // isXgk, isNewGaokao, isSubjectMode, isFullTypeMode and isWenliHidden all answer
        // isAnyLegacyCategory, so they are always true or false together.
        return isAnyLegacyCategory(context);
    }

    public static boolean isNewGaokao(Context context) {
        return isAnyLegacyCategory(context);
    }

    public static boolean isSubjectMode(Context context) {
        return isAnyLegacyCategory(context);
    }

    public static boolean isFullTypeMode(Context context) {
        return isAnyLegacyCategory(context);
    }

    public static boolean isWenliHidden(Context context) {
        return isAnyLegacyCategory(context);
    }

    public static boolean isLastSubjectExcluded(Context context) {
        // Unlike the checks above, this one passes no context and relies on isCategoryGroupOne
        // alone.
        return isCategoryGroupOne();
    }

    public static boolean isXgkProvince(String code) {
        // isXgkProvince and isSubjectProvince agree for every code, while isReducedSubjectProvince
        // uses the group-one check.
        return isCategoryLegacy(code);
    }

    public static boolean isSubjectProvince(String code) {
        return isCategoryLegacy(code);
    }

    public static boolean isReducedSubjectProvince(String code) {
        return isCategoryGroupOneCode(code);
    }

    // ---- lists of subjects

    public static String join(List<IdAndName> subjects, boolean firstName) {
        // Defaults combineEn to false; every join variant ends in formatSubjectAbbreviations with
        // "/" as the separator.
        return join(subjects, firstName, false);
    }

    public static String join(List<IdAndName> subjects, boolean firstName, boolean combineEn) {
        return formatSubjectAbbreviations(subjects, firstName, combineEn, "/");
    }

    public static String joinNames(List<IdAndName> subjects, boolean firstName, boolean combineEn) {
        return join(subjects, firstName, combineEn);
    }

    /** "1" when the list holds the item of this id, as the search parameters want it. */
    public static String joinIdAndNames(List<IdAndName> items, String id) {
        return containsItemFlag(items, id);
    }

    // ---- user

    public static boolean isVip(Context context) {
        // A VIP flag alone is not enough: a VIP whose term has run out counts as not VIP.
        return User.isVip(context) && !User.isVipOutDate(context);
    }

    public static boolean isSuperVip(Context context) {
        return com.prinetra.university.common_work.userinfo.UserUtils.isSuperVip();
    }

    // ---- views

    public static Typeface getViewSize(Context context) {
        // Returns the typeface from getRegularTypeface, the kind adjustViewSize and applyViewStyle
        // take.
        return getRegularTypeface(context);
    }

    public static void adjustViewSize(ViewGroup viewGroup, Typeface typeface) {
        // adjustViewSize and applyViewStyle both hand the group and typeface to
        // applyTypefaceRecursive.
        applyTypefaceRecursive(viewGroup, typeface);
    }

    public static void applyViewStyle(ViewGroup viewGroup, Typeface typeface) {
        applyTypefaceRecursive(viewGroup, typeface);
    }

    public static int dip2px(Context context, float dp) {
        // Forwards to the inherited dp2px; hideKeyboard and contactQQ below likewise only rename
        // inherited helpers.
        return dp2px(context, dp);
    }

    public static void hideKeyboard(Context context, View view) {
        hideSoftKeyboard(context, view);
    }

    public static void contactQQ(Context context, String qq) {
        openQqChat(context, qq);
    }
}
