package com.prinetra.university.common_work.userinfo;

/**
 * After the user changes something, drops the loaded works that depend on it, so that the next
 * screen that asks loads them again.
 */
public class GlobalUpdateManager {

    /**
     * The profile changed (head, nickname, points after a share).
     */
    public static void updateAfterSelf() {
        UserInstance.getInstance().removeProfileByWork();
    }

    /**
     * The province changed: what is loaded for a province.
     */
    public static void updateAfterProvince() {
        UserInstance user = UserInstance.getInstance();
        user.removeProfileByWork();
        user.removeHomeInfoByWork();
        user.removeYearByWork();
        user.removeGradeListByWork();
        user.removePriceListByWork();
        user.removePCCommonByWork();
        user.removeMarkListOfMajorByWork();
        user.removeMarkListOfPlanByWork();
        user.removeEnrollTypeByWork();
        user.removeEnrollTypeMajorScoreByWork();
    }

    /**
     * The information was completed: the profile and the home info of its province and grade.
     */
    public static void updateAfterCompleteInfo() {
        updateAfterProvince();
    }

    /**
     * A new score was saved.
     */
    public static void updateAfterNewDay() {
        UserInstance user = UserInstance.getInstance();
        user.removeGradeListByWork();
        user.removeHomeInfoByWork();
    }

    /**
     * One score change was paid for: the counters and the profile.
     */
    public static void updateAfterPayOnce() {
        UserInstance user = UserInstance.getInstance();
        user.removeProfileByWork();
        user.removeGradeListByWork();
    }

    /**
     * The user published or removed a dynamic, which the profile counts.
     */
    public static void updateAfterDynamics() {
        UserInstance.getInstance().removeProfileByWork();
    }
}
