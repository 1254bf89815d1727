package com.prinetra.university.common_work.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.campus.paylibrary.AlipayReq;
import com.prinetra.campus.paylibrary.WechatPayReq;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.vip.WechatPayBean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.view.PayView;
import com.prinetra.university.util.DialogUtils;

/**
 * Paying for a VIP card: the order is made on the server for Alipay or WeChat, handed to the pay
 * library, and once the library reports it paid, the user's profile is read again to learn what
 * the payment opened. While that check runs (checkingPay) the screen should not close.
 */
public class PayPresenter extends BasePresent<PayView> {
    private final Context context;
    /** True from the query of a payment's result until the profile has been read again. */
    public boolean checkingPay;

    public PayPresenter(Context context) {
        this.context = context;
    }

    /**
     * Makes the order of one price (coupon yhid, school year, price id; the expert's uid for an
     * expert card) and hands the pay info to the view.
     */
    public void pay(Activity activity, boolean alipay, String yhid, String hGrade, String priceId, String zjUid,
                    String modelId, ComponentParameter.VipOpenParameter.SubCategory subCategory) {
        if (alipay) {
            ApiRequests.createAlipayOrder(this, yhid, hGrade, priceId, zjUid, modelId, subCategory, new SimpleResponseCallback<BaseBean<String>>(activity) {
                @Override
                public void onSimpleSuccess(Response<BaseBean<String>> response) {
                    super.onSimpleSuccess(response);
                    if (view != null) {
                        view.onGetAliPayInfoSuccess(response.body().getExtraData());
                    }
                }

                @Override
                public void onSimpleError(Response<BaseBean<String>> response) {
                    super.onSimpleError(response);
                    if (view != null) {
                        view.onGetAliPayInfoError(message(response));
                    }
                }
            });
        } else {
            ApiRequests.createWechatOrder(this, yhid, hGrade, priceId, zjUid, modelId, subCategory, new SimpleResponseCallback<BaseBean<WechatPayBean>>(activity) {
                @Override
                public void onSimpleSuccess(Response<BaseBean<WechatPayBean>> response) {
                    super.onSimpleSuccess(response);
                    if (view != null) {
                        view.onGetWeiChatPayInfoSuccess(response.body().getExtraData());
                    }
                }

                @Override
                public void onSimpleError(Response<BaseBean<WechatPayBean>> response) {
                    super.onSimpleError(response);
                    if (view != null) {
                        view.onGetWeiChatPayInfoError(message(response));
                    }
                }
            });
        }
    }

    private static String message(Response<?> response) {
        return response.getException() != null ? response.getException().getMessage() : "";
    }

    public void aliPay(Activity activity, String payInfo) {
        ApiRequests.payByAlipay(activity, payInfo, new AlipayReq.OnAliPayListener() {
            @Override
            public void onPaySuccess(String resultInfo) {
                if (view != null) {
                    view.onAliPaySuccess(resultInfo);
                }
            }

            @Override
            public void onPayFailure(String resultInfo) {
                if (view != null) {
                    view.onAliPayError(resultInfo);
                }
            }

            @Override
            public void onPayCancel(String resultInfo) {
                if (view != null) {
                    view.onAliPayError(resultInfo);
                }
            }
        });
    }

    public void wechatPay(Activity activity, WechatPayBean bean) {
        ApiRequests.payByWechat(activity, bean, new WechatPayReq.OnWechatPayListener() {
            @Override
            public void onPaySuccess(int errCode) {
                if (view != null) {
                    view.onWechatPaySuccess(errCode);
                }
            }

            @Override
            public void onPayFailure(int errCode) {
                if (view != null) {
                    view.onPayError(String.valueOf(errCode));
                }
            }

            @Override
            public void onPayCancel(int errCode) {
                if (view != null) {
                    view.onPayError(String.valueOf(errCode));
                }
            }
        });
    }

    /**
     * After the pay library reported a payment, reads the profile again: the server opens the card
     * on it once the payment has reached it.
     */
    public void queryPayResult(final Activity activity, final boolean alipay) {
        checkingPay = true;
        UserInstance.getInstance().removeProfileByWork();
        UserInstance.getInstance().getProfileByWork((FragmentActivity) activity, true, new UserInstance.MsgCaller<UserProfile>() {
            @Override
            public void data(UserProfile profile) {
                checkingPay = false;
                if (view != null) {
                    view.onQueryPaySuccess("", alipay);
                }
            }

            @Override
            public void error(String msg, Object obj) {
                checkingPay = false;
                if (view != null) {
                    view.onQueryPayError(!alipay, msg);
                }
            }
        });
    }

    /**
     * Tells the user the card is open; confirming hands the new profile to the view.
     */
    public void showPaySuccess(final Activity activity, String cardTitle, String price) {
        DialogUtils.showTitledConfirmDialog(activity, "支付成功", String.format("您已成功开通%s（%s）", cardTitle, price), new ConfirmAction() {
            @Override
            public boolean action() {
                if (view != null) {
                    view.onPayStatusSuccess(UserInstance.getInstance().getProfile());
                }
                return true;
            }
        });
    }

    public void remindChecking() {
        DialogUtils.showToast(context, "正在确认支付结果，请稍候");
    }

    /** Stops the requests of this presenter. */
    public void release() {
        OkGo.getInstance().cancelTag(this);
    }
}
