/*
 * Shows the signed-in user's grade summary (score, region and subject) or, when there is nothing
 * to show, a no-grade layout. loadGrades runs once from initViews and again for every GradeEvent.
 * It asks UserInstance for grades first and then, inside that callback, for home-page info. Score
 * and region are therefore set right away, while the subject label fills in later. Tapping the
 * grade-management area, through either a throttled Rx click or the binding's click listener,
 * tracks the tap and then asks the user component to open its add-grade action behind a LoginRule.
 */
package com.prinetra.university.component_mine.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.eventbus.GradeEvent;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.guide.presenter.GradePresenter;
import com.prinetra.university.common_work.view.EmptyBaseView;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.component_mine.databinding.FragmentChooserMineBinding;
import com.prinetra.university.util.CommonUtils;
import com.prinetra.university.util.EventTracker;
import com.prinetra.university.util.PreferenceHelper;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * FileName: GradeChooserFragment
 */
public class GradeChooserFragment extends BaseMvpFragment<EmptyBaseView, GradePresenter> implements EmptyBaseView {
    private static final String TAG = "GradeChooserFragment";
    /**
     * Assigned in setDataBinding. Every view access below dereferences it, so it relies on that
     * hook having run before initViews and before any event arrives.
     */
    private FragmentChooserMineBinding binding;
    
    /**
     * Keeps exactly one of the two layouts on screen. true hides the no-grade layout and shows
     * grade info; false does the reverse. GONE is used so the hidden layout takes no space.
     */
    private void setContentVisible(boolean visible) {
        if (visible) {
            binding.layoutNoGrade.setVisibility(View.GONE);
            binding.layoutGradeInfo.setVisibility(View.VISIBLE);
        } else {
            binding.layoutGradeInfo.setVisibility(View.GONE);
            binding.layoutNoGrade.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public GradePresenter initPresenter() {
        return new GradePresenter();
    }
    
    /**
     * Called from initViews and from eventbus. A logged-out user goes straight to the no-grade
     * layout without any request. Otherwise the outcome is decided asynchronously in the callbacks
     * below.
     */
    public void loadGrades() {
        if (!UserUtils.isLogIn()) {
            setContentVisible(false);
        } else {
            // The fragment is passed as the owner of the request. The callback's data or error
            // branch is what finally picks which layout is visible.
            UserInstance.getInstance().getGradeListByWork(this, new UserInstance.MsgCaller<List<GradeRankBean>>() {
                @Override
                public void data(List<GradeRankBean> gradeRankBeans) {
                    // The delivered list is not read here. Whether grade info is shown depends
                    // only on UserInstance.getKF() being non-empty, so a successful fetch with an
                    // empty KF still shows the no-grade layout.
                    if (!TextUtils.isEmpty(UserInstance.getInstance().getKF())) {
                        setContentVisible(true);
                        
                        String gradeShow = UserInstance.getInstance().getKFShow();
                        String category = UserInstance.getInstance().getKQ();
                        // When the category is a legacy one, or the legacy check on the context is
                        // true, the "subject" preference is overwritten through PreferenceHelper
                        // with the fixed no-subject placeholder.
                        if (CommonUtils.isCategoryLegacy(category) || CommonUtils.isCode11KqLegacy(getContext())) {
                            PreferenceHelper.with(getActivity()).put("subject", "未选科");
                        } else {
                            CommonUtils.getBatchName(UserInstance.getInstance().getWL());
                        }
                        
                        // The region label is derived from the KQ category value read just above.
                        binding.tvRegion.setText(CommonUtils.getRegionName(category));
                        
                        // GradeChooserFragment.this is required because a bare this here is the
                        // outer anonymous callback. The subject label is set only when this second
                        // request returns, so it can appear after the score.
                        UserInstance.getInstance().getHomeInfoByWork(GradeChooserFragment.this, new UserInstance.MsgCaller<HomePageBean>() {
                            @Override
                            public void data(HomePageBean data) {
                                String subject;
                                // COMMON subject types show the batch name derived from WL. Any
                                // other type shows the stored "subject" string, falling back to
                                // the no-subject placeholder when nothing is stored.
                                if (data.getSubjectType() == KqType.SubjectType.COMMON) {
                                    subject = CommonUtils.getBatchName(UserInstance.getInstance().getWL());
                                } else {
                                    subject = SPUtils.getInstance().getString("subject", "未选科");
                                }
                                binding.tvSubject.setText(subject);
                            }
            
                            // On failure nothing is updated, so tvSubject keeps whatever text it
                            // held before, for example from an earlier load.
                            @Override
                            public void error(String err, Object from) {
            
                            }
                        });
                        // The score text is set at once, without waiting for the nested home-info
                        // request.
                        binding.tvScore.setText(gradeShow);
                    } else {
                        setContentVisible(false);
                    }
                }
                
                @Override
                public void error(String err, Object from) {
                    // Any failure of the grade request falls back to the no-grade layout.
                    setContentVisible(false);
                }
            });
        }
        
    }
    
    /**
     * Runs on the main thread because loadGrades touches views. The event's contents are ignored;
     * every GradeEvent triggers a full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(GradeEvent event) {
        loadGrades();
    
    }
    
    @Override
    protected boolean haveBus() {
        return true;
    }
    
    @Override
    public int getCreateViewLayoutId() {
        return R.layout.mine_common_fragment_chooser_mine;
    }
    
    /**
     * Left empty; the first load is started from initViews instead.
     */
    @Override
    protected void lazyLoad() {
    
    }
    
    @Override
    protected void setDataBinding(View contentView) {
        binding = getContentViewByBinding(contentView);
    }
    
    @Override
    protected void initFragmentData() {
    
    }
    
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // throttleFirst lets the first click through and drops the rest for 2 seconds. Taps at 0
        // s, 1 s and 2.5 s fire at 0 s and 2.5 s only.
        RxView.clicks(binding.layoutGradeManage)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        EventTracker.track(mActivity, "1DC21_Nb0RRdwirG", "我的--成绩管理");
                        
                        // The add-grade navigation is registered as the first callback and a
                        // LoginRule on the host activity as the last rule, and only then is
                        // execute() called. The navigation is built this way so it goes through
                        // the login rule.
                        SingleCall.getDefault()
                                .addFirst(new ValidCallback() {
                                    @Override
                                    public void call() {
                                        // Component call by name: component "COMPONENT_USER" with
                                        // action "COMPONENT_USER_ACTION_GOTO_ADDGRADE". It runs
                                        // asynchronously, and its callback is delivered on the
                                        // main thread.
                                        CC.obtainBuilder("COMPONENT_USER")
                                                .setActionName("COMPONENT_USER_ACTION_GOTO_ADDGRADE")
                                                .build()
                                                .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                                    @Override
                                                    public void onResult(CC cc, CCResult result) {
                                                        result.isSuccess();
                                                    }
                                                });
                                    }
                                })
                                .addRuleLast(new LoginRule(mActivity))
                                .execute();
                    }
                });
        // A second entry point to the same flow, with the same tracking event and login-gated call
        // but no throttle. Any change to the navigation must be made in both places.
        binding.setClick(new ViewClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                EventTracker.track(mActivity, "1DC21_Nb0RRdwirG", "我的--成绩管理");
                SingleCall.getDefault()
                        .addFirst(new ValidCallback() {
                            @Override
                            public void call() {
                                CC.obtainBuilder("COMPONENT_USER")
                                        .setActionName("COMPONENT_USER_ACTION_GOTO_ADDGRADE")
                                        .build()
                                        .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                            @Override
                                            public void onResult(CC cc, CCResult result) {
                                                result.isSuccess();
                                            }
                                        });
                            }
                        })
                        .addRuleLast(new LoginRule(mActivity))
                        .execute();
                // Reports the click to the Sensors SDK after handling, matching the
                // @SensorsDataInstrumented marker on this method.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Runs after both click paths are wired and the binding exists, so the first grade load
        // can update views.
        loadGrades();
    }
    
    @Override
    protected void initListener() {
    
    }
}
