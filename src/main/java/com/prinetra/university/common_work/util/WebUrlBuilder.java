/*
 * Builds URLs for embedded web pages: two fixed H5 routes on Constants.WEB_BASE_URL, and a builder
 * that appends user and session query parameters to a given URL. buildWebUrl checks for a question
 * mark before each step, so the first parameter it adds opens the query string with a question
 * mark and each later one is joined with an ampersand. Most parameters are added only when their
 * name does not already appear anywhere in the URL, while isReturn is always appended.
 */
package com.prinetra.university.common_work.util;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.SsoTokenBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.lzy.okgo.model.Response;

public class WebUrlBuilder {
    public static String getReportVestBagUrl() {
        return Constants.WEB_BASE_URL + "/web/bkdx_h5/index.html#/reportVestBag/Index";
    }

    public static String getEvaluationVestBagUrl() {
        return Constants.WEB_BASE_URL + "/web/bkdx_h5/index.html#/evaluationVestBag/EvaluationList" ;
    }

    public static String buildWebUrl(String url, Response<BaseBean<SsoTokenBean>> response, UserProfile profile, boolean isReturn) {
        // Token and identity parameters are added only when the SSO response carries extra data;
        // profile is dereferenced in this branch, so it must be non-null whenever the response has
        // that data.
        if (response != null && response.body() != null && response.body().getExtraData() != null) {
            // A URL that already has token= keeps that value; the SSO token does not replace it.
            if (!url.contains("token=")) {
                if (url.contains("?")) {
                    url = url + String.format("&token=%s", response.body().getExtraData().getSso_token());
                } else {
                    url = url + String.format("?token=%s", response.body().getExtraData().getSso_token());
                }
            }
            // uid, login_token and kq are appended with no presence check; because kq= is written
            // here, the later kq step finds it and adds nothing.
            if (url.contains("?")) {
                url = url + String.format("&uid=%s&login_token=%s&kq=%s", UserInstance.getInstance().getLoginBean().getUid(), (profile).getLogin_token(), UserInstance.getInstance().getKQ());
            } else {
                url = url + String.format("?uid=%s&login_token=%s&kq=%s", UserInstance.getInstance().getLoginBean().getUid(), (profile).getLogin_token(), UserInstance.getInstance().getKQ());
            }
        }

        //用来判断从哪个页面进去的
        if (!url.contains("from")) {
            if (url.contains("?")) {
                // This is a plain substring test, so any occurrence of the text from anywhere in
                // the URL skips this parameter.
                url = url + "&from=1";
            } else {
                url = url + "?from=1";
            }
        }

        if (!url.contains("isAfterGaokao")) {
            if (url.contains("?")) {
                url = url + String.format("&isAfterGaokao=%s", UserInstance.getInstance().is_after_gaokao?"1":"0");
            } else {
                url = url + String.format("?isAfterGaokao=%s", UserInstance.getInstance().is_after_gaokao?"1":"0");
            }
        }

        if (!url.contains("isVip")) {
            if (url.contains("?")) {
                // isVip is formatted from a boolean, so it reads true or false rather than the 1
                // or 0 used by the other flags.
                url = url + String.format("&isVip=%s", UserUtils.hasOperate("002") || UserUtils.isAboveDuokuiVip());
            } else {
                url = url + String.format("?isVip=%s", UserUtils.hasOperate("002") || UserUtils.isAboveDuokuiVip());
            }
        }

        if (!url.contains("isLogin")) {
            if (url.contains("?")) {
                url = url + String.format("&isLogin=%s", UserUtils.isLogIn()?"1":"0");
            } else {
                url = url + String.format("?isLogin=%s", UserUtils.isLogIn()?"1":"0");
            }
        }

        // kq is added here only when it is not already present, for example when there was no SSO
        // data.
        if (!url.contains("kq")) {
            if (url.contains("?")) {
                url = url + String.format("&kq=%s", UserInstance.getInstance().getKQ());
            } else {
                url = url + String.format("?kq=%s", UserInstance.getInstance().getKQ());
            }
        }
        // isReturn is always appended, even if the URL already has one; true gives 1 and false
        // gives 2, never 0.
        if (url.contains("?")) {
            url = url + "&isReturn=" + (isReturn ? "1" : "2");
        } else {
            url = url + "?isReturn=" + (isReturn ? "1" : "2");
        }
        return url;
    }
}
