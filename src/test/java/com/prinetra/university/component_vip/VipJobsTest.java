/*
 * Runs the VIP purchase and activation flows end to end against a local stub server. Each test
 * starts the server with a fresh user, logs in over HTTP and launches the app onto MainActivity.
 * It then taps through screens by view id or visible text with AppTestSupport. Assertions read
 * both the app's state (UserUtils, the current activity, screen text, toasts) and the server's
 * state (the account's vip_orders list, profile and attributes), so every flow is checked at both
 * ends. The paid flag is set through the static PayAPI.setStandInPaid and reset in tearDown, so
 * one test's setting does not carry into the next.
 */
package com.prinetra.university.component_vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.billy.cc.core.component.CCResult;
import com.google.gson.JsonObject;
import com.prinetra.campus.paylibrary.PayAPI;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.api.HttpRequestManager;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.http.callback.login.LoginCallback;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.VipOpenUtil;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_vip.activity.AllVipQuestionActivity;
import com.prinetra.university.component_vip.activity.ChooseExpertActivity;
import com.prinetra.university.component_vip.activity.NewVipWelcomeActivity;
import com.prinetra.university.component_vip.activity.SuperVipDetailActivity;
import com.prinetra.university.component_vip.activity.VipSuperProcessActivity;
import com.prinetra.university.component_vip.activity.SimpleVipActivity;
import com.prinetra.university.component_vip.activity.SuperVipActivity;
import com.prinetra.university.component_vip.activity.VipActivationCodeOpenActivity;
import com.prinetra.university.component_vip.activity.VipActivationCodeOpenActivity2;
import com.prinetra.university.component_vip.activity.VipIsOpenedActivity;
import com.prinetra.university.component_vip.activity.VipOpenChooseDialog18Activity;
import com.prinetra.university.component_vip.activity.VipOpenChooseDialogDuoKuiActivity;
import com.prinetra.university.component_vip.activity.VipOpenChooseDialogRaiseActivity;
import com.prinetra.university.component_vip.activity.VipOpenChooseDialogShengXueActivity;
import com.prinetra.university.component_vip.activity.VipOpenChooseDialogSuperActivity;
import com.prinetra.university.component_vip.activity.VipOpenSuccessVolunteerActivity;
import com.prinetra.university.component_vip.activity.VipPay2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.core.ServerContext;
import stubserver.core.User;

/**
 * The VIP jobs from the program's start: a logged-in user on the main screen opens a card the
 * way the app's gates do (VipOpenUtil), chooses a price and pays through the pay library's
 * stand-in, which answers unpaid unless the test sets it paid; and the activation, expert, data
 * and score-raise pages on the same route.
 */
@RunWith(RobolectricTestRunner.class)
public class VipJobsTest {

    /**
     * Used both when the account is created and when logging in, so the two always match.
     */
    private static final String PASSWORD = "secret1";

    private ServerContext server;
    /**
     * The user as the stub server holds it. Tests read orders, profile keys and attributes from
     * it, not from the app.
     */
    private User account;

    @Before
    public void setUp() {
        // Runs first so each test starts with an empty vip_orders list. The assertions that
        // exactly one order exists depend on this.
        server = NetTestSupport.startServerAndResetUser();
        String phone = NetTestSupport.newPhone();
        // The account must exist on the server before the login request below is sent.
        account = NetTestSupport.account(phone, PASSWORD);
        // Logging in before the launch makes the app start with a logged-in user.
        logIn(phone);
        AppTestSupport.launch();
        // If a consent screen covers the start, one tap on "同意" has to reach MainActivity. The
        // assertion prints the screen if it does not.
        if (!(AppTestSupport.current() instanceof MainActivity)) {
            assertTrue(AppTestSupport.screen(), AppTestSupport.tap("同意", null));
        }
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MainActivity);
    }

    @After
    public void tearDown() {
        // Puts the flag back to unpaid, whether or not the test set it.
        PayAPI.setStandInPaid(false);
    }

    private void logIn(String phone) {
        // The login request needs a FragmentActivity, so a bare one is built and set up by
        // Robolectric only for this call.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        boolean[] done = new boolean[1];
        HttpRequestManager.getInstance().loginByPhonePassword(activity, phone, PASSWORD, true, new LoginCallback<BaseBean<LoginBean>>() {
            @Override
            public void onSuccess(BaseBean<LoginBean> result) {
                done[0] = true;
            }

            @Override
            public void onFail(Throwable e) {
                // Any login failure is rethrown as an AssertionError that carries the cause.
                throw new AssertionError(e);
            }
        });
        // Waits until onSuccess flips the flag, with a limit of 10000 ms.
        NetTestSupport.idleUntil(() -> done[0], 10000);
    }

    /** Opens the card of this category as the app's gates do, and lets the app settle. */
    private static Activity openCard(String category) {
        // Category, source "test" and a null last argument, as the app's own gates would pass
        // them.
        VipOpenUtil.openVipPayDefault(AppTestSupport.current(), category, "test", null);
        // Settling lets the started activity become the current one before it is returned.
        AppTestSupport.settle();
        return AppTestSupport.current();
    }

    /**
     * Lets the app settle until the screen shows this text (an answer that lands on the main
     * looper just after a settle ended), at most a few seconds.
     */
    private static boolean showsSoon(String text) {
        // At most 40 rounds of a 50 ms sleep plus a settle, so about 2 s of sleeping in all. The
        // loop stops early once the text appears.
        for (int i = 0; i < 40 && !AppTestSupport.screen().contains(text); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling instead of aborting the wait.
                Thread.currentThread().interrupt();
            }
            AppTestSupport.settle();
        }
        // Checks once more after the loop, so a text that arrives on the last settle still counts.
        // Returns false if it never appears.
        return AppTestSupport.screen().contains(text);
    }

    private List<JsonObject> orders() {
        // Read fresh from the server on every call, so a status change after payment shows up.
        return account.list("vip_orders");
    }

    /** From the card page to the pay page of the 高三 price of the volunteer card ("4"). */
    private void choosePriceAndConfirm() {
        // Category "4" must open SimpleVipActivity. The next taps depend on that page's
        // tv_open_now button.
        assertTrue(AppTestSupport.screen(), openCard("4") instanceof SimpleVipActivity);
        assertTrue(AppTestSupport.tap("tv_open_now", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof VipOpenChooseDialogDuoKuiActivity);
        String prices = AppTestSupport.screen();
        // The price list must include 348. tv_confirm below takes the selected price, which the
        // order later shows as 348.
        assertTrue(prices, prices.contains("348"));
        assertTrue(AppTestSupport.tap("tv_confirm", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof VipPay2Activity);
        // This tap creates the server order. Whether it ends paid depends on the PayAPI flag at
        // this moment.
        assertTrue(AppTestSupport.tap("tv_pay_sure", null));
    }

    @Test
    public void anUnpaidCardOrderLeavesVipClosed() {
        choosePriceAndConfirm();

        // The unpaid flow leaves exactly one order: status "unpaid", list id "43" and amount 348,
        // the same as the price chosen.
        assertEquals(1, orders().size());
        assertEquals("unpaid", orders().get(0).get("status").getAsString());
        assertEquals("43", orders().get(0).get("vip_list_id").getAsString());
        assertEquals(348, orders().get(0).get("amount").getAsInt());
        // The app stays on the pay page, and neither UserUtils nor the server profile gains VIP.
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof VipPay2Activity);
        assertFalse(UserUtils.isVip());
        assertFalse(account.profile.has("isvip"));
    }

    /** The paid card: the pay page tells the user and, confirmed, opens the success page. */
    private void payAndConfirm() {
        // Must be set before choosePriceAndConfirm, because the payment answer is taken at the
        // tv_pay_sure tap.
        PayAPI.setStandInPaid(true);
        choosePriceAndConfirm();
        // The success dialog lands on the main looper after the last settle, hence showsSoon
        // rather than a single screen read.
        assertTrue(AppTestSupport.screen(), showsSoon("支付成功"));
        assertTrue(AppTestSupport.tap("确定", null));
    }

    @Test
    public void aPaidCardOrderOpensVipAndItsSuccessPage() {
        payAndConfirm();

        assertEquals("paid", orders().get(0).get("status").getAsString());
        // Paying turns on VIP for category "4" and operate "008" in the app's user state.
        assertTrue(UserUtils.isVipRecently("4"));
        assertTrue(UserUtils.hasOperate("008"));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof VipOpenSuccessVolunteerActivity);
        assertTrue(AppTestSupport.screen().contains("恭喜您已开通志愿卡VIP服务"));
    }

    @Test
    public void everyActivationCodeIsRefusedWithTheServersMessage() {
        assertTrue(openCard("4") instanceof SimpleVipActivity);
        assertTrue(AppTestSupport.tap("tv_vip_activation", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof VipActivationCodeOpenActivity2);
        // Five wrong codes are each refused with the server's message, and each dialog is
        // dismissed with "确定".
        for (int i = 0; i < 5; i++) {
            assertTrue(AppTestSupport.type("et_code", "ABCD1234EFGH5678", null));
            assertTrue(AppTestSupport.tap("tv_open", null));
            assertTrue(AppTestSupport.screen(), showsSoon("对不起，激活码不正确，请重新输入"));
            AppTestSupport.tap("确定", null);
        }
        // The sixth attempt is no longer checked for the wrong-code message: the server answers
        // with the lock-out message instead.
        AppTestSupport.tap("tv_open", null);
        assertTrue(AppTestSupport.screen(), showsSoon("您已输错5次激活码，请1小时后再来"));
        assertFalse(UserUtils.isVip());
        assertFalse(account.profile.has("isvip"));
    }

    @Test
    public void theActivationPageLeftByBackAnswersItsCallerAsCancelled() {
        CCResult[] answer = new CCResult[1];
        // The true argument routes to VipActivationCodeOpenActivity2. The no-argument form in a
        // later test opens VipActivationCodeOpenActivity.
        ComponentRouter.callAsync(new ComponentParameter.VipActivateParameter(true), (cc, result) -> answer[0] = result);
        AppTestSupport.settle();
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof VipActivationCodeOpenActivity2);
        AppTestSupport.back(null);
        assertFalse(AppTestSupport.current() instanceof VipActivationCodeOpenActivity2);
        // Fails both when no answer arrived and when the answer is a success. The message prints
        // the result for diagnosis.
        assertFalse(String.valueOf(answer[0]), answer[0] == null || answer[0].isSuccess());
        assertFalse(UserUtils.isVip());
    }

    @Test
    public void unlockDataAndScoreRaiseOfferTheirPrices() {
        // Category "2" opens VipOpenChooseDialog18Activity with three prices. iv_close returns to
        // the previous screen before the next card.
        assertTrue(AppTestSupport.screen(), openCard("2") instanceof VipOpenChooseDialog18Activity);
        String data = AppTestSupport.screen();
        assertTrue(data, data.contains("78") && data.contains("168") && data.contains("228"));
        AppTestSupport.tap("iv_close", null);

        assertTrue(AppTestSupport.screen(), openCard("7") instanceof VipOpenChooseDialogRaiseActivity);
        String raise = AppTestSupport.screen();
        assertTrue(raise, raise.contains("89") && raise.contains("129") && raise.contains("159"));
        // Confirming without choosing keeps the first price, 89, which the pay page then shows.
        assertTrue(AppTestSupport.tap("tv_confirm", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof VipPay2Activity);
        assertTrue(AppTestSupport.screen().contains("89"));
    }

    @Test
    public void theExpertOneToOneCardShowsItsExpertsAndPrice() {
        // Category "5" opens SuperVipActivity, whose intro shows the expert's name and the price
        // 2780.
        assertTrue(AppTestSupport.screen(), openCard("5") instanceof SuperVipActivity);
        String intro = AppTestSupport.screen();
        assertTrue(intro, intro.contains("王老师"));
        assertTrue(intro, intro.contains("2780"));
    }

    @Test
    public void myVipShowsTheServiceNoteAndTheFaq() {
        // A paid volunteer card is needed before the opened-VIP page has a service note to show.
        payAndConfirm();
        assertTrue(UserUtils.isVipRecently("4"));

        // VipIsOpenedActivity has no route here, so it is started by an Intent from the current
        // activity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipIsOpenedActivity.class);
        AppTestSupport.current().startActivity(intent);
        AppTestSupport.settle();
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof VipIsOpenedActivity);
        assertTrue(AppTestSupport.screen(), AppTestSupport.screen().contains("志愿卡自开通之日起"));

        assertTrue(AppTestSupport.tap("rl_common_question", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof AllVipQuestionActivity);
        assertTrue(AppTestSupport.screen(), AppTestSupport.screen().contains("开通VIP后可以退款吗？"));
    }

    @Test
    public void anExpertsPageShowsItsProcessAndTakesAnUnpaidDeposit() {
        // The detail page loads its expert by the "z1001" id. Waiting for the name means the data
        // has arrived before the class is checked.
        ComponentRouter.call(new ComponentParameter.SvipDetailParameter("z1001"));
        assertTrue(AppTestSupport.screen(), showsSoon("王老师"));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof SuperVipDetailActivity);

        // The process page is visited and then left with back, so the tv_open_now tap below
        // happens on the detail page.
        assertTrue(AppTestSupport.tap("iv_detail_jump", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof VipSuperProcessActivity);
        assertTrue(AppTestSupport.screen().contains("服务流程"));
        AppTestSupport.back(null);

        assertTrue(AppTestSupport.tap("tv_open_now", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof VipPay2Activity);
        assertTrue(AppTestSupport.tap("tv_pay_sure", null));
        // The deposit order is tied to the expert: list id "35", zj_uid "z1001" and amount 500. It
        // stays unpaid, and super VIP stays off in both app and server.
        assertEquals(1, orders().size());
        assertEquals("35", orders().get(0).get("vip_list_id").getAsString());
        assertEquals("z1001", orders().get(0).get("zj_uid").getAsString());
        assertEquals(500, orders().get(0).get("amount").getAsInt());
        assertEquals("unpaid", orders().get(0).get("status").getAsString());
        assertFalse(UserUtils.isSuperVip());
        assertFalse(account.profile.has("isSvip"));
    }

    @Test
    public void theWelcomePageOffersTheDataCardAndItsQuestions() {
        // The welcome page has no route here, so it is started directly. "￥" appearing shows that
        // its price has loaded.
        AppTestSupport.current().startActivity(new Intent(RuntimeEnvironment.getApplication(), NewVipWelcomeActivity.class));
        AppTestSupport.settle();
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof NewVipWelcomeActivity);
        assertTrue(AppTestSupport.screen(), showsSoon("￥"));

        assertTrue(AppTestSupport.tap("cl_question", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof AllVipQuestionActivity);
        assertTrue(AppTestSupport.screen(), showsSoon("开通VIP后可以退款吗？"));
        AppTestSupport.back(null);

        assertTrue(AppTestSupport.tap("tv_open_now", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof VipPay2Activity);
        assertTrue(AppTestSupport.tap("tv_pay_sure", null));
        assertEquals(1, orders().size());
        // Opening from the welcome page produces an order for category "2", left unpaid.
        assertEquals("2", orders().get(0).get("category_id").getAsString());
        assertEquals("unpaid", orders().get(0).get("status").getAsString());
        assertFalse(UserUtils.isVip());
    }

    @Test
    public void theCouponOfAPriceIsShownAndTakenOffItsOrder() {
        // Opened with an empty argument.
        ComponentRouter.call(new ComponentParameter.ShengxueOpenParameter(""));
        AppTestSupport.settle();
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof VipOpenChooseDialogShengXueActivity);
        assertTrue(AppTestSupport.tap("tv_confirm", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof VipPay2Activity);
        String pay = AppTestSupport.screen();
        // The pay page lists both coupons of the chosen price, one of 20 and one of 30.
        assertTrue(pay, pay.contains("-￥20") && pay.contains("-￥30"));

        assertTrue(AppTestSupport.tap("tv_pay_sure", null));
        assertEquals(1, orders().size());
        assertEquals("33", orders().get(0).get("vip_list_id").getAsString());
        // Both coupons come off the 198 price: 198 - 30 - 20 = 148 is the amount the order must
        // carry.
        assertEquals(198 - 30 - 20, orders().get(0).get("amount").getAsInt());
        assertEquals("unpaid", orders().get(0).get("status").getAsString());
        assertFalse(UserUtils.isVip());
    }

    @Test
    public void theCardCodePageToastsTheServersRefusal() {
        ComponentRouter.call(new ComponentParameter.VipActivateParameter());
        AppTestSupport.settle();
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof VipActivationCodeOpenActivity);
        assertTrue(AppTestSupport.type("et_code", "ABCD1234EFGH5678", null));
        assertTrue(AppTestSupport.tap("tv_open", null));
        // Settles up to 40 times until a toast has been shown. ShadowToast reports null until
        // then.
        for (int i = 0; i < 40 && ShadowToast.getTextOfLatestToast() == null; i++) {
            AppTestSupport.settle();
        }
        assertEquals("对不起，激活码不正确，请重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(UserUtils.isVip());
        assertFalse(account.profile.has("isvip"));
    }

    @Test
    public void aPaidExpertCardLetsTheUserChooseTheExpert() {
        // Set before the super card is paid, so the purchase below ends in the success dialog and
        // makes the user a super VIP.
        PayAPI.setStandInPaid(true);
        ComponentRouter.call(new ComponentParameter("COMPONENT_VIP", "COMPONENT_VIP_ACTION_OPEN_DIALOG_SUPER"));
        AppTestSupport.settle();
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof VipOpenChooseDialogSuperActivity);
        assertTrue(AppTestSupport.tap("tv_confirm", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof VipPay2Activity);
        assertTrue(AppTestSupport.tap("tv_pay_sure", null));
        assertTrue(AppTestSupport.screen(), showsSoon("支付成功"));
        assertTrue(AppTestSupport.tap("确定", null));
        assertTrue(UserUtils.isSuperVip());

        CCResult[] chosen = new CCResult[1];
        // The chooser is launched with a callback. Its answer is expected to carry the chosen
        // expert's name.
        ComponentRouter.launch(new ComponentParameter.ChooseExpert(""), (cc, result) -> chosen[0] = result);
        assertTrue(AppTestSupport.screen(), showsSoon("李老师"));
        assertTrue(AppTestSupport.tap("王老师", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof SuperVipDetailActivity);
        assertTrue(AppTestSupport.tap("tv_open_now", null));
        // Choosing saves the expert id "z1001" on the server account, returns the name to the
        // caller and closes the chooser.
        assertEquals("z1001", account.attr("zj_uid"));
        assertEquals("王老师", chosen[0].getDataItem("name"));
        assertFalse(AppTestSupport.screen(), AppTestSupport.current() instanceof ChooseExpertActivity);
    }

    @Test
    public void aSuperVipWhoChoosesAnExpertOnTheCardIsToldWhomTheyChose() {
        PayAPI.setStandInPaid(true);
        ComponentRouter.call(new ComponentParameter("COMPONENT_VIP", "COMPONENT_VIP_ACTION_OPEN_DIALOG_SUPER"));
        AppTestSupport.settle();
        assertTrue(AppTestSupport.tap("tv_confirm", null));
        assertTrue(AppTestSupport.tap("tv_pay_sure", null));
        assertTrue(AppTestSupport.screen(), showsSoon("支付成功"));
        assertTrue(AppTestSupport.tap("确定", null));

        // The card page of a super VIP who has not yet chosen an expert shows the two dialogs
        // described below before the chooser opens.
        assertTrue(AppTestSupport.screen(), openCard("5") instanceof SuperVipActivity);
        // the one-expert-only notice, then the one-year-service warning before the chooser
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("确定", null));
        assertTrue(AppTestSupport.tap("选择专家", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("确定", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof ChooseExpertActivity);
        assertTrue(AppTestSupport.screen(), showsSoon("李老师"));
        assertTrue(AppTestSupport.tap("王老师", null));
        assertTrue(AppTestSupport.tap("tv_open_now", null));
        // Choosing from the card reports the choice on screen and returns to SuperVipActivity, not
        // to the caller.
        assertTrue(AppTestSupport.screen(), showsSoon("您已成功选择"));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof SuperVipActivity);
    }
}
