/*
 * Runs the app's main screen: a bottom tab bar whose tabs each load a fragment supplied by a
 * component call into one frame layout. The visible tabs are built from app-variant flags, remote
 * config and the user's status, and are rebuilt on every resume so config changes show up.
 * Selecting a tab goes through setCurrentTab, which calls a CC component; componentCallback then
 * swaps in the returned fragment class or falls back to the previous tab. Each resume also tries
 * to restore the login from stored credentials, and then reaches continueLaunch, which acts on
 * splash extras once and starts the queued work sequence while the activity is resumed. EventBus
 * subscribers handle login, message badges, tab-bar visibility, tab web back navigation and
 * requests to switch tabs.
 */
package com.prinetra.university;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.bean.EventBusEvent.LoginEvent;
import com.prinetra.university.bean.EventBusEvent.MsgTipEvent;
import com.prinetra.university.bean.EventBusEvent.UpdateTokenEvent;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.bean.AllConfigBean;
import com.prinetra.university.common_work.bean.HideTabBarBean;
import com.prinetra.university.common_work.bean.HomeTabEntity;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.bean.MsgCount;
import com.prinetra.university.common_work.bean.TabFragCanBack;
import com.prinetra.university.common_work.bean.WebviewBackPage;
import com.prinetra.university.common_work.bean.enums.HomeTabEnum;
import com.prinetra.university.common_work.bean.eventbus.BindPhoneEvent;
import com.prinetra.university.common_work.bean.eventbus.OriginTypeEvent;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.api.HttpRequestManager;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.http.callback.login.LoginCallback;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.AnalyticsEvents;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.IntentUtil;
import com.prinetra.university.common_work.util.component.ComponentPageRouter;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.util.worksequence.WorkSequence;
import com.prinetra.university.common_work.util.worksequence.WorkSequenceTasks;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.BindRule;
import com.prinetra.university.common_work.valid.error.InfoCompleteRule;
import com.prinetra.university.common_work.valid.error.KqRule;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.common_work.valid.error.OperateRule;
import com.prinetra.university.common_work.web.WebBrowserFragment2;
import com.prinetra.university.plugwidget.view.FragmentSwitchHelper;
import com.prinetra.university.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.EventTracker;
import com.prinetra.university.util.NotificationHelper;
import com.prinetra.university.util.ViewExtensionsKt;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends MyActivity {
    /**
     * Stays true only until the first onResume finishes. It is passed to autoLogin so that a
     * LoginEvent is posted on the already-logged-in path only for the first resume, not on every
     * return to this screen.
     */
    private boolean firstResume = true;
    /**
     * Set before super.onResume and cleared in onPause. continueLaunch and the LoginEvent handler
     * start workSequence only while this is true, so tasks queued while paused wait for the next
     * resume, which calls continueLaunch again through autoLogin.
     */
    private boolean isResumed = false;
    /**
     * Positions in tabEntities, not HomeTabEnum ordinals. setCurrentTab moves the old current
     * index into previousTabIndex before storing the new one, and componentCallback copies
     * previousTabIndex back when a component call fails, so the highlight returns to the last tab
     * that loaded.
     */
    private int currentTabIndex;
    private int previousTabIndex;
    /**
     * Latest counts from fetchMsgCount. It stays null until the first successful response and is
     * exposed through getMsgCount.
     */
    private MsgCount msgCount;
    private static final String TAG = "MainActivity";
    /**
     * Time in milliseconds of the back press that last showed the exit toast. It starts at 0, so
     * the first press always shows the toast rather than exiting.
     */
    private long lastBackPressTime;

    @BindView(R.id.mainFragmentLayout)
    FrameLayout mainFragmentLayout;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    /**
     * tabTitles, tabTypes, normalIcons and selectedIcons are parallel arrays read with the same
     * index in buildTabs, so they must stay the same length and order. These eight-entry defaults
     * are used unless buildTabs replaces them for the Gkzyzs or Bkdx variant.
     */
    private String[] tabTitles = new String[]{"首页", "高考圈", "资讯", "专家", "生涯规划", "生涯测评", "我的","找大学"};
    private HomeTabEnum[] tabTypes = new HomeTabEnum[]{HomeTabEnum.HOME, HomeTabEnum.FIND, HomeTabEnum.INFO, HomeTabEnum.EXPERT,  HomeTabEnum.CAREER, HomeTabEnum.CAREER_ASSESS, HomeTabEnum.MINE, HomeTabEnum.FINDUNIV};
    private Integer[] normalIcons = new Integer[]{R.drawable.ic_homepage_normal, R.drawable.ic_interact_normal, R.drawable.ic_info_normal, R.drawable.ic_expert_normal, R.drawable.ic_career_normal, R.drawable.ic_career_assess_normal, R.drawable.ic_user_normal, R.drawable.ic_finduniv_normal
    };
    private Integer[] selectedIcons = new Integer[]{R.drawable.ic_homepage_selected, R.drawable.ic_interact_selected, R.drawable.ic_info_selected, R.drawable.ic_expert_selected, R.drawable.ic_career_selected, R.drawable.ic_career_assess_selected, R.drawable.ic_user_selected, R.drawable.ic_finduniv_selected
    };
    /**
     * The tabs actually shown, in tab-layout order. Every position the tab layout reports is an
     * index into this list, and tabTypeAt, indexOfTab and setCurrentTab translate between those
     * positions and HomeTabEnum through it.
     */
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private Intent pendingIntent;
    /**
     * Receives start tasks in initData, resume tasks in onResume and login tasks on LoginEvent. It
     * is started only from continueLaunch and the LoginEvent handler, and only while isResumed is
     * true.
     */
    private WorkSequence workSequence = new WorkSequence();
    /**
     * Set when the EXPERT tab is requested. onActivityResult uses it to call jumpToExpert when
     * request 1001 returns RESULT_OK, and clears it on any other result code.
     */
    private boolean expertPending;

    /**
     * Takes the fast path when the user is logged in, needs no bind and passes InfoCompleteRule:
     * it fetches message counts, optionally posts LoginEvent and continues launching. Otherwise it
     * tries stored credentials in a fixed order: password, HJY_GX, HJY_SD, third party, then SMS.
     * Only the first method whose canLoginBy check passes is attempted. If none applies, launch
     * continues without a login.
     */
    private void autoLogin(final boolean notifyLogin) {
        if (UserUtils.isLogIn() && !UserUtils.isNeedBind(this) && new InfoCompleteRule(this).check()) {
            fetchMsgCount();
            if (notifyLogin) {
                EventBus.getDefault().post(new LoginEvent());
            }
            continueLaunch();
        } else {
            // Every stored value defaults to an empty string, so a missing key sends "" to the
            // login request instead of null.
            String phone = UserInstance.getInstance().getUserPhone();
            String pw = SPUtils.getInstance().getString("pwd", "");
            String platform = SPUtils.getInstance().getString("platform_name", "");
            String aid = SPUtils.getInstance().getString("aid", "");
            String atime = SPUtils.getInstance().getString("atime", "");
            String atoken = SPUtils.getInstance().getString("atoken", "");
            String quick_token = SPUtils.getInstance().getString("quick_token", "");
            if (UserUtils.canLoginByPwd()) {
                HttpRequestManager.getInstance().loginByPhonePassword(this, phone, pw, false, new LoginCallback<BaseBean<LoginBean>>() {

                    @Override
                    public void onSuccess(BaseBean<LoginBean> t) {
                        // On a successful login, fetchUserInfo is registered as the SingleCall
                        // call and BindRule then InfoCompleteRule are appended as its rules.
                        // Launch therefore continues through fetchUserInfo's callback rather than
                        // directly here. The same pattern repeats for every login method below.
                        SingleCall.getDefault().addFirst(new ValidCallback() {
                            @Override
                            public void call() {
                                fetchUserInfo();
                            }
                        })
                                .addRuleLast(new BindRule(activity))
                                .addRuleLast(new InfoCompleteRule(activity))
                                .execute();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // A failed restore clears the stored session and opens the login
                        // component. continueLaunch is not called on this path, so splash extras
                        // and the work sequence wait for a later route such as BindPhoneEvent or
                        // the next resume.
                        UserUtils.logOut(MainActivity.this);
                        HttpRequestManager.getInstance().openLoginComponent();
                    }
                });
            } else if (UserUtils.canLoginByHJY_GX()) {
                HttpRequestManager.getInstance().loginByHjyGx(this, false, new LoginCallback<BaseBean<LoginBean>>() {
                    @Override
                    public void onSuccess(BaseBean<LoginBean> t) {
                        SingleCall.getDefault().addFirst(new ValidCallback() {
                            @Override
                            public void call() {
                                fetchUserInfo();
                            }
                        })
                                .addRuleLast(new BindRule(activity))
                                .addRuleLast(new InfoCompleteRule(activity))
                                .execute();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        UserUtils.logOut(MainActivity.this);
                        HttpRequestManager.getInstance().openLoginComponent();
                    }
                });
            } else if (UserUtils.canLoginByHJY_SD()) {
                HttpRequestManager.getInstance().loginByHjySd(this, false, new LoginCallback<BaseBean<LoginBean>>() {
                    @Override
                    public void onSuccess(BaseBean<LoginBean> t) {
                        SingleCall.getDefault().addFirst(new ValidCallback() {
                            @Override
                            public void call() {
                                fetchUserInfo();
                            }
                        })
                                .addRuleLast(new BindRule(activity))
                                .addRuleLast(new InfoCompleteRule(activity))
                                .execute();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        UserUtils.logOut(MainActivity.this);
                        HttpRequestManager.getInstance().openLoginComponent();
                    }
                });
            } else if (UserUtils.canLoginByThird()) {
                // The first argument is passed as an empty string. The platform, id, token and
                // time come from the values stored for the last third-party login.
                HttpRequestManager.getInstance().loginByThirdParty(this, "", platform, aid, atoken, atime, false, new LoginCallback<BaseBean<LoginBean>>() {
                    @Override
                    public void onSuccess(BaseBean<LoginBean> t) {
                        SingleCall.getDefault().addFirst(new ValidCallback() {
                            @Override
                            public void call() {
                                fetchUserInfo();
                            }
                        })
                                .addRuleLast(new BindRule(activity))
                                .addRuleLast(new InfoCompleteRule(activity))
                                .execute();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        UserUtils.logOut(MainActivity.this);
                        HttpRequestManager.getInstance().openLoginComponent();
                    }
                });
            } else if (UserUtils.canLoginByCode()) {
                // Passes an empty code and relies on the stored quick_token.
                HttpRequestManager.getInstance().loginByPhoneSms(this, phone, "", quick_token, false, new LoginCallback<BaseBean<LoginBean>>() {
                    @Override
                    public void onSuccess(BaseBean<LoginBean> t) {
                        SingleCall.getDefault().addFirst(new ValidCallback() {
                            @Override
                            public void call() {
                                fetchUserInfo();
                            }
                        })
                                .addRuleLast(new BindRule(activity))
                                .addRuleLast(new InfoCompleteRule(activity))
                                .execute();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        UserUtils.logOut(MainActivity.this);
                        HttpRequestManager.getInstance().openLoginComponent();
                    }
                });
            } else {
                // No stored credential matches any method, so the app continues as a guest.
                continueLaunch();
            }
        }
    }

    /**
     * Can run many times: on each resume through autoLogin, after fetchUserInfo and on
     * BindPhoneEvent. handleSplashIntent guards itself with splashHandled, while
     * workSequence.start is called every time this runs in a resumed state.
     */
    private void continueLaunch() {
        handleSplashIntent();
        if (isResumed) {
            workSequence.start();
        }
    }

    /**
     * Clears the picture selector's image cache directory only when write-storage permission is
     * already granted. It never asks for the permission.
     */
    private void clearCacheFiles() {
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteCacheDirFile(this, com.luck.picture.lib.config.PictureMimeType.ofImage());
        }
    }

    /**
     * Acts on the extras of the launching intent. The "type" extra defaults to 0, which falls to
     * the default branch and opens the ad only if an "ad" extra is present. For example, type=3
     * with id "x" calls openSplashTypeThree(activity, "x"). Types 1, 3 and 7 pass the activity and
     * id, and type 4 passes id and fr.
     */
    private void handleSplashIntent() {
        if (splashHandled) {
            return;
        }
        // The flag is set before the bundle check, so an intent without extras also counts as
        // handled and later calls return at once.
        splashHandled = true;
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        int type = bundle.getInt("type", 0);
        String id = bundle.getString("id");
        String fr = bundle.getString("fr");
        AdBean adBean = (AdBean) bundle.getSerializable("ad");
        DialogUtils.logDebug(TAG, "splash type:" + type + ",id:" + id + ",fr:" + fr);
        switch (type) {
            case TYPE_1:
                ComponentPageRouter.openSplashTypeOne(activity, id);
                break;
            case TYPE_3:
                ComponentPageRouter.openSplashTypeThree(activity, id);
                break;
            case TYPE_4:
                ComponentPageRouter.openSplashTypeFour(id, fr);
                break;
            case TYPE_5:
                // In the Zj variant, type 5 switches to the EXPERT tab once LoginRule and
                // InfoCompleteRule are queued. Otherwise it calls the consult component with an
                // extra OperateRule, and this activity finishes only if that component reports
                // success.
                if (MjMsg.isZj()) {
                    SingleCall.getDefault()
                            .addFirst(new ValidCallback() {
                                @Override
                                public void call() {
                                    setCurrentTab(HomeTabEnum.EXPERT);
                                }
                            })
                            .addRuleLast(new LoginRule(activity))
                            .addRuleLast(new InfoCompleteRule(activity))
                            .execute();
                } else {
                    SingleCall.getDefault()
                            .addFirst(new ValidCallback() {
                                @Override
                                public void call() {
                                    ComponentParameter p = new ComponentParameter("COMPONENT_CONSULT", "COMPONENT_CONSULT_ACTION_GOING");
                                    ComponentRouter.callComponent(p, new IComponentCallback() {
                                        @Override
                                        public void onResult(CC cc, CCResult result) {
                                            if (result.isSuccess()) {//成功跳转
                                                activity.finish();
                                            }
                                        }
                                    });
                                }
                            })
                            .addRuleLast(new LoginRule(activity))
                            .addRuleLast(new InfoCompleteRule(activity))
                            .addRuleLast(new OperateRule(activity, "010", "首页"))
                            .execute();
                }
                break;
            case TYPE_7:
                ComponentPageRouter.openSplashTypeSeven(activity, id);
                break;
            default:
                if (adBean != null) {
                    IntentUtil.handleAdBean(this, adBean);
                }
                break;
        }
    }

    /**
     * Any position outside tabEntities maps to HOME. For example, index 5 with four tabs returns
     * HOME, so callers never receive null.
     */
    private HomeTabEnum tabTypeAt(int index) {
        if (index >= 0 && index < tabEntities.size()) {
            return ((HomeTabEntity) tabEntities.get(index)).getTabType();
        }
        return HomeTabEnum.HOME;
    }

    /**
     * Returns 0 when the type is not among the shown tabs, so callers such as the badge handler or
     * reloadConfig then act on the first tab.
     */
    private int indexOfTab(HomeTabEnum type) {
        for (int i = 0; i < tabEntities.size(); i++) {
            if (((HomeTabEntity) tabEntities.get(i)).getTabType() == type) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Runs after a stored-credential login. ensureGradeThenNotify must report back before
     * continueLaunch runs, so splash handling and the work sequence start only after that step.
     */
    private void fetchUserInfo() {
        HttpRequestManager.getInstance().ensureGradeThenNotify(this, new CallBackAction() {
            @Override
            public void action(Object obj) {
                continueLaunch();
            }
        });
    }

    /**
     * The response body is read without a null check. It posts a MsgTipEvent that this activity
     * also receives, so the MINE tab badge updates through eventBus(MsgTipEvent), the same path
     * any other sender uses.
     */
    private void fetchMsgCount() {
        ApiRequests.getMsgCount(this, new SimpleResponseCallback<BaseBean<MsgCount>>(this, false, false, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<MsgCount>> response) {
                super.onSimpleSuccess(response);
                msgCount = response.body().getExtraData();
                DialogUtils.logDebug(TAG, "msgCount:" + msgCount.toString());
                EventBus.getDefault().post(new MsgTipEvent(msgCount));
            }
        });
    }


    /**
     * 接口实现
     **/
    @Override
    public int getLayoutResID() {
        return R.layout.activity_main;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    protected boolean isImmersionEnabled() {
        return true;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Order matters here. initView binds the views with ButterKnife before buildTabs uses
     * tabLayout, the tab listener is attached only after the tabs exist, and initData queues start
     * tasks before any resume starts the sequence. The notification check runs only while the
     * NOTIFICATION_ACCESS preference is false.
     */
    @Override
    public void myInit() {
        setOnResultToFragment(true);
        initView();
        initData();
        initListener();
        if (!SPUtils.getInstance().getBoolean("NOTIFICATION_ACCESS")) {
            NotificationHelper.checkPermission(this);
        }
    }


    /**
     * Values of the splash "type" extra that handleSplashIntent recognises. Any other value goes
     * to its default branch.
     */
    private static final int TYPE_1 = 1;
    private static final int TYPE_2 = 2;
    private static final int TYPE_3 = 3;
    private static final int TYPE_4 = 4;
    private static final int TYPE_5 = 5;
    private static final int TYPE_7 = 7;
    /**
     * Kept per activity instance. onNewIntent neither resets it nor calls setIntent, so
     * getIntent() keeps returning the launching intent and later intents' splash extras are never
     * read here.
     */
    private boolean splashHandled = false;

    private void initData() {
        WorkSequenceTasks.addStartTasks(this, workSequence);
        WorkSequenceTasks.addStartExtraTasks(this, workSequence);
    }


    private void initListener() {
        tabLayout.setOnTabSelectListener(tabSelectListener);
    }

    /**
     * Chooses the first tab from a TYPE_HOME_TAB extra, otherwise HOME, and skips this when the
     * activity is already finishing. Selecting the tab also triggers the first component call.
     */
    private void initView() {
        ButterKnife.bind(this);
        clearCacheFiles();
        buildTabs();
        if (!isFinishing()) {
            if (getIntent().getSerializableExtra("TYPE_HOME_TAB") != null) {
                setCurrentTab((HomeTabEnum) getIntent().getSerializableExtra("TYPE_HOME_TAB"));
            } else {
                setCurrentTab(HomeTabEnum.HOME);
            }
        }
    }


    /**
     * Builds the tab arrays from one of three sources: the field defaults, a fixed three-tab set
     * for Gkzyzs, or a config-driven set for Bkdx. It then filters them: Zj hides INFO while other
     * variants hide EXPERT, and a user status of zero hides FIND while other statuses hide CAREER.
     * For example, with the defaults, not Zj and status zero, six tabs remain: HOME, INFO, CAREER,
     * CAREER_ASSESS, MINE and FINDUNIV.
     */
    private void buildTabs() {
        tabEntities.clear();
        if (MjMsg.isGkzyzs()) {
            tabTitles = new String[]{"首页", "生涯测评", "我的"};
            selectedIcons = new Integer[]{R.drawable.ic_homepage_selected, R.drawable.ic_career_assess_selected, R.drawable.ic_user_selected};
            normalIcons = new Integer[]{R.drawable.ic_homepage_normal, R.drawable.ic_career_assess_normal, R.drawable.ic_user_normal};
            tabTypes = new HomeTabEnum[]{HomeTabEnum.HOME, HomeTabEnum.CAREER_ASSESS, HomeTabEnum.MINE};
        } else if (MjMsg.isBkdx()) {
            AllConfigBean.BottomActivityInfo bottomInfo = ConfigUtil.getBottomActivityInfo();
            // These locals shadow the array fields. The results are written back through this. at
            // the end of the branch so the filter loop below reads them.
            List<String> tabTitles;
            List<Integer> selectedIcons;
            List<Integer> normalIcons;
            List<HomeTabEnum> types;
            // A config state of "1" adds a BOTTOM_ACTIVITY tab whose title is the configured name.
            // Any other state leaves three tabs.
            if (TextUtils.equals("1", bottomInfo.getState())) {//底部活动开启
                // 首页 生涯 活动 我的
                tabTitles = new ArrayList<>(Arrays.asList("首页", "生涯规划", bottomInfo.getName(), "我的"));
                selectedIcons = new ArrayList<>(Arrays.asList(R.drawable.ic_homepage_selected, R.drawable.ic_career_selected, R.drawable.ic_tab_activity_entry_selected, R.drawable.ic_user_selected));
                normalIcons = new ArrayList<>(Arrays.asList(R.drawable.ic_homepage_normal, R.drawable.ic_career_normal, R.drawable.ic_tab_activity_entry_selected, R.drawable.ic_user_normal));
                types = new ArrayList<>(Arrays.asList(HomeTabEnum.HOME, HomeTabEnum.CAREER, HomeTabEnum.BOTTOM_ACTIVITY, HomeTabEnum.MINE));
            } else {//底部活动关闭
                // 首页 生涯 我的
                tabTitles = new ArrayList<>(Arrays.asList("首页", "生涯规划", "我的"));
                selectedIcons = new ArrayList<>(Arrays.asList(R.drawable.ic_homepage_selected, R.drawable.ic_career_selected, R.drawable.ic_user_selected));
                normalIcons = new ArrayList<>(Arrays.asList(R.drawable.ic_homepage_normal, R.drawable.ic_career_normal, R.drawable.ic_user_normal));
                types = new ArrayList<>(Arrays.asList(HomeTabEnum.HOME, HomeTabEnum.CAREER, HomeTabEnum.MINE));
            }
            // The expert tab is inserted at size-1, just before MINE. For example, [HOME, CAREER,
            // BOTTOM_ACTIVITY, MINE] becomes [HOME, CAREER, BOTTOM_ACTIVITY, SUPER_VIP, MINE].
            if (ConfigUtil.isExpertEntranceShown()) {//问专家功能开启，插在“我的”之前
                tabTitles.add(tabTitles.size() - 1, "问专家");
                selectedIcons.add(selectedIcons.size() - 1, R.drawable.tab_icon_expert_blue);
                normalIcons.add(normalIcons.size() - 1, R.drawable.tab_icon_expert_grey);
                types.add(types.size() - 1, HomeTabEnum.SUPER_VIP);
            }
            this.tabTitles = tabTitles.toArray(new String[0]);
            this.selectedIcons = selectedIcons.toArray(new Integer[0]);
            this.normalIcons = normalIcons.toArray(new Integer[0]);
            this.tabTypes = types.toArray(new HomeTabEnum[0]);
        }

        for (int i = 0; i < tabTitles.length; i++) {
            if (MjMsg.isZj() ? tabTypes[i] != HomeTabEnum.INFO : tabTypes[i] != HomeTabEnum.EXPERT) {//专家版不显示资讯，常规版不显示专家
                if (CommonUtils.isUserStatusZero() ? tabTypes[i] != HomeTabEnum.FIND : tabTypes[i] != HomeTabEnum.CAREER) {
                    tabEntities.add(new HomeTabEntity(tabTitles[i], selectedIcons[i], normalIcons[i], tabTypes[i]));
                }
            }
        }

        // setTabData recreates the tab views. The code then treats the tab layout's first child as
        // the container of those views, one child per entry in tabEntities.
        tabLayout.setIndicatorAnimEnable(false);
        tabLayout.setTabData(tabEntities);
        ViewGroup mTabsContainer = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            final View tabView = mTabsContainer.getChildAt(i);
            // Each tab view gets a throttled click handler. The view's tag is read as its position
            // and mapped back to a HomeTabEnum, so this handler decides whether a tap selects the
            // tab at all.
            ViewExtensionsKt.clickWithThrottle(tabView, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    int pos = (Integer) tabView.getTag();
                    HomeTabEnum tabType = tabTypeAt(pos);
                    String title = null;
                    if (tabType == HomeTabEnum.HOME) {
                        title = "导航栏-首页";
                    } else if (tabType == HomeTabEnum.CAREER) {
                        EventTracker.trackEvent(tabView.getContext(), "1DC21_dbdhlsygh0", "底部导航栏--生涯规划");

                        title = "导航栏-生涯规划";
                    } else if (tabType == HomeTabEnum.BOTTOM_ACTIVITY) {
                        title = "导航栏-喜登金科";
                    } else if (tabType == HomeTabEnum.SUPER_VIP) {
                        EventTracker.trackEvent(tabView.getContext(), "1DC21_dbdhlwzj00", "底部导航栏--问专家");
                        title = "导航栏-问专家";
                    } else if (tabType == HomeTabEnum.MINE) {
                        title = "导航栏-我的";
                    }
                    if (!TextUtils.isEmpty(title)) {
                        AnalyticsEvents.trackFunctionButtonClick(title);
                    }
                    // FINDUNIV and CAREER_ASSESS are selected only through LoginRule, and CAREER
                    // and SUPER_VIP also add KqRule. BOTTOM_ACTIVITY never becomes the selected
                    // tab and opens a web page instead. Every other type is selected directly.
                    if (tabType == HomeTabEnum.FINDUNIV) {
                        SingleCall.getDefault().addFirst(() -> selectTab(pos)).addRuleLast(new LoginRule(tabView.getContext())).execute();
                    } else if (tabType == HomeTabEnum.CAREER_ASSESS) {
                        SingleCall.getDefault().addFirst(() -> selectTab(pos)).addRuleLast(new LoginRule(tabView.getContext())).execute();
                    } else if (tabType == HomeTabEnum.CAREER) {
                        SingleCall.getDefault().addFirst(() -> selectTab(pos)).addRuleLast(new LoginRule(tabView.getContext())).addRuleLast(new KqRule(MainActivity.this)).execute();
                    } else if (tabType == HomeTabEnum.SUPER_VIP) {
                        SingleCall.getDefault().addFirst(() -> selectTab(pos)).addRuleLast(new LoginRule(tabView.getContext())).addRuleLast(new KqRule(MainActivity.this)).execute();
                    } else if (tabType == HomeTabEnum.BOTTOM_ACTIVITY) {
                        EventTracker.trackEvent(tabView.getContext(), "1DC21_dbdhlhdrk0", "底部导航栏-活动入口");
                        openActivityWeb();
                    } else {
                        selectTab(pos);
                    }
                    return null;
                }
            });
        }
    }

    /**
     * An empty configured URL only shows a message. Otherwise the URL is passed through
     * ApiUrls.buildUrl, wrapped in an AdBean and handed to IntentUtil, the same route splash ads
     * use.
     */
    private void openActivityWeb() {
        AllConfigBean.BottomActivityInfo bottomInfo = ConfigUtil.getBottomActivityInfo();
        if (TextUtils.isEmpty(bottomInfo.getUrl())) {
            DialogUtils.showMessage(this, "活动地址URL未配置");
            return;
        }
        AdBean adBean = new AdBean();
        adBean.setAddr(ApiUrls.buildUrl(bottomInfo.getUrl()));
        IntentUtil.handleAdBean(MainActivity.this, adBean);
    }

    private void jumpToFindUniv() {
        CC.obtainBuilder("COMPONENT_UNIV")
                .setActionName("COMPONENT_UNIV_ACTION_LIST_FRAGMENT")
                .build()
                .callAsyncCallbackOnMainThread(componentCallback);
    }

    /**
     * Uses the class's toString as the fragment tag, the same tag componentCallback uses, so both
     * find the same fragment instance.
     */
    private void showFragment(Class<? extends Fragment> clazz) {
        FragmentSwitchHelper.switchTo(getSupportFragmentManager(), R.id.mainFragmentLayout, clazz, null, clazz.toString());
    }

    /**
     * Calls the listener directly after moving the highlight, so setCurrentTab(HomeTabEnum) runs
     * and the component loads. Tapping the current tab reaches onTabReselect, which does nothing.
     */
    private void selectTab(int index) {
        if (tabLayout.getCurrentTab() != index) {
            tabLayout.setCurrentTab(index);
            tabSelectListener.onTabSelect(index);//回调
        } else {
            tabSelectListener.onTabReselect(index);//回调
        }
        updateActivityTab();
    }

    /**
     * Restyles only the first BOTTOM_ACTIVITY tab: it loads a remote icon with a bundled fallback,
     * uses the configured name, hides the title when that name is empty and sets the text color.
     * It runs after every tab change and component result so this styling is applied again.
     */
    private void updateActivityTab() {
        for (int i = 0; i < tabEntities.size(); i++) {
            if (((HomeTabEntity) tabEntities.get(i)).getTabType() == HomeTabEnum.BOTTOM_ACTIVITY) {
                AllConfigBean.BottomActivityInfo bottomInfo = ConfigUtil.getBottomActivityInfo();
                String icon = ConfigUtil.toAbsoluteUrl(bottomInfo.getImg());
                ImageView activityIconView = tabLayout.getIconView(i);
                ImageLoaderUtil.getInstance().loadImage(icon, R.drawable.ic_tab_activity_entry_selected, activityIconView);
                TextView titleView = tabLayout.getTitleView(i);
                String name = bottomInfo.getName();
                titleView.setText(name);
                titleView.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
                titleView.setTextColor(getResources().getColor(R.color.color_e02020));
                break;
            }
        }
    }

    /**
     * Saves the current tab's type before the asynchronous config fetch, then rebuilds the tabs
     * and reselects that type at its new index. For example, MINE at index 2 moves to index 3 when
     * the expert tab is inserted. If the type is gone, indexOfTab gives 0. A failed fetch leaves
     * the tabs as they are.
     */
    private void reloadConfig() {
        HomeTabEnum tabType = tabTypeAt(tabLayout.getCurrentTab());
        UserInstance.getInstance().getConfigByWork(getSupportFragmentManager(), this, new UserInstance.MsgCaller<AllConfigBean>() {
            @Override
            public void data(AllConfigBean msg) {
                buildTabs();
                selectTab(indexOfTab(tabType));
            }

            @Override
            public void error(String msg, Object obj) {

            }
        });
    }


    /**
     * 全局接口
     **/
    public void jumpToHp() {
        // Each jump method calls a CC component asynchronously with its result delivered on the
        // main thread. componentCallback then decides which fragment is shown and which tab stays
        // highlighted.
        EventTracker.trackEvent(this, "1DC21_ff4mlPCcwt", "首页按钮");
        CC.obtainBuilder("COMPONENT_HP")
                .build()
                .callAsyncCallbackOnMainThread(componentCallback);
    }

    public void jumpToFind() {
        CC.obtainBuilder("COMPONENT_FIND")
                .build()
                .callAsyncCallbackOnMainThread(componentCallback);
    }

    public void jumpToInfo() {
        EventTracker.trackEvent(this, "1DC21_wUYD2IX739", "首页--资讯按钮");
        CC.obtainBuilder("COMPONENT_INFO")
                .build()
                .callAsyncCallbackOnMainThread(componentCallback);
    }

    public void jumpToSubject() {
        //专题：生涯规划
        EventTracker.trackEvent(this, "1DC21_P5HV49aQTT", "首页--专题按钮");
        CC.obtainBuilder("COMPONENT_CAREER")
                .build()
                .callAsyncCallbackOnMainThread(componentCallback);
    }

    public void jumpToMine() {
        EventTracker.trackEvent(this, "1DC21_onETORMiLf", "首页--我的按钮");
        CC.obtainBuilder("COMPONENT_MINE")
                .build()
                .callAsyncCallbackOnMainThread(componentCallback);
    }


    public void jumpToCareerAssess() {
        CC.obtainBuilder("COMPONENT_CAREER")
                .setActionName("COMPONENT_CAREER_ACTION_ASSESSMENT")
                .build()
                .callAsyncCallbackOnMainThread(componentCallback);
    }

    public void jumpSuperVip() {
        CC.obtainBuilder("COMPONENT_VIP")
                .setActionName("COMPONENT_VIP_ACTION_OPEN_DIALOG_SUPER_FRAGMENT")
                .build()
                .callAsyncCallbackOnMainThread(componentCallback);
    }

    public void jumpToExpert() {
        CC.obtainBuilder("COMPONENT_CONSULT")
                .setActionName("COMPONENT_FRAGMENT_CONSULT_ACTION_HOME")
                .build()
                .callAsyncCallbackOnMainThread(componentCallback);
    }

    /**
     * On success with a KEY_FRAGMENT class, it hides the container's other fragments and switches
     * to that class. A FRAGMENT_POSITION extra on the intent is forwarded once and then removed,
     * so later tab switches do not repeat it. On failure, currentTabIndex goes back to
     * previousTabIndex. A success without a fragment class keeps the new index.
     */
    IComponentCallback componentCallback = new IComponentCallback() {
        @Override
        public void onResult(CC cc, CCResult result) {
            if (result.isSuccess()) {
                Class<? extends Fragment> clazz = (Class<? extends Fragment>) result.getDataItem("KEY_FRAGMENT");
                if (clazz != null) {
                    FragmentSwitchHelper.hideAll(getSupportFragmentManager(), R.id.mainFragmentLayout, clazz.toString());
                    Bundle bundle = new Bundle();
                    if (getIntent().hasExtra("FRAGMENT_POSITION")) {
                        bundle.putInt("FRAGMENT_POSITION", getIntent().getIntExtra("FRAGMENT_POSITION", 0));
                        getIntent().removeExtra("FRAGMENT_POSITION");
                    }
                    FragmentSwitchHelper.switchTo(getSupportFragmentManager(), R.id.mainFragmentLayout, clazz, bundle, clazz.toString());
                }
            } else {
                currentTabIndex = previousTabIndex;
            }
            tabLayout.setCurrentTab(currentTabIndex);
            updateActivityTab();
        }
    };

    /**
     * Tab selection goes through setCurrentTab by type. Reselecting a tab is deliberately a no-op.
     */
    private OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            setCurrentTab(tabTypeAt(position));
        }

        @Override
        public void onTabReselect(int position) {
        }
    };

    /**
     * A null type means HOME. The highlight and the index history change only when the type is
     * among the shown tabs, but the component call below runs either way. BOTTOM_ACTIVITY and any
     * other unlisted type reach the default branch and load nothing.
     */
    public void setCurrentTab(HomeTabEnum type) {
        if (type == null) {
            type = HomeTabEnum.HOME;
        }
        for (int i = 0; i < tabEntities.size(); i++) {
            if (((HomeTabEntity) tabEntities.get(i)).getTabType() == type) {
                tabLayout.setCurrentTab(i);
                updateActivityTab();
                previousTabIndex = currentTabIndex;
                currentTabIndex = i;
                break;
            }
        }
        switch (type) {
            case HOME:
                jumpToHp();
                break;
            case FIND:
                jumpToFind();
                break;
            case INFO:
                jumpToInfo();
                AnalyticsEvents.trackFunctionPageEnter("首页", "资讯");
                break;
            case EXPERT://专家版
                // The flag is set before the login check so that, if LoginRule leads to a screen
                // that returns for request 1001, onActivityResult can still open the expert page.
                expertPending = true;
                SingleCall.getDefault()
                        .addFirst(new ValidCallback() {
                            @Override
                            public void call() {
                                jumpToExpert();
                            }
                        })
                        .addRuleLast(new LoginRule(MainActivity.this))
                        .execute();
                break;
            case CAREER:
                jumpToSubject();
                AnalyticsEvents.trackFunctionPageEnter("首页", "生涯规划");
                break;
            case MINE:
                jumpToMine();
                AnalyticsEvents.trackFunctionPageEnter("首页", "个人中心");
                break;
            case FINDUNIV:
                jumpToFindUniv();
                break;
            case SUPER_VIP:
                jumpSuperVip();
                break;
            case CAREER_ASSESS:
                jumpToCareerAssess();
                break;
            default:
                break;
        }
    }

    public void updateYear() {
        UserInstance.getInstance().getYearByWork(this, null);
    }


    public MsgCount getMsgCount() {
        return msgCount;
    }


    /**
     * 生命周期与eventbus
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(LoginEvent event) {
        UserInstance.getInstance().getProfileByWork(this, new UserInstance.MsgCaller<UserProfile>() {
            @Override
            public void data(UserProfile msg) {
                String page = ApiUrls.getTokenPageUrl(msg.getLogin_token(), UserUtils.getUid());
                Bundle args = WebBrowserFragment2.createArguments(
                        page,
                        false, 0, 0, true, true);
                Fragment mFragment = new WebBrowserFragment2();
                mFragment.setArguments(args);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.layout_brower, mFragment).commitAllowingStateLoss();
            }

            @Override
            public void error(String msg, Object obj) {
                //不作处理
            }
        });
        if (MjMsg.isBkdx()) {
            WorkSequenceTasks.addLoginTasks(this, workSequence);
            WorkSequenceTasks.addLoginExtraTasks(this, workSequence);
        }
        if (isResumed) {
            workSequence.start();
        }
        EventBus.getDefault().post(new UpdateTokenEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(OriginTypeEvent event) {
        // The match, major, form and VIP origins all return to HOME. ORIGIN_UNIV opens FINDUNIV,
        // and career assessment opens CAREER_ASSESS. Any other origin is ignored.
        if (event.getOriginType() == Constants.OriginType.ORIGIN_MATCH) {//志愿匹配
            setCurrentTab(HomeTabEnum.HOME);
        } else if (event.getOriginType() == Constants.OriginType.ORIGIN_PRO) {//专业匹配
            setCurrentTab(HomeTabEnum.HOME);
        } else if (event.getOriginType() == Constants.OriginType.ORIGIN_FORM) {//完成报名单或填报表
            setCurrentTab(HomeTabEnum.HOME);
        } else if (event.getOriginType() == Constants.OriginType.ORIGIN_VIP) {//开通VIP
            setCurrentTab(HomeTabEnum.HOME);
        } else if (event.getOriginType() == Constants.OriginType.ORIGIN_UNIV) {
            setCurrentTab(HomeTabEnum.FINDUNIV);
        } else if (event.getOriginType() == Constants.OriginType.ORIGIN_CAREER_ASSESSMENT) {//生涯测评
            setCurrentTab(HomeTabEnum.CAREER_ASSESS);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(BindPhoneEvent event) {
        // Resumes the launch path that a failed or pending bind left waiting.
        continueLaunch();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(MsgTipEvent event) {
        MsgCount msgCount = event.getMsgCount();
        if (ObjectUtils.isEmpty(msgCount)) {
            tabLayout.hideMsg(indexOfTab(HomeTabEnum.MINE));
        } else {
            int pl_count = DataUtils.str2Int(msgCount.getPl_count());
            int at_count = DataUtils.str2Int(msgCount.getAt_count());
            int fs_count = DataUtils.str2Int(msgCount.getFs_count());
            int zan_count = DataUtils.str2Int(msgCount.getZan_count());
            int tz_count = DataUtils.str2Int(msgCount.getTz_count());
            int wd_count = DataUtils.str2Int(msgCount.getWd_count());
            int count = pl_count + at_count + fs_count + zan_count + tz_count + wd_count;
            if (count > 0) {
                tabLayout.showMsg(indexOfTab(HomeTabEnum.MINE), count);
                tabLayout.setMsgMargin(indexOfTab(HomeTabEnum.MINE), -com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.dimen_4), com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.dimen_2));
            } else {
                tabLayout.hideMsg(indexOfTab(HomeTabEnum.MINE));
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While a tab web page can go back, a back key press reaches this branch and is
        // consumed.
        if (webCanGoBack && keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new WebviewBackPage());
            //back page
            return true;
        }
        // Exit needs two presses within 2000 ms. For example, a press at 10000 shows the toast; a
        // second press at 11500 is 1500 ms later and exits, while one at 12500 is 2500 ms later
        // and shows the toast again with a new timestamp.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                lastBackPressTime = System.currentTimeMillis();
                DialogUtils.showToast(getBaseContext(), R.string.exit_tip);
            } else {
                AppManager.getInstance().finishAllActivity();
                UserInstance.getInstance().exitApp();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Acts when the new intent carries a TYPE_HOME_TAB extra, or the tab's position among the
        // HomeTabEnum constants (the points tasks: 1 高考圈, 2 资讯).
        if (intent.hasExtra("TYPE_HOME_TAB")) {
            setCurrentTab((HomeTabEnum) intent.getSerializableExtra("TYPE_HOME_TAB"));
        } else if (intent.hasExtra("position")) {
            // An extra of 2 selects values()[2] even if that type is not shown. setCurrentTab then
            // leaves the highlight unchanged but still calls the component.
            setCurrentTab(HomeTabEnum.values()[intent.getIntExtra("position", 0)]);
        }
    }

    /**
     * Clears isResumed first so no work-sequence start happens while paused. It then removes the
     * login web fragment, allowing state loss so the commit does not depend on saved state.
     */
    @Override
    public void onPause() {
        isResumed = false;
        Fragment mFragment = getSupportFragmentManager().findFragmentById(R.id.layout_brower);
        if (mFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(mFragment).commitAllowingStateLoss();
        }
        super.onPause();
    }

    /**
     * isResumed is set before super and before autoLogin, so any continueLaunch reached from here
     * starts the sequence. Bkdx resume tasks are queued before autoLogin so that start includes
     * them. firstResume is cleared only after autoLogin has used it.
     */
    @Override
    public void onResume() {
        isResumed = true;
        super.onResume();
        reloadConfig();
        if (MjMsg.isBkdx()) {
            WorkSequenceTasks.addResumeTasks(this, workSequence);
        }
        autoLogin(firstResume);
        firstResume = false;
    }

    /**
     * Any non-OK result clears expertPending. Only request 1001 returning OK with the flag still
     * set opens the expert page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            expertPending = false;
            return;
        }
        if (requestCode == 1001 && expertPending) {
            jumpToExpert();
        }
    }

    /**
     * Written only by the TabFragCanBack subscriber. While true, onKeyDown consumes back presses
     * instead of running the exit logic.
     */
    boolean webCanGoBack = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(TabFragCanBack tabFragCanBack) {
        webCanGoBack = tabFragCanBack.isCanGoBack();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(HideTabBarBean tabBarBean) {
        // A type of 0 hides the tab bar and any other value shows it.
        tabLayout.setVisibility(tabBarBean.getType() == 0 ? View.GONE : View.VISIBLE);
    }

}
