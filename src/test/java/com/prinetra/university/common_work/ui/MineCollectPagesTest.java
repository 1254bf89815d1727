/*
 * Checks paging of the collected-subjects list against the stub server. The test seeds eleven
 * collect records on a new account and logs in. It then asks the CC component COMPONENT_FIND for
 * the fragment class behind its mine-collect-subject action and instantiates that class by
 * reflection. After adding the fragment to a bare host, it waits for a first page of ten rows,
 * starts load-more on the refresh layout, and waits until the adapter holds all eleven rows.
 */
package com.prinetra.university.common_work.ui;

import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.google.gson.JsonObject;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.api.HttpRequestManager;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.http.callback.login.LoginCallback;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.ui.fragment.MineCollectAbstractFragment;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubserver.core.User;

/**
 * The paged "my collections" list (MineCollectAbstractFragment), as the collected subjects of
 * 高考圈 use it: the first page, then more brings the next one.
 */
@RunWith(RobolectricTestRunner.class)
public class MineCollectPagesTest {

    @Test
    public void moreBringsTheNextPageOfTheCollections() {
        // A fresh server and user state make the seeded records the only collects of the account.
        NetTestSupport.startServerAndResetUser();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        User user = NetTestSupport.account(NetTestSupport.newPhone(), "secret1");
        // eleven collects of a subject (collect type "1"); a page of the list holds ten
        for (int i = 0; i < 11; i++) {
            JsonObject record = new JsonObject();
            record.addProperty("id", "1");
            record.addProperty("type", "1");
            user.list("collect").add(record);
        }
        // A one-element array lets the login callback set a flag that the waiting lambda reads.
        boolean[] done = new boolean[1];
        HttpRequestManager.getInstance().loginByPhonePassword(host, user.getPhone(), "secret1", true, new LoginCallback<BaseBean<LoginBean>>() {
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

        // The component answer carries a fragment class, not an instance, under KEY_FRAGMENT; the
        // cast below throws if that class is not a MineCollectAbstractFragment.
        CCResult answer = CC.obtainBuilder("COMPONENT_FIND").setActionName("COMPONENT_FIND_MINE_COLLECT_SUBJECT").build().call();
        MineCollectAbstractFragment<?, ?> collections;
        try {
            collections = (MineCollectAbstractFragment<?, ?>) ((Class<?>) answer.getDataItem("KEY_FRAGMENT")).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, collections).commitNow();
        // The adapter may still be null before the first load, so the wait below checks for null
        // before counting ten rows.
        ListView list = collections.getView().findViewById(R.id.resultList);
        NetTestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10, 10000);

        ((HTSmartRefreshLayout) collections.getView().findViewById(R.id.refresh_view)).autoLoadMore();
        // autoLoadMore asks for the next page, which holds the single remaining record, and the
        // wait then expects a count of 11.
        NetTestSupport.idleUntil(() -> {
            // Moves the main looper on by 100 ms on each poll, so delayed work runs as well as
            // tasks that are already due.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return list.getAdapter().getCount() == 11;
        }, 10000);
    }
}
