/*
 * These Robolectric tests cover MatchVipDialog and MatchRiskWarningDialog, with a user logged in
 * by phone and password against the stub server during setUp. Each test clicks a dialog button and
 * reads the next activity start from the application's Robolectric shadow. It asserts that the
 * started class lies in the component_vip package and checks its CATEGORYID extra. A final isVip
 * check shows that opening the pay page does not grant VIP.
 */
package com.prinetra.university.common_work.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.api.HttpRequestManager;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.http.callback.login.LoginCallback;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.userinfo.UserUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The VIP upsell and the risk warning of the match and form screens lead to the VIP component's
 * pay page (the 1-to-1 expert category for the warning's consult button); nothing is paid, so the
 * user stays without VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class VipDialogsTest {
    /**
     * A fixed phone and password are safe to reuse because startServerAndResetUser runs first, so
     * the account is created anew for each test.
     */
    private static final String PHONE = "13800000051";
    private static final String PASSWORD = "secret5";

    private AppCompatActivity activity;

    @Before
    public void setUp() {
        NetTestSupport.startServerAndResetUser();
        NetTestSupport.account(PHONE, PASSWORD);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The flag is an array so the anonymous login callback can set it; setUp blocks until the
        // login succeeds, so every test starts logged in.
        boolean[] done = new boolean[1];
        HttpRequestManager.getInstance().loginByPhonePassword(activity, PHONE, PASSWORD, true, new LoginCallback<BaseBean<LoginBean>>() {
            @Override
            public void onSuccess(BaseBean<LoginBean> result) {
                done[0] = true;
            }

            @Override
            public void onFail(Throwable e) {
                throw new AssertionError(e);
            }
        });
        NetTestSupport.idleUntil(() -> done[0], 10000);
    }

    /**
     * Peeking waits without consuming anything; getNextStartedActivity then removes and returns
     * the queued start.
     */
    private static Intent nextStartedActivity() {
        NetTestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theUpsellOpensTheVipPayPage() {
        MatchVipDialog dialog = MatchVipDialog.createDefault(activity);
        dialog.show();
        // Runs pending main-looper work so the title text is set before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("— 查看志愿检测报告 —", ((TextView) dialog.findViewById(R.id.title_text)).getText().toString());

        dialog.findViewById(R.id.open_button).performClick();

        assertFalse(dialog.isShowing());
        Intent page = nextStartedActivity();
        assertNotNull(page);
        assertTrue(page.getComponent().getClassName(), page.getComponent().getClassName().startsWith("com.prinetra.university.component_vip."));
        // The upsell's open button asks for category "4".
        assertEquals("4", page.getStringExtra("CATEGORYID"));
        assertFalse(UserUtils.isVip());
    }

    @Test
    public void laterClosesTheUpsellAndOpensNothing() {
        MatchVipDialog dialog = MatchVipDialog.createDefault(activity);
        dialog.show();

        dialog.findViewById(R.id.later_button).performClick();

        assertFalse(dialog.isShowing());
        // getNextStartedActivity returns null when nothing was started, so "later" only closes the
        // dialog.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theRiskWarningLeadsToTheExpertPayPage() {
        // The text given to setWarningText begins the content, and the dialog appends its own text
        // after a comma.
        MatchRiskWarningDialog dialog = MatchRiskWarningDialog.create(activity).setWarningText("据分析，您填报本批次风险较大");
        dialog.show();
        String text = ((TextView) dialog.findViewById(R.id.content_text)).getText().toString();
        assertTrue(text, text.startsWith("据分析，您填报本批次风险较大，如需更多服务"));

        dialog.findViewById(R.id.consult_button).performClick();

        assertFalse(dialog.isShowing());
        Intent page = nextStartedActivity();
        assertTrue(page.getComponent().getClassName(), page.getComponent().getClassName().startsWith("com.prinetra.university.component_vip."));
        // The consult button asks for category "5", not the upsell's "4".
        assertEquals("5", page.getStringExtra("CATEGORYID"));
        assertFalse(UserUtils.isVip());
    }
}
