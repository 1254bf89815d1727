/*
 * Shows the detail screen for one major, with three tabs that each place a fragment in
 * univFragmentLayout, plus collect, share and back buttons. initViews reads the IS_SPRING, major
 * and type extras and opens the tab given by type. The schools tab runs only through a SingleCall
 * chain with LoginRule and KqRule. Collect state comes from MajorApi.checkCollect: initData only
 * sets the icon, while a tap re-reads the state and then calls either cancelCollect or addCollect.
 * category, isSpring and collected are shared by the click handlers, the tab switching and
 * sharing.
 */
package com.prinetra.university.component_major.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MySimpleActivity;
import com.prinetra.university.common_work.bean.MajorCategory;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.common_work.share.SharePopUi;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.KqRule;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.component_major.R;
import com.prinetra.university.component_major.R2;
import com.prinetra.university.component_major.api.MajorApi;
import com.prinetra.university.component_major.ui.fragment.MajorJobFragment;
import com.prinetra.university.component_major.ui.fragment.MajorSchFragment;
import com.prinetra.university.component_major.ui.fragment.ProfessionalIntroductionFragment;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.EventTracker;
import com.lyb.besttimer.pluginwidget.utils.FragmentSwitcher;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MajorDetailActivity extends MySimpleActivity {
    private static final String TAG = "MajorDetailActivity";
    /**
     * Each tab has a label and an underline image; resetTabColors greys every label and hides
     * every underline, then showTabContent highlights the chosen one.
     */
    @BindView(R2.id.majorIntroTv)
    TextView majorIntroTv;
    @BindView(R2.id.majorIntroLine)
    ImageView majorIntroLine;
    @BindView(R2.id.majorJobTv)
    TextView majorJobTv;
    @BindView(R2.id.majorJobLine)
    ImageView majorJobLine;
    @BindView(R2.id.majorSchTv)
    TextView majorSchTv;
    @BindView(R2.id.majorSchLine)
    ImageView majorSchLine;

    @BindView(R2.id.tvBack)
    TextView mBackTv;
    @BindView(R2.id.iv_shoucang)
    ImageView iv_shoucang;
    @BindView(R2.id.tvTitle)
    TextView mTitleTv;
    @BindView(R2.id.iv_fengxiang)
    ImageView iv_fengxiang;
    /**
     * Read from the "major" extra and may be null. Collect and share do nothing when it is null.
     */
    private MajorCategory category;
    /**
     * Set only from the checkCollect response and not changed after an add or cancel succeeds;
     * share passes this value on.
     */
    private boolean collected;
    /**
     * Comes from the IS_SPRING extra, default false; it hides the collect button, blocks the
     * collect lookup in initData and is passed to every tab fragment.
     */
    private boolean isSpring;

    @Override
    protected int getLayoutId() {
        return R.layout.major_hp_major_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTitleTv.setText(R.string.univ_major_name);
        if (getIntent() != null) {
            // The title falls back to the univ_major_name string and is replaced by the category
            // name only when the major extra is present.
            isSpring = getIntent().getBooleanExtra("IS_SPRING", false);
            category = (MajorCategory) getIntent().getSerializableExtra("major");
            if (category != null) {
                mTitleTv.setText(category.getName());
            }
        }
        if (category != null) {
            // type defaults to 0, the intro tab; values other than 0, 1 or 2 match no case in
            // showTabContent, so no fragment is shown, and with a null category no tab is opened
            // at all.
            int extra = getIntent() != null ? getIntent().getIntExtra("type", 0) : 0;
            selectTab(extra);
        }
        // The share icon is hidden in both branches; only the collect icon depends on isSpring.
        if (isSpring) {
            iv_shoucang.setVisibility(View.GONE);
            iv_fengxiang.setVisibility(View.GONE);
        } else {
            iv_shoucang.setVisibility(View.VISIBLE);
            iv_fengxiang.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * All six ids route here, and the view's id chooses the action.
     */
    @OnClick({R2.id.tvBack, R2.id.iv_shoucang, R2.id.iv_fengxiang, R2.id.majorIntroLayout, R2.id.majorJobLayout, R2.id.majorSchLayout})
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_shoucang) {
            // When logged in, the tap re-reads the state and toggles it. Otherwise the queued
            // callback passes false, so when it runs it only sets the icon and the user has to tap
            // again to toggle.
            if (UserUtils.isLogIn()) {
                initCollectionData(true);
            } else {
                SingleCall.getDefault()
                        .addFirst(new ValidCallback() {
                            @Override
                            public void call() {
                                initCollectionData(false);
                            }
                        })
                        .addRuleLast(new LoginRule(view.getContext()))
                        .execute();
            }
        } else if (id == R.id.iv_fengxiang) {
            EventTracker.track(this, "1DC21_BL4aRE4Qsp", "专业详情页--分享");
            share();
        } else if (id == R.id.tvBack) {
            EventTracker.track(this, "1DC21_Xeu7TNHGJy", "专业详情页--返回");
            finish();
        } else if (id == R.id.majorIntroLayout) {// 专业介绍
            EventTracker.track(this, "1DC21_zyxqzyjs00", "专业详情-tab专业介绍");
            selectTab(0);
        } else if (id == R.id.majorJobLayout) {// 就业前景
            EventTracker.track(this, "1DC21_zyxqjyqj00", "专业详情-tab就业前景");
            selectTab(1);
        } else if (id == R.id.majorSchLayout) {// 开设院校
            EventTracker.track(this, "1DC21_zyxqksyx00", "专业详情-tab开设院校");
            selectTab(2);
        }
        // Runs after every branch, including when no id matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * With fromClick true, this reads the current state from the server and flips it. With false,
     * it only sets the icon. Does nothing when category is null.
     */
    public void initCollectionData(final boolean fromClick) {
        // Without a category there is no code to send, so neither the lookup nor the icon change
        // happens.
        if (category == null) {
            return;
        }
        MajorApi.Companion.checkCollect(this, category.getCode(), new SimpleResponseCallback<BaseBean<String>>(this) {

            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                // An extra data value of "1" means collected. For example "1" sets collected to
                // true, and on a tap that leads to cancelCollect; any other value leads to
                // addCollect.
                collected = response.body().getExtraData().equals("1");//已收藏
                if (fromClick) {
                    EventTracker.track(MajorDetailActivity.this, "1DC21_zyxqysc000", "专业详情页--收藏");
                    if (collected) {//取消收藏
                        MajorApi.Companion.cancelCollect(MajorDetailActivity.this, category.getCode(), new SimpleResponseCallback<BaseBean<String>>(MajorDetailActivity.this) {
                            @Override
                            public void onSimpleError(Response<BaseBean<String>> response) {
                                super.onSimpleError(response);
                            }

                            @Override
                            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                                super.onSimpleSuccess(response);
                                // The popup and the icon change only when the body code is "200";
                                // any other code leaves the icon as it was.
                                if (response.body().getCode().equals("200")) {
                                    DialogUtils.showMessagePopupRes(MajorDetailActivity.this, R.string.univ_uncollect_succeed, iv_shoucang);
                                    iv_shoucang.setImageResource(R.drawable.ic_collect);
                                }
                            }
                        });

                    } else {//添加收藏
                        MajorApi.Companion.addCollect(MajorDetailActivity.this, category.getCode(), new SimpleResponseCallback<BaseBean<String>>(MajorDetailActivity.this) {
                            @Override
                            public void onSimpleError(Response<BaseBean<String>> response) {
                                super.onSimpleError(response);
                            }

                            @Override
                            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                                super.onSimpleSuccess(response);
                                if (response.body().getCode().equals("200")) {
                                    DialogUtils.showMessagePopupRes(MajorDetailActivity.this, R.string.univ_collect_succeed, iv_shoucang);
                                    iv_shoucang.setImageResource(R.drawable.ic_collect_selected);
                                }
                            }
                        });
                    }
                } else {
                    // Without a tap, only the icon is made to match the server state, and no
                    // request changes it.
                    if (collected) {
                        iv_shoucang.setImageResource(R.drawable.ic_collect_selected);
                    } else {
                        iv_shoucang.setImageResource(R.drawable.ic_collect);
                    }
                }


            }
        });
    }


    @Override
    public void initData() {
        // Guests and spring mode skip the lookup, so the collect icon keeps its layout default.
        if (UserUtils.isLogIn() && !isSpring) {
            initCollectionData(false);
        }
    }

    private void selectTab(int position) {
        // The schools tab needs the login rule and then KqRule; the intro and job tabs open
        // directly.
        if (position == 2) {//开设院校
            SingleCall.getDefault()
                    .addFirst(new ValidCallback() {
                        @Override
                        public void call() {
                            showTabContent(position);
                        }
                    })
                    .addRuleLast(new LoginRule(MajorDetailActivity.this))
                    .addRuleLast(new KqRule(MajorDetailActivity.this))
                    .execute();
        } else {
            showTabContent(position);
        }
    }

    private void showTabContent(int position) {
        // An unknown position does nothing, so the tab colors and the shown fragment stay as they
        // were.
        switch (position) {
            case 0://专业介绍
                // Reset runs first so that exactly one tab is highlighted after the switch.
                resetTabColors();
                majorIntroTv.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                majorIntroLine.setVisibility(View.VISIBLE);
                EventTracker.track(this, "1DC21_QvydjApKWn", "专业详情页--专业介绍");
                ProfessionalIntroductionFragment.Companion factory = ProfessionalIntroductionFragment.Companion;
                // A null category sends an empty code to the fragment factory instead of failing.
                String code = category == null ? "" : category.getCode();
                replaceFragment(ProfessionalIntroductionFragment.class, factory.createArgs(code, isSpring));
                break;
            case 1://就业前景
                resetTabColors();
                majorJobTv.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                majorJobLine.setVisibility(View.VISIBLE);
                EventTracker.track(this, "1DC21_2xRO6mfgEI", "专业详情页--就业前景");
                MajorJobFragment.Companion factory2 = MajorJobFragment.Companion;
                String code2 = category != null ? category.getCode() : "";
                replaceFragment(MajorJobFragment.class, factory2.createArgs(code2, isSpring));
                break;
            case 2://开设院校
                resetTabColors();
                majorSchTv.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                majorSchLine.setVisibility(View.VISIBLE);
                EventTracker.track(this, "1DC21_TunESYrl70", "专业详情页--开设院校");
                String code3 = category == null ? "" : category.getCode();
                String name = category != null ? category.getName() : "";
                // Unlike the other two tabs, the schools fragment also gets the major's name,
                // empty when category is null.
                replaceFragment(MajorSchFragment.class, MajorSchFragment.newInstance(code3, name, isSpring));
                break;
        }
    }

    /**
     * Does nothing without a category, needs login through LoginRule, and passes the collected
     * flag, the category code and mTitleTv to ApiRequests.share, whose callbacks here take no
     * action.
     */
    private void share() {
        if (category == null) {
            return;
        }
        SingleCall.getDefault()
                .addFirst(new ValidCallback() {
                    @Override
                    public void call() {
                        ApiRequests.share(MajorDetailActivity.this, SharePopUi.NONE, null, collected, "", "", category.getCode(), 7, mTitleTv, new ShareManager.ShareCallback() {
                            @Override
                            public void onReport(String code, String sendNum, String title, int shareChannel) {

                            }

                            @Override
                            public void onTargetSelected(SharePopTargetUi ui) {

                            }

                            @Override
                            public void onCollect(String name, int shareChannel) {

                            }
                        });
                    }
                })
                .addRuleLast(new LoginRule(this))
                .execute();
    }

    private void replaceFragment(Class<? extends Fragment> clz, Bundle bundle) {
        // The class string is the fragment tag, so each tab class has its own tag in the
        // container.
        FragmentSwitcher.showFragment(getSupportFragmentManager(), R.id.univFragmentLayout, clz, bundle, clz.toString());
    }

    private void resetTabColors() {
        // INVISIBLE keeps each underline's space, so the tab row does not shift when the selection
        // changes.
        majorIntroLine.setVisibility(View.INVISIBLE);
        majorJobLine.setVisibility(View.INVISIBLE);
        majorSchLine.setVisibility(View.INVISIBLE);
        majorIntroTv.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        majorJobTv.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        majorSchTv.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
    }

}
