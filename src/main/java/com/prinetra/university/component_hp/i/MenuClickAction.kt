/*
 * Queued by HomeIconHelper.handleMenuClick as the SingleCall action for a menu entry, call() opens
 * that entry's web page. It formats menu.h5_url and then takes one of two paths. When isLogin is
 * set or the user is logged in, it fetches the profile, then an SSO token, and appends token and
 * identity parameters before launching; otherwise it launches at once. Both paths finish with
 * HomeIconHelper.buildUrlParams, reportMenuEvent and a shareable WebLauncher page, in that order.
 */
package com.prinetra.university.component_hp.i

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.bean.FreeServiceItemModuleIdConstants
import com.prinetra.university.common_work.bean.HomeIconsBean
import com.prinetra.university.common_work.bean.SsoTokenBean
import com.prinetra.university.common_work.constant.ApiUrls
import com.prinetra.university.common_work.api.ApiRequests
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.userinfo.UserProfile
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.common_work.util.AnalyticsEvents
import com.prinetra.university.common_work.valid.ValidCallback
import com.prinetra.university.common_work.web.WebLauncher
import com.prinetra.university.util.EventTracker
import com.lzy.okgo.model.Response

/**
 * isLogin is the needLogin flag computed by handleMenuClick.
 */
class MenuClickAction(
    private val menu: HomeIconsBean,
    private val context: Context,
    private val isLogin: Boolean,
) : ValidCallback {
    /**
     * The two when blocks run one after the other, so MODULE_ID_HP_CHINESE_FOREIGN sends both an
     * AnalyticsEvents page-enter event and an EventTracker event; ids not listed send nothing.
     */
    private fun reportMenuEvent() {
        when (menu.type.toInt()) {
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_CHINESE_FOREIGN -> {
                AnalyticsEvents.trackFunctionPageEnter(
                    "\u9996\u9875",
                    "\u4e2d\u5916\u5408\u4f5c"
                )
            }
        }
        when (menu.type.toInt()) {
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_SOURCE_DL -> {
                EventTracker.onEvent(context, "1DC21_syiconsjxz", "\u9996\u9875ICON-\u6570\u636e\u4e0b\u8f7d")
            }

            FreeServiceItemModuleIdConstants.MODULE_ID_HP_SOURCE_EXAM -> {
                EventTracker.onEvent(context, "1DC21_syiconsyk0", "\u9996\u9875icon-\u8bd5\u9898\u5e93")
            }

            FreeServiceItemModuleIdConstants.MODULE_ID_HP_H5_CPES -> {
                EventTracker.onEvent(context, "1DC21_sycpescp00", "\u9996\u9875--CPES\u6d4b\u8bc4")
            }

            FreeServiceItemModuleIdConstants.MODULE_ID_HP_CHINESE_FOREIGN -> {
                EventTracker.onEvent(context, "1DC21_syzwhz0000", "\u9996\u9875--\u4e2d\u5916\u5408\u4f5c")
            }
        }
    }

    override fun call() {
        // A null result from ApiUrls.formatUrl becomes an empty string; url is a var because the
        // token callback below appends to it.
        var url = ApiUrls.formatUrl(menu.h5_url) ?: ""
        // Either flag is enough to take the token path.
        if (isLogin || UserUtils.isLogIn()) {
            //登录获取ssoToken
            UserInstance.getInstance()
                .getProfileByWork(ActivityUtils.getActivityByContext(context) as FragmentActivity,
                    object : UserInstance.MsgCaller<UserProfile> {
                        override fun data(userProfile: UserProfile) {
                            // The SSO token is requested only after the profile arrives, because
                            // the login_token appended below comes from that profile.
                            ApiRequests.getSsoToken(
                                context,
                                "2",
                                object :
                                    SimpleResponseCallback<BaseBean<SsoTokenBean>>(context) {
                                    override fun onSimpleSuccess(response: Response<BaseBean<SsoTokenBean>>?) {
                                        super.onSimpleSuccess(response)
                                        // Expects a non-null response, since response!! throws
                                        // otherwise.
                                        val ssoTokenBean =
                                            response!!.body().extraData
                                        // The token test is a substring search, so any existing
                                        // key ending in token=, login_token= included, also
                                        // suppresses the SSO token.
                                        if (!url.contains("token=")) {
                                            url += if (url.contains("?")) {
                                                String.format("&token=%s", ssoTokenBean.sso_token)
                                            } else {
                                                String.format("?token=%s", ssoTokenBean.sso_token)
                                            }
                                        }
                                        val loginBean = UserInstance.getInstance().loginBean
                                        url += if (url.contains("?")) {
                                            String.format(
                                                "&uid=%s&login_token=%s&kq=%s",
                                                loginBean.uid,
                                                userProfile.login_token,
                                                UserInstance.getInstance().kq
                                            )
                                        } else {
                                            String.format(
                                                "?uid=%s&login_token=%s&kq=%s",
                                                loginBean.uid,
                                                userProfile.login_token,
                                                UserInstance.getInstance().kq
                                            )
                                        }
                                        url = HomeIconHelper.buildUrlParams(url)
                                        // The event is reported only at launch, so on this path it
                                        // fires only after the token request succeeds.
                                        reportMenuEvent()
                                        WebLauncher
                                            .WebLaunchBuilder(context)
                                            .setUrl(url)
                                            .setShowShare(true)
                                            .launch()
                                    }
                                })
                        }

                        // A profile failure ends the flow silently: no page opens and no event is
                        // sent.
                        override fun error(error: String, errObj: Any) {}
                    })
        } else {
            // Without login, no token or identity parameters are added; only buildUrlParams runs.
            url = HomeIconHelper.buildUrlParams(url)
            reportMenuEvent()
            WebLauncher
                .WebLaunchBuilder(context)
                .setUrl(url)
                .setShowShare(true)
                .launch()
        }
    }
}
