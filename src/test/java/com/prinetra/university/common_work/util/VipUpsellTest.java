/*
 * Logs a fixed account into the stub server, then inflates the VIP price row and drives its
 * holder. The test refreshes the holder and waits until the price text ends with the lowest-price
 * suffix. It then clicks the open button and waits for an activity start on the application. The
 * started page must belong to the VIP component's package and carry category id 4, and the user
 * must still not be VIP.
 */
package com.prinetra.university.common_work.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.api.HttpRequestManager;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.http.callback.login.LoginCallback;
import com.prinetra.university.common_work.listener.VipPriceBinding;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.userinfo.UserUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The VIP upsell: the price row shows the lowest price of the card and its button leads to the
 * VIP component's pay page; nothing is paid, so the user stays without VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class VipUpsellTest {
    /**
     * Fixed phone for the account that is registered again on the reset server before each test.
     */
    private static final String PHONE = "13800000031";
    private static final String PASSWORD = "secret1";

    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        NetTestSupport.startServerAndResetUser();
        NetTestSupport.account(PHONE, PASSWORD);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array lets the login callback set a flag that the waiting lambda reads.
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
        // Setup waits for the login, so each test starts logged in.
        NetTestSupport.idleUntil(() -> done[0], 10000);
    }


    @Test
    public void thePriceRowLeadsToTheVipPayPageAndNothingIsPaid() {
        VipPriceBinding binding = VipPriceBinding.inflate(LayoutInflater.from(activity));
        // The holder gets the binding and a source label; refresh then loads the price from the
        // server.
        VipPriceViews.VipPriceHolder holder = new VipPriceViews.VipPriceHolder(binding, "测试", null);

        holder.refresh();
        // The " 起" suffix shows that the server price has been written into the row.
        NetTestSupport.idleUntil(() -> binding.tvPrice.getText().toString().endsWith(" 起"), 10000);
        binding.tvOpenVip.performClick();
        // peek leaves the intent queued, so the get below can still take it.
        NetTestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);

        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(page);
        assertTrue(page.getComponent().getClassName(), page.getComponent().getClassName().startsWith("com.prinetra.university.component_vip."));
        // The pay page is expected to open on category id 4.
        assertEquals("4", page.getStringExtra("CATEGORYID"));
        // Nothing was bought, so the user is still not a VIP.
        assertFalse(UserUtils.isVip());
    }
}
