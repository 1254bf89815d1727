package com.prinetra.university.common_work.ui;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.api.CollectUtils;
import com.prinetra.university.common_work.api.HttpRequestManager;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.http.callback.login.LoginCallback;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.ui.activity.CommonCollectUnivActivity;
import com.prinetra.university.common_work.ui.fragment.HotCollegesFragment;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubserver.core.User;

/**
 * My collected universities: what the user collected is listed, and when nothing is left the hot
 * colleges take the list's place.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectedUnivsTest {
    private static final String PHONE = "13800000021";
    private static final String PASSWORD = "secret1";

    private User account;

    @Before
    public void setUp() throws Exception {
        NetTestSupport.startServerAndResetUser();
        account = NetTestSupport.account(PHONE, PASSWORD);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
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


    private void collect(FragmentActivity host, String cid) {
        boolean[] done = new boolean[1];
        CollectUtils.collect(host, cid, "", false, () -> done[0] = true, null);
        NetTestSupport.idleUntil(() -> done[0], 10000);
    }

    @Test
    public void theCollectedUniversitiesAreListedAndAnEmptyListShowsTheHotColleges() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        collect(host, "10001");
        collect(host, "10002");
        CommonCollectUnivActivity activity = Robolectric.buildActivity(CommonCollectUnivActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_univ);
        NetTestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10000);

        assertEquals("10002", account.list("collect").get(0).get("id").getAsString());

        // uncollected on another screen, which tells the lists to reload
        CollectUtils.cancelCollect(host, "10001", "", true, null, null);
        NetTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1, 10000);
        CollectUtils.cancelCollect(host, "10002", "", true, null, null);
        NetTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 0, 10000);

        NetTestSupport.idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.layout_fragment) instanceof HotCollegesFragment, 10000);
        RecyclerView hot = activity.getSupportFragmentManager().findFragmentById(R.id.layout_fragment).getView().findViewById(R.id.recycler_view);
        NetTestSupport.idleUntil(() -> hot.getAdapter() != null && hot.getAdapter().getItemCount() > 0, 10000);
    }

    @Test
    public void moreBringsTheNextPageOfTheCollectedUniversities() {
        // 22 collected universities, named in their records; a page holds 20
        for (int i = 0; i < 22; i++) {
            JsonObject record = new JsonObject();
            record.addProperty("id", String.valueOf(20001 + i));
            record.addProperty("type", "1");
            record.addProperty("cid", String.valueOf(20001 + i));
            record.addProperty("name", "大学" + i);
            account.list("collect").add(record);
        }
        CommonCollectUnivActivity activity = Robolectric.buildActivity(CommonCollectUnivActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_univ);
        NetTestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20, 10000);

        ((HTSmartRefreshLayout) activity.findViewById(R.id.layout_refresh)).autoLoadMore();
        NetTestSupport.idleUntil(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return list.getAdapter().getItemCount() == 22;
        }, 10000);
    }
}
