package com.prinetra.university.mine;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.billy.cc.core.component.e;
import com.billy.cc.core.component.m;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.utils.DataUtils;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.university.base.OldSupportFragment;
import com.prinetra.university.bean.EventBusEvent.KQEvent;
import com.prinetra.university.bean.EventBusEvent.MineRefreshEvent;
import com.prinetra.university.bean.EventBusEvent.MsgTipEvent;
import com.prinetra.university.bean.User;
import com.prinetra.university.common_work.IBaseApplication;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.edition.AppConfig;
import com.prinetra.university.find.hp.UserHpActivity;
import com.prinetra.university.find.update.FindUpdateActivity;
import com.prinetra.university.hp.adapter.FreeServiceAdapter;
import com.prinetra.university.hp.bean.FreeServiceItem;
import com.prinetra.university.hp.test.HpTestResultActivity;
import com.prinetra.university.launch.VipLauncher;
import com.prinetra.university.mine.adapter.MenuFreeServiceAdapter;
import com.prinetra.university.mine.bean.MsgCount;
import com.prinetra.university.mine.bean.Profile;
import com.prinetra.university.mine.collect.MineCollectActivity;
import com.prinetra.university.mine.coupon.activity.MyCouponActivity;
import com.prinetra.university.mine.ff.FindFfActivity;
import com.prinetra.university.mine.msg.MsgMainActivity;
import com.prinetra.university.mine.point.activity.PointPrizeActivity;
import com.prinetra.university.mine.point.activity.PointWinActivity;
import com.prinetra.university.mine.report.MineReportActivity;
import com.prinetra.university.mine.setting.UserSettingActivity;
import com.prinetra.university.mine.superVip.activity.SimpleVipActivity;
import com.prinetra.university.mine.user.UserLoginActivity;
import com.prinetra.university.mine.user.UserPhoneActivity;
import com.prinetra.university.okGo.api.GradeApi;
import com.prinetra.university.okGo.httpOkGo.HttpCallback;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.prinetra.university.ui.bbs.activity.BbsListActivity;
import com.prinetra.university.util.AppUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.ImageUtils2;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.valid.SingleCall;
import com.prinetra.university.valid.ValidCallback;
import com.prinetra.university.valid.validator.LoginValidator;
import com.prinetra.university.valid.validator.VipValidator;
import com.prinetra.university.view.BadgeView;
import com.lzy.okgo.model.Response;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The "mine" tab: user header, VIP state, grade info, social counts and a service menu whose
 * layout depends on the app edition. It follows message counts, profile refreshes and grade
 * changes over EventBus, and point changes over a broadcast.
 */
public class MineTabFragment extends OldSupportFragment {
    @BindView(R.id.tv_grade)
    TextView mTvGrade;
    @BindView(R.id.tv_point)
    TextView mTvPoint;
    @BindView(R.id.tv_sign)
    TextView mTvSign;
    @BindView(R.id.rv_free_service)
    RecyclerView mRvFreeService;
    @BindView(R.id.userBindTv)
    TextView mUserBindTv;
    @BindView(R.id.userIv)
    ImageView userIv;
    @BindView(R.id.userTypeIv)
    ImageView userTypeIv;
    @BindView(R.id.userNameTv)
    TextView userNameTv;
    @BindView(R.id.vipTv)
    TextView mVipTv;

    @BindView(R.id.userFindNumTv)
    TextView userFindNumTv;
    @BindView(R.id.userFindFollowNumTv)
    TextView userFindFollowNumTv;
    @BindView(R.id.userFindFansNumTv)
    TextView userFindFansNumTv;
    @BindView(R.id.user_point_layout)
    RelativeLayout mUserPointLayout;

    @BindView(R.id.userGradeLayout)
    RelativeLayout userGradeLayout;
    @BindView(R.id.userGradeInfoLayout)
    RelativeLayout userGradeInfoLayout;
    @BindView(R.id.userGradeScoreTv)
    TextView userGradeScoreTv;
    @BindView(R.id.userGradeProTv)
    TextView userGradeProTv;
    @BindView(R.id.userGradeWlTv)
    TextView userGradeWlTv;
    @BindView(R.id.layout_top)
    View layout_top;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.settingIv)
    ImageView settingIv;
    @BindView(R.id.msgIv)
    ImageView msgIv;
    private View rootView;
    private Profile profile;
    private static final String TAG4 = "UserTabFragment";
    private BadgeView badgeView;
    private boolean isProfileLoading;

    @Override
    protected void initNavigationBar() {
        super.initNavigationBar();
        qsBar.titleBar(toolbar).statusBarDarkFont(true).init();
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.tc_5ba8ff;
    }

    /**
     * Applies unread counts. The wd count goes on the Q&A row, and the total goes on the badge or
     * the messages row.
     */
    @Subscribe
    public void eventBus(MsgTipEvent event) {
        MsgCount msg = event.getMsgCount();
        if (EmptyUtils.isEmpty(msg)) {
            badgeView.hide();
        } else {
            int plCount = DataUtils.str2Int(msg.getPl_count());
            int atCount = DataUtils.str2Int(msg.getAt_count());
            int fsCount = DataUtils.str2Int(msg.getFs_count());
            int zanCount = DataUtils.str2Int(msg.getZan_count());
            int tzCount = DataUtils.str2Int(msg.getTz_count());
            int wdCount = DataUtils.str2Int(msg.getWd_count());
            if (AppConfig.isFullEdition() && !AppConfig.isReducedEdition()) {
                // In the grid list built by initLoggedOutMenu, index 3 is the Q&A item (collect,
                // test, form, Q&A). That item exists only when the edition is not reduced, which
                // is why this update is limited to that case.
                freeServiceAdapter.getData().get(3).setCount(wdCount);
                freeServiceAdapter.notifyItemChanged(3);
            }
            if (AppConfig.isMessageMenuEdition()) {
                // In the message-menu list, index 0 is collect, 1 is messages and 2 is Q&A, so the
                // wd count lands on Q&A. Reordering items in initLoggedInMenu moves these counts
                // onto other rows.
                menuFreeServiceAdapter.getData().get(2).setCount(wdCount);
                menuFreeServiceAdapter.notifyItemChanged(2);
            }
            if (AppConfig.isMenuEdition()) {
                // The plain menu list has no messages row, so Q&A sits at index 1.
                menuFreeServiceAdapter.getData().get(1).setCount(wdCount);
                menuFreeServiceAdapter.notifyItemChanged(1);
            }
            // Sum of all six unread counts. For example, pl 2, at 1, zan 4 and the rest 0 give 7.
            int count = plCount + atCount + fsCount + zanCount + tzCount + wdCount;
            if (count > 0) {
                if (!AppConfig.isMessageMenuEdition()) {
                    badgeView.setText(String.valueOf(count));
                    badgeView.show();
                } else {
                    // In the message-menu edition the total goes on the messages row (index 1),
                    // not the badge. The badge is neither shown nor hidden on this path.
                    menuFreeServiceAdapter.getData().get(1).setCount(count);
                    menuFreeServiceAdapter.notifyItemChanged(1);
                }
            } else {
                badgeView.hide();
            }
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) badgeView.getLayoutParams();
            // The badge top margin is reset to 0 after every update.
            lp.topMargin = 0;
            badgeView.setLayoutParams(lp);
        }
    }

    @Subscribe
    public void eventBus(MineRefreshEvent event) {
        // Reloads unconditionally, even when a load is already running.
        loadProfile();
    }

    /**
     * 注册一个广播，为了动态显示积分
     */
    private void registerDataReceiver() {
        // Both actions are received, but onReceive acts only on DATA_CHANGE; DATA is ignored.
        IntentFilter filter = new IntentFilter("com.prinetra.university.DATA");
        filter.addAction("com.prinetra.university.DATA_CHANGE");
        context.registerReceiver(dataChangeReceiver, filter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreation, so the badge, receiver and menu are
        // set up only on the first inflation. Later calls reuse the same adapters and items.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.tab_mine, container, false);
            isRootViewNew = true;
            initBadgeView();
            if (AppConfig.isMenuEdition() || AppConfig.isMessageMenuEdition()) {
                initLoggedInMenu();
            } else {
                initLoggedOutMenu();
            }
        }

        // A cached rootView can still hang under the previous container. A View may have only one
        // parent, so it is detached before it is returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        // Runs on every call so the bound fields point at the reused views again after
        // onDestroyView.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in initBadgeView.
        if (rootView != null) {
            context.unregisterReceiver(dataChangeReceiver);
        }
    }

    @Subscribe
    public void onEventbus(KQEvent kqEvent) {
        String wl = PreferenceHelper.getInstance(getContext()).getString("wl", "1");
        String subject = PreferenceHelper.getInstance(getContext()).getString("subject", "未选科");

        // The choice here depends on AppUtils.isSubjectMode, not on the stored kq as in
        // loadProfile.
        if (AppUtils.isSubjectMode(context)) {
            userGradeWlTv.setText(subject);
        } else {
            userGradeWlTv.setText(AppUtils.getWlName(wl));
        }
    }

    private final BroadcastReceiver dataChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The text comes from the shared Constants.userPoint, not from the intent. It shows
            // whatever value was stored there before the broadcast.
            if (intent.getAction().equals("com.prinetra.university.DATA_CHANGE")) {
                mTvPoint.setText(Constants.userPoint);
            }
        }
    };
    private boolean isRootViewNew;
    private FreeServiceAdapter freeServiceAdapter;
    private MenuFreeServiceAdapter menuFreeServiceAdapter;

    private void initBadgeView() {
        if (!isRootViewNew) {
            return;
        }
        // Bound here already because the menu setup that follows in onCreateView uses
        // mRvFreeService and mUserPointLayout before the bind at the end of onCreateView.
        ButterKnife.bind(this, rootView);
        badgeView = new BadgeView(getContext(), layout_top);
        badgeView.setBackgroundResource(R.drawable.shape_oval_solid_fb4242_size_16dp);
        // Registered only on the first inflation, while isRootViewNew is true. onDestroy
        // unregisters it.
        registerDataReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips a second profile request while one is in flight.
        if (!isProfileLoading) {
            loadProfile();
        }
        if (User.isLogIn(context)) {
            // Only requested when logged in. The result is not applied here but posted as a
            // MsgTipEvent and handled by eventBus(MsgTipEvent).
            GradeApi.getMsgCount(getContext(), new HttpCallback<BaseBean<MsgCount>>(getContext()) {
                @Override
                public void a(Response<BaseBean<MsgCount>> response) {
                    super.a(response);
                    MsgCount msgCount = response.body().getExtraData();

                    DialogUtils.log(TAG4, "msgCount:" + msgCount.toString());
                    EventBus.getDefault().d(new MsgTipEvent(msgCount));
                }
            });
        }
    }

    //加载个人信息
    private void loadProfile() {
        // Set before the request so onResume does not start another one. Each callback clears it
        // first, before any early return.
        isProfileLoading = true;
        GradeApi.getProfile(context, new HttpCallback<BaseBean<Profile>>(context) {
            @Override
            public void b(Response<BaseBean<Profile>> response) {
                super.b(response);
                isProfileLoading = false;
                if (!isAdded()) {
                    return;
                }
                // An error with code "9001" switches the header to the logged-out layout and
                // resets the counters to placeholders. Any other error keeps the previous values
                // and, for a logged-in user, redraws from cached data below.
                if (response.getException() instanceof BaseException && ((BaseException) response.getException()).getCode().equals("9001")) {
                    mUserBindTv.setVisibility(View.GONE);
                    userGradeLayout.setGravity(Gravity.CENTER_VERTICAL);
                    userGradeLayout.setPadding(0, 0, 0, 0);
                    userGradeInfoLayout.setVisibility(View.GONE);
                    userIv.setImageBitmap(IBaseApplication.getDefaultBitmap());
                    userNameTv.setText(R.string.user_name_login);
                    mTvGrade.setText(getString(R.string.hp_grade_manage) + "          （请先登录）");
                    mVipTv.setVisibility(View.GONE);
                    userTypeIv.setVisibility(View.GONE);
                    userFindNumTv.setText(R.string.text_place_holder);
                    userFindFollowNumTv.setText(R.string.text_place_holder);
                    userFindFansNumTv.setText(R.string.text_place_holder);
                    if (AppConfig.isMenuEdition() || AppConfig.isMessageMenuEdition()) {
                        // Index 5 in the menu list and 6 in the message-menu list is the
                        // win-points row: collect, [messages,] Q&A, form, test, service, win
                        // points. The extra messages row shifts it by one. Here its sign state is
                        // cleared.
                        menuFreeServiceAdapter.getData().get(AppConfig.isMenuEdition() ? 5 : 6).setSign(false);
                        menuFreeServiceAdapter.notifyItemChanged(AppConfig.isMenuEdition() ? 5 : 6);
                    } else {
                        mTvPoint.setText(R.string.text_place_holder);
                        mTvSign.setVisibility(View.GONE);
                    }
                    // Posts a MsgTipEvent with no count; eventBus(MsgTipEvent) takes its hide path
                    // when the count is empty.
                    EventBus.getDefault().d(new MsgTipEvent(null));
                    return;
                }
                // For a locally logged-in user the header is redrawn from Constants, so a failed
                // request does not blank it.
                if (User.isLogIn(context)) {
                    if (User.isNeedBind(context)) {
                        mUserBindTv.setVisibility(View.VISIBLE);
                    }
                    if (Constants.userHeadBitmap != null) {
                        userIv.setImageBitmap(ImageUtils2.toCircleBitmap(Constants.userHeadBitmap));
                    } else {
                        userIv.setImageBitmap(IBaseApplication.getDefaultBitmap());
                    }
                    userGradeLayout.setGravity(Gravity.TOP);
                    userGradeLayout.setPadding(0, AppUtils.dip2px(getContext(), 10), 0, 0);
                    userGradeInfoLayout.setVisibility(View.VISIBLE);
                    mVipTv.setVisibility(View.VISIBLE);
                    if (User.isVip(getCallbackContext())) {
                        userTypeIv.setVisibility(View.VISIBLE);
                        if (User.isVipOutDate(getCallbackContext())) {
                            if (User.isSuperVip(getCallbackContext())) {
                                userTypeIv.setImageResource(R.drawable.ic_svip_out_date);
                                mVipTv.setText(R.string.svip_out_date);
                            } else {
                                userTypeIv.setImageResource(R.drawable.ic_vip_out_date);
                                mVipTv.setText(R.string.vip_out_date);
                            }
                            mVipTv.setBackgroundResource(R.drawable.vip_btn_bg_gray);
                        } else {
                            if (User.isSuperVip(getCallbackContext())) {
                                userTypeIv.setImageResource(R.drawable.ic_svip);
                                mVipTv.setText(R.string.svip_active);
                            } else {
                                userTypeIv.setImageResource(R.drawable.ic_vip);
                                mVipTv.setText(R.string.vip_active);
                            }
                            mVipTv.setBackgroundResource(R.drawable.vip_btn_bg);
                        }
                    } else {
                        userTypeIv.setVisibility(View.GONE);
                        mVipTv.setText(R.string.open_vip);
                        mVipTv.setBackgroundResource(R.drawable.vip_btn);
                    }
                    if (Constants.userName != null) {
                        userNameTv.setText(Constants.userName);
                    }
                }
            }

            @Override
            public void a(final Response<BaseBean<Profile>> response) {
                super.a(response);
                isProfileLoading = false;
                profile = response.body().getExtraData();
                // The response can arrive after the fragment is detached. View updates and
                // getContext() calls below only run while it is added.
                if (isAdded()) {
                    if (User.isNeedBind(context)) {
                        mUserBindTv.setVisibility(View.VISIBLE);
                    }
                    mTvGrade.setText(R.string.hp_grade_manage);
                    userGradeLayout.setGravity(Gravity.TOP);
                    userGradeLayout.setPadding(0, AppUtils.dip2px(getContext(), 10), 0, 0);
                    userGradeInfoLayout.setVisibility(View.VISIBLE);
                    if (profile != null) {
                        // An empty role or "0" hides the type icon, and "1" and "2" pick the two
                        // role icons. Any other value leaves the icon as it was. The VIP block
                        // below sets userTypeIv again afterwards, and its result is what stays on
                        // screen.
                        if (EmptyUtils.isEmpty(profile.getRole()) || "0".equals(profile.getRole())) {
                            userTypeIv.setVisibility(View.GONE);
                        } else if ("1".equals(profile.getRole())) {
                            userTypeIv.setVisibility(View.VISIBLE);
                            userTypeIv.setImageResource(R.drawable.ic_middle_t);
                        } else if ("2".equals(profile.getRole())) {
                            userTypeIv.setVisibility(View.VISIBLE);
                            userTypeIv.setImageResource(R.drawable.ic_middle_s);
                        }

                        // The raw head value is stored before the host prefix is added.
                        Constants.userHead = profile.getHead();
                        String headPath = profile.getHead();
                        if (EmptyUtils.isNotEmpty(headPath)) {
                            // Relative paths get IMAGE_HOST in front. Values already starting with
                            // "http" (including "https") are used as they are.
                            if (!headPath.startsWith("http")) {
                                headPath = Constants.IMAGE_HOST + headPath;
                            }
                            com.nostra13.universalimageloader.core.ImageLoader.getInstance().loadImage(headPath, Constants.headImageOptions, new SimpleImageLoadingListener() {
                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                    super.onLoadingComplete(imageUri, view, loadedImage);
                                    // Cached even when the view is gone, so later redraws reuse it
                                    // without reloading.
                                    Constants.userHeadBitmap = loadedImage;
                                    // The load finishes asynchronously, and userIv may no longer
                                    // be bound by then.
                                    if (loadedImage != null && userIv!=null) {
                                        userIv.setImageBitmap(ImageUtils2.toCircleBitmap(loadedImage));
                                    }
                                }

                                @Override
                                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                    super.onLoadingFailed(imageUri, view, failReason);
                                    // On failure the default bitmap is cached, so later redraws
                                    // show it instead of the missing head.
                                    Constants.userHeadBitmap = IBaseApplication.getDefaultBitmap();
                                    if (Constants.userHeadBitmap != null && userIv!=null) {
                                        userIv.setImageBitmap(Constants.userHeadBitmap);
                                    }
                                }
                            });
                        } else {
                            // With no head path the last cached bitmap is shown. If none is
                            // cached, the image view is left unchanged.
                            if (Constants.userHeadBitmap != null) {
                                userIv.setImageBitmap(ImageUtils2.toCircleBitmap(Constants.userHeadBitmap));
                            }
                        }
                        mVipTv.setVisibility(View.VISIBLE);
                        // Expired is checked before active, and super VIP before plain VIP within
                        // each, giving four icon and label pairs. Without VIP the icon is hidden
                        // and the button offers opening VIP.
                        if (User.isVip(getCallbackContext())) {
                            userTypeIv.setVisibility(View.VISIBLE);
                            if (User.isVipOutDate(getCallbackContext())) {
                                if (User.isSuperVip(getCallbackContext())) {
                                    userTypeIv.setImageResource(R.drawable.ic_svip_out_date);
                                    mVipTv.setText(R.string.svip_out_date);
                                } else {
                                    userTypeIv.setImageResource(R.drawable.ic_vip_out_date);
                                    mVipTv.setText(R.string.vip_out_date);
                                }
                                mVipTv.setBackgroundResource(R.drawable.vip_btn_bg_gray);
                            } else {
                                if (User.isSuperVip(getCallbackContext())) {
                                    userTypeIv.setImageResource(R.drawable.ic_svip);
                                    mVipTv.setText(R.string.svip_active);
                                } else {
                                    userTypeIv.setImageResource(R.drawable.ic_vip);
                                    mVipTv.setText(R.string.vip_active);
                                }
                                mVipTv.setBackgroundResource(R.drawable.vip_btn_bg);
                            }
                        } else {
                            userTypeIv.setVisibility(View.GONE);
                            mVipTv.setText(R.string.open_vip);
                            mVipTv.setBackgroundResource(R.drawable.vip_btn);
                        }
                        userNameTv.setText(Constants.userName);

                        // Empty counts show "0" rather than a blank.
                        userFindNumTv.setText(EmptyUtils.isEmpty(profile.getDt()) ? "0" : profile.getDt());
                        userFindFollowNumTv.setText(EmptyUtils.isEmpty(profile.getGz()) ? "0" : profile.getGz());
                        userFindFansNumTv.setText(EmptyUtils.isEmpty(profile.getFs()) ? "0" : profile.getFs());
                        if (AppConfig.isMenuEdition() || AppConfig.isMessageMenuEdition()) {
                            // Same index rule as in the failure path: 5 for the menu list, 6 when
                            // the messages row is present.
                            menuFreeServiceAdapter.getData().get(AppConfig.isMenuEdition() ? 5 : 6).setSign(true);
                            menuFreeServiceAdapter.getData().get(AppConfig.isMenuEdition() ? 5 : 6).setPoint(Constants.userPoint);
                            menuFreeServiceAdapter.getData().get(AppConfig.isMenuEdition() ? 5 : 6).setSigned(profile.isQd());
                            menuFreeServiceAdapter.notifyItemChanged(AppConfig.isMenuEdition() ? 5 : 6);
                        } else {
                            mTvPoint.setText(Constants.userPoint);
                            mTvSign.setVisibility(View.VISIBLE);
                            mTvSign.setEnabled(!profile.isQd());
                            mTvSign.setText(profile.isQd() ? R.string.user_signed : R.string.user_sign);
                        }

                    }
                    // Defaults apply when nothing is stored: score "600", kq "15", wl "1", subject
                    // "未选科". These lines run even when profile is null.
                    String kf = PreferenceHelper.getInstance(getContext()).getString("kf", "600");
                    String kq = PreferenceHelper.getInstance(getContext()).getString("kq", "15");
                    String wl = PreferenceHelper.getInstance(getContext()).getString("wl", "1");
                    String subject = PreferenceHelper.getInstance(getContext()).getString("subject", "未选科");
                    userGradeProTv.setText(AppUtils.getProvinceName(kq));
                    userGradeScoreTv.setText(kf);
                    // Provinces with subject selection show the chosen subject; others show the
                    // name for the stored wl value.
                    if (AppUtils.isSubjectProvince(kq)) {
                        userGradeWlTv.setText(subject);
                    } else {
                        userGradeWlTv.setText(AppUtils.getWlName(wl));
                    }


                }
            }

        });
    }

    private void initLoggedOutMenu() {
        // The reduced edition hides the points row. Below it also drops Q&A, win points, exchange
        // points and coupons. That leaves 4 items, one row of the 4-column grid, while the full
        // list has 8 items, two rows.
        mUserPointLayout.setVisibility(AppConfig.isReducedEdition() ? View.GONE : View.VISIBLE);

        List<FreeServiceItem> items = new ArrayList<>();
        items.add(new FreeServiceItem(R.drawable.me_icon1, R.string.mine_collect, new FreeServiceItem.Work() {
            @Override
            public void work(final Fragment fragment) {

                SingleCall.getInstance().setCallback(new ValidCallback() {
                    @Override
                    public void onValid() {
                        Intent intent = new Intent(context, MineCollectActivity.class);
                        fragment.startActivity(intent);
                    }
                }).addValidator(new LoginValidator(context)).call();


            }
        }));
        items.add(new FreeServiceItem(R.drawable.me_icon2, R.string.mine_test, new FreeServiceItem.Work() {
            @Override
            public void work(final Fragment fragment) {
                SingleCall.getInstance().setCallback(new ValidCallback() {
                    @Override
                    public void onValid() {
                        Intent intent = new Intent(context, HpTestResultActivity.class);
                        intent.putExtra("FROM_TEST", false);
                        fragment.startActivity(intent);
                    }
                }).addValidator(new LoginValidator(context)).call();

            }
        }));
        items.add(new FreeServiceItem(R.drawable.me_icon3, R.string.mine_form, new FreeServiceItem.Work() {
            @Override
            public void work(final Fragment fragment) {
                SingleCall.getInstance().setCallback(new ValidCallback() {
                    @Override
                    public void onValid() {
                        Intent intent = new Intent(context, MineReportActivity.class);
                        fragment.startActivity(intent);
                    }
                }).addValidator(new LoginValidator(context)).addValidator(new VipValidator(context)).call();

            }
        }));
        if (!AppConfig.isReducedEdition())
            items.add(new FreeServiceItem(R.drawable.me_icon4, R.string.mine_qa, new FreeServiceItem.Work() {
                @Override
                public void work(final Fragment fragment) {
                    SingleCall.getInstance().setCallback(new ValidCallback() {
                        @Override
                        public void onValid() {
                            // Q&A only needs login up front. Without an active, unexpired VIP it
                            // opens SimpleVipActivity instead.
                            if (User.isVipAndNotOutDate(context)) {
                                Intent intent = new Intent(context, BbsListActivity.class);
                                intent.putExtra("is_view", true);
                                fragment.startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, SimpleVipActivity.class);
                                fragment.startActivity(intent);
                            }
                        }
                    }).addValidator(new LoginValidator(context)).call();

                }
            }));
        if (!AppConfig.isReducedEdition())
            items.add(new FreeServiceItem(R.drawable.me_icon5, R.string.mine_win_point, new FreeServiceItem.Work() {
                @Override
                public void work(final Fragment fragment) {
                    SingleCall.getInstance().setCallback(new ValidCallback() {
                        @Override
                        public void onValid() {
                            Intent intent = new Intent(context, PointWinActivity.class);
                            fragment.startActivity(intent);
                        }
                    }).addValidator(new LoginValidator(context)).call();

                }
            }));
        if (!AppConfig.isReducedEdition())
            items.add(new FreeServiceItem(R.drawable.me_icon6, R.string.mine_exchange_point, new FreeServiceItem.Work() {
                @Override
                public void work(final Fragment fragment) {
                    SingleCall.getInstance().setCallback(new ValidCallback() {
                        @Override
                        public void onValid() {
                            Intent intent = new Intent(context, PointPrizeActivity.class);
                            intent.putExtra("is_gk", true);
                            fragment.startActivity(intent);
                        }
                    }).addValidator(new LoginValidator(context)).call();

                }
            }));
        items.add(new FreeServiceItem(R.drawable.me_icon7, R.string.mine_service_center, new FreeServiceItem.Work() {
            @Override
            public void work(Fragment fragment) {
                // No login check here. Super VIP is tested first, so it wins when both checks
                // would pass.
                if (User.isSuperVip(context)) {
                    AppUtils.contactQQ(context, getString(R.string.service_svip_qq));
                } else if (User.isVip(context)) {
                    AppUtils.contactQQ(context, getString(R.string.service_vip_qq));
                } else {
                    AppUtils.contactQQ(context, getString(R.string.service_qq));
                }
            }
        }));
        if (!AppConfig.isReducedEdition())
            items.add(new FreeServiceItem(R.drawable.me_icon8, R.string.mine_coupon, new FreeServiceItem.Work() {
                @Override
                public void work(final Fragment fragment) {
                    SingleCall.getInstance().setCallback(new ValidCallback() {
                        @Override
                        public void onValid() {
                            Intent intent = new Intent(context, MyCouponActivity.class);
                            intent.putExtra("is_gk", true);
                            fragment.startActivity(intent);
                        }
                    }).addValidator(new LoginValidator(context)).call();

                }
            }));

        // A click only runs the item's own Work with this fragment, so each entry decides its own
        // checks and navigation.
        freeServiceAdapter = new FreeServiceAdapter(new com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.a_2<FreeServiceItem>() {
            @Override
            public void a(FreeServiceItem item) {
                item.getWork().work(MineTabFragment.this);
            }
        });
        freeServiceAdapter.setData(items);
        // Four columns. Nested scrolling is turned off so the list moves with the surrounding
        // page.
        mRvFreeService.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRvFreeService.setNestedScrollingEnabled(false);
        mRvFreeService.setAdapter(freeServiceAdapter);
    }

    /**
     * Builds the vertical menu for the menu and message-menu editions. Fixed indices in
     * eventBus(MsgTipEvent) and loadProfile rely on this row order: messages at 1, Q&A at 1 or 2,
     * win points at 5 or 6.
     */
    private void initLoggedInMenu() {
        // Points and sign state live in the win-points row here, so the separate points layout is
        // always hidden.
        mUserPointLayout.setVisibility(View.GONE);

        List<FreeServiceItem> items = new ArrayList<>();
        items.add(new FreeServiceItem(R.drawable.me_icon1, R.string.mine_collect, new FreeServiceItem.Work() {
            @Override
            public void work(final Fragment fragment) {

                SingleCall.getInstance().setCallback(new ValidCallback() {
                    @Override
                    public void onValid() {
                        Intent intent = new Intent(context, MineCollectActivity.class);
                        fragment.startActivity(intent);
                    }
                }).addValidator(new LoginValidator(context)).call();


            }
        }));
        if (AppConfig.isMessageMenuEdition()) {
            items.add(new FreeServiceItem(R.drawable.message, R.string.mine_message, new FreeServiceItem.Work() {
                @Override
                public void work(final Fragment fragment) {
                    SingleCall.getInstance().setCallback(new ValidCallback() {
                        @Override
                        public void onValid() {
                            Intent intent = new Intent(context, MsgMainActivity.class);
                            // Request code 1006 has no case in onActivityResult, so returning from
                            // messages triggers no refresh here.
                            fragment.startActivityForResult(intent, 1006);
                        }
                    }).addValidator(new LoginValidator(context)).call();
                }
            }));
        }
        items.add(new FreeServiceItem(R.drawable.me_icon4, R.string.mine_qa, new FreeServiceItem.Work() {
            @Override
            public void work(final Fragment fragment) {
                SingleCall.getInstance().setCallback(new ValidCallback() {
                    @Override
                    public void onValid() {
                        if (User.isVipAndNotOutDate(context)) {
                            Intent intent = new Intent(context, BbsListActivity.class);
                            intent.putExtra("is_view", true);
                            fragment.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, SimpleVipActivity.class);
                            fragment.startActivity(intent);
                        }
                    }
                }).addValidator(new LoginValidator(context)).call();

            }
        }));
        items.add(new FreeServiceItem(R.drawable.me_icon3, R.string.mine_form, true, new FreeServiceItem.Work() {
            @Override
            public void work(final Fragment fragment) {
                SingleCall.getInstance().setCallback(new ValidCallback() {
                    @Override
                    public void onValid() {
                        Intent intent = new Intent(context, MineReportActivity.class);
                        fragment.startActivity(intent);
                    }
                }).addValidator(new LoginValidator(context)).call();

            }
        }));
        items.add(new FreeServiceItem(R.drawable.me_icon2, R.string.mine_test, new FreeServiceItem.Work() {
            @Override
            public void work(final Fragment fragment) {
                SingleCall.getInstance().setCallback(new ValidCallback() {
                    @Override
                    public void onValid() {
                        Intent intent = new Intent(context, HpTestResultActivity.class);
                        intent.putExtra("FROM_TEST", false);
                        fragment.startActivity(intent);
                    }
                }).addValidator(new LoginValidator(context)).call();

            }
        }));

        items.add(new FreeServiceItem(R.drawable.me_icon7, R.string.mine_service_center, true, new FreeServiceItem.Work() {
            @Override
            public void work(Fragment fragment) {
                if (User.isSuperVip(context)) {
                    AppUtils.contactQQ(context, getString(R.string.service_svip_qq));
                } else if (User.isVip(context)) {
                    AppUtils.contactQQ(context, getString(R.string.service_vip_qq));
                } else {
                    AppUtils.contactQQ(context, getString(R.string.service_qq));
                }
            }
        }));

        items.add(new FreeServiceItem(R.drawable.me_icon5, R.string.mine_win_point, new FreeServiceItem.Work() {
            @Override
            public void work(final Fragment fragment) {
                SingleCall.getInstance().setCallback(new ValidCallback() {
                    @Override
                    public void onValid() {
                        Intent intent = new Intent(context, PointWinActivity.class);
                        fragment.startActivity(intent);
                    }
                }).addValidator(new LoginValidator(context)).call();

            }
        }));
        items.add(new FreeServiceItem(R.drawable.me_icon6, R.string.mine_exchange_point, new FreeServiceItem.Work() {
            @Override
            public void work(final Fragment fragment) {
                SingleCall.getInstance().setCallback(new ValidCallback() {
                    @Override
                    public void onValid() {
                        Intent intent = new Intent(context, PointPrizeActivity.class);
                        intent.putExtra("is_gk", true);
                        fragment.startActivity(intent);
                    }
                }).addValidator(new LoginValidator(context)).call();

            }
        }));
        items.add(new FreeServiceItem(R.drawable.me_icon8, R.string.mine_coupon, true, new FreeServiceItem.Work() {
            @Override
            public void work(final Fragment fragment) {
                SingleCall.getInstance().setCallback(new ValidCallback() {
                    @Override
                    public void onValid() {
                        Intent intent = new Intent(context, MyCouponActivity.class);
                        intent.putExtra("is_gk", true);
                        fragment.startActivity(intent);
                    }
                }).addValidator(new LoginValidator(context)).call();

            }
        }));


        items.add(new FreeServiceItem(R.drawable.me_set, R.string.user_setting, true, new FreeServiceItem.Work() {
            @Override
            public void work(final Fragment fragment) {
                SingleCall.getInstance().setCallback(new ValidCallback() {
                    @Override
                    public void onValid() {
                        Intent intent = new Intent(context, UserSettingActivity.class);
                        // Same code 1004 as the settings icon. On RESULT_OK the stored username
                        // and head are cleared and the profile is reloaded.
                        fragment.startActivityForResult(intent, 1004);
                    }
                }).addValidator(new LoginValidator(context)).call();

            }
        }));

        menuFreeServiceAdapter = new MenuFreeServiceAdapter(new com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.a_2<FreeServiceItem>() {
            @Override
            public void a(FreeServiceItem item) {
                item.getWork().work(MineTabFragment.this);
            }
        });
        menuFreeServiceAdapter.setData(items);
        mRvFreeService.setLayoutManager(new LinearLayoutManager(context));
        mRvFreeService.setNestedScrollingEnabled(false);
        mRvFreeService.setAdapter(menuFreeServiceAdapter);


    }

    @OnClick({R.id.settingIv, R.id.msgIv, R.id.userGradeLayout, R.id.userIv, R.id.userNameTv, R
            .id.userFindUpdateLayout, R.id.userFindFollowLayout, R.id.userFindFansLayout, R.id
            .userBindTv, R.id.vipTv, R.id.tv_sign})
    public void onClick(final View view) {
        // Avatar and name bypass the login validator. A logged-in user gets their own home page;
        // otherwise the login screen opens with code 1001, which reloads the profile on return.
        if (view.getId() == R.id.userNameTv || view.getId() == R.id.userIv) {
            if (User.isLogIn(context)) {
                Intent intent = new Intent(context, UserHpActivity.class);
                intent.putExtra("uid", User.getUid(context));
                startActivityForResult(intent, 1002);
            } else {
                startActivityForResult(new Intent(context, UserLoginActivity.class), 1001);
            }
        } else {
            // Every other target requires login first.
            SingleCall.getInstance().setCallback(new ValidCallback() {
                @Override
                public void onValid() {
                    int i = view.getId();
                    if (i == R.id.tv_sign) {
                        GradeApi.sign(this, new HttpCallback<BaseBean<Void>>(context) {
                            @Override
                            public void b(Response<BaseBean<Void>> response) {
                                super.b(response);
                            }

                            @Override
                            public void a(Response<BaseBean<Void>> response) {
                                super.a(response);
                                // A successful sign reloads the profile, which refreshes the sign
                                // button and the point text.
                                loadProfile();
                            }
                        });

                    } else if (i == R.id.settingIv) {
                        Intent settingIntent = new Intent(context, UserSettingActivity.class);
                        startActivityForResult(settingIntent, 1004);
                    } else if (i == R.id.msgIv) {
                        Intent msgIntent = new Intent(context, MsgMainActivity.class);
                        startActivityForResult(msgIntent, 1006);
                    } else if (i == R.id.vipTv) {
                        // An active VIP opens the VIP center, anyone else the purchase screen.
                        // Both use code 1008, which reloads the profile whatever the result.
                        if (User.isVipAndNotOutDate(context)) {
                            VipLauncher.openVipCenter((Activity) context, null, 1008);
                        } else {
                            Intent intent = new Intent(context, SimpleVipActivity.class);
                            startActivityForResult(intent, 1008);
                        }
                    } else if (i == R.id.userGradeLayout) {
                        com.billy.cc.core.component.c.a("component_match").a("action_match_grade_mgr").d().b(new m() {
                            @Override
                            public void a(com.billy.cc.core.component.c cc, e cr) {
                                // The profile is reloaded only when the component result's c() is
                                // true.
                                if (cr.c()) {
                                    loadProfile();
                                }
                            }
                        });
                    } else if (i == R.id.userFindUpdateLayout) {
                        // 动态
                        Intent intent = new Intent(context, FindUpdateActivity.class);
                        intent.putExtra("uid", User.getUid(context));
                        startActivity(intent);
                    } else if (i == R.id.userFindFollowLayout) {
                        // 关注
                        Intent intent = new Intent(context, FindFfActivity.class);
                        intent.putExtra("uid", User.getUid(context));
                        // The nickname is added only once a profile has loaded; before that only
                        // uid is passed.
                        if (profile != null) {
                            intent.putExtra("nickname", profile.getNickname());
                        }
                        startActivity(intent);
                    } else if (i == R.id.userFindFansLayout) {
                        // 粉丝
                        Intent intent = new Intent(context, FindFfActivity.class);
                        intent.putExtra("uid", User.getUid(context));
                        if (profile != null) {
                            intent.putExtra("nickname", profile.getNickname());
                        }
                        // Same screen as the follow list; is_follow false is the only difference.
                        intent.putExtra("is_follow", false);
                        startActivity(intent);
                    } else if (i == R.id.userBindTv) {
                        Intent intent = new Intent(context, UserPhoneActivity.class);
                        intent.putExtra("type", 3);
                        startActivityForResult(intent, 1010);
                    }
                }
            }).addValidator(new LoginValidator(context)).call();

        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        DialogUtils.log(TAG4, "CommentUser resultCode：" + resultCode + ",requestCode:" + requestCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Runs before the RESULT_OK check, so the login and VIP screens refresh the profile even
        // when cancelled.
        if (requestCode == 1001 || requestCode == 1008) {
            loadProfile();
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1003:
                // 1003 needs a data intent, but the values shown come from Constants, not from the
                // intent.
                if (data != null) {
                    userNameTv.setText(Constants.userName);
                    if (Constants.userHeadBitmap != null) {
                        userIv.setImageBitmap(ImageUtils2.toCircleBitmap(Constants.userHeadBitmap));
                    }
                }
                break;
            case 1004:
                // Writes null for the stored username and head, then hides the badge and reloads.
                Map<String, Object> maps = new HashMap<>();
                maps.put("username", null);
                maps.put("head", null);
                PreferenceHelper.getInstance(context).saveAll(maps);
                badgeView.hide();
                loadProfile();
                break;
            case 1010:
                // 1010 is the phone binding screen. Success hides the bind prompt.
                mUserBindTv.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected boolean isNavigationBarEnabled() {
        return true;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }
}
