/*
 * Runs the course payment in stages. pay posts the order request for the chosen provider and tells
 * the view the order exists. It then opens that provider's pay library and, on success, gives the
 * view a key: the out_trade_no read from the Alipay order string, or the WeChat prepayid. queryPay
 * later sends an order number and amount to the server and passes its NumBean reply on. Every
 * failure, cancel or network error goes through failed as a BaseException with code "-1".
 */
package com.prinetra.university.component_live.mvp.presenter;

import android.app.Activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.campus.paylibrary.AlipayReq;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.vip.NumBean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.bean.vip.WechatPayBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.prinetra.university.component_live.mvp.view.LivePayView;
import com.prinetra.campus.paylibrary.WechatPayReq;

/**
 * Paying for a live course: the order is made on the server (pay type "1" Alipay, "2" WeChat),
 * handed to the pay library, and a payment it reports is checked with the server, which opens the
 * course once the provider's notice has reached it.
 */
public class LivePayPresenter extends BasePresent<LivePayView> {
    /**
     * Both order-create endpoints take classroom_id and money; the WeChat one answers with a
     * WechatPayBean instead of a plain order string.
     */
    public static final String LIVE_ORDER_CREATE = Constants.BASE_URL + "/live_order_create";
    public static final String LIVE_ORDER_CREATE_WECHAT = Constants.BASE_URL + "/live_order_create_wechat";
    public static final String LIVE_ORDER_QUERY = Constants.BASE_URL + "/live_order_query";

    /**
     * Only payType "1" takes the Alipay path; any other value, null included, goes to WeChat.
     */
    public void pay(final Activity activity, String payType, String classroomId, String money) {
        if ("1".equals(payType)) {
            // tag(this) marks the request with this presenter, so requests carrying that tag can
            // be cancelled together through OkGo.
            OkGo.<BaseBean<String>>post(LIVE_ORDER_CREATE).tag(this).params("classroom_id", classroomId).params("money", money)
                    .execute(new SimpleResponseCallback<BaseBean<String>>(activity) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<String>> response) {
                            super.onSimpleSuccess(response);
                            // The server's extra data is the order string handed to Alipay;
                            // orderNo later reads the order number from it.
                            final String payInfo = response.body().getExtraData();
                            if (view != null) {
                                // Called before the pay library opens, so the view learns the
                                // order was made even if the user then cancels.
                                view.getPayInfoSuccess();
                            }
                            ApiRequests.payByAlipay(activity, payInfo, new AlipayReq.OnAliPayListener() {
                                @Override
                                public void onPaySuccess(String resultInfo) {
                                    if (view != null) {
                                        // The key given to the view is the out_trade_no parsed
                                        // from the order string, e.g. "a=1&out_trade_no=X9&b=2"
                                        // gives "X9".
                                        view.onPaySuccess(orderNo(payInfo));
                                    }
                                }

                                @Override
                                public void onPayFailure(String resultInfo) {
                                    // Failure and cancel take the same path, so the view receives
                                    // only the provider's result text as the message.
                                    failed(resultInfo);
                                }

                                @Override
                                public void onPayCancel(String resultInfo) {
                                    failed(resultInfo);
                                }
                            });
                        }

                        @Override
                        public void onSimpleError(Response<BaseBean<String>> response) {
                            super.onSimpleError(response);
                            // A network error with no exception still reaches the view, with an
                            // empty message.
                            failed(response.getException() == null ? "" : response.getException().getMessage());
                        }
                    });
        } else {
            OkGo.<BaseBean<WechatPayBean>>post(LIVE_ORDER_CREATE_WECHAT).tag(this).params("classroom_id", classroomId).params("money", money)
                    .execute(new SimpleResponseCallback<BaseBean<WechatPayBean>>(activity) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<WechatPayBean>> response) {
                            super.onSimpleSuccess(response);
                            final WechatPayBean bean = response.body().getExtraData();
                            if (view != null) {
                                view.getPayInfoSuccess();
                            }
                            ApiRequests.payByWechat(activity, bean, new WechatPayReq.OnWechatPayListener() {
                                @Override
                                public void onPaySuccess(int errCode) {
                                    if (view != null) {
                                        // For WeChat the key passed on is the prepay id from the
                                        // order reply, not an order number parsed from text.
                                        view.onPaySuccess(bean.getPrepayid());
                                    }
                                }

                                @Override
                                public void onPayFailure(int errCode) {
                                    // WeChat reports only a numeric code, so the message the view
                                    // gets is that number as text, e.g. "-2".
                                    failed(String.valueOf(errCode));
                                }

                                @Override
                                public void onPayCancel(int errCode) {
                                    failed(String.valueOf(errCode));
                                }
                            });
                        }

                        @Override
                        public void onSimpleError(Response<BaseBean<WechatPayBean>> response) {
                            super.onSimpleError(response);
                            failed(response.getException() == null ? "" : response.getException().getMessage());
                        }
                    });
        }
    }

    /**
     * All errors share code "-1"; the view can tell causes apart only by the message text.
     */
    private void failed(String message) {
        if (view != null) {
            view.onGetPayInfoFail(new BaseException("-1", message));
        }
    }

    /**
     * Splits on "&" only and returns the first value that follows "out_trade_no=", kept exactly as
     * written, quotes included; with no such pair it returns "".
     */
    private static String orderNo(String payInfo) {
        for (String pair : payInfo.split("&")) {
            if (pair.startsWith("out_trade_no=")) {
                return pair.substring("out_trade_no=".length());
            }
        }
        return "";
    }

    /**
     * Asks the server whether the order is paid; only a paid order reaches the view.
     */
    public void queryPay(Activity activity, String orderId, String money) {
        // Sends the order number and amount as query parameters; the reply's NumBean is passed on
        // as received, and the view decides from it.
        OkGo.<BaseBean<NumBean>>get(LIVE_ORDER_QUERY).tag(this).params("order_no", orderId).params("money", money)
                .execute(new SimpleResponseCallback<BaseBean<NumBean>>(activity) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<NumBean>> response) {
                        super.onSimpleSuccess(response);
                        if (view != null) {
                            view.onQueryPaySuccess(response.body().getExtraData());
                        }
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<NumBean>> response) {
                        super.onSimpleError(response);
                        failed(response.getException() == null ? "" : response.getException().getMessage());
                    }
                });
    }
}
