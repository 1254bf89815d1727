package com.prinetra.university.common_work.edition;

import com.prinetra.university.common_work.mj.MjMsg;

/**
 * The edition of this build, as the older screens ask for it. Like MjMsg the flags are fixed:
 * this build is the full edition of a channel other than the main app (MjMsg), with the default
 * style and menus.
 */
public class AppConfig {

    /**
     * A channel build (马甲) rather than the main app.
     */
    public static boolean isMjEdition() {
        return !MjMsg.isBkdx();
    }

    public static boolean isFullEdition() {
        return true;
    }

    public static boolean isReducedEdition() {
        return false;
    }

    public static boolean isSimpleEdition() {
        return false;
    }

    public static boolean isConsultEdition() {
        return false;
    }

    public static boolean isMenuEdition() {
        return false;
    }

    public static boolean isMessageMenuEdition() {
        return false;
    }

    public static boolean isLightStyle() {
        return false;
    }
}
