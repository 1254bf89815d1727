/*
 * Runs the steps of a gold-bean purchase for SourceBuy2DownloadPresenter. First, pay creates the
 * order and records orderNo. Next, getAliPayInfo or getWechatPayInfo launches the pay library.
 * Then notifyPaySuccess asks the server about orderNo, and queryPayResult reloads the profile. The
 * calls must follow that order, because notifyPaySuccess sends whatever orderNo the last
 * successful pay left. Each result goes to the presenter's view, and every callback skips the view
 * when it is null.
 */
package com.prinetra.university.component_source.mvp.presenter;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.campus.paylibrary.AlipayReq;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.prinetra.campus.paylibrary.WechatPayReq;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.vip.WechatPayBean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.component_source.mvp.view.SourceBuy2DownloadView;

/**
 * Buying a package of gold beans: the order (GOLD_ORDER_CREATE) is made on the server for Alipay
 * or WeChat and handed to the pay library; once the library reports it paid, the server is asked
 * whether the order is paid (GOLD_ORDER_QUERY), and the profile is read again. The beans are
 * credited by the server when the payment provider tells it the order was paid.
 */
public class GoldPayInteractor {
    /**
     * Both URLs are built once from Constants.BASE_URL when the class loads.
     */
    public static final String GOLD_ORDER_CREATE = Constants.BASE_URL + "/gold_order_create";
    public static final String GOLD_ORDER_QUERY = Constants.BASE_URL + "/gold_order_query";

    /**
     * Owner of the view. view() reads it again in each callback, so the view's state at callback
     * time decides whether a result is delivered.
     */
    private final SourceBuy2DownloadPresenter presenter;
    /**
     * The order of the last payment started, until it is known paid.
     */
    private String orderNo;

    GoldPayInteractor(SourceBuy2DownloadPresenter presenter) {
        this.presenter = presenter;
    }

    private SourceBuy2DownloadView view() {
        return presenter.getView();
    }

    /**
     * Makes the order of one package (its id) and hands the pay info to the view.
     */
    public void pay(Activity activity, final boolean alipay, String priceId) {
        // The order type is sent as 1 for Alipay and 2 for WeChat. The replies also differ in
        // type: a String for Alipay and a WechatPayBean for WeChat.
        if (alipay) {
            // Tagging with the activity lets OkGo cancel this request by that tag.
            OkGo.<BaseBean<String>>post(GOLD_ORDER_CREATE)
                    .tag(activity)
                    .params("gold_price_id", priceId)
                    .params("type", 1)
                    .execute(new SimpleResponseCallback<BaseBean<String>>(activity) {
                        @Override
                        protected boolean showErrorFromServer() {
                            return true;
                        }

                        @Override
                        public void onSimpleSuccess(Response<BaseBean<String>> response) {
                            super.onSimpleSuccess(response);
                            String payInfo = response.body().getExtraData();
                            // The Alipay pay info is a query string. Prefixing '?' lets Uri parse
                            // it and read out_trade_no; for example, "a=1&out_trade_no=X" yields
                            // X, and a missing key yields null.
                            orderNo = android.net.Uri.parse("?" + payInfo).getQueryParameter("out_trade_no");
                            if (view() != null) {
                                view().onGetAliPayInfoSuccess(payInfo);
                            }
                        }
                    });
        } else {
            OkGo.<BaseBean<WechatPayBean>>post(GOLD_ORDER_CREATE)
                    .tag(activity)
                    .params("gold_price_id", priceId)
                    .params("type", 2)
                    .execute(new SimpleResponseCallback<BaseBean<WechatPayBean>>(activity) {
                        @Override
                        protected boolean showErrorFromServer() {
                            return true;
                        }

                        @Override
                        public void onSimpleSuccess(Response<BaseBean<WechatPayBean>> response) {
                            super.onSimpleSuccess(response);
                            // For WeChat, the prepay id is the value kept as the order number to
                            // query later.
                            orderNo = response.body().getExtraData().getPrepayid();
                            if (view() != null) {
                                view().onGetWeiChatPayInfoSuccess(response.body().getExtraData());
                            }
                        }
                    });
        }
    }

    public void getAliPayInfo(Activity activity, String payInfo) {
        // Failure and cancel both end in onPayError with the library's result text; only success
        // reaches onAliPaySuccess.
        ApiRequests.payByAlipay(activity, payInfo, new AlipayReq.OnAliPayListener() {
            @Override
            public void onPaySuccess(String resultInfo) {
                if (view() != null) {
                    view().onAliPaySuccess(resultInfo);
                }
            }

            @Override
            public void onPayFailure(String resultInfo) {
                if (view() != null) {
                    view().onPayError(resultInfo);
                }
            }

            @Override
            public void onPayCancel(String resultInfo) {
                if (view() != null) {
                    view().onPayError(resultInfo);
                }
            }
        });
    }

    public void getWechatPayInfo(Activity activity, WechatPayBean bean) {
        // Success hands the raw error code to onWechatPaySuccess. Failure and cancel pass the
        // code, turned into a string, to onPayError.
        ApiRequests.payByWechat(activity, bean, new WechatPayReq.OnWechatPayListener() {
            @Override
            public void onPaySuccess(int errCode) {
                if (view() != null) {
                    view().onWechatPaySuccess(errCode);
                }
            }

            @Override
            public void onPayFailure(int errCode) {
                if (view() != null) {
                    view().onPayError(String.valueOf(errCode));
                }
            }

            @Override
            public void onPayCancel(int errCode) {
                if (view() != null) {
                    view().onPayError(String.valueOf(errCode));
                }
            }
        });
    }

    /**
     * After the pay library reported the payment: the order counts only once the server has it
     * paid.
     */
    public void notifyPaySuccess(Activity activity, final boolean alipay) {
        // orderNo is read when this request is built, so if another pay call succeeded in the
        // meantime, the newer order is the one queried.
        OkGo.<BaseBean<String>>get(GOLD_ORDER_QUERY)
                .tag(activity)
                .params("order_no", orderNo)
                .execute(new SimpleResponseCallback<BaseBean<String>>(activity) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<String>> response) {
                        super.onSimpleSuccess(response);
                        // The reply body is not examined; reaching onSimpleSuccess alone reports
                        // the order as paid.
                        if (view() != null) {
                            view().onQueryPaySuccess(orderNo, true);
                        }
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<String>> response) {
                        super.onSimpleError(response);
                        if (view() != null) {
                            // The first argument is true for WeChat and false for Alipay. A
                            // response without an exception gives an empty message.
                            view().onQueryPayError(!alipay, response.getException() == null ? "" : response.getException().getMessage());
                        }
                    }
                });
    }

    /**
     * Reads the profile again, which now holds the beans bought (name and money of the package
     * are what was bought).
     */
    public void queryPayResult(Activity activity, String name, String money) {
        // The profile is removed before getProfileByWork fetches it again. The cast requires the
        // activity to be a FragmentActivity, and the name and money parameters are not read.
        UserInstance.getInstance().removeProfileByWork();
        UserInstance.getInstance().getProfileByWork((FragmentActivity) activity, true, new UserInstance.MsgCaller<UserProfile>() {
            @Override
            public void data(UserProfile profile) {
                if (view() != null) {
                    view().onPayStatusSuccess(profile);
                }
            }

            @Override
            public void error(String msg, Object obj) {
                if (view() != null) {
                    view().onPayError(msg);
                }
            }
        });
    }
}
