/*
 * Splash ad screen that decides whether to show a configured ad and then always ends by opening
 * MainActivity. initData reads the ad from ConfigUtil and either hands it to onGetAdSuccess or
 * falls through to getAdError, which skips straight to main. onGetAdSuccess renders an image or a
 * routed video fragment and starts a countdown on the skip label. The countdown, the skip button
 * and the ad click all converge on goToMain, which forwards the incoming extras. The timer is the
 * state the click handler and the ad display share.
 */
package com.prinetra.university.common_work.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.AppManager;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.bean.CommonPlayType;
import com.prinetra.university.common_work.guide.presenter.AdPresenter;
import com.prinetra.university.common_work.view.AdView;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.listener.ActivityAdBinding;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.timer.AdCountDownTimer;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.IntentUtil;
import com.prinetra.university.common_work.util.ActivityNavigator;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.EventTracker;
import com.lyb.besttimer.pluginwidget.utils.FragmentSwitcher;

public class AdActivity extends BaseMvpActivity<AdView, AdPresenter> implements AdView {
    private static final String TAG = "AdActivity";
    /**
     * Time of the last back press that showed the exit tip; starts at 0, so the first press always
     * shows the tip.
     */
    private long lastBackTime;
    private ActivityAdBinding binding;

    /**
     * Only one countdown is kept; onGetAdSuccess cancels any previous one before replacing it, and
     * the skip button cancels it.
     */
    private AdCountDownTimer countDownTimer;

    private void skipToMain() {
        goToMain(null);
    }

    /**
     * Reuses this activity's launch extras so whatever started the app still reaches MainActivity.
     * The ad is attached only when it has a non-empty id, so a plain skip (ad == null) passes the
     * extras through unchanged.
     */
    private void goToMain(AdBean ad) {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) bundle = new Bundle();

        if (ad != null && !ObjectUtils.isEmpty(ad.getId())) {
            bundle.putSerializable("ad", ad);
        }
        IntentUtil.startActivityAndFinish(activity, MainActivity.class, true, bundle);
        // The secondary action runs only for a logged-in user, after MainActivity has been
        // requested.
        if (UserUtils.isLogIn()) {
            ActivityNavigator.runSecondaryAction(this);
        }
    }

    @Override
    public void getAdError() {
        skipToMain();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad;
    }

    @Override
    public void initData() {
        // A missing config or an ad without an id both skip the ad, so the screen never waits on a
        // network result here.
        if (!ConfigUtil.isConfigMissing()) {
            // Stored in the field because the click handler and the countdown length in
            // onGetAdSuccess both read adBean rather than the argument.
            adBean = ConfigUtil.getAlertAppIndex();
            if (!ObjectUtils.isEmpty(adBean.getId())) {
                onGetAdSuccess(adBean);
            } else {
                getAdError();
            }
        } else {
            getAdError();
        }
    }

    @Override
    protected boolean isFullScreenPage() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {
        // The skip label has its own branch; a click on any other bound view counts as opening the
        // ad and passes adBean to MainActivity.
        binding.setClick(new ViewClickListener() {
            @Override
            public void onClick(View view) {
                int viewId = view.getId();
                if (viewId == R.id.tv_skip) {
                    //启动页-跳过
                    EventTracker.trackEvent(view.getContext(), "1DC21_qdytg00000", "启动页-跳过");
                    skipToMain();
                    // Cancelled so the countdown cannot call skipToMain a second time after the
                    // user has already skipped.
                    if (countDownTimer != null)
                        countDownTimer.cancelTimer();
                } else {
                    // 启动页-查看
                    EventTracker.trackEvent(view.getContext(), "1DC21_qdyck00000", "启动页-查看");
                    goToMain(adBean);
                }
            }
        });
    }

    /**
     * Set in initData from the config; null until then.
     */
    private AdBean adBean;

    @Override
    public void onGetAdSuccess(AdBean bean) {
        // v_type "1" loads an image into ivAd and "2" requests a video fragment. Any other value
        // shows nothing, but the countdown below still starts.
        if ("1".equals(bean.getV_type())) {
            ImageLoaderUtil.getInstance().loadCenterCropWithCorner(activity, bean.getImg(), binding.ivAd, 1);
        } else if ("2".equals(bean.getV_type())) {
            final ComponentParameter parameter = new ComponentParameter.VideoParameter(bean.getVid(),
                    CommonPlayType.REPLAY, true, true, true, 0, null, null);
            ComponentRouter.requestFragment(parameter, new IComponentCallback() {
                @Override
                public void onResult(CC cc, CCResult result) {
                    if (result.isSuccess()) {
                        // The router returns a Fragment class under "KEY_FRAGMENT"; it is shown in
                        // layout_fragment with the same parameter bundle that was sent in the
                        // request.
                        Class<? extends Fragment> cls = (Class<? extends Fragment>) result.getDataItem("KEY_FRAGMENT");
                        FragmentSwitcher.showFragment(getSupportFragmentManager(), R.id.layout_fragment, cls,
                                parameter.toBundle(), null);
                    } else {
                        ToastUtils.showShort(result.toString());
                    }
                }
            });
        }
        if (countDownTimer != null) {
            countDownTimer.cancelTimer();
        }
        // The duration is in milliseconds with a 1000 ms tick. For example, seconds "5" gives 5 *
        // 1000 = 5000 ms, so there are five ticks on tvSkip before the action fires.
        countDownTimer = new AdCountDownTimer(DataUtils.str2Int(adBean.getSeconds()) * 1000, 1000, binding.tvSkip, new OnSuccessAction() {
            @Override
            public void action() {
                // The isFinishing check stops the timer from navigating again once a click has
                // already sent the user on.
                if (!isFinishing())
                    skipToMain();
            }
        });
        countDownTimer.startTimer();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two back presses within 2000 ms exit the app. With a press at t and another at
            // t+1500, the second exits. If the second comes at t+2500 instead, it shows the tip
            // again and becomes the new reference time.
            if (System.currentTimeMillis() - lastBackTime > 2000) {
                lastBackTime = System.currentTimeMillis();
                DialogUtils.showToast(getBaseContext(), R.string.exit_tip);
            } else {
                AppManager.getInstance().appExit();
                UserInstance.getInstance().exitApp();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void setContentViewByBinding(int layout) {
        binding = (ActivityAdBinding) getContentViewByBinding(layout);
    }

    @Override
    public AdPresenter initPresenter() {
        return new AdPresenter();
    }
}
