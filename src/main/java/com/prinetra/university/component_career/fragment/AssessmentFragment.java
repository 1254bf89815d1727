/*
 * Shows an embedded assessment web page whose URL carries a single sign-on token and the user
 * profile when the user is logged in. Each true resume posts an UpdateTokenEvent. On the first
 * resume, or after needRefresh is set, it then runs the chain requestSsoToken, getProfileByWork,
 * getSsoToken and loadSsoWebPage. When logged out, the URL is built with a null token response and
 * a null profile. The web fragment is added once to the parent fragment manager and afterwards
 * reloaded with each new URL instead of being replaced.
 */
package com.prinetra.university.component_career.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.EventBusEvent.LoginEvent;
import com.prinetra.university.bean.EventBusEvent.UpdateTokenEvent;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.SsoTokenBean;
import com.prinetra.university.common_work.bean.bundle.BundleManage;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.WebUrlBuilder;
import com.prinetra.university.common_work.web.WebBrowserFragment;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.databinding.AssessmentFragmentBinding;
import com.prinetra.university.component_career.presenter.AssessmentPresenter;
import com.prinetra.university.component_career.view.CareerPlanView;
import com.lyb.besttimer.pluginwidget.fragment.FragmentSwitcher;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AssessmentFragment extends BaseMvpFragment<CareerPlanView, AssessmentPresenter> implements CareerPlanView {


    /**
     * Looks up the platform dimen named status_bar_height. getIdentifier returns 0 when that name
     * is not found, and the method then returns 0 pixels.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int i = resources.getIdentifier("status_bar_height", "dimen", "android");
        return i > 0 ? resources.getDimensionPixelSize(i) : 0;
    }

    private AssessmentFragmentBinding binding;

    /**
     * Guarantees the first true resume loads the page. needRefresh is shared with the LoginEvent
     * handler and the profile error callback.
     */
    private boolean firstResume = true;
    private boolean needRefresh = true;

    @Override
    protected void setDataBinding(View view) {
        binding = (AssessmentFragmentBinding) getContentViewByBinding(view);
    }

    @Override
    protected AssessmentPresenter initPresenter() {
        return new AssessmentPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(LoginEvent myEvent) {
        // This only marks the page stale; the reload happens on the next OnFragmentTrueResume.
        needRefresh = true;
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.career_fragment_assessment;
    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ViewGroup.LayoutParams layoutParams = binding.statusBarView.getLayoutParams();
        // The placeholder view takes the status bar's height, so the content below it starts under
        // the status bar.
        layoutParams.height = getStatusBarHeight(getContext());
        binding.statusBarView.setLayoutParams(layoutParams);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean isBinding() {
        return true;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void OnFragmentTrueResume() {
        super.OnFragmentTrueResume();
        // immersionBar can be null, so the dark status-bar font is applied only when it exists.
        if (immersionBar != null) {
            immersionBar.statusBarDarkFont(true).init();
        }
        // Posted on every true resume, regardless of the refresh flags.
        org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateTokenEvent());
        if (firstResume || needRefresh) {
            // Flags are cleared before the request. A failed profile call marks the page stale
            // again; a failed token call is not retried until another LoginEvent arrives.
            firstResume = false;
            needRefresh = false;
            requestSsoToken();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (immersionBar != null) {
            immersionBar.statusBarDarkFont(true).init();
        }
    }

    private void requestSsoToken() {
        if (UserUtils.isLogIn()) {
            UserInstance.getInstance().getProfileByWork(this, new UserInstance.MsgCaller<UserProfile>() {
                @Override
                public void data(UserProfile profile) {
                    // The token is requested only after the profile has arrived, so both can be
                    // passed to loadSsoWebPage together.
                    ApiRequests.getSsoToken(getContext(), "2", new SimpleResponseCallback<BaseBean<SsoTokenBean>>(getContext()) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<SsoTokenBean>> response) {
                            super.onSimpleSuccess(response);
                            loadSsoWebPage(response, profile);
                        }
                    });
                }

                @Override
                public void error(String error, Object data) {
                    // Marks the page stale so the whole chain runs again on the next true resume.
                    needRefresh = true;
                }
            });
        } else {
            // Logged-out users still get the page, built with no token response and no profile.
            loadSsoWebPage(null, null);
        }
    }

    private void loadSsoWebPage(Response<BaseBean<SsoTokenBean>> response, UserProfile profile) {
        String url = WebUrlBuilder.buildWebUrl(WebUrlBuilder.getEvaluationVestBagUrl(), response, profile, false);
        // The lookup tag, WebBrowserFragment.class.toString(), must stay identical to the tag
        // given to showFragment below, or a second browser fragment would be added on each reload.
        Fragment fragment = FragmentSwitcher.findFragment(getParentFragmentManager(), R.id.layout_file, WebBrowserFragment.class.toString());
        if (fragment != null) {
            // A fragment of another type under the same tag causes no load at all.
            if (fragment instanceof WebBrowserFragment) {
                ((WebBrowserFragment) fragment).loadBrowserFragment(url, false);
            }
        } else {
            // Used only the first time: the browser arguments and the listen-images arguments are
            // merged into one Bundle for the new fragment.
            FragmentSwitcher.showFragment(getParentFragmentManager(), R.id.layout_file, WebBrowserFragment.class, BundleManage.combine(WebBrowserFragment.newBrowserArgs(url, false, 0, 0, false, true, "", false, false, ""), WebBrowserFragment.newListenImagesArgs(true)), WebBrowserFragment.class.toString());
        }
    }
}
