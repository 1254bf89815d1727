/*
 * Opens VIP pages and purchases, choosing the target from the membership codes "2" to "5" as
 * UserUtils.isVipRecently reports them. Depending on that code, the user sees the opened-VIP page,
 * the one-to-one entry, or the purchase flow. Every purchase goes through openVipPay, which queues
 * the page open under the "vipPay" key of SingleCall together with login and bind rules. Category
 * names come from a switch whose wording for "3" and "4" depends on MjStrategyFactory.isGkzytbzs.
 */
package com.prinetra.university.common_work.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.AppManager;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.mj.mjStrategy.factory.MjStrategyFactory;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.BindRule;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.common_work.valid.error.OperateRule;
import com.prinetra.university.common_work.valid.error.SuperVipTipRule;

public class VipOpenUtil {
    /**
     * Reports the type of the strategy currently returned by MjStrategyFactory.
     */
    public static int getMjType() {
        return MjStrategyFactory.getInstance().get().getType();
    }

    public static String getVipCategoryName() {
        return getVipCategoryText(UserInstance.getInstance().getProfile().getVip_list_category_id());
    }

    /**
     * Null becomes "" so the switch on String cannot throw. An unknown category, including "",
     * returns "". The two tables differ only in the names for "3" and "4".
     */
    public static String getVipCategoryText(String category) {
        if (category == null) category = "";
        if (MjStrategyFactory.getInstance().isGkzytbzs()) {
            //高考志愿填报助手
            switch (category) {
                case "0":
                    return "已注册";
                case "1":
                    return "更改成绩";
                case "2":
                    return "解锁数据";
                case "3":
                    return "星耀卡";
                case "4":
                    return "王者卡";
                case "5":
                    return "专家一对一";
                case "6":
                    return "圆梦卡";
                case "7":
                    return "高考提分";
                case "8":
                    return "留学咨询";
            }
        } else {
            switch (category) {
                case "0":
                    return "已注册";
                case "1":
                    return "更改成绩";
                case "2":
                    return "解锁数据";
                case "3":
                    return "升学卡";
                case "4":
                    return "夺魁卡";
                case "5":
                    return "专家一对一";
                case "6":
                    return "圆梦卡";
                case "7":
                    return "高考提分";
                case "8":
                    return "留学咨询";
            }
        }
        return "";
    }

    /**
     * 最新开启
     */
    public static void openVipByRecent(final Context context, String vip, final String sourceId, final IComponentCallback callback) {
        // With no vip given, codes are tried in the order "3", "4", "5" and the first recent one
        // wins. If none matches, nothing opens and the callback is never called.
        if (TextUtils.isEmpty(vip)) {
            if (UserUtils.isVipRecently("3")) {
                ComponentRouter.callWithCallback(new ComponentParameter.OpenedVipParameter(), callback);
            } else if (UserUtils.isVipRecently("4")) {
                ComponentRouter.callWithCallback(new ComponentParameter.OpenedVipParameter(), callback);
            } else if (UserUtils.isVipRecently("5")) {
                openOneToOneVip(context, sourceId, callback);
            }
        } else {
            // Codes "3" and "4" open the same opened-VIP page; any code other than "3", "4" or "5"
            // does nothing.
            switch (vip) {
                case "3":
                case "4":
                    ComponentRouter.callWithCallback(new ComponentParameter.OpenedVipParameter(), callback);
                    break;
                case "5":
                    openOneToOneVip(context, sourceId, callback);
                    break;
            }
        }
    }


    /**
     * Codes are tested in the order "2", "3", "4", "5". Example: a recent "2" member is sent to
     * buy "3", a recent "3" member to buy "4", and a user with none of these codes also to buy
     * "4". No callback is passed, so no result reaches the caller.
     */
    public static void openVipByLevel(Context context, String sourceId) {
        if (UserUtils.isVipRecently("2")) {
            openVipPayDefault(context, "3", sourceId, null);
        } else if (UserUtils.isVipRecently("3")) {
            openVipPayDefault(context, "4", sourceId, null);
        } else if (UserUtils.isVipRecently("4")) {
            ComponentRouter.callWithCallback(new ComponentParameter.OpenedVipParameter(), null);
        } else if (UserUtils.isVipRecently("5")) {
            openOneToOneVip(context, sourceId, null);
        } else {
            openVipPayDefault(context, "4", sourceId, null);
        }
    }

    /**
     * 最新开启
     */
    public static void openVipByRecentLevel(Context context, String vip, String sourceId, IComponentCallback callback) {
        // Matches openVipByRecent, except that code "5" uses openOneToOneVipDirect and so skips
        // the "010" operate check.
        if (TextUtils.isEmpty(vip)) {
            if (UserUtils.isVipRecently("3")) {
                ComponentRouter.callWithCallback(new ComponentParameter.OpenedVipParameter(), callback);
            } else if (UserUtils.isVipRecently("4")) {
                ComponentRouter.callWithCallback(new ComponentParameter.OpenedVipParameter(), callback);
            } else if (UserUtils.isVipRecently("5")) {
                openOneToOneVipDirect(context, sourceId, callback);
            }
        } else {
            switch (vip) {
                case "3":
                case "4":
                    ComponentRouter.callWithCallback(new ComponentParameter.OpenedVipParameter(), callback);
                    break;
                case "5":
                    openOneToOneVipDirect(context, sourceId, callback);
                    break;
            }
        }
    }

    public static void openVipPay(final Context context, final String type, final ComponentParameter.VipOpenParameter.SubCategory subCategory, final String sourceId, final IComponentCallback callback) {
        //如果不是专家一对一直接走下去
        final Activity activity = AppManager.getInstance().getTopActivity();
        // The login and bind rules need the top activity; without one, the method returns silently
        // and the callback is never called.
        if (activity == null) {
            return;
        }
        // The page open sits in a ValidCallback queued under "vipPay", with a LoginRule and a
        // BindRule attached before execute() runs the chain. The payment page is opened only from
        // call().
        SingleCall.get("vipPay").addFirst(new ValidCallback() {
            @Override
            public void call() {
                boolean canInvoke = true;
                // For any type other than "5", a user who already holds this type recently must
                // pass SuperVipTipRule; on failure onFail runs and the page is not opened. Type
                // "5" always proceeds.
                if (!TextUtils.equals(type, "5") && UserUtils.isVipRecently(type)) {
                    //如果当前是vip走下去
                    SuperVipTipRule superVipTipRule = new SuperVipTipRule(activity, sourceId);
                    if (!superVipTipRule.check()) {
                        superVipTipRule.onFail();
                        canInvoke = false;
                    }
                }
                if (canInvoke) {
                    ComponentRouter.callWithContext(context, new ComponentParameter.VipOpenParameter(type, subCategory, sourceId), callback);
                }
            }
        }).addRuleLast(new LoginRule(activity)).addRuleLast(new BindRule(activity)).execute();

    }

    public static void openVipPayDefault(Context context, final String type, final String sourceId, final IComponentCallback callback) {
        // Passes no sub-category.
        openVipPay(context, type, null, sourceId, callback);
    }

    public static void openVipValidation(Context context, String vip, String sourceId, IComponentCallback callback) {
        OperateRule.openWithCallback(context, vip, sourceId, callback);
    }

    public static void openOneToOneVip(Context context, String sourceId, IComponentCallback callback) {
        // Without operate right "010", nothing happens and the callback is not called.
        if (OperateRule.hasOperate("010")) {
            if (MjMsg.isBkdx()) {
                ComponentRouter.callWithCallback(new ComponentParameter("COMPONENT_VIP", "COMPONENT_VIP_ACTION_ISOPENED_ONE_TO_ONE_VIP"), callback);
            } else if ("1".equals(SPUtils.getInstance().getString("IS_SET_ZHUANJIA", "0"))) {
                ComponentRouter.callWithCallback(new ComponentParameter("COMPONENT_VIP", "COMPONENT_VIP_ACTION_ISOPENED_ONE_TO_ONE_VIP"), callback);
            } else {
                openVipPayDefault(context, "5", sourceId, callback);
            }
        }
    }

    /**
     * Same choice as openOneToOneVip, but without the "010" operate check, so it always leads
     * somewhere.
     */
    public static void openOneToOneVipDirect(Context context, String sourceId, IComponentCallback callback) {
        if (MjMsg.isBkdx()) {
            ComponentRouter.callWithCallback(new ComponentParameter("COMPONENT_VIP", "COMPONENT_VIP_ACTION_ISOPENED_ONE_TO_ONE_VIP"), callback);
        } else if ("1".equals(SPUtils.getInstance().getString("IS_SET_ZHUANJIA", "0"))) {
            ComponentRouter.callWithCallback(new ComponentParameter("COMPONENT_VIP", "COMPONENT_VIP_ACTION_ISOPENED_ONE_TO_ONE_VIP"), callback);
        } else {
            openVipPayDefault(context, "5", sourceId, callback);
        }
    }
}
