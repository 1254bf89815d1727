/*
 * Holds the app-wide user state behind one lazily made instance. The login, profile, phone and
 * province are written to the default SPUtils store on each set and read back when the instance is
 * made, while server data ("works") is cached in memory by key. Each get*ByWork builds a key and a
 * loader and hands them to work. Work answers from the cache, joins a load already running for
 * that key, or starts a load whose WorkCallback reports through Done. remove*ByWork drops keys (by
 * prefix for the parameterised ones), and clearWorks drops them all, so that any load still in
 * flight lands nowhere.
 */
package com.prinetra.university.common_work.userinfo;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.IBaseApplication;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.bean.AdForActivityBean;
import com.prinetra.university.common_work.bean.AllConfigBean;
import com.prinetra.university.common_work.bean.ChildBean;
import com.prinetra.university.common_work.bean.CommonPiciBean;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.KfBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.bean.UnivGoldMsgBean;
import com.prinetra.university.common_work.bean.UnivSpecialBean2;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.bean.VipOperateMinCategoryBean;
import com.prinetra.university.common_work.bean.YearBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The user of this installation: the login, profile, phone and province, kept in
 * SharedPreferences so they outlast the process, and the data loaded from the server for them
 * ("works"). A work is loaded once and kept until its remove*ByWork (or a logout) drops it;
 * callers asking while it loads wait for the same reply. A reply goes only to callers whose host
 * still lives.
 */
public class UserInstance {

    /**
     * Keys in the default SPUtils store. A cleared value is saved as "", which reads back as null
     * in the constructor.
     */
    private static final String KEY_LOGIN = "login_bean";
    private static final String KEY_PROFILE = "user_profile";
    private static final String KEY_PHONE = "user_phone";
    private static final String KEY_KQ = "kq";

    /**
     * Work keys. The ones ending in ":" are prefixes: parameters are appended with ":" between
     * them, and removeWorks drops every key under a prefix at once.
     */
    private static final String WORK_CONFIG = "config";
    private static final String WORK_PROFILE = "profile";
    private static final String WORK_GRADE = "grade";
    private static final String WORK_HOME = "home";
    private static final String WORK_YEAR = "year";
    private static final String WORK_KF = "kf";
    private static final String WORK_PRICE = "price:";
    private static final String WORK_VIP_ACTIVITY = "vipActivity";
    private static final String WORK_OPERATE = "operate";
    private static final String WORK_CHILD = "child";
    private static final String WORK_GOLD = "gold:";
    private static final String WORK_PC = "pc:";
    private static final String WORK_MARK_MAJOR = "markMajor:";
    private static final String WORK_MARK_PLAN = "markPlan:";
    private static final String WORK_ENROLL = "enroll:";
    private static final String WORK_ENROLL_SCORE = "enrollScore:";
    private static final String WORK_TARGET_UNIV = "targetUniv";

    /**
     * Made on the first getInstance call and kept for the life of the process.
     */
    private static UserInstance instance;

    private final Gson gson = new Gson();
    /**
     * Key to loaded data. A null value still counts as loaded, because work checks containsKey, so
     * a reply with null extraData is cached as null and handed out as null.
     */
    private final Map<String, Object> works = new HashMap<>();
    /**
     * Key to the callers waiting on a running load. The list object itself marks which load is
     * current: a reply whose list is no longer the one stored here is dropped.
     */
    private final Map<String, List<Waiting<?>>> loading = new HashMap<>();

    private LoginBean loginBean;
    private UserProfile profile;
    private String userPhone;
    private String kq;

    /** The push registration id, set once the push SDK has started. */
    public String jpushID = "";
    /** The province picked on the home page before one is saved. */
    public String kq_local;
    /**
     * getGradeListByWork hands this very list, not a copy, to its callers, and clearWorks empties
     * it.
     */
    public List<GradeRankBean> gradeManages = new ArrayList<>();
    public List<GradeRankBean> rankManages = new ArrayList<>();
    public int grade_open_vip_remain_num;
    public int grade_remain_num;
    public int grade_total_num;
    public int rank_remain_num;
    public int rank_total_num;
    public boolean is_after_gaokao;

    /**
     * The answer of a work.
     */
    public interface MsgCaller<T> {
        /**
         * Receives the cached value or the fresh reply; either may be null.
         */
        void data(T t);

        /**
         * msg is the Throwable's message, or "" when there is no Throwable; obj is the Throwable
         * itself.
         */
        void error(String msg, Object obj);
    }

    /**
     * Only the creation is under the class lock; the maps are plain HashMaps.
     */
    public static synchronized UserInstance getInstance() {
        if (instance == null) {
            instance = new UserInstance();
        }
        return instance;
    }

    private UserInstance() {
        SPUtils sp = SPUtils.getInstance();
        // Gson gives null for an empty string, so a logged-out or never-saved user ends up with
        // null fields and the getters' empty defaults.
        loginBean = gson.fromJson(sp.getString(KEY_LOGIN), LoginBean.class);
        profile = gson.fromJson(sp.getString(KEY_PROFILE), UserProfile.class);
        userPhone = sp.getString(KEY_PHONE);
        kq = sp.getString(KEY_KQ);
    }

    // 登录与资料

    /**
     * Never null: without a login, an empty bean.
     */
    public LoginBean getLoginBean() {
        // The empty bean is new on each call, so changes made to it are not kept.
        return loginBean == null ? new LoginBean() : loginBean;
    }

    public void setLoginBean(LoginBean loginBean) {
        this.loginBean = loginBean;
        // null is stored as "" so the constructor reads it back as null.
        SPUtils.getInstance().put(KEY_LOGIN, loginBean == null ? "" : gson.toJson(loginBean));
    }

    /**
     * Never null: before the profile is loaded, an empty one (no VIP, no operate).
     */
    public UserProfile getProfile() {
        return profile == null ? new UserProfile() : profile;
    }

    /**
     * Besides saving, this seeds the profile work, so the next getProfileByWork answers without a
     * request. A null profile drops the work so the next ask reloads it.
     */
    public void setProfile(UserProfile profile) {
        this.profile = profile;
        SPUtils.getInstance().put(KEY_PROFILE, profile == null ? "" : gson.toJson(profile));
        if (profile != null) {
            works.put(WORK_PROFILE, profile);
        } else {
            works.remove(WORK_PROFILE);
        }
    }

    public String getNickName() {
        String nickname = getProfile().getNickname();
        return nickname == null ? "" : nickname;
    }

    /**
     * The name a page holds for the user, or the profile's nickname while it holds none.
     */
    public String getNickName(String name) {
        // For example, null or "" gives the nickname (or "" without one), and "Li" gives "Li".
        return name == null || name.isEmpty() ? getNickName() : name;
    }

    public String getUserPhone() {
        return userPhone == null ? "" : userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
        SPUtils.getInstance().put(KEY_PHONE, userPhone == null ? "" : userPhone);
    }

    /**
     * Forgets the login and profile, and everything loaded for this user.
     */
    void clearUser() {
        // Order does not matter for the stored values; clearWorks also voids any load in flight.
        setLoginBean(null);
        setProfile(null);
        clearWorks();
    }

    /**
     * The app is closing: what was loaded is dropped, the next start loads it afresh.
     */
    public void exitApp() {
        clearWorks();
    }

    private void clearWorks() {
        works.clear();
        // Clearing loading makes every running load's reply fail the identity check in work, so
        // neither its data nor its error reaches anyone.
        loading.clear();
        gradeManages.clear();
        rankManages.clear();
    }

    // 考区、成绩、选科

    /**
     * The province code, "" when none is set.
     */
    public String getKQ() {
        return kq == null ? "" : kq;
    }

    public String getKQOrNull() {
        return isHaveKQ() ? kq : null;
    }

    public void setKQ(String kq) {
        this.kq = kq;
        SPUtils.getInstance().put(KEY_KQ, kq == null ? "" : kq);
    }

    /**
     * A province is set ("0" is the whole country, no province).
     */
    public boolean isHaveKQ() {
        // For example, null, "" and "0" give false; "11" gives true.
        return !TextUtils.isEmpty(kq) && !"0".equals(kq);
    }

    /**
     * The score, as the grade list saved it.
     */
    public String getKF() {
        // Read under "kf" in the default store, which is not one of this class's own keys.
        return SPUtils.getInstance().getString("kf");
    }

    /**
     * The score as shown, "--" when there is none.
     */
    public String getKFShow() {
        String kf = getKF();
        return TextUtils.isEmpty(kf) ? "--" : kf;
    }

    /**
     * The selected grade record: the first of the grade list, an empty record before it is
     * loaded.
     */
    public GradeRankBean getSelectGrade() {
        // Nothing is loaded here; before the grade work fills the list, the getters below read an
        // empty record.
        return gradeManages.isEmpty() ? new GradeRankBean() : gradeManages.get(0);
    }

    public String getSelectedPici() {
        return getSelectGrade().getPici();
    }

    public String getPm() {
        return getSelectGrade().getPm();
    }

    /**
     * The 文理 type of the selected grade, "1" when it has none.
     */
    public String getWL() {
        // For example, a grade with wl null or "" gives "1", and one with "2" gives "2".
        String wl = getWL_noDefault();
        return TextUtils.isEmpty(wl) ? "1" : wl;
    }

    public String getWL_noDefault() {
        String wl = getSelectGrade().getWl();
        return wl == null ? "" : wl;
    }

    /**
     * How the province chooses subjects, as its home info (gk_type) said.
     */
    public KqType.SubjectType getSubjectType() {
        // Reads what getHomeInfoByWork saved. Any value other than "1", "2" or "3", including "",
        // is COMMON.
        switch (SPUtils.getInstance().getString("gk_type")) {
            case "1":
                return KqType.SubjectType._1Of2_2Of4;
            case "2":
                return KqType.SubjectType._3Of6;
            case "3":
                return KqType.SubjectType._3Of7;
            default:
                return KqType.SubjectType.COMMON;
        }
    }

    /**
     * How the province fills a form, as its home info (tb_type) said.
     */
    public KqType.MajorType getMajorType() {
        // Any value other than "1" or "2", including "", is COMMON.
        switch (SPUtils.getInstance().getString("tb_type")) {
            case "1":
                return KqType.MajorType.MAJOR_GROUP;
            case "2":
                return KqType.MajorType.SPECIAL;
            default:
                return KqType.MajorType.COMMON;
        }
    }

    /**
     * The province fills forms by major group and chooses 3 of 6 or 3 of 7 subjects (3+3).
     */
    public boolean IsMajorGroup3_3() {
        KqType.SubjectType subjectType = getSubjectType();
        return getMajorType() == KqType.MajorType.MAJOR_GROUP
                && (subjectType == KqType.SubjectType._3Of6 || subjectType == KqType.SubjectType._3Of7);
    }

    /**
     * The province fills forms by major group and chooses 1 of 2 plus 2 of 4 subjects (3+1+2).
     */
    public boolean IsMajorGroup3_1_2() {
        return getMajorType() == KqType.MajorType.MAJOR_GROUP && getSubjectType() == KqType.SubjectType._1Of2_2Of4;
    }

    // 配置

    public void getConfigByWork(FragmentManager fm, Context context, MsgCaller<AllConfigBean> caller) {
        // The config is saved through ConfigUtil before super.loaded passes it to done and so to
        // the waiting callers.
        work(WORK_CONFIG, fm, caller, done -> ApiRequests.getAllConfig(context(context), new WorkCallback<AllConfigBean>(context, done) {
            @Override
            protected void loaded(AllConfigBean config) {
                ConfigUtil.saveConfig(config);
                super.loaded(config);
            }
        }));
    }

    // 个人资料

    public void getProfileByWork(FragmentActivity activity, MsgCaller<UserProfile> caller) {
        getProfileByWork(activity, false, caller);
    }

    public void getProfileByWork(Fragment fragment, MsgCaller<UserProfile> caller) {
        // A fragment without an activity gives a null FragmentManager, which counts as a living
        // host.
        getProfileByWork(fragment.getActivity(), false, caller);
    }

    /**
     * The profile of the logged-in user; showProgress shows the loading dialog.
     */
    public void getProfileByWork(FragmentActivity activity, boolean showProgress, MsgCaller<UserProfile> caller) {
        // This work uses SimpleResponseCallback directly so showProgress can be passed. The reply
        // goes only into works through done, not through setProfile, so it is not written to
        // SharedPreferences.
        work(WORK_PROFILE, fm(activity), caller, done -> ApiRequests.getUserProfile(context(activity),
                new SimpleResponseCallback<BaseBean<UserProfile>>(activity, showProgress, false, true) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<UserProfile>> response) {
                        done.loaded(response.body().getExtraData());
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<UserProfile>> response) {
                        done.failed(response.getException());
                    }
                }));
    }

    public void removeProfileByWork() {
        works.remove(WORK_PROFILE);
    }

    // 成绩

    public void getGradeListByWork(FragmentActivity activity, MsgCaller<List<GradeRankBean>> caller) {
        getGradeListByWork(fm(activity), activity, caller);
    }

    public void getGradeListByWork(Fragment fragment, MsgCaller<List<GradeRankBean>> caller) {
        getGradeListByWork(fm(fragment), fragment.getContext(), caller);
    }

    /**
     * The grade records; loadGradeInfo saves the selected one and its counters.
     */
    private void getGradeListByWork(FragmentManager fm, Context context, MsgCaller<List<GradeRankBean>> caller) {
        // Whatever loadGradeInfo passes its callback, the work ends as loaded with gradeManages
        // itself; done.failed is never called for this work.
        work(WORK_GRADE, fm, caller, done -> ApiRequests.loadGradeInfo(context(context), getKQ(), ended -> done.loaded(gradeManages)));
    }

    public void removeGradeListByWork() {
        works.remove(WORK_GRADE);
    }

    // 首页

    public void getHomeInfoByWork(FragmentActivity activity, MsgCaller<HomePageBean> caller) {
        getHomeInfoByWork(fm(activity), activity, caller);
    }

    public void getHomeInfoByWork(Fragment fragment, MsgCaller<HomePageBean> caller) {
        getHomeInfoByWork(fm(fragment), fragment.getContext(), caller);
    }

    /**
     * The home info of the province and grade; its gk_type and tb_type are saved for
     * getSubjectType and getMajorType.
     */
    public void getHomeInfoByWork(FragmentManager fm, Context context, MsgCaller<HomePageBean> caller) {
        // gk_type and tb_type are saved before the callers hear of the reply, with a null value
        // saved as "". A null home saves nothing but is still cached.
        work(WORK_HOME, fm, caller, done -> ApiRequests.getHomePage(this, getKQ(), new WorkCallback<HomePageBean>(context, done) {
            @Override
            protected void loaded(HomePageBean home) {
                if (home != null) {
                    SPUtils.getInstance().put("gk_type", home.getGk_type() == null ? "" : home.getGk_type());
                    SPUtils.getInstance().put("tb_type", home.getTb_type() == null ? "" : home.getTb_type());
                }
                super.loaded(home);
            }
        }));
    }

    public void removeHomeInfoByWork() {
        works.remove(WORK_HOME);
    }

    // 数据年份

    public void getYearByWork(FragmentActivity activity, MsgCaller<YearBean> caller) {
        getYearByWork(fm(activity), activity, caller);
    }

    public void getYearByWork(Fragment fragment, MsgCaller<YearBean> caller) {
        getYearByWork(fm(fragment), fragment.getContext(), caller);
    }

    private void getYearByWork(FragmentManager fm, Context context, MsgCaller<YearBean> caller) {
        // The empty braces make an anonymous subclass, which abstract WorkCallback requires. It
        // also keeps the concrete type argument in the class's generic superclass, where
        // reflection can read the reply type that erasure would otherwise lose. The same holds for
        // every WorkCallback below.
        work(WORK_YEAR, fm, caller, done -> ApiRequests.getYearInfo(this, new WorkCallback<YearBean>(context, done) {
        }));
    }

    public void removeYearByWork() {
        works.remove(WORK_YEAR);
    }

    // 客服

    public void getKfByWork(FragmentActivity activity, MsgCaller<KfBean> caller) {
        getKfByWork(fm(activity), activity, caller);
    }

    public void getKfByWork(Fragment fragment, MsgCaller<KfBean> caller) {
        getKfByWork(fm(fragment), fragment.getContext(), caller);
    }

    private void getKfByWork(FragmentManager fm, Context context, MsgCaller<KfBean> caller) {
        // No remove method exists for this key, so only clearWorks drops it.
        work(WORK_KF, fm, caller, done -> ApiRequests.getKfInfo(context(context), new WorkCallback<KfBean>(context, done) {
        }));
    }

    // VIP

    public void getPriceListByWork(FragmentActivity activity, String categoryId, String hGrade, MsgCaller<List<VipChooseCondition3Bean>> caller) {
        getPriceListByWork(fm(activity), activity, categoryId, hGrade, caller);
    }

    public void getPriceListByWork(Fragment fragment, String categoryId, String hGrade, MsgCaller<List<VipChooseCondition3Bean>> caller) {
        getPriceListByWork(fm(fragment), fragment.getContext(), categoryId, hGrade, caller);
    }

    /**
     * The prices of a card category: for one school grade when hGrade is given, else all of them.
     */
    private void getPriceListByWork(FragmentManager fm, Context context, String categoryId, String hGrade, MsgCaller<List<VipChooseCondition3Bean>> caller) {
        // Each categoryId and hGrade pair is cached on its own. For example, "3" with "12" gives
        // "price:3:12", and "3" with null gives "price:3:null", which asks getVipConditions
        // instead of getVipPriceList.
        work(WORK_PRICE + categoryId + ":" + hGrade, fm, caller, done -> {
            WorkCallback<List<VipChooseCondition3Bean>> callback = new WorkCallback<List<VipChooseCondition3Bean>>(context, done) {
            };
            if (hGrade != null) {
                ApiRequests.getVipPriceList(this, categoryId, hGrade, callback);
            } else {
                ApiRequests.getVipConditions(this, categoryId, callback);
            }
        });
    }

    public void removePriceListByWork() {
        // Drops the prices of every category and grade at once.
        removeWorks(WORK_PRICE);
    }

    /**
     * The running VIP activities for the user's card; the profile must be loaded.
     */
    public void getVipActivityListByWork(FragmentManager fm, Context context, MsgCaller<List<AdForActivityBean>> caller) {
        // The key has no card or profile part, so the list stays cached across changes until
        // removeVipActivityListByWork or clearWorks.
        work(WORK_VIP_ACTIVITY, fm, caller, done -> ApiRequests.getVipActivityList(this, new WorkCallback<List<AdForActivityBean>>(context, done) {
        }));
    }

    public void removeVipActivityListByWork() {
        works.remove(WORK_VIP_ACTIVITY);
    }

    /**
     * Which card category opens each operate.
     */
    public void getOperateMinCategoryByWork(FragmentActivity activity, MsgCaller<List<VipOperateMinCategoryBean>> caller) {
        // There is no remove method for this key; only clearWorks drops it.
        work(WORK_OPERATE, fm(activity), caller, done -> ApiRequests.getVipOperateCategories(this, new WorkCallback<List<VipOperateMinCategoryBean>>(activity, done) {
        }));
    }

    // 孩子

    public void getChildListByWork(FragmentManager fm, Context context, MsgCaller<List<ChildBean>> caller) {
        // The child list is dropped only by clearWorks, so getCurrentBindChild keeps reading the
        // first list loaded.
        work(WORK_CHILD, fm, caller, done -> ApiRequests.getChildList(this, new WorkCallback<List<ChildBean>>(context, done) {
        }));
    }

    /**
     * The default child of the loaded child list, null before it is loaded or without one.
     */
    @SuppressWarnings("unchecked")
    ChildBean getCurrentBindChild() {
        // Reads only the cache and starts no load.
        List<ChildBean> children = (List<ChildBean>) works.get(WORK_CHILD);
        return children == null ? null : ChildBean.findDefault(children);
    }

    // 院校

    public void getCollegeGoldMsgByWork(FragmentManager fm, Context context, String cid, MsgCaller<UnivGoldMsgBean> caller) {
        work(WORK_GOLD + cid, fm, caller, done -> ApiRequests.getUnivGoldMsg(this, cid, new WorkCallback<UnivGoldMsgBean>(context, done) {
        }));
    }

    public void removeCollegeGoldMsgByWork(String cid) {
        works.remove(WORK_GOLD + cid);
    }

    /**
     * The batches of a university in a year, for the user's province.
     */
    public void getPCCommonByWork(FragmentManager fm, Context context, String year, String cid, MsgCaller<List<CommonPiciBean>> caller) {
        // The key holds year and cid but not the province, although getKQ is sent; a province
        // change must go through removePCCommonByWork to avoid stale batches.
        work(WORK_PC + year + ":" + cid, fm, caller, done -> ApiRequests.getPiciList(this, year, cid, getKQ(), new WorkCallback<List<CommonPiciBean>>(context, done) {
        }));
    }

    public void removePCCommonByWork() {
        removeWorks(WORK_PC);
    }

    /**
     * The subject marks of a university's major scores in a year and batch.
     */
    public void getMarkListOfMajorByWork(FragmentManager fm, Context context, String cid, String year, String pici, MsgCaller<List<String>> caller) {
        // For example, cid "100", year "2023", pici "1" gives "markMajor:100:2023:1".
        work(WORK_MARK_MAJOR + cid + ":" + year + ":" + pici, fm, caller, done -> ApiRequests.getUnivPiciData(this, cid, year, pici, new WorkCallback<List<String>>(context, done) {
        }));
    }

    public void removeMarkListOfMajorByWork() {
        removeWorks(WORK_MARK_MAJOR);
    }

    /**
     * The subject marks of a university's enrolment plan in a year, batch and type.
     */
    public void getMarkListOfPlanByWork(FragmentManager fm, Context context, String cid, String year, String pici, String typeId, MsgCaller<List<String>> caller) {
        work(WORK_MARK_PLAN + cid + ":" + year + ":" + pici + ":" + typeId, fm, caller, done -> ApiRequests.getUnivPiciTypeData(this, cid, year, pici, typeId, new WorkCallback<List<String>>(context, done) {
        }));
    }

    public void removeMarkListOfPlanByWork() {
        removeWorks(WORK_MARK_PLAN);
    }

    /**
     * A university's enrolment plan by major, for a 文理 type and subject mark.
     */
    public void getEnrollTypeByWork(FragmentManager fm, Context context, String cid, String year, String pici, String wl, String majorMark, MsgCaller<List<UnivSpecialBean2>> caller) {
        // Same parameters as the major-score work below, but a different request and prefix, so
        // the two never share a cache entry.
        work(WORK_ENROLL + cid + ":" + year + ":" + pici + ":" + wl + ":" + majorMark, fm, caller,
                done -> ApiRequests.getUnivSpecialListAlt(this, cid, getKQ(), year, pici, wl, majorMark, new WorkCallback<List<UnivSpecialBean2>>(context, done) {
                }));
    }

    public void removeEnrollTypeByWork() {
        removeWorks(WORK_ENROLL);
    }

    /**
     * A university's major scores, for a 文理 type and subject mark.
     */
    public void getEnrollTypeMajorScoreByWork(FragmentManager fm, Context context, String cid, String year, String pici, String wl, String majorMark, MsgCaller<List<UnivSpecialBean2>> caller) {
        work(WORK_ENROLL_SCORE + cid + ":" + year + ":" + pici + ":" + wl + ":" + majorMark, fm, caller,
                done -> ApiRequests.getUnivSpecialList(this, cid, getKQ(), year, pici, wl, majorMark, new WorkCallback<List<UnivSpecialBean2>>(context, done) {
                }));
    }

    public void removeEnrollTypeMajorScoreByWork() {
        removeWorks(WORK_ENROLL_SCORE);
    }

    /**
     * No getter here stores under this key; only this method and clearWorks touch it.
     */
    public void removeTargetUnivByWork() {
        works.remove(WORK_TARGET_UNIV);
    }

    // 工作

    /**
     * How a work is loaded: it reports to done once.
     */
    private interface Loader<T> {
        /**
         * Must end in exactly one call to done; a load that never calls it leaves its key in
         * loading, and later callers wait with it until clearWorks.
         */
        void load(Done<T> done);
    }

    private interface Done<T> {
        void loaded(T data);

        void failed(Throwable error);
    }

    /**
     * A caller together with the FragmentManager of its host, used to tell whether the host still
     * lives when the reply comes.
     */
    private static final class Waiting<T> {
        final FragmentManager fm;
        final MsgCaller<T> caller;

        Waiting(FragmentManager fm, MsgCaller<T> caller) {
            this.fm = fm;
            this.caller = caller;
        }

        boolean hostAlive() {
            // A null manager counts as alive, so callers without a known host always get the
            // reply.
            return fm == null || !fm.isDestroyed();
        }
    }

    /**
     * With the key cached, the caller is answered at once, within this call. With the key loading,
     * the caller joins the list and no new request is made. Otherwise a list is created, the
     * caller joins it, and loader.load starts the one request whose Done answers everyone.
     */
    @SuppressWarnings("unchecked")
    private <T> void work(final String key, FragmentManager fm, MsgCaller<T> caller, Loader<T> loader) {
        if (works.containsKey(key)) {
            if (caller != null) {
                caller.data((T) works.get(key));
            }
            return;
        }
        List<Waiting<?>> waiting = loading.get(key);
        boolean started = waiting != null;
        if (!started) {
            waiting = new ArrayList<>();
            loading.put(key, waiting);
        }
        waiting.add(new Waiting<>(fm, caller));
        if (started) {
            return;
        }
        // Captured so Done can tell whether its load is still current once the reply comes.
        final List<Waiting<?>> mine = waiting;
        loader.load(new Done<T>() {
            @Override
            public void loaded(T data) {
                // A different or missing list means clearWorks or a later load for the same key
                // replaced this one, so the stale reply is dropped and not cached.
                if (loading.get(key) != mine) {
                    return;
                }
                // Cached before the callers run, so a caller that asks again from data() gets the
                // cache instead of a new load.
                works.put(key, data);
                for (Waiting<?> w : finish(key)) {
                    if (w.caller != null && w.hostAlive()) {
                        ((MsgCaller<T>) w.caller).data(data);
                    }
                }
            }

            @Override
            public void failed(Throwable error) {
                if (loading.get(key) != mine) {
                    return;
                }
                // A failure is not cached; the key leaves loading, so the next ask starts a fresh
                // request.
                String msg = error == null ? "" : error.getMessage();
                for (Waiting<?> w : finish(key)) {
                    if (w.caller != null && w.hostAlive()) {
                        w.caller.error(msg, error);
                    }
                }
            }
        });
    }

    private List<Waiting<?>> finish(String key) {
        // Removing the list ends the load: a caller arriving after this starts a new one or reads
        // the cache.
        List<Waiting<?>> waiting = loading.remove(key);
        return waiting == null ? new ArrayList<>() : waiting;
    }

    private void removeWorks(String prefix) {
        // The iterator's remove avoids a ConcurrentModificationException. Loads in flight are left
        // alone, so a reply still caches under a key removed while it ran.
        Iterator<String> keys = works.keySet().iterator();
        while (keys.hasNext()) {
            if (keys.next().startsWith(prefix)) {
                keys.remove();
            }
        }
    }

    /**
     * A work's request: extraData is its data.
     */
    private abstract static class WorkCallback<T> extends SimpleResponseCallback<BaseBean<T>> {
        private final Done<T> done;

        WorkCallback(Context context, Done<T> done) {
            // Each work request is made without a progress dialog.
            super(context, false, false, false);
            this.done = done;
        }

        /**
         * A subclass that overrides this must call super, or done never hears of the reply and the
         * key stays in loading.
         */
        protected void loaded(T data) {
            done.loaded(data);
        }

        @Override
        public void onSimpleSuccess(Response<BaseBean<T>> response) {
            // The base handling runs first, and then the reply's extraData becomes the work's
            // data.
            super.onSimpleSuccess(response);
            loaded(response.body().getExtraData());
        }

        @Override
        public void onSimpleError(Response<BaseBean<T>> response) {
            super.onSimpleError(response);
            // The response's exception, such as a BaseException for a code other than "200",
            // becomes the error that every waiting caller gets.
            done.failed(response.getException());
        }
    }

    private static FragmentManager fm(FragmentActivity activity) {
        return activity == null ? null : activity.getSupportFragmentManager();
    }

    private static FragmentManager fm(Fragment fragment) {
        // A fragment that is not attached yields null rather than a child manager, which cannot be
        // had once the fragment is detached.
        return fragment == null || fragment.getHost() == null ? null : fragment.getChildFragmentManager();
    }

    private static Context context(Context context) {
        // Falls back to the application context when none is given.
        return context != null ? context : IBaseApplication.getInstance();
    }
}
