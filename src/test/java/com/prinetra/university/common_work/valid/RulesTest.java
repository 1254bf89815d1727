/*
 * Checks each rule of the valid package through a SingleCall chain whose first step counts action
 * runs. RecordingComponent objects named after the login, user and VIP components keep every
 * action name they receive, so a failing rule shows up as the action it sent. Login state is set
 * directly on UserInstance from JSON, without the server. Most tests first let a rule fail and
 * check the recorded action and that the action did not run, then change the state the rule reads
 * and check that the rule holds.
 */
package com.prinetra.university.common_work.valid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.net.NetTestSupport.RecordingComponent;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.valid.error.BindRule;
import com.prinetra.university.common_work.valid.error.InfoCompleteRule;
import com.prinetra.university.common_work.valid.error.KqRule;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.common_work.valid.error.OperateRule;
import com.prinetra.university.common_work.valid.error.ScoreJudgeRule;
import com.prinetra.university.common_work.valid.error.VipRule;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/**
 * Each rule passes when the user meets it; when not, it opens the component that lets the user
 * meet it, and the action waits.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private FragmentActivity activity;
    private RecordingComponent login;
    private RecordingComponent user;
    private RecordingComponent vip;
    /**
     * Incremented by the action that gate puts first in the chain; it stays 0 while a rule fails.
     */
    private int actionRuns;

    @Before
    public void setUp() {
        NetTestSupport.startServerAndResetUser();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Each recorder keeps the action names, and the calls, sent to the component of that name.
        login = new RecordingComponent("COMPONENT_LOGIN");
        user = new RecordingComponent("COMPONENT_USER");
        vip = new RecordingComponent("COMPONENT_VIP");
    }


    /**
     * Sets a login with a fixed uid and token, then the phone and a profile parsed from
     * profileJson, so each test controls binding, VIP and operate state through these strings.
     */
    private static void logIn(String phone, String profileJson) {
        Gson gson = new Gson();
        UserInstance.getInstance().setLoginBean(gson.fromJson("{\"uid\":\"7\",\"token\":\"t\"}", LoginBean.class));
        UserInstance.getInstance().setUserPhone(phone);
        UserInstance.getInstance().setProfile(gson.fromJson(profileJson, UserProfile.class));
    }

    /**
     * Puts the counting action first and the rule last on the default chain, runs it, and returns
     * the CallbackType of that run.
     */
    private SingleCall.CallbackType gate(Rule rule) {
        return SingleCall.getDefault().addFirst(() -> actionRuns++).addRuleLast(rule).execute();
    }

    private void idle() {
        // The condition already holds, so this only lets posted work, such as a failed rule's
        // component call, run before the records are checked.
        NetTestSupport.idleUntil(() -> true, 1000);
    }

    @Test
    public void loginRule() {
        assertEquals(SingleCall.CallbackType.FAILURE, gate(new LoginRule(activity)));
        idle();
        // The login component received exactly one call, with a null action name.
        assertEquals(Collections.singletonList((String) null), login.actions);
        assertEquals(0, actionRuns);

        logIn("13800000001", "{}");
        // Once logged in, executeAll resumes the waiting chain and the action runs exactly once.
        SingleCall.executeAll();
        assertEquals(1, actionRuns);
    }

    @Test
    public void bindRule() {
        // An empty phone means the account is not bound, so BindRule fails.
        logIn("", "{}");
        assertFalse(new BindRule(activity).check());
        gate(new BindRule(activity));
        idle();
        assertEquals(List.of("COMPONENT_LOGIN_ACTION_PHONE"), login.actions);
        assertEquals(0, actionRuns);

        logIn("13800000001", "{}");
        assertTrue(new BindRule(activity).check());
    }

    @Test
    public void infoCompleteRule() {
        logIn("13800000001", "{}");
        // The allinfo preference decides this rule: 0 fails it and 1 passes it.
        SPUtils.getInstance().put("allinfo", "0");
        gate(new InfoCompleteRule(activity));
        idle();
        assertEquals(List.of("COMPONENT_USER_ACTION_GOTO_TOCOMPLETE"), user.actions);
        assertEquals(0, actionRuns);

        SPUtils.getInstance().put("allinfo", "1");
        assertTrue(new InfoCompleteRule(activity).check());
    }

    @Test
    public void provinceRule() {
        // The reset leaves no province set, so the rule fails first.
        gate(new KqRule(activity));
        idle();
        assertEquals(List.of("COMPONENT_USER_ACTION_GOTO_KQ"), user.actions);
        assertEquals(0, actionRuns);

        UserInstance.getInstance().setKQ("11");
        assertTrue(new KqRule(activity).check());
        UserInstance.getInstance().setKQ("0");
        assertFalse("the whole country is no province", new KqRule(activity).check());
    }

    @Test
    public void scoreRule() {
        // With no kf value stored, the score rule fails; storing 580 under kf makes it hold.
        gate(new ScoreJudgeRule(activity));
        idle();
        assertEquals(List.of("COMPONENT_USER_ACTION_GOTO_ADDGRADE"), user.actions);
        assertEquals(0, actionRuns);

        SPUtils.getInstance().put("kf", "580");
        assertTrue(new ScoreJudgeRule(activity).check());
    }

    @Test
    public void vipRuleKeepsANonVipOut() {
        logIn("13800000001", "{\"isvip\":\"0\"}");
        gate(new VipRule(activity, "测试"));
        idle();
        assertEquals(List.of("COMPONENT_VIP_ACTION_OPEN"), vip.actions);
        assertEquals(0, actionRuns);

        // isvip 1 with a category id passes the VIP rule.
        logIn("13800000001", "{\"isvip\":\"1\",\"vip_list_category_id\":\"3\"}");
        assertTrue(new VipRule(activity, "测试").check());
    }

    @Test
    public void operateRuleOpensThePaymentOfTheCategoryThatHasTheOperate() {
        // The profile lists operate 002, so a rule for 002 holds, while 010 is not listed and
        // fails below.
        logIn("13800000001", "{\"isvip\":\"1\",\"operate\":[\"002\"]}");
        assertTrue(new OperateRule(activity, "002", "测试").check());

        gate(new OperateRule(activity, "010", "测试"));
        // Waits up to 5000 ms for the VIP component to be called, instead of idling once.
        NetTestSupport.idleUntil(() -> !vip.calls.isEmpty(), 5000);
        assertEquals(0, actionRuns);
        assertEquals("COMPONENT_VIP_ACTION_OPEN", vip.actions.get(0));
        // The call is expected to carry CATEGORYID 5 for operate 010.
        assertEquals("5", vip.calls.get(0).<String>getParamItem("CATEGORYID"));
    }
}
