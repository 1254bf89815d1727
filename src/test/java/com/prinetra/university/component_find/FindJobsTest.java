/*
 * Robolectric tests of the read side of the 高考圈 component against a stub server started once per
 * class. Each test starts from FindTestSupport.reset() and ends with closeAll(). A page is opened
 * through openFeed, through open(parameter, class) with a bundle of ids, or by hosting a fragment
 * class that a CC component call returns. Its rows are then read straight from the page's ListView
 * adapter. Several tests first seed state on the server-side User, such as a find_follow entry, so
 * the page's request already sees it.
 */
package com.prinetra.university.component_find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.google.gson.JsonObject;
import com.prinetra.university.AppTestSupport;
import com.google.gson.reflect.TypeToken;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.bean.CollectListBean;
import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.common_work.bean.Subject;
import com.prinetra.university.common_work.bean.Topic;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_find.bean.Ff;
import com.prinetra.university.component_find.ff.FindFfActivity;
import com.prinetra.university.component_find.ff.FindFfSearchActivity;
import com.prinetra.university.component_find.hp.UserHpActivity;
import com.prinetra.university.component_find.subject.activity.HpSubjectActivity;
import com.prinetra.university.component_find.subject.activity.HpSubjectDetailActivity;
import com.prinetra.university.component_find.topic.FindTopicDetailActivity;
import com.prinetra.university.component_find.update.FindPublishActivity;
import com.prinetra.university.component_find.update.FindUpdateActivity;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.core.User;

/**
 * The 高考圈 pages: the feed of the tab, a user's posts, follow and fan lists, subjects, topics,
 * and one post.
 */
@RunWith(RobolectricTestRunner.class)
public class FindJobsTest {

    /**
     * Started once for the class; per-test state is reset in clean() instead.
     */
    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void clean() {
        FindTestSupport.reset();
    }

    @After
    public void close() {
        FindTestSupport.closeAll();
    }

    /**
     * Looks the id up in the current activity, so it must be called only after the intended page
     * is on top.
     */
    private static ListView list(int id) {
        return (ListView) AppTestSupport.current().findViewById(id);
    }

    @Test
    public void theFeedShowsEveryonesPostsNewestFirst() {
        Fragment feed = FindTestSupport.openFeed();
        assertTrue(feed instanceof FindTabFragment);
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("高考圈"));
        // The feed is a fragment, so its list is found through the fragment's view rather than the
        // current activity.
        ListView list = feed.getView().findViewById(R.id.resultList);
        // Row of the first post with id "3", or -1 until one is found.
        int shipped = -1;
        // Starting at Long.MAX_VALUE lets the first row pass; each later time must not exceed the
        // one above, so times 200, 150, 150 pass while 150, 200 fails.
        long previous = Long.MAX_VALUE;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Update update = (Update) list.getAdapter().getItem(i);
            // The time string is parsed as a long, so a non-numeric time fails the test with
            // NumberFormatException.
            long time = Long.parseLong(update.getTime());
            assertTrue(time <= previous);
            previous = time;
            // The shipped < 0 guard limits the nickname and image checks to the first row with id
            // "3".
            if ("3".equals(update.getId()) && shipped < 0) {
                shipped = i;
                assertEquals("高三冲刺中", update.getNickname());
                assertEquals(2, update.getImg().length);
            }
        }
        assertTrue("the newest shipped post is listed", shipped >= 0);
    }

    @Test
    public void aUsersPostsAreOnlyTheirs() {
        ComponentParameter parameter = new ComponentParameter("COMPONENT_FIND", "COMPONENT_FIND_UPDATE_LIST");
        // The uid in the bundle selects whose posts are listed; only post "1" belongs to 90001.
        parameter.getBundle().putString("uid", "90001");
        parameter.getBundle().putString("nickname", "清华学长");
        FindTestSupport.open(parameter, FindUpdateActivity.class);
        ListView list = list(R.id.resultList);
        assertEquals(AppTestSupport.screen(), 1, list.getAdapter().getCount());
        assertEquals("1", ((Update) list.getAdapter().getItem(0)).getId());
    }

    @Test
    public void aUserWithNoPostsIsToldSo() {
        // A freshly logged-in user has no posts, so the list is empty and the empty tip is shown.
        User user = FindTestSupport.logIn();
        ComponentParameter parameter = new ComponentParameter("COMPONENT_FIND", "COMPONENT_FIND_UPDATE_LIST");
        parameter.getBundle().putString("uid", user.uid);
        FindUpdateActivity page = FindTestSupport.open(parameter, FindUpdateActivity.class);
        assertEquals(0, list(R.id.resultList).getAdapter().getCount());
        // The tip text is resolved from the page's resources, so the check follows the string
        // resource rather than a copied literal.
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find(page.getString(R.string.tip_empty_2)));
    }

    @Test
    public void aPostDeletedOnItsPageLeavesTheAuthorsListEmpty() {
        User user = FindTestSupport.logIn();
        FindTestSupport.openFeed();
        // ivMenu on the feed opens the publish page, and tapping ivMenu again there submits it;
        // the wait ends once the publish page is finishing.
        FindTestSupport.tap("ivMenu");
        FindPublishActivity publish = (FindPublishActivity) AppTestSupport.current();
        ((EditText) publish.findViewById(R.id.contentEt)).setText("这条动态在详情页删除");
        FindTestSupport.tap("ivMenu");
        NetTestSupport.idleUntil(publish::isFinishing, 10000);
        AppTestSupport.settle();

        ComponentParameter parameter = new ComponentParameter("COMPONENT_FIND", "COMPONENT_FIND_UPDATE_LIST");
        parameter.getBundle().putString("uid", user.uid);
        FindUpdateActivity page = FindTestSupport.open(parameter, FindUpdateActivity.class);
        // This list instance is kept and reread after the detail page closes, so the deletion must
        // show up in the same adapter.
        ListView list = page.findViewById(R.id.resultList);
        assertEquals(1, FindTestSupport.items(list).size());
        // Tapping the row's comment area opens that post's detail page, where the delete sequence
        // runs.
        FindTestSupport.tap("commentLayout");
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof FindUpdateDetailActivity);
        FindTestSupport.tap("iv_moreOperate");
        FindTestSupport.tap("删除");
        FindTestSupport.tap("confirmBtn");
        // Waits up to 10000 ms for the detail page to close and the author's list page to be on
        // top again.
        NetTestSupport.idleUntil(() -> AppTestSupport.current() == page, 10000);
        AppTestSupport.settle();
        assertEquals(AppTestSupport.screen(), 0, FindTestSupport.items(list).size());
    }

    @Test
    public void followListsShowWhomAUserFollowsAndSearchThem() {
        User user = FindTestSupport.logIn();
        // Seeds a follow of 90002 on the server-side user before the page asks for the follow
        // list.
        JsonObject follow = new JsonObject();
        follow.addProperty("uid", "90002");
        user.list("find_follow").add(follow);

        ComponentParameter parameter = new ComponentParameter("COMPONENT_FIND", "COMPONENT_FIND_FF");
        parameter.getBundle().putString("uid", user.uid);
        parameter.getBundle().putBoolean("is_follow", true);
        FindTestSupport.open(parameter, FindFfActivity.class);
        List<Ff> people = FindTestSupport.items(list(R.id.resultList));
        assertEquals(AppTestSupport.screen(), 1, people.size());
        assertEquals("志愿规划师王老师", people.get(0).getNickname());

        // ivMenu opens the search page; 王老师 finds the one followed person and 学长 finds nobody.
        FindTestSupport.tap("ivMenu");
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof FindFfSearchActivity);
        assertTrue(AppTestSupport.type("searchEt", "王老师", null));
        FindTestSupport.tap("searchTv");
        // The same ListView is read again after the second search, so the adapter must be updated
        // in place.
        ListView found = list(R.id.resultList);
        assertEquals(AppTestSupport.screen(), 1, found.getAdapter().getCount());
        assertEquals("志愿规划师王老师", ((Ff) found.getAdapter().getItem(0)).getNickname());
        assertTrue(AppTestSupport.type("searchEt", "学长", null));
        FindTestSupport.tap("searchTv");
        assertEquals(AppTestSupport.screen(), 0, found.getAdapter().getCount());
    }

    @Test
    public void aPostersHomePageShowsWhoTheyAre() {
        User user = FindTestSupport.logIn();
        JsonObject follow = new JsonObject();
        // Following 90003 beforehand is what makes the home page's follow button show the followed
        // state.
        follow.addProperty("uid", "90003");
        user.list("find_follow").add(follow);
        Fragment feed = FindTestSupport.openFeed();
        ListView list = feed.getView().findViewById(R.id.resultList);
        int row = -1;
        // Stops at the first row whose author is 90003.
        for (int i = 0; i < list.getAdapter().getCount() && row < 0; i++) {
            if ("90003".equals(((Update) list.getAdapter().getItem(i)).getUid())) {
                row = i;
            }
        }
        // The row must be on screen because getChildAt counts only visible children from the first
        // visible position; for example, first visible 2 and row 5 gives child 3.
        assertTrue(row >= 0 && row <= list.getLastVisiblePosition());
        list.getChildAt(row - list.getFirstVisiblePosition()).findViewById(R.id.userIv).performClick();
        AppTestSupport.settle();
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof UserHpActivity);
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("距离高考还有100天"));
        TextView followTv = AppTestSupport.current().findViewById(R.id.followTv);
        assertEquals(AppTestSupport.current().getString(R.string.user_followed), followTv.getText().toString());
    }

    @Test
    public void subjectsOpenTheirDetail() {
        FindTestSupport.openFeed();
        // 专题 opens the subject list; the second entry's title is checked, and tapping row 0 opens
        // the first subject's detail.
        FindTestSupport.tap("专题");
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof HpSubjectActivity);
        List<Subject> subjects = FindTestSupport.items(list(R.id.resultList));
        assertEquals(AppTestSupport.screen(), "强基计划全解读", subjects.get(1).getTitle());
        FindTestSupport.tapRow(list(R.id.resultList), 0);
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof HpSubjectDetailActivity);
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("首选科目物理或历史"));
    }

    @Test
    public void aCollectedSubjectIsListedInMyCollectedSubjects() {
        FindTestSupport.logIn();
        FindTestSupport.open(new ComponentParameter.SubjectIdParameter("1"), HpSubjectDetailActivity.class);
        // tvMore on the subject detail collects subject "1" for the logged-in user.
        FindTestSupport.tap("tvMore");
        // Pages are closed before the CC call so the hosted fragment's activity is the current one
        // that list() searches.
        FindTestSupport.closeAll();
        // The component call returns a fragment class under KEY_FRAGMENT, which host() places in
        // an activity.
        CCResult result = CC.obtainBuilder("COMPONENT_FIND").setActionName("COMPONENT_FIND_MINE_COLLECT_SUBJECT").build().call();
        FindTestSupport.host((Class<?>) result.getDataItem("KEY_FRAGMENT"));
        List<Subject> subjects = FindTestSupport.items(list(R.id.resultList));
        assertEquals(AppTestSupport.screen(), 1, subjects.size());
        assertEquals("1", subjects.get(0).getId());
    }

    /**
     * Subjects are collected under the universities' type ("1") and topics under the majors'
     * ("3"), yet each list of mine holds only its own kind.
     */
    @Test
    public void collectedSubjectsAndTopicsStayApartFromMyUniversitiesAndMajors() {
        FindTestSupport.logIn();
        FindTestSupport.open(new ComponentParameter.SubjectIdParameter("1"), HpSubjectDetailActivity.class);
        FindTestSupport.tap("tvMore");
        FindTestSupport.closeAll();
        ComponentParameter parameter = new ComponentParameter("COMPONENT_FIND", "COMPONENT_FIND_TOPIC_DETAIL");
        parameter.getBundle().putString("id", "2");
        FindTestSupport.open(parameter, FindTopicDetailActivity.class);
        FindTestSupport.tap("tvMore");
        FindTestSupport.closeAll();

        // Queries the collect list directly for type "1", page 1, blocking for the first answer;
        // the TypeToken supplies the full generic type for Gson, and the list must be empty.
        BaseBean<CollectListBean<Univ>> univs = ApiRequests.<Univ>getCollectList(new TypeToken<BaseBean<CollectListBean<Univ>>>() {
        }.getType(), "1", 1, null).blockingFirst();
        assertTrue(univs.getExtraData().getInfo().isEmpty());
        // The same query for type "3" must also come back empty.
        BaseBean<CollectListBean<MajorName>> majors = ApiRequests.<MajorName>getCollectList(new TypeToken<BaseBean<CollectListBean<MajorName>>>() {
        }.getType(), "3", 1, null).blockingFirst();
        assertTrue(majors.getExtraData().getInfo().isEmpty());

        CCResult result = CC.obtainBuilder("COMPONENT_FIND").setActionName("COMPONENT_FIND_MINE_COLLECT_TOPIC").build().call();
        FindTestSupport.host((Class<?>) result.getDataItem("KEY_FRAGMENT"));
        List<Topic> topics = FindTestSupport.items(list(R.id.resultList));
        assertEquals(AppTestSupport.screen(), 1, topics.size());
        assertEquals("2", topics.get(0).getId());
    }

    @Test
    public void aTopicShowsThePostsThatNameIt() {
        FindTestSupport.open(new ComponentParameter.SubjectIdParameter("1"), HpSubjectDetailActivity.class);
        FindTestSupport.closeAll();
        ComponentParameter parameter = new ComponentParameter("COMPONENT_FIND", "COMPONENT_FIND_TOPIC_DETAIL");
        parameter.getBundle().putString("id", "2");
        FindTestSupport.open(parameter, FindTopicDetailActivity.class);
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("志愿填报"));
        // Only post "2" names topic "2", so the topic page lists exactly that one.
        List<Update> posts = FindTestSupport.items(list(R.id.resultList));
        assertEquals(AppTestSupport.screen(), 1, posts.size());
        assertEquals("2", posts.get(0).getId());
    }

    @Test
    public void aPostOpensByItsId() {
        ComponentParameter parameter = new ComponentParameter("COMPONENT_FIND", "COMPONENT_FIND_UPDATE_DETAIL");
        parameter.getBundle().putString("id", "2");
        FindTestSupport.open(parameter, FindUpdateDetailActivity.class);
        List<Update> posts = FindTestSupport.items(list(R.id.resultList));
        assertEquals(AppTestSupport.screen(), 1, posts.size());
        // For a post, getTitle holds the body text that is compared here.
        assertEquals("填报志愿时先看位次再看分数，平行志愿要拉开梯度。", posts.get(0).getTitle());
    }
}
