/*
 * Combines a serializable account record with static helpers that answer login and membership
 * questions from values stored in PreferenceHelper. The instance getters return fields of a loaded
 * User, while the static Context methods read saved keys such as "uid", "isvip", "IS_SUPER_VIP"
 * and "endtime". In those methods a missing key reads as "". logOut ties the pieces together: it
 * signs out of the Alibaba IM kit, nulls the cached values in Constants, keeps a few counters in a
 * separate "keep" store and then clears both preference stores.
 */
package com.prinetra.university.bean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.edition.AppConfig;
import com.prinetra.university.mine.bean.Profile;
import com.prinetra.university.component_login.ui.activity.NewUserLoginActivity;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;

import java.io.Serializable;

public class User implements Serializable {

    /**
     * A fixed version id lets User objects serialized earlier still be read after this class
     * changes.
     */
    private static final long serialVersionUID = 1L;

    private static final String TAG = "CommentUser";

    private String uid;
    private String tx;
    private String nm;
    private String nickname;
    private String jf;
    private String qdjf;
    private String qd;
    private String isvip;
    private String allinfo;
    private String polyvsdk;
    private String kcid;
    private String phone;

    private Alibc alibc;

    private String vipwl;

    // 是否是超级vip
    private String isSvip;

    public String getIsSvip() {
        return isSvip;
    }

    public void setIsSvip(String isSvip) {
        this.isSvip = isSvip;
    }

    public String getUid() {
        return uid;
    }

    public Alibc getAlibc() {
        return alibc;
    }

    public void setVipwl(String vipwl) {
        this.vipwl = vipwl;
    }

    public String getVipwl() {
        return vipwl;
    }

    /**
     * A non-static inner class holding a userid and password pair, so each instance belongs to an
     * enclosing User.
     */
    public class Alibc implements Serializable {
        private static final long serialVersionUID = 1L;
        private String userid;
        private String password;

        public String getUserid() {
            return userid;
        }

        public String getPassword() {
            return password;
        }
    }

    public String getTx() {
        return tx;
    }

    public String getNm() {
        return nm;
    }

    public String getJf() {
        return jf;
    }

    public String getQd() {
        return qd;
    }

    public String getIsvip() {
        return isvip;
    }

    public String getQdjf() {
        return qdjf;
    }

    public String getNickname() {
        return nickname;
    }

    public String getKcid() {
        return kcid;
    }

    public void setKcid(String kcid) {
        this.kcid = kcid;
    }

    public String getPhone() {
        return phone;
    }

    public String getAllinfo() {
        return allinfo;
    }

    public String getPolyvsdk() {
        return polyvsdk;
    }


    /**
     * Treats a missing key the same as "0": stored "1" returns false, while "" or "0" returns
     * true.
     */
    public static boolean isNotAllInfo(Context ctx) {
        return "0".equals(PreferenceHelper.getInstance(ctx).getString("allinfo", "")) || EmptyUtils.isEmpty(PreferenceHelper
                .getInstance(ctx).getString("allinfo", ""));
    }

    /**
     * Same rule as isNotAllInfo, applied to the "is_redirect" key.
     */
    public static boolean isGradeRedirect(Context ctx) {
        return "0".equals(PreferenceHelper.getInstance(ctx).getString("is_redirect", "")) || EmptyUtils.isEmpty(PreferenceHelper
                .getInstance(ctx).getString("is_redirect", ""));
    }

    /**
     * When AppConfig.isMjEdition() is true, only "ismjvip" equal to "1" counts. Otherwise either
     * flag is enough: isvip "0" with IS_SUPER_VIP "1" returns true. The log line always shows
     * "isvip", whichever branch runs.
     */
    public static boolean isVip(Context ctx) {
        DialogUtils.log(TAG, "isvip:" + PreferenceHelper.getInstance(ctx).getString("isvip", ""));
        if (AppConfig.isMjEdition()) {
            return PreferenceHelper.getInstance(ctx).getString("ismjvip", "").equals("1");
        } else {
            return PreferenceHelper.getInstance(ctx).getString("isvip", "").equals("1") ||
                    PreferenceHelper.getInstance(ctx).getString("IS_SUPER_VIP", "").equals("1");
        }
    }

    /**
     * Uses the Profile's fields instead of preferences; TextUtils.equals returns false for a null
     * field.
     */
    public static boolean isVip(Profile profile) {
        return TextUtils.equals(profile.getIsSvip(), "1") || TextUtils.equals(profile.getIsvip(), "1");
    }


    /**
     * Needs both a VIP flag and a stored endtime other than empty or "0".
     */
    public static boolean isVipAndNotOutDate(Context ctx) {
        return isVip(ctx) && !isVipOutDate(ctx);
    }

    public static String getVipOverTime(Context ctx) {
        return PreferenceHelper.getInstance(ctx).getString("endtime", "");
    }

    /**
     * Reads only IS_SUPER_VIP, so unlike isVip it ignores the edition check.
     */
    public static boolean isSuperVip(Context ctx) {
        DialogUtils.log(TAG, "issupervip:" + PreferenceHelper.getInstance(ctx).getString("IS_SUPER_VIP", ""));
        return PreferenceHelper.getInstance(ctx).getString("IS_SUPER_VIP", "").equals("1"); // 1为超级vip
    }

    public static boolean isSuperVip(Profile profile) {
        return TextUtils.equals(profile.getIsSvip(), "1");
    }

    public static boolean isSuperVipAndNotOutDate(Context ctx) {
        DialogUtils.log(TAG, "issupervip:" + PreferenceHelper.getInstance(ctx).getString("IS_SUPER_VIP", ""));
        return isSuperVip(ctx) && !isVipOutDate(ctx);
    }

    public static boolean isSuperVipButOutDate(Context ctx) {
        DialogUtils.log(TAG, "isvip:" + PreferenceHelper.getInstance(ctx).getString("isvip", ""));
        return isSuperVip(ctx) && isVipOutDate(ctx);
    }

    /**
     * Only an empty or "0" endtime counts as expired; any other string, such as a stored
     * timestamp, is treated as still valid without comparing it to the clock.
     */
    public static boolean isVipOutDate(Context ctx) {
        String endTime = PreferenceHelper.getInstance(ctx).getString("endtime", "");
        DialogUtils.log(TAG, "isVipOutDate:" + endTime);
        return EmptyUtils.isEmpty(endTime) || "0".equals(endTime);
    }

    /**
     * Same rule as the Context version, applied to the Profile's etime.
     */
    public static boolean isVipOutDate(Profile profile) {
        String etime = profile.getEtime();
        return EmptyUtils.isEmpty(etime) || "0".equals(etime);
    }


    /**
     * These static getters read preferences, not a User instance, and return "" when nothing is
     * stored.
     */
    public static String getTx(Context ctx) {
        return PreferenceHelper.getInstance(ctx).getString("tx", "");
    }

    public static String getNickname(Context ctx) {
        return PreferenceHelper.getInstance(ctx).getString("nickname", "");
    }

    public static String getUid(Context ctx) {
        return PreferenceHelper.getInstance(ctx).getString("uid", "");
    }

    /**
     * Login is defined only by a non-empty stored uid.
     */
    public static boolean isLogIn(Context ctx) {
        return EmptyUtils.isNotEmpty(getUid(ctx));
    }

    /**
     * Has a side effect: when no uid is stored, it starts the login screen with request code 1001,
     * and the result comes back to this activity's onActivityResult. It returns true so callers
     * can stop the action they were about to run.
     */
    public static boolean isLogOut(Activity activity) {
        if (isLogIn(activity)) return false;
        activity.startActivityForResult(new Intent(activity, NewUserLoginActivity.class), 1001);
        return true;
    }

    /**
     * Binding counts as needed when no "tel" value is stored.
     */
    public static boolean isNeedBind(Context ctx) {
        return EmptyUtils.isEmpty(PreferenceHelper.getInstance(ctx).getString("tel", ""));
    }

    /**
     * The IM logout runs asynchronously, so the caches and preferences below are cleared at once,
     * before the callback fires.
     */
    public static void logOut(Context ctx) {
        if (Constants.imKit != null) {
            Constants.imKit.getLoginService().logout(new IWxCallback() {

                @Override
                public void onSuccess(Object... arg0) {
                    // The IM statics are reset only on success.
                    DialogUtils.log(TAG, "chat logout onSuccess uid:" + Constants.imUserId);
                    Constants.imUserId = null;
                    Constants.imPassword = null;
                    Constants.imAppKey = null;
                    Constants.imKit = null;
                }

                @Override
                public void onError(int arg0, String arg1) {
                    // On error and progress only a log line is written, and the IM fields keep
                    // their values.
                    DialogUtils.log(TAG, "chat logout onSuccess");
                }

                @Override
                public void onProgress(int arg0) {
                    DialogUtils.log(TAG, "chat logout onSuccess");
                }
            });

        }
        Constants.cachedUser = null;
        Constants.cachedProfile = null;
        Constants.cachedProvince = null;
        Constants.cachedCity = null;
        Constants.cachedSchool = null;
        Constants.cachedGrade = null;
        Constants.cachedClass = null;
        Constants.cachedScore = null;
        Constants.cachedRank = null;

        Constants.cachedSubjects = null;
        Constants.cachedMajors = null;
        Constants.cachedVolunteers = null;
        // 清空前把打点相关的数据备份到 keep
        if (!SPUtils.getInstance().getBoolean("is_first_open_app", true)) {
            SPUtils.getInstance("keep").put("is_first_open_app", SPUtils.getInstance().getBoolean("is_first_open_app"));
            SPUtils.getInstance("keep").put("first_open_vip_time", SPUtils.getInstance().getLong("first_open_vip_time"));
            SPUtils.getInstance("keep").put("open_vip_count", SPUtils.getInstance().getLong("open_vip_count"));
            SPUtils.getInstance("keep").put("is_show_market_dialog", SPUtils.getInstance().getBoolean("is_show_market_dialog"));
        }
        // Both default stores are wiped; the separately named "keep" store is not touched, so the
        // backed-up values survive logout.
        SPUtils.getInstance().clear();
        PreferenceHelper.getInstance(ctx).clear();
    }

    public static String getTAG() {
        return TAG;
    }
}
