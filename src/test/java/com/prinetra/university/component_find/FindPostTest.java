/*
 * Robolectric tests of the write side of the 高考圈 component: publishing a post with text, a
 * picture, an @ and a topic, the picture grid, blank text, and the row actions like, follow,
 * collect, share, report, delete and comment. A stub server is started once per class, and each
 * test resets state first and closes every page after. Results are checked in the server-side User
 * lists (find_like, find_follow, collect, share, find_report) or by rereading the author's posts
 * through postsOf. Picked pictures are fed straight to the publish page by calling
 * onActivityResult through reflection with temp files from picture().
 */
package com.prinetra.university.component_find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.google.gson.JsonObject;
import com.mob.MobSDK;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_find.bean.Ff;
import com.prinetra.university.component_find.hp.FindInformActivity;
import com.prinetra.university.component_find.update.FindAddAtActivity;
import com.prinetra.university.component_find.update.FindAddTopicActivity;
import com.prinetra.university.component_find.update.FindPublishActivity;
import com.prinetra.university.component_find.update.FindUpdateActivity;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;
import com.prinetra.university.component_login.ui.activity.NewUserLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.core.User;

/**
 * Publishing a post (text, a picture, @ and #) and what the feed's rows do with a post: like,
 * follow, collect, report and delete, each behind the login.
 */
@RunWith(RobolectricTestRunner.class)
public class FindPostTest {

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
     * The feed is a fragment, so its list comes from the fragment's view.
     */
    private static ListView feedList(Fragment feed) {
        return feed.getView().findViewById(R.id.resultList);
    }

    /** The posts of a user as the server answers them to the user's post list. */
    private static List<Update> postsOf(String uid) {
        ComponentParameter parameter = new ComponentParameter("COMPONENT_FIND", "COMPONENT_FIND_UPDATE_LIST");
        parameter.getBundle().putString("uid", uid);
        FindUpdateActivity page = FindTestSupport.open(parameter, FindUpdateActivity.class);
        ListView list = page.findViewById(R.id.resultList);
        List<Update> posts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            posts.add((Update) list.getAdapter().getItem(i));
        }
        // The list page is finished and settled before returning, so the caller's previous page is
        // on top again.
        page.finish();
        AppTestSupport.settle();
        return posts;
    }

    private static void onActivityResult(Activity activity, int requestCode, Intent data) throws Exception {
        // onActivityResult is protected on Activity, so it is reached through reflection and
        // called with RESULT_OK, then settled so the page handles the result.
        Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        method.setAccessible(true);
        method.invoke(activity, requestCode, Activity.RESULT_OK, data);
        AppTestSupport.settle();
    }

    private static File picture() throws IOException {
        // A temp file with a .jpg suffix and a few bytes, enough to give the picker result a real,
        // non-empty path.
        File file = File.createTempFile("find", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        return file;
    }

    @Test
    public void aPostWithTextPictureAtAndTopicIsPublished() throws Exception {
        User user = FindTestSupport.logIn();
        JsonObject follow = new JsonObject();
        // Seeds a follow of 90001 so the @ picker lists 清华学长 as its first person.
        follow.addProperty("uid", "90001");
        user.list("find_follow").add(follow);

        FindTestSupport.openFeed();
        FindTestSupport.tap("ivMenu");
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof FindPublishActivity);
        FindPublishActivity publish = (FindPublishActivity) AppTestSupport.current();
        ((EditText) publish.findViewById(R.id.contentEt)).setText("今天做完了一套数学卷 ");

        // userIv opens the @ picker; tapping row 0 returns to the publish page and inserts the
        // person's name into the text.
        FindTestSupport.tap("userIv");
        Activity at = AppTestSupport.current();
        assertTrue(AppTestSupport.screen(), at instanceof FindAddAtActivity);
        List<Ff> people = FindTestSupport.items((ListView) at.findViewById(R.id.resultList));
        assertEquals(AppTestSupport.screen(), "清华学长", people.get(0).getNickname());
        FindTestSupport.tapRow((ListView) at.findViewById(R.id.resultList), 0);

        FindTestSupport.tap("topicIv");
        Activity topic = AppTestSupport.current();
        assertTrue(AppTestSupport.screen(), topic instanceof FindAddTopicActivity);
        // Row 2 of the topic list inserts its title; the expected text shows each insertion
        // appended with a trailing space.
        FindTestSupport.tapRow((ListView) topic.findViewById(R.id.resultList), 2);
        EditText content = publish.findViewById(R.id.contentEt);
        assertEquals("今天做完了一套数学卷 @清华学长 学习方法 ", content.getText().toString());
        // Appended after the insertions, so the stored title must end with 加油.
        content.append("加油");

        LocalMedia media = new LocalMedia();
        media.setPath(picture().getPath());
        media.setCompressPath(media.getPath());
        media.setMimeType("image/jpeg");
        // The picked media list is packed into an Intent by PictureSelector.putIntentResult and
        // delivered under request code 188.
        onActivityResult(publish, 188, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        // The second ivMenu tap submits; the wait ends once the publish page is finishing.
        FindTestSupport.tap("ivMenu");
        NetTestSupport.idleUntil(publish::isFinishing, 10000);
        AppTestSupport.settle();

        List<Update> posts = postsOf(user.uid);
        assertEquals(1, posts.size());
        Update post = posts.get(0);
        // The server must keep the full text, one image, the topic title and the @ user's uid.
        assertEquals("今天做完了一套数学卷 @清华学长 学习方法 加油", post.getTitle());
        assertEquals(1, post.getImg().length);
        assertEquals("学习方法", post.getHt().get(0).getTitle());
        assertEquals("90001", post.getAt().get(0).getUid());
    }

    @Test
    public void aPictureDeletedFromAFullGridBringsBackTheAddTile() throws Exception {
        FindTestSupport.logIn();
        FindTestSupport.openFeed();
        FindTestSupport.tap("ivMenu");
        FindPublishActivity publish = (FindPublishActivity) AppTestSupport.current();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        // Nine picked pictures fill the grid, which then holds nine items.
        for (int i = 0; i < 9; i++) {
            LocalMedia media = new LocalMedia();
            media.setPath(picture().getPath());
            media.setMimeType("image/jpeg");
            picked.add(media);
        }
        onActivityResult(publish, 188, PictureSelector.putIntentResult(picked));
        RecyclerView grid = publish.findViewById(R.id.rv_publish_pics);
        assertEquals(9, grid.getAdapter().getItemCount());
        // the count that the grid is told of follows the adapter's
        int[] told = {9};
        // Every insert and remove notification adjusts the count: deleting one picture and adding
        // the add tile, for example, goes 9, 8, 9.
        grid.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                told[0] += itemCount;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                told[0] -= itemCount;
            }
        });
        grid.getChildAt(0).findViewById(R.id.deleteIv).performClick();
        AppTestSupport.settle();
        // After the delete the grid still shows nine children, eight pictures plus the add tile.
        assertEquals(9, grid.getChildCount());
        // The notified count must match the adapter's count, so notifications cannot drift from
        // the data.
        assertEquals(grid.getAdapter().getItemCount(), told[0]);
    }

    @Test
    public void aPostWithNoTextIsNotSent() throws Exception {
        User user = FindTestSupport.logIn();
        FindTestSupport.openFeed();
        FindTestSupport.tap("ivMenu");
        FindPublishActivity publish = (FindPublishActivity) AppTestSupport.current();
        ((EditText) publish.findViewById(R.id.contentEt)).setText("   ");
        FindTestSupport.tap("ivMenu");
        // the text is checked once the pictures are encoded on an io thread
        NetTestSupport.idleUntil(() -> AppTestSupport.find("请输入动态内容") != null, 10000);
        // The blank text keeps the publish page open, with no navigation away.
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() == publish);
        // The page is closed before postsOf opens the author's list, which must be empty.
        publish.finish();
        AppTestSupport.settle();
        assertEquals(0, postsOf(user.uid).size());
    }

    @Test
    public void aLoggedOutLikeAsksForTheLogin() {
        // No login in this test, so the like must send the user to the login page and leave the
        // post's like count untouched.
        Fragment feed = FindTestSupport.openFeed();
        Update first = (Update) feedList(feed).getAdapter().getItem(0);
        String likes = first.getDtzan();
        FindTestSupport.tap("likeLayout");
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof NewUserLoginActivity);
        assertEquals(likes, first.getDtzan());
    }

    @Test
    public void likeFollowAndCollectAreKeptForTheUser() {
        User user = FindTestSupport.logIn();
        Fragment feed = FindTestSupport.openFeed();
        ListView list = feedList(feed);
        Update first = (Update) list.getAdapter().getItem(0);
        // The count is parsed as an int; for example, 12 means both the adapter item and the row's
        // likeTv must read "13".
        int likes = Integer.parseInt(first.getDtzan());

        FindTestSupport.tap("likeLayout");
        // The like is recorded in the user's find_like list under the post's id.
        assertEquals(first.getId(), user.list("find_like").get(0).get("id").getAsString());
        assertEquals(String.valueOf(likes + 1), ((Update) list.getAdapter().getItem(0)).getDtzan());
        assertEquals(String.valueOf(likes + 1), ((TextView) list.getChildAt(0).findViewById(R.id.likeTv)).getText().toString());

        // Follow and collect are both reached through the row's more menu; follow records the
        // author's uid and collect records the post's id under type "2".
        FindTestSupport.tap("iv_moreOperate");
        FindTestSupport.tap("关注");
        assertEquals(first.getUid(), user.list("find_follow").get(0).get("uid").getAsString());

        FindTestSupport.tap("iv_moreOperate");
        FindTestSupport.tap("收藏");
        JsonObject collect = user.list("collect").get(0);
        assertEquals("2", collect.get("type").getAsString());
        assertEquals(first.getId(), collect.get("id").getAsString());

        // my collected posts list it
        FindTestSupport.closeAll();
        CCResult result = CC.obtainBuilder("COMPONENT_FIND").setActionName("COMPONENT_FIND_MINE_COLLECT_UPDATE").build().call();
        FindTestSupport.host((Class<?>) result.getDataItem("KEY_FRAGMENT"));
        List<Update> collected = FindTestSupport.items((ListView) AppTestSupport.current().findViewById(R.id.resultList));
        assertEquals(AppTestSupport.screen(), 1, collected.size());
        assertEquals(first.getId(), collected.get(0).getId());
    }

    @Test
    public void aSharedPostIsReportedToTheServer() {
        User user = FindTestSupport.logIn();
        // The SDK is initialised and the two apps are installed before the feed opens, so the
        // share panel can offer 微信.
        MobSDK.init(RuntimeEnvironment.getApplication());
        AppTestSupport.installWeChatAndQq();
        Fragment feed = FindTestSupport.openFeed();
        Update first = (Update) feedList(feed).getAdapter().getItem(0);
        FindTestSupport.tap("shareLayout");
        // Waits for the share panel to appear, then waits for the server to record the share under
        // type "5".
        NetTestSupport.idleUntil(() -> AppTestSupport.find("微信") != null, 10000);
        FindTestSupport.tap("微信");
        NetTestSupport.idleUntil(() -> !user.list("share").isEmpty(), 10000);
        assertEquals(first.getId(), user.list("share").get(0).get("id").getAsString());
        assertEquals("5", user.list("share").get(0).get("type").getAsString());
    }

    @Test
    public void anotherUsersPostIsReportedWithAReason() {
        User user = FindTestSupport.logIn();
        Fragment feed = FindTestSupport.openFeed();
        Update first = (Update) feedList(feed).getAdapter().getItem(0);
        FindTestSupport.tap("iv_moreOperate");
        FindTestSupport.tap("举报");
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof FindInformActivity);
        Activity inform = AppTestSupport.current();

        // Submitting before a reason is chosen records nothing.
        FindTestSupport.tap("submitBtn");
        assertEquals(0, user.list("find_report").size());

        // Takes the first reason from the resource array so the tap and the stored value match
        // whatever the resource holds.
        String reason = inform.getResources().getStringArray(R.array.find_inform_reasons)[0];
        FindTestSupport.tap(reason);
        FindTestSupport.tap("submitBtn");
        assertEquals(1, user.list("find_report").size());
        assertEquals(first.getUid(), user.list("find_report").get(0).get("uid").getAsString());
        assertEquals(reason, user.list("find_report").get(0).get("reason").getAsString());
        // A successful report finishes the report page.
        assertTrue(inform.isFinishing());
    }

    @Test
    public void theAuthorDeletesTheirPost() {
        User user = FindTestSupport.logIn();
        Fragment feed = FindTestSupport.openFeed();
        FindTestSupport.tap("ivMenu");
        FindPublishActivity publish = (FindPublishActivity) AppTestSupport.current();
        ((EditText) publish.findViewById(R.id.contentEt)).setText("这条动态马上删除");
        FindTestSupport.tap("ivMenu");
        NetTestSupport.idleUntil(publish::isFinishing, 10000);
        AppTestSupport.settle();
        // The new post exists on the server before the feed is reopened.
        assertEquals(1, postsOf(user.uid).size());

        FindTestSupport.closeAll();
        // The feed is reopened so it loads the new post, which must be the first row and belong to
        // this user.
        feed = FindTestSupport.openFeed();
        Update first = (Update) feedList(feed).getAdapter().getItem(0);
        assertEquals(user.uid, first.getUid());
        FindTestSupport.tap("iv_moreOperate");
        FindTestSupport.tap("删除");
        FindTestSupport.tap("confirmBtn");
        assertEquals(0, postsOf(user.uid).size());
        // findViewById returns the first titleTv in the feed's view tree, which must no longer
        // show the deleted text.
        assertTrue(((TextView) feed.getView().findViewById(R.id.titleTv)).getText().toString().indexOf("这条动态马上删除") < 0);
    }

    @Test
    public void aCommentAndItsReplyShowOnThePostAndCountInTheFeed() {
        FindTestSupport.logIn();
        Fragment feed = FindTestSupport.openFeed();
        FindTestSupport.tap("commentLayout");
        Activity detail = AppTestSupport.current();
        assertTrue(AppTestSupport.screen(), detail instanceof FindUpdateDetailActivity);
        EditText field = detail.findViewById(R.id.commentEt);
        // Opening the detail through the comment area puts the focus straight on the comment
        // field.
        assertTrue(field.hasFocus());
        field.setText("例题确实重要");
        FindTestSupport.tap("sendTv");
        // tv_reply targets the comment just sent, so the second send becomes a reply to it.
        FindTestSupport.tap("tv_reply");
        field.setText("同意");
        FindTestSupport.tap("sendTv");
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("例题确实重要"));
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("同意"));
        detail.finish();
        AppTestSupport.settle();
        // Both the comment and its reply count, so the first feed row's comment count reads "2"
        // once the detail page is gone.
        assertEquals("2", ((Update) feedList(feed).getAdapter().getItem(0)).getPl());
    }
}
