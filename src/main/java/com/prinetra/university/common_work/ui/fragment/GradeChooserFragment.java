/*
 * Shows the user's exam province, score summary and subject, and lets the user open score
 * management or change the province. refreshGrades chains two async requests, home info and then
 * the grade list, before filling the views. Any failure falls back to the "enter your grades"
 * prompt. It runs from initViews and again on login, logout, grade and KQEvent bus events. A
 * province tap fetches the profile through ProfileCaller, which calls showOptions for allowed
 * users. showOptions also counts rapid repeated calls.
 */
package com.prinetra.university.common_work.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.AndroidTestActivity;
import com.prinetra.university.MainActivity;
import com.prinetra.university.bean.EventBusEvent.KQEvent;
import com.prinetra.university.bean.EventBusEvent.LoginEvent;
import com.prinetra.university.bean.EventBusEvent.UnLoginEvent;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.eventbus.GradeEvent;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.guide.presenter.GradePresenter;
import com.prinetra.university.common_work.view.EmptyBaseView;
import com.prinetra.university.common_work.listener.GradeChooserBinding;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.util.PopupUtils;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.error.KqRule;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.common_work.valid.error.ScoreJudgeRule;
import com.prinetra.university.util.CommonUtils;
import com.prinetra.university.util.StatisticsUtils;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GradeChooserFragment extends BaseMvpFragment<EmptyBaseView, GradePresenter> implements EmptyBaseView {
    private GradeChooserBinding binding;

    private static final String TAG = "GradeChooserFragment";
    /**
     * Time of the previous showOptions call, from SystemClock.uptimeMillis. Together with
     * clickCount it tracks bursts of taps across calls.
     */
    private long lastClickTime = 0;
    private int clickCount = 0;
    /**
     * Maximum gap in milliseconds between calls that still counts as part of a burst.
     */
    private static final long DOUBLE_CLICK_INTERVAL = 1000;


    /**
     * The "ORIGIN_TYPE" key is read in the click handler for tracking and for the score-management
     * title.
     */
    public static Bundle createArguments(Constants.OriginType type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORIGIN_TYPE", type);
        return bundle;
    }

    /**
     * Passing false disables the edit layout and hides the arrow. When the flag is absent,
     * initViews treats it as editable.
     */
    public static Bundle withEditable(Bundle bundle, boolean canEdit) {
        bundle.putBoolean("CAN_EDIT", canEdit);
    return bundle;
}

    public static Bundle withBold(Bundle bundle, boolean isBold) {
        bundle.putBoolean("IS_BOLD", isBold);
        return bundle;
    }

    /**
     * Package-private so ProfileCaller can call it. The picker lists the second column of each
     * PROVINCES row and marks the current KQ's region name. A picked name is mapped back to a
     * province code and bound through KqRule. The year is refreshed only when binding reports true
     * and the host is MainActivity.
     */
    final void showOptions(View v) {
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < Constants.PROVINCES.length; i++) {
            names.add(Constants.PROVINCES[i][1]);
        }
        String kqText = CommonUtils.getRegionName(UserInstance.getInstance().getKQ());
        PopupUtils.showCityChoosePopup(mActivity, v, null, names, kqText, new ItemClickListener<String>() {
            @Override
            public void onClick(String province) {
                String kq = CommonUtils.getProvinceCodeByName(province);
                KqRule.bindKq(getActivity(), kq, new ItemClickListener<Boolean>() {
                    @Override
                    public void onClick(Boolean aBoolean) {
                        if (!aBoolean || !(getActivity() instanceof MainActivity)) {
                            return;
                        }
                        ((MainActivity) getActivity()).updateYear();
                    }
                });
            }
        });

        // Nine quick taps from a test account open the test screen
        long currentTime = SystemClock.uptimeMillis();
        // The gap is measured before lastClickTime is overwritten. The first call of a burst, or
        // any call after a gap of 1000 ms or more, resets the count to 0. Each quicker call adds
        // one, so the count reaches 9 on the tenth rapid call.
        long timeDiff = (currentTime - lastClickTime);
        lastClickTime = currentTime;

        if (timeDiff < DOUBLE_CLICK_INTERVAL) {
            clickCount ++;
            // The test screen opens only at exactly 9, so further taps in the same burst do not
            // open it again.
            if (9 == clickCount
                    && (UserInstance.getInstance().getUserPhone().equals("13800000001")
                        || UserInstance.getInstance().getUserPhone().equals("13800000002")
                    )) {
                startActivity(new Intent(mActivity, AndroidTestActivity.class));
            }
        } else {
            clickCount = 0;
        }
    }

    /**
     * There are three states: logged out, logged in without a KQ, and logged in with a KQ, which
     * shows the province label.
     */
    private void refreshKqText() {
        if (!UserUtils.isLogIn()) {
            binding.tvKqText.setText(getResources().getString(R.string.hp_see_after_login));
        } else {
            String kq = UserInstance.getInstance().getKQ();
            if (!UserInstance.getInstance().isHaveKQ()) {
                binding.tvKqText.setText(getResources().getString(R.string.hp_see_after_setkq));
            } else {
                binding.tvKqText.setText(CommonUtils.getProvinceLabel(kq));
            }
        }
    }

    @Override
    public GradePresenter initPresenter() {
        return new GradePresenter();
    }

    /**
     * When logged out, the prompts are set directly and the subject is hidden. When logged in, the
     * grade list is requested only after home info succeeds, because the subject line needs
     * HomePageBean's subject type.
     */
    public void refreshGrades() {
        if (!UserUtils.isLogIn()) {
            binding.tvKqText.setText(getResources().getString(R.string.hp_see_after_login));
            binding.tvGradeInfo.setText(getResources().getString(R.string.hp_please_enter_your_grades));
            binding.tvSubject.setVisibility(View.GONE);
        } else {
            UserInstance.getInstance().getHomeInfoByWork(this, new UserInstance.MsgCaller<HomePageBean>() {
                @Override
                public void data(HomePageBean data) {
                    UserInstance.getInstance().getGradeListByWork(GradeChooserFragment.this, new UserInstance.MsgCaller<List<GradeRankBean>>() {
                        @Override
                        public void data(List<GradeRankBean> list) {
                            refreshKqText();
                            // An empty score is treated like no grades, even though both requests
                            // succeeded.
                            if (TextUtils.isEmpty(UserInstance.getInstance().getKF())) {
                                binding.tvGradeInfo.setText(getResources().getString(R.string.hp_please_enter_your_grades));
                                binding.tvSubject.setVisibility(View.GONE);
                            } else {
                                String gradeInfo = UserInstance.getInstance().getKFShow();
                                 // For the COMMON subject type, the subject is a name derived from
                                 // the WL value. Otherwise it comes from the stored "subject"
                                 // preference, with a fixed default when that preference is unset.
                                 String subject = data.getSubjectType() == KqType.SubjectType.COMMON ?
                                         CommonUtils.getBatchName(UserInstance.getInstance().getWL()) : SPUtils.getInstance().getString("subject", "未选科");
                                binding.tvGradeInfo.setText(gradeInfo);
                                binding.tvSubject.setText(subject);
                                binding.tvSubject.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void error(String msg, Object data) {
                            refreshKqText();
                            binding.tvGradeInfo.setText(getResources().getString(R.string.hp_please_enter_your_grades));
                            binding.tvSubject.setVisibility(View.GONE);
                        }
                    });
                }

                @Override
                public void error(String msg, Object data) {
                    refreshKqText();
                    binding.tvGradeInfo.setText(getResources().getString(R.string.hp_please_enter_your_grades));
                    binding.tvSubject.setVisibility(View.GONE);
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(GradeEvent event) {
        refreshGrades();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.common_fragment_chooser;
    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // CAN_EDIT defaults to true, so missing arguments leave editing on.
        if (getArguments() != null && !getArguments().getBoolean("CAN_EDIT", true)) {
            binding.layoutEdit.setEnabled(false);
            binding.ivArrow.setVisibility(View.GONE);
        }

        if (getArguments() != null && getArguments().getBoolean("IS_BOLD", false)) {
            binding.tvKqText.getPaint().setFakeBoldText(true);
        }
        binding.setClickListener(v -> {

            if (v.getId() == R.id.layout_inner_grade) {
                // Tracking runs only when the from_vip_pro flag is set, and each origin type sends
                // its own event id.
                if (getArguments() != null && getArguments().getBoolean("from_vip_pro")) {
                    Constants.OriginType type = (Constants.OriginType) getArguments().getSerializable("ORIGIN_TYPE");
                    if (type != null) {
                        switch (type) {
                            case ORIGIN_FORM:
                                StatisticsUtils.trackEvent(v.getContext(), "1DC21_7C0ZdTxYIW", "模拟填报--成绩管理");
                                break;
                            case ORIGIN_PRO:
                                StatisticsUtils.trackEvent(v.getContext(), "1DC21_5N368Xokbu", "录取概率--成绩管理");
                                break;
                            case ORIGIN_MATCH:
                                StatisticsUtils.trackEvent(getContext(), "1DC21_nhJUe6c53V", "智能匹配大学--成绩管理");
                                break;
                        }
                    }
                }
                // Navigates to score management with a title built from the origin type's title.
                // Nothing navigates when arguments or the type are missing.
                SingleCall.getDefault()
                        .addFirst(() -> {
                            if (getArguments() != null) {
                                Constants.OriginType type = (Constants.OriginType) getArguments().getSerializable("ORIGIN_TYPE");
                                if (type != null) {
                                    ComponentRouter.navigate(new ComponentParameter.TitleParameter(String.format("%s-成绩管理", type.getTitle())));
                                }
                            }
                        })
                        .addRuleLast(new LoginRule(mActivity))
                        .addRuleLast(new KqRule(getActivity()))
                        .addRuleLast(new ScoreJudgeRule(mActivity))
                        .execute();
            } else if (v.getId() == R.id.image_icon_location_lock || v.getId() == R.id.tv_user_kq) {
                //更换省份
                if (UserUtils.isLogIn()) {
                    // The profile decides whether the picker opens, see ProfileCaller. A
                    // logged-out user only gets the login rule.
                    UserInstance.getInstance().getProfileByWork(this, new ProfileCaller(this, v));
                } else {
                    SingleCall.getDefault().addRuleLast(new LoginRule(mActivity)).execute();
                }

            } else {
                // Any other view reaching this listener shows a toast saying the province cannot
                // be changed.
                toast("省份不可修改");
            }
        });
        // The first refresh runs here, after the listener is set. Later refreshes come from bus
        // events.
        refreshGrades();
    }

    @Override
    protected void setDataBinding(View content) {
        binding = (GradeChooserBinding) getContentViewByBinding(content);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(UnLoginEvent event) {
        refreshGrades();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(LoginEvent event) {
        refreshGrades();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(KQEvent event) {
        refreshGrades();
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    protected void lazyLoad() {

    }
}
