package com.prinetra.university.common_work.userinfo;

import android.content.Context;
import android.text.TextUtils;

import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.bean.GetBaseBean;
import com.prinetra.university.common_work.bean.ChildBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;

/**
 * The user's state as the screens ask for it: logged in, phone bound, information complete, the
 * stored credentials a silent login can use, and the VIP card (profile isvip / isSvip, its
 * category, trial and operates).
 */
public class UserUtils {

    private static final String CATEGORY_SHENGXUE = "3";
    private static final String CATEGORY_DUOKUI = "4";
    private static final String CATEGORY_EXPERT = "5";
    private static final String SOURCE_TRIAL = "1";
    private static final String SOURCE_V18 = "18";

    // 登录

    public static boolean isLogIn() {
        return !TextUtils.isEmpty(getUid());
    }

    public static String getUid() {
        String uid = UserInstance.getInstance().getLoginBean().getUid();
        return uid == null ? "" : uid;
    }

    /**
     * The token of the loaded profile, "" without one.
     */
    public static String getLoginToken() {
        String token = UserInstance.getInstance().getProfile().getLogin_token();
        return token == null ? "" : token;
    }

    public static String getNickname() {
        return UserInstance.getInstance().getNickName();
    }

    /**
     * A logged-in account without a phone (a third-party login) must bind one.
     */
    public static boolean isNeedBind(Context context) {
        return isLogIn() && TextUtils.isEmpty(UserInstance.getInstance().getUserPhone());
    }

    /**
     * The information is not complete: the login said so ("allinfo" not "1") and no province has
     * been chosen since (the province is what the completion prompt asks for).
     */
    public static boolean isNotAllInfo(Context context) {
        return !"1".equals(SPUtils.getInstance().getString("allinfo")) && !UserInstance.getInstance().isHaveKQ();
    }

    public static boolean canLoginByPwd() {
        return !TextUtils.isEmpty(UserInstance.getInstance().getUserPhone()) && !TextUtils.isEmpty(SPUtils.getInstance().getString("pwd"));
    }

    /**
     * The quick token of the last SMS login logs in again without a code.
     */
    public static boolean canLoginByCode() {
        return !TextUtils.isEmpty(UserInstance.getInstance().getUserPhone()) && !TextUtils.isEmpty(SPUtils.getInstance().getString("quick_token"));
    }

    public static boolean canLoginByThird() {
        SPUtils sp = SPUtils.getInstance();
        return !TextUtils.isEmpty(sp.getString("platform_name")) && !TextUtils.isEmpty(sp.getString("aid"))
                && !TextUtils.isEmpty(sp.getString("atoken"));
    }

    /**
     * The app was entered from the partner app GX, whose parameters are cached.
     */
    public static boolean canLoginByHJY_GX() {
        return SPUtils.getInstance("HJY_SET").getBoolean("FROM_HJY_GX");
    }

    public static boolean canLoginByHJY_SD() {
        return SPUtils.getInstance("HJY_SET").getBoolean("FROM_HJY_SD");
    }

    /**
     * Forgets the user on this device: the login, profile and what was loaded for them, the
     * stored credentials (so nothing logs in again by itself) and the request headers. The phone
     * stays for the login page.
     */
    public static void logOut(Context context) {
        UserInstance.getInstance().clearUser();
        SPUtils sp = SPUtils.getInstance();
        for (String key : new String[]{"pwd", "quick_token", "platform_name", "aid", "atoken", "atime", "allinfo"}) {
            sp.put(key, "");
        }
        SPUtils.getInstance("HJY_SET").clear();
        HttpHeaders headers = OkGo.getInstance().getCommonHeaders();
        if (headers != null) {
            headers.headersMap.remove("uid");
            headers.headersMap.remove("token");
        }
    }

    // VIP

    public static boolean isVip() {
        UserProfile profile = UserInstance.getInstance().getProfile();
        return isLogIn() && ("1".equals(profile.getIsvip()) || profile.isSuper());
    }

    public static boolean isSuperVip() {
        return isLogIn() && UserInstance.getInstance().getProfile().isSuper();
    }

    /**
     * The user's current card is of this category ("2".."5").
     */
    public static boolean isVipRecently(String code) {
        return isVip() && TextUtils.equals(UserInstance.getInstance().getProfile().getVip_list_category_id(), code);
    }

    /**
     * A 夺魁 card or above (the expert card, super VIP).
     */
    public static boolean isAboveDuokuiVip() {
        return isVipRecently(CATEGORY_DUOKUI) || isVipRecently(CATEGORY_EXPERT) || isSuperVip();
    }

    /**
     * The card was opened as a trial.
     */
    public static boolean isExperienceUser() {
        return isVip() && SOURCE_TRIAL.equals(UserInstance.getInstance().getProfile().getSource_from_model_type());
    }

    public static boolean isNotTiYan() {
        return !isExperienceUser();
    }

    /**
     * A 升学 card, or a card of the 2018 model, that is not a trial.
     */
    public static boolean isShengXueVipOrV18NotTiYan(String categoryId, String sourceFromModelType) {
        return (CATEGORY_SHENGXUE.equals(categoryId) || SOURCE_V18.equals(sourceFromModelType))
                && !SOURCE_TRIAL.equals(sourceFromModelType);
    }

    public static String getVipBTime() {
        return UserInstance.getInstance().getProfile().getBtime();
    }

    public static String getVipOverTime() {
        return UserInstance.getInstance().getProfile().getEtime();
    }

    /**
     * The user's card opens this operate (a paid function such as "005").
     */
    public static boolean hasOperate(String operate) {
        return isLogIn() && UserInstance.getInstance().getProfile().haveOperate(operate);
    }

    /**
     * A super VIP whose expert is set may copy the expert's WeChat.
     */
    public static boolean canCopySuperVipWX(GetBaseBean base) {
        return isSuperVip() && base != null && "1".equals(base.getSet_zhuanjia());
    }

    /**
     * The default child of the bound children, once their list is loaded.
     */
    public static ChildBean getCurrentBindChild() {
        return UserInstance.getInstance().getCurrentBindChild();
    }
}
