/*
 * Checks the collected-universities screen and its presenter against the test server. setUp
 * creates an account under a fixed phone and logs in. The first test collects two universities
 * through CollectUtils, opens CommonCollectUnivActivity, then uncollects both and waits for the
 * list to empty and HotCollegesFragment to take its place. The second test writes 22 collect
 * records straight into the server store. It then drives CollectUnivPresenter through refresh,
 * load-more, load-more and refresh, recording each page and whether it replaced the data.
 */
package com.prinetra.university.common_work.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.api.CollectUtils;
import com.prinetra.university.common_work.api.HttpRequestManager;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.guide.presenter.CollectUnivPresenter;
import com.prinetra.university.common_work.http.callback.login.LoginCallback;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.ui.activity.CommonCollectUnivActivity;
import com.prinetra.university.common_work.ui.fragment.HotCollegesFragment;
import com.prinetra.university.common_work.view.UnivListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.core.User;

/**
 * My collected universities: what the user collected is listed, and when nothing is left the hot
 * colleges take the list's place.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectedUnivsTest {
    private static final String PHONE = "13800000021";
    private static final String PASSWORD = "secret1";

    /**
     * The server-side user, used to read and write its collect records directly.
     */
    private User account;

    @Before
    public void setUp() throws Exception {
        NetTestSupport.startServerAndResetUser();
        account = NetTestSupport.account(PHONE, PASSWORD);
        // This activity only hosts the login; each test builds its own activity for the screen.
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
        // The third argument is the success callback, and the wait below depends on it setting the
        // flag; the null last argument is passed as it stands.
        CollectUtils.collect(host, cid, "", false, () -> done[0] = true, null);
        NetTestSupport.idleUntil(() -> done[0], 10000);
    }

    @Test
    public void theCollectedUniversitiesAreListedAndAnEmptyListShowsTheHotColleges() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        collect(host, "10001");
        collect(host, "10002");
        // Built after both collects have finished, so its first load already sees two entries.
        CommonCollectUnivActivity activity = Robolectric.buildActivity(CommonCollectUnivActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_univ);
        NetTestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10000);

        // The store puts the later collect first: 10002 was collected after 10001 and sits at
        // index 0.
        assertEquals("10002", account.list("collect").get(0).get("id").getAsString());

        // uncollected on another screen, which tells the lists to reload
        CollectUtils.cancelCollect(host, "10001", "", true, null, null);
        // The existing list reloads after the cancel from elsewhere; the counts 1 and then 0
        // follow each cancel in turn.
        NetTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1, 10000);
        CollectUtils.cancelCollect(host, "10002", "", true, null, null);
        NetTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 0, 10000);

        // The screen swaps in HotCollegesFragment only once the list is empty.
        NetTestSupport.idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.layout_fragment) instanceof HotCollegesFragment, 10000);
        RecyclerView hot = activity.getSupportFragmentManager().findFragmentById(R.id.layout_fragment).getView().findViewById(R.id.recycler_view);
        // A non-empty hot list shows that the fragment loaded its own data, not just that it was
        // attached.
        NetTestSupport.idleUntil(() -> hot.getAdapter() != null && hot.getAdapter().getItemCount() > 0, 10000);
    }

    @Test
    public void moreBringsTheNextPageOfTheCollectedUniversities() {
        // 22 collected universities, named in their records; a page holds 20
        for (int i = 0; i < 22; i++) {
            JsonObject record = new JsonObject();
            // Record i gets id and cid 20001+i and the name 大学i, so a page's first name shows
            // where that page starts.
            record.addProperty("id", String.valueOf(20001 + i));
            record.addProperty("type", "1");
            record.addProperty("cid", String.valueOf(20001 + i));
            record.addProperty("name", "大学" + i);
            account.list("collect").add(record);
        }
        // the screen's presenter, as its refresh and load-more ask it
        List<List<Univ>> pages = new ArrayList<>();
        List<Boolean> replaces = new ArrayList<>();
        CollectUnivPresenter presenter = new CollectUnivPresenter();
        // The view records each page, and a failed load throws, so an error does not surface as a
        // wait timing out.
        presenter.attach(new UnivListView() {
            @Override
            public void onLoadSuccess(List<Univ> list, boolean isClearData) {
                pages.add(list);
                replaces.add(isClearData);
            }

            @Override
            public void onLoadFailure() {
                throw new AssertionError("load failed");
            }
        });
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // true asks for a refresh (first page), and false asks for the next page.
        presenter.getCollectList(host, true);
        NetTestSupport.idleUntil(() -> pages.size() == 1, 10000);
        presenter.getCollectList(host, false);
        NetTestSupport.idleUntil(() -> pages.size() == 2, 10000);
        presenter.getCollectList(host, false);
        NetTestSupport.idleUntil(() -> pages.size() == 3, 10000);
        presenter.getCollectList(host, true);
        NetTestSupport.idleUntil(() -> pages.size() == 4, 10000);

        // Trace: page 1 holds records i=0..19 (20 items); page 2 starts at i=20, giving 大学20 and
        // 大学21; page 3 is past the end and comes back empty.
        assertEquals(20, pages.get(0).size());
        // Only the two refreshes replace the data; both load-mores append.
        assertEquals(List.of(true, false, false, true), replaces);
        assertEquals(2, pages.get(1).size());
        assertEquals("大学20", pages.get(1).get(0).getName());
        assertTrue(pages.get(2).isEmpty());
        // a refresh starts at the first page again
        assertEquals("大学0", pages.get(3).get(0).getName());
    }
}
