/*
 * Routes component calls named COMPONENT_VIP to the VIP pages: onCall reads the action name and
 * the Bundle under KEY_DATA, then picks an activity, sometimes by the MjStrategyFactory isGkzytbzs
 * flag or by a CATEGORYID parameter. Pages started through startActivityWithCallId carry the call
 * id, and onCall then returns true. Plain starts made directly in onCall, and the direct
 * CC.sendCCResult answers, return false. Two paths ask the server first: openSuperVipEntry loads
 * base info and maybe an expert before choosing a page, and openSuperVipDetail loads one expert by
 * id. Both open their page inside the success callback.
 */
package com.prinetra.university.component_vip.router;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.bean.GetBaseBean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.mj.mjStrategy.factory.MjStrategyFactory;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CCActivityLauncher;
import com.prinetra.university.component_vip.activity.SimpleVipActivity;
import com.prinetra.university.component_vip.activity.SuperVipActivity;
import com.prinetra.university.component_vip.activity.SuperVipDetailActivity;
import com.prinetra.university.component_vip.activity.VipActivationCodeOpenActivity;
import com.prinetra.university.component_vip.activity.VipActivationCodeOpenActivity2;
import com.prinetra.university.component_vip.activity.VipIsOpenedActivity;
import com.prinetra.university.component_vip.activity.VipOpenChooseDialog18Activity;
import com.prinetra.university.component_vip.activity.VipOpenChooseDialogDuoKuiActivity;
import com.prinetra.university.component_vip.activity.VipOpenChooseDialogRaiseActivity;
import com.prinetra.university.component_vip.activity.VipOpenChooseDialogShengXueActivity;
import com.prinetra.university.component_vip.activity.VipOpenChooseDialogSuperActivity;
import com.prinetra.university.component_vip.activity.VipOpenChooseDialogVolunteerActivity;
import com.prinetra.university.component_vip.activity.VipOpenSuccess18V2Activity;
import com.prinetra.university.component_vip.activity.VipOpenSuccessDuokuiV2Activity;
import com.prinetra.university.component_vip.activity.VipOpenSuccessOneToOneV2Activity;
import com.prinetra.university.component_vip.activity.VipOpenSuccessRaiseV2Activity;
import com.prinetra.university.component_vip.activity.VipOpenSuccessShengxueV2Activity;
import com.prinetra.university.component_vip.activity.VipOpenSuccessVolunteerActivity;
import com.prinetra.university.component_vip.activity.VipPay18Activity;
import com.prinetra.university.component_vip.activity.VipPay2Activity;
import com.prinetra.university.component_vip.fragment.VipIntroOneToOneFragment;
import com.lzy.okgo.model.Response;

public class VipComponent implements IComponent {


    @Override
    public String getName() {
        // Callers address this component by this exact string, so renaming it cuts off every
        // caller.
        return "COMPONENT_VIP";
    }

    /**
     * Returns true when the call result is delivered later (asynchronously), false when it is already sent.
     */
    @Override
    public boolean onCall(CC cc) {
        String actionName = cc.getActionName();
        // The caller's Bundle under KEY_DATA, handed on to the started page; because of the cast,
        // any other type stored under that key throws ClassCastException.
        Bundle bundle = (Bundle) cc.getParamItem("KEY_DATA");

        // ObjectUtils.isEmpty treats both null and "" as empty, so such a call is refused before
        // any page starts.
        if (ObjectUtils.isEmpty(actionName)) {
            return false;
        }
        switch (actionName) {
            case "COMPONENT_VIP_ACTION_OPEN":
                // A missing CATEGORYID reads as "null", which no case takes.
                String categoryId = cc.getParamItem("CATEGORYID");
                // Cases that break reach the final return true. The page started with the call id
                // is the one that later reports the result; an unknown category returns false,
                // which answers the caller with an error.
                switch (String.valueOf(categoryId)) {
                    // Category 2: the isGkzytbzs strategy flag selects the chooser dialog page;
                    // otherwise the pay page opens directly.
                    case "2":
                        if (MjStrategyFactory.getInstance().isGkzytbzs()) {
                            CCActivityLauncher.startActivityWithCallId(cc, VipOpenChooseDialog18Activity.class, bundle);
                        } else {
                            CCActivityLauncher.startActivityWithCallId(cc, VipPay18Activity.class, bundle);
                        }
                        break;
                    case "7":
                        CCActivityLauncher.startActivityWithCallId(cc, VipOpenChooseDialogRaiseActivity.class, bundle);
                        break;
                    // Cases 3 and 4 open the same page, so the category is written into the bundle
                    // for that page to tell them apart; this also changes the caller's own Bundle
                    // object.
                    case "3":
                        bundle.putString("CATEGORYID", "3");
                        CCActivityLauncher.startActivityWithCallId(cc, SimpleVipActivity.class, bundle);
                        break;
                    case "4":
                        bundle.putString("CATEGORYID", "4");
                        CCActivityLauncher.startActivityWithCallId(cc, SimpleVipActivity.class, bundle);
                        break;
                    // Category 5 under isGkzytbzs opens SuperVipActivity at once. Otherwise
                    // openSuperVipEntry decides after a server request, and returning true here
                    // keeps the call open for the result sent from that callback or from its page.
                    case "5":
                        if (MjStrategyFactory.getInstance().isGkzytbzs()) {
                            CCActivityLauncher.startActivityWithCallId(cc, SuperVipActivity.class, bundle);
                        } else {
                            openSuperVipEntry(cc, bundle);
                            return true;
                        }
                        break;
                    default:
                        return false;
                }
                break;
            // The page is started without the call id, and false is returned without this method
            // sending any result.
            case "COMPONENT_VIP_ACTION_ISOPENED_VIP":
                if (MjStrategyFactory.getInstance().isGkzytbzs()) {
                    CCActivityLauncher.startActivity(cc, SimpleVipActivity.class, bundle);
                } else {
                    CCActivityLauncher.startActivity(cc, VipIsOpenedActivity.class, bundle);
                }
                return false;
            // Same split as category 5, except that the isGkzytbzs branch uses a plain start and
            // returns false, so no page holds the call id.
            case "COMPONENT_VIP_ACTION_ISOPENED_ONE_TO_ONE_VIP":
                if (MjStrategyFactory.getInstance().isGkzytbzs()) {
                    CCActivityLauncher.startActivity(cc, SuperVipActivity.class, bundle);
                    return false;
                } else {
                    openSuperVipEntry(cc, bundle);
                    return true;
                }
            case "COMPONENT_VIP_ACTION_OPEN_DIALOG_DUOKUI":
                CCActivityLauncher.startActivityWithCallId(cc, VipOpenChooseDialogDuoKuiActivity.class, bundle);
                break;
            case "COMPONENT_VIP_ACTION_OPEN_DIALOG_VOLUNTEER":
                CCActivityLauncher.startActivityWithCallId(cc, VipOpenChooseDialogVolunteerActivity.class, bundle);
                break;
            // The success pages for 18, DUOKUI, VOLUNTEER and SHENGXUE are plain starts that
            // return false, while the RAISE and SUPER success pages carry the call id.
            case "COMPONENT_VIP_ACTION_OPEN_SUCCESS_18":
                CCActivityLauncher.startActivity(cc, VipOpenSuccess18V2Activity.class, bundle);
                return false;
            case "COMPONENT_VIP_ACTION_OPEN_PAY":
                CCActivityLauncher.startActivityWithCallId(cc, VipPay2Activity.class, bundle);
                break;
            case "COMPONENT_VIP_ACTION_OPEN_PAY_ACTIVATION_CODE":
                CCActivityLauncher.startActivityWithCallId(cc, VipActivationCodeOpenActivity.class, bundle);
                break;
            case "COMPONENT_VIP_ACTION_OPEN_SUCCESS_SUPER":
                CCActivityLauncher.startActivityWithCallId(cc, VipOpenSuccessOneToOneV2Activity.class, bundle);
                break;
            case "COMPONENT_VIP_ACTION_OPEN_DIALOG_SUPER":
                CCActivityLauncher.startActivityWithCallId(cc, VipOpenChooseDialogSuperActivity.class, bundle);
                break;
            case "COMPONENT_VIP_ACTION_OPEN_SUCCESS_RAISE":
                CCActivityLauncher.startActivityWithCallId(cc, VipOpenSuccessRaiseV2Activity.class, bundle);
                break;
            case "COMPONENT_VIP_ACTION_OPEN_SUCCESS_DUOKUI":
                CCActivityLauncher.startActivity(cc, VipOpenSuccessDuokuiV2Activity.class, bundle);
                return false;
            case "COMPONENT_VIP_ACTION_OPEN_SUCCESS_VOLUNTEER":
                CCActivityLauncher.startActivity(cc, VipOpenSuccessVolunteerActivity.class, bundle);
                return false;
            case "COMPONENT_VIP_ACTION_OPEN_PAY_ACTIVATION_CODE2":
                CCActivityLauncher.startActivityWithCallId(cc, VipActivationCodeOpenActivity2.class, bundle);
                break;
            case "COMPONENT_VIP_ACTION_SUPER_DETAIL":
                // zj_uid names the expert to load; the call returns false at once, and the detail
                // page opens later from the request callback, which sends no result.
                openSuperVipDetail(cc, bundle.getString("zj_uid"));
                return false;
            case "COMPONENT_VIP_ACTION_OPEN_DIALOG_SHENGXUE":
                CCActivityLauncher.startActivityWithCallId(cc, VipOpenChooseDialogShengXueActivity.class, bundle);
                break;
            case "COMPONENT_VIP_ACTION_OPEN_SUCCESS_SHENGXUE":
                CCActivityLauncher.startActivity(cc, VipOpenSuccessShengxueV2Activity.class, bundle);
                return false;
            case "COMPONENT_VIP_ACTION_OPEN_DIALOG_SUPER_FRAGMENT":
                // The SUPER_VIP tab shows the expert one-to-one intro as its fragment.
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", VipIntroOneToOneFragment.class));
                return false;
            case "COMPONENT_VIP_ACTION_OPEN_SUCCESS_GOLD":
                // No page shows bought gold; the caller only waits for the answer to close.
                CC.sendCCResult(cc.getCallId(), CCResult.success());
                return false;
            // Opens the same page, in the same way, as COMPONENT_VIP_ACTION_OPEN_SUCCESS_SUPER.
            case "COMPONENT_VIP_ACTION_OPEN_SUCCESS_SUPER_V4":
                CCActivityLauncher.startActivityWithCallId(cc, VipOpenSuccessOneToOneV2Activity.class, bundle);
                break;
            default:
                // An unknown action gets no page; false answers the caller with an error.
                return false;
        }
        // Reached only by cases that broke out of the switch, each of which started a page with
        // the call id.
        return true;
    }

    /**
     * Asks the server for base info, and UserUtils.canCopySuperVipWX applied to its extra data
     * picks the path. When it is true, the current expert is loaded, its detail page opens and a
     * success result is sent here. When it is false, SuperVipActivity opens with the call id, so
     * the result comes from that page.
     */
    private void openSuperVipEntry(CC cc, Bundle bundle) {
        ApiRequests.getBaseInfo(cc.getContext(), new SimpleResponseCallback<BaseBean<GetBaseBean>>(cc.getContext()) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<GetBaseBean>> response) {
                super.onSimpleSuccess(response);

                boolean canCopy = UserUtils.canCopySuperVipWX(response.body().getExtraData());
                if (canCopy) {
                    ApiRequests.getExpert(cc.getContext(), new SimpleResponseCallback<BaseBean<Expert>>(cc.getContext()) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<Expert>> response) {
                            super.onSimpleSuccess(response);
                            Expert expert = response.body().getExtraData();
                            // A fresh Bundle shadows the parameter, so the detail page gets only
                            // the expert under DATA and none of the caller's KEY_DATA extras.
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("DATA", expert);
                            CCActivityLauncher.startActivity(cc, SuperVipDetailActivity.class, bundle);
                            // The page was started without the call id, so the success result is
                            // sent here right after the start, before the user does anything on
                            // that page.
                            CC.sendCCResult(cc.getCallId(), CCResult.success());
                        }
                    });


                } else {
                    // Uses the caller's original Bundle and hands over the call id, so the result
                    // comes from SuperVipActivity later.
                    CCActivityLauncher.startActivityWithCallId(cc, SuperVipActivity.class, bundle);
                }
            }
        });

    }

    /**
     * Loads one expert by the given id and opens its detail page with the expert under DATA;
     * nothing here sends a CC result, which matches the false that onCall returns for this action.
     */
    private void openSuperVipDetail(CC cc, String item) {
        ApiRequests.getExpertById(cc.getContext(), item, new SimpleResponseCallback<BaseBean<Expert>>(cc.getContext()) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Expert>> response) {
                super.onSimpleSuccess(response);
                Expert expert = response.body().getExtraData();
                Bundle bundle = new Bundle();
                bundle.putSerializable("DATA", expert);
                CCActivityLauncher.startActivity(cc, SuperVipDetailActivity.class, bundle);
            }
        });
    }
}
