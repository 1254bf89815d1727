/*
 * Gates four batch-based features (match, probability, self form, auto form) and routes the user
 * to the matching component once every check passes. checkAndOpenFunction is the entry point and
 * runs its checks in a fixed order: login, the user's KF value, a non-empty batch list, the chosen
 * batch's open flag for this function type, a non-empty batch, and for probability a school and
 * operate right. It then shows the optional origin tip dialog and calls dispatchFunction. When the
 * chosen batch is closed, getBatchExplain builds the dialog text from the batch list. No state is
 * kept here: user data comes from UserInstance and UserUtils on each call.
 */
package com.prinetra.university.common_work.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.api.HttpRequestManager;
import com.prinetra.university.common_work.bean.CommonBatch;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.dialog.CommonTipHelper;
import com.prinetra.university.common_work.dialog.MatchVipDialog;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.error.OperateRule;
import com.prinetra.university.util.DialogUtils;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class BatchFunctionUtil {

    /**
     * Maps the origin to the index CommonTipHelper expects: ORIGIN_MATCH to 0, ORIGIN_PRO to 1 and
     * any other origin to 2. The listener may be null and is called with a null argument on click.
     */
    public static void showOriginDialog(Context context, Constants.OriginType originType, final ItemClickListener<Void> listener) {
        CommonTipHelper.checkAndShow(context, originType == Constants.OriginType.ORIGIN_MATCH ? 0 : originType == Constants.OriginType.ORIGIN_PRO ? 1 : 2, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null)
                    listener.onClick(null);
                // Tracking runs after the listener, so it records the click even when the listener
                // opens another page.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * If every batch is closed for this function, the first batch's explain text is used, whatever
     * batch was asked for. Otherwise the text of the batch whose batch2 equals the requested batch
     * is used. Example: batches [A closed, B open] and batch "A" give A's text; if that text is
     * empty, the MATCH fallback is "暂未开放A智能匹配功能". FORM_AUTO, and any other type, falls back to
     * "智能填报".
     */
    private static String getBatchExplain(Constants.FunctionType functionType, List<CommonBatch> batches, String batch) {
        String explain = "";
        // isAllClosed returns true on an empty list, so without this guard get(0) would throw.
        if (!batches.isEmpty()) {
            if (isAllClosed(functionType, batches)) {
                explain = getExplainOfBatch(functionType, batches.get(0));
            } else {
                explain = getExplainByBatchId(functionType, batches, batch);
            }
        }
        // TextUtils.isEmpty also treats null as empty, so a null explain from the bean falls back
        // to the formatted text too.
        if (!TextUtils.isEmpty(explain)) {
            return explain;
        }
        return String.format("暂未开放%s%s功能", batch, functionType == Constants.FunctionType.FUNCTION_MATCH ? "智能匹配" : functionType == Constants.FunctionType.FUNCTION_PRO ? "录取概率" : functionType == Constants.FunctionType.FUNCTION_FORM_SELF ? "自主填报" : "智能填报");
    }

    /**
     * FORM_AUTO, and any type outside the first three, takes the else branch and reads zntb.
     */
    private static String getExplainOfBatch(Constants.FunctionType functionType, CommonBatch batch) {
        if (functionType == Constants.FunctionType.FUNCTION_MATCH) {
            return batch.getZnpp_explain();
        } else if (functionType == Constants.FunctionType.FUNCTION_PRO) {
            return batch.getLqgl_explain();
        } else if (functionType == Constants.FunctionType.FUNCTION_FORM_SELF) {
            return batch.getZztb_explain();
        } else {
            return batch.getZntb_explain();
        }
    }

    /**
     * The first batch with an equal batch2 wins when there are duplicates. Its explain is returned
     * even when null, and "" is returned when no batch matches.
     */
    private static String getExplainByBatchId(Constants.FunctionType functionType, List<CommonBatch> batches, String batch) {
        for (CommonBatch batch1 : batches) {
            if (TextUtils.equals(batch1.getBatch2(), batch)) {
                if (functionType == Constants.FunctionType.FUNCTION_MATCH) {
                    return batch1.getZnpp_explain();
                } else if (functionType == Constants.FunctionType.FUNCTION_PRO) {
                    return batch1.getLqgl_explain();
                } else if (functionType == Constants.FunctionType.FUNCTION_FORM_SELF) {
                    return batch1.getZztb_explain();
                } else {
                    return batch1.getZntb_explain();
                }
            }
        }
        return "";
    }

    /**
     * Unlike getBatchExplain, both form types share the same "模拟填报" wording here.
     */
    public static String getUnopenedMessage(Constants.FunctionType functionType) {
        return String.format("暂不开放%s功能", functionType == Constants.FunctionType.FUNCTION_MATCH ? "智能匹配" : functionType == Constants.FunctionType.FUNCTION_PRO ? "录取概率" : "模拟填报");
    }

    /**
     * Only the exact string "1" counts as open. The result is true for an empty list, and false as
     * soon as any single batch is open for this function.
     */
    private static boolean isAllClosed(Constants.FunctionType functionType, List<CommonBatch> batches) {
        for (CommonBatch commonBatch : batches) {
            if (functionType == Constants.FunctionType.FUNCTION_MATCH) {
                if (TextUtils.equals("1", commonBatch.getIs_open_znpp())) {
                    return false;
                }
            } else if (functionType == Constants.FunctionType.FUNCTION_PRO) {
                if (TextUtils.equals("1", commonBatch.getIs_open_lqgl())) {
                    return false;
                }
            } else if (functionType == Constants.FunctionType.FUNCTION_FORM_SELF) {
                if (TextUtils.equals("1", commonBatch.getIs_open_zztb())) {
                    return false;
                }
            } else {
                if (TextUtils.equals("1", commonBatch.getIs_open_zntb())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Only the first batch whose batch2 equals the requested batch decides the result. No matching
     * batch, an empty list, or a type outside the four checked branches gives false. A null batch
     * also matches a batch whose batch2 is null, because TextUtils.equals treats two nulls as
     * equal.
     */
    private static boolean isBatchOpen(Constants.FunctionType functionType, final List<CommonBatch> batches, final String batch) {
        for (CommonBatch commonBatch : batches) {
            if (TextUtils.equals(commonBatch.getBatch2(), batch)) {
                if (functionType == Constants.FunctionType.FUNCTION_MATCH) {
                    return TextUtils.equals("1", commonBatch.getIs_open_znpp());
                } else if (functionType == Constants.FunctionType.FUNCTION_PRO) {
                    return TextUtils.equals("1", commonBatch.getIs_open_lqgl());
                } else if (functionType == Constants.FunctionType.FUNCTION_FORM_AUTO) {
                    return TextUtils.equals("1", commonBatch.getIs_open_zntb());
                } else if (functionType == Constants.FunctionType.FUNCTION_FORM_SELF) {
                    return TextUtils.equals("1", commonBatch.getIs_open_zztb());
                }
            }
        }
        return false;
    }

    /**
     * A failing check stops with a toast, dialog or redirect, and nothing is retried here. For
     * FUNCTION_PRO, batches and univ are captured by the VIP dialog callback and dispatched later.
     */
    public static void checkAndOpenFunction(final Context context, final Constants.FunctionType functionType, final List<CommonBatch> batches, final String batch, final Univ univ, final String title, final boolean showOriginDialog) {
        if (!UserUtils.isLogIn()) {
            // A user who is not logged in only gets the login component; the function is not
            // opened afterwards by this method.
            HttpRequestManager.getInstance().openLoginComponent();
        } else {
            // When the KF check holds, the score page opens instead. On success
            // SingleCall.executeAll() is called, and this function is not re-run here.
            if (ObjectUtils.isEmpty(UserInstance.getInstance().getKF())) {
                ComponentRouter.callWithCallback(new ComponentParameter.TitleParameter("业务模块-成绩判断"), new IComponentCallback() {
                    @Override
                    public void onResult(CC cc, CCResult result) {
                        if (result.isSuccess()) {
                            SingleCall.executeAll();
                        }
                    }
                });
            } else {
                if (batches != null && !batches.isEmpty()) {
                    // The open check runs before the empty-batch check. An empty batch therefore
                    // usually shows the "not open" dialog, and reaches the select-batch toast only
                    // when an open batch has an equal empty batch2.
                    boolean isOpened = isBatchOpen(functionType, batches, batch);
                    if (!isOpened) {
                        DialogUtils.showTipDialog(context, "暂未开放", getBatchExplain(functionType, batches, batch), "", "确定", null, null);
                        return;
                    } else {
                        if (TextUtils.isEmpty(batch)) {
                            DialogUtils.showToast(context, "请先选择批次");
                        } else {
                            if (functionType == Constants.FunctionType.FUNCTION_PRO) {
                                // Probability needs a school with a non-empty cid, checked before
                                // the VIP right.
                                if (univ == null || TextUtils.isEmpty(univ.getCid())) {
                                    DialogUtils.showToast(context, "请先选择学校");
                                    return;
                                }
                                // Without operate right "004" the VIP dialog is shown, and its
                                // callback dispatches whatever the result is. This path skips the
                                // origin tip dialog even when showOriginDialog is true.
                                if (!OperateRule.hasOperate("004")) {
                                    MatchVipDialog.create(context, MjMsg.isBkdx() ? "4" : "3", Constants.OriginType.ORIGIN_PRO, null).setCallback(new IComponentCallback() {
                                        @Override
                                        public void onResult(CC cc, CCResult result) {
                                            dispatchFunction(context, functionType, batches, batch, univ, title);
                                        }
                                    }).show();
                                    return;
                                }
                            }
                            if (showOriginDialog) {
                                // Both form types map to ORIGIN_FORM, which showOriginDialog then
                                // turns into index 2.
                                showOriginDialog(context, functionType == Constants.FunctionType.FUNCTION_MATCH ? Constants.OriginType.ORIGIN_MATCH : functionType == Constants.FunctionType.FUNCTION_PRO ? Constants.OriginType.ORIGIN_PRO : Constants.OriginType.ORIGIN_FORM, new ItemClickListener<Void>() {
                                    @Override
                                    public void onClick(Void aVoid) {
                                        dispatchFunction(context, functionType, batches, batch, univ, title);
                                    }
                                });
                            } else {
                                dispatchFunction(context, functionType, batches, batch, univ, title);
                            }
                        }
                    }
                } else {
                    // A null or empty batch list gives only the generic unopened toast, with no
                    // per-batch explanation.
                    DialogUtils.showToast(context, getUnopenedMessage(functionType));
                }
            }
        }
    }

    /**
     * Runs only after checkAndOpenFunction's checks, either directly or from a dialog callback. A
     * function type without a case does nothing.
     */
    private static void dispatchFunction(final Context context, Constants.FunctionType functionType, List<CommonBatch> batches, String batch, Univ univ, String originTitle) {
        switch (functionType) {
            case FUNCTION_MATCH:
                // The open flag is recomputed from the list rather than passed in; on the normal
                // path it has already been checked as true.
                ComponentRouter.call(new ComponentParameter.MatchParameter(batch, isBatchOpen(functionType, batches, batch), originTitle));
                break;
            case FUNCTION_PRO:
                // Probability first loads home info to get the major type. The context's activity
                // must be a FragmentActivity for the cast to succeed. The error callback is empty,
                // so a failed load opens nothing and tells the user nothing.
                UserInstance.getInstance().getHomeInfoByWork((FragmentActivity) com.blankj.utilcode.util.ActivityUtils.getActivityByContext(context), new UserInstance.MsgCaller<HomePageBean>() {
                    @Override
                    public void data(HomePageBean homeInfoData) {
                        KqType.MajorType majorType = homeInfoData.getMajorType();
                        ComponentRouter.callWithContextAndFlag(context, new ComponentParameter.ProbabilityParameter(majorType, univ, batch, originTitle), null, false);
                    }

                    @Override
                    public void error(String error, Object ext) {

                    }
                });
                break;
            case FUNCTION_FORM_AUTO:
                // The form component receives "2" for the auto form and "1" for the self form, the
                // codes as they stand.
                ComponentRouter.call(new ComponentParameter.FormParameter("2", batch));
                break;
            case FUNCTION_FORM_SELF:
                ComponentRouter.call(new ComponentParameter.FormParameter("1", batch));
                break;
        }
    }
}
