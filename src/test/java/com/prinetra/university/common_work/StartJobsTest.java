/*
 * Drives the program's entry paths under Robolectric: the splash ad tapped or skipped, an ad
 * handed to MainActivity, the two partner entry activities, and the launcher started with link
 * extras. setUp starts the stub server, resets the user and sets the privacy flag before every
 * test. Tests that follow a chain of screens either hook AppTestSupport.launch with a callback run
 * per activity, or record activity creations through lifecycle callbacks and then find the
 * expected screen by class. Where an activity starts another, the test drains the shadow
 * application's queue of started intents until the wanted component shows up, with
 * NetTestSupport.idleUntil given a limit of 10000.
 */
package com.prinetra.university.common_work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.SPUtils;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.MainActivity;
import com.prinetra.university.SplashActivity;
import com.prinetra.university.common_work.api.HttpRequestManager;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.http.callback.login.LoginCallback;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.ui.activity.AdActivity;
import com.prinetra.university.common_work.ui.activity.EnterHJYGXActivity;
import com.prinetra.university.common_work.ui.activity.EnterHJYSDActivity;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.web.WebRawBrowserActivity;
import com.prinetra.university.component_consult.component.ConsultComponent;
import com.prinetra.university.component_info.ui.NewsDetailActivity;
import com.prinetra.university.component_find.subject.activity.HpSubjectDetailActivity;
import com.prinetra.university.component_find.topic.FindTopicDetailActivity;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stubserver.core.User;

/**
 * Ways into the program: the splash ad, a deep link handed to MainActivity (an ad, or a splash or
 * push link of type 1/3/4/5/7 that the launcher is started with), and the entry from a partner app.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Before
    public void setUp() {
        NetTestSupport.startServerAndResetUser();
        // The flag is set ahead of every launch, so these tests never tap through an agreement
        // prompt the way StartTest does.
        CommonUtils.setPrivacyAccepted(true);
    }

    @Test
    public void tappingTheSplashAdOpensMainWithTheAd() {
        // A one-element array because the lambda can only capture effectively final locals; the
        // flag also limits the click to the first AdActivity seen, since the callback may run for
        // later screens too.
        boolean[] sawAd = new boolean[1];
        AppTestSupport.launch(activity -> {
            if (activity instanceof AdActivity && !sawAd[0]) {
                sawAd[0] = true;
                // The click on the ad image has to lead on to MainActivity carrying the ad, which
                // the checks below read from the top screen's intent.
                assertTrue(activity.findViewById(R.id.iv_ad).performClick());
            }
        });

        assertTrue(sawAd[0]);
        Activity top = AppTestSupport.current();
        assertTrue(AppTestSupport.screen(), top instanceof MainActivity);
        // The ad travels as a Serializable extra under "ad"; anything else stored under that key
        // makes the cast throw ClassCastException.
        AdBean ad = (AdBean) top.getIntent().getSerializableExtra("ad");
        assertNotNull(ad);
        assertEquals("1", ad.getId());
    }

    @Test
    public void theSplashAdCountsDownAndSkipOpensMainWithoutTheAd() {
        // Holds the skip label as it read before the click; while it is still null no AdActivity
        // has been handled, so only the first one gets clicked.
        String[] countdown = new String[1];
        AppTestSupport.launch(activity -> {
            if (activity instanceof AdActivity && countdown[0] == null) {
                TextView skip = activity.findViewById(R.id.tv_skip);
                countdown[0] = skip.getText().toString();
                assertTrue(skip.performClick());
            }
        });

        // the configured ad runs 3 seconds
        assertEquals("跳过 3s", countdown[0]);
        Activity top = AppTestSupport.current();
        assertTrue(AppTestSupport.screen(), top instanceof MainActivity);
        // Skipping must reach MainActivity with no "ad" extra, the opposite of the tap test above.
        assertFalse(top.getIntent().hasExtra("ad"));
    }

    @Test
    public void anAdDeepLinkOpensItsTargetFromMain() {
        // The ad is built by hand rather than served; its address lies under
        // Constants.WEB_BASE_URL, so the page that opens can be checked by that prefix.
        AdBean ad = new AdBean();
        ad.setIs_login("0");
        ad.setAddr(Constants.WEB_BASE_URL + "/ad/spring");
        ad.setInapp("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("ad", ad);

        // setup() creates, starts and resumes MainActivity with the ad intent; the page it opens
        // is looked for afterwards among the started intents.
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        Intent[] opened = new Intent[1];
        // Each poll drains the queue of started intents, skipping any without a component or
        // naming a class other than WebRawBrowserActivity, and stops draining once a match is
        // kept; skipped intents are consumed for good.
        NetTestSupport.idleUntil(() -> {
            Intent next;
            while (opened[0] == null
                    && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null
                        && WebRawBrowserActivity.class.getName().equals(next.getComponent().getClassName())) {
                    opened[0] = next;
                }
            }
            return opened[0] != null;
        }, 10000);

        String url = opened[0].getStringExtra("homeUrl");
        // startsWith rather than equals, so text the app appends after the ad's address still
        // passes.
        assertTrue(url, url.startsWith(Constants.WEB_BASE_URL + "/ad/spring"));
    }

    @Test
    public void aPartnerEntryCachesItsParametersLogsOutAndRestartsAtSplash() {
        // A real login through the stub server comes first, so the check after the partner entry
        // can show that entering logs the user out.
        String phone = NetTestSupport.newPhone();
        NetTestSupport.account(phone, "secret1");
        // A bare FragmentActivity serves only as the host the login call is given.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        boolean[] done = new boolean[1];
        HttpRequestManager.getInstance().loginByPhonePassword(host, phone,
                "secret1", true,
                new LoginCallback<BaseBean<LoginBean>>() {
                    @Override
                    public void onSuccess(BaseBean<LoginBean> result) {
                        done[0] = true;
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Throwing from onFail turns a failed login into a test error instead of a
                        // silent wait in idleUntil.
                        throw new AssertionError(e);
                    }
                });
        NetTestSupport.idleUntil(() -> done[0], 10000);
        assertTrue(UserUtils.isLogIn());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterHJYGXActivity.class);
        intent.putExtra("token", "gx-token");
        // uid goes in as an int, yet the cache is expected to hold the string "42", so the entry
        // converts it when it stores it.
        intent.putExtra("uid", 42);
        Robolectric.buildActivity(EnterHJYGXActivity.class, intent).setup();
        Intent[] splash = new Intent[1];
        // The same draining poll as in the ad test, here waiting for SplashActivity to be started.
        NetTestSupport.idleUntil(() -> {
            Intent next;
            while (splash[0] == null
                    && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null
                        && SplashActivity.class.getName().equals(next.getComponent().getClassName())) {
                    splash[0] = next;
                }
            }
            return splash[0] != null;
        }, 10000);

        assertFalse(UserUtils.isLogIn());
        // The entry keeps its parameters as a HashMap in the disk cache under "FROM_HJY_GX" and
        // sets a flag of the same name in the "HJY_SET" preferences.
        @SuppressWarnings("unchecked")
        HashMap<String, String> cached = (HashMap<String, String>) CacheDiskUtils.getInstance().getSerializable("FROM_HJY_GX");
        assertEquals("gx-token", cached.get("token"));
        assertEquals("42", cached.get("uid"));
        assertTrue(SPUtils.getInstance("HJY_SET").getBoolean("FROM_HJY_GX"));
    }

    @Test
    public void aPartnerEntryOfTheOtherAppDropsTheChannelFromItsToken() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterHJYSDActivity.class);
        // The cached token must come out as "sd-token", without the "&channel=sdhjy" part that
        // follows it here.
        intent.putExtra("token", "sd-token&channel=sdhjy");
        Robolectric.buildActivity(EnterHJYSDActivity.class, intent).setup();

        // No polling here: SplashActivity is expected to be started during setup() itself, so the
        // first queued intent must be it.
        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        HashMap<String, String> cached = (HashMap<String, String>) CacheDiskUtils.getInstance().getSerializable("FROM_HJY_SD");
        assertEquals("sd-token", cached.get("token"));
        assertTrue(SPUtils.getInstance("HJY_SET").getBoolean("FROM_HJY_SD"));
    }

    @Test
    public void aPartnerEntryWithAnEmptyTokenStillRestartsAtSplash() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterHJYSDActivity.class);
        // The cast picks the putExtra(String, String) overload, so the extra is present with a
        // null value; the entry must still start SplashActivity and cache "" as the token.
        intent.putExtra("token", (String) null);
        Robolectric.buildActivity(EnterHJYSDActivity.class, intent).setup();

        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        HashMap<String, String> cached = (HashMap<String, String>) CacheDiskUtils.getInstance().getSerializable("FROM_HJY_SD");
        assertEquals("", cached.get("token"));
    }

    // ---- splash and push links: the launcher started with type, id (and fr) in its extras

    /** The screens that earlier tests left open are not this test's (AppTestSupport keeps them). */
    private static void forgetEarlierScreens() {
        // STACK is a private static List in AppTestSupport, so reflection reaches it; renaming the
        // field makes this fail with an AssertionError.
        try {
            java.lang.reflect.Field stack = AppTestSupport.class.getDeclaredField("STACK");
            stack.setAccessible(true);
            ((List<?>) stack.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Starts the program's launcher with a link's extras, as a notification starts it, and lets the
     * app settle; returns the screens that were opened in turn (splash, ad, main, the target).
     */
    @SuppressWarnings("unchecked")
    private static List<Activity> launchWithLink(int type, String id, String fr) {
        // The stack of screens and the queue of started intents are both cleared first, so what
        // earlier tests left behind is not counted as opened by this launch.
        forgetEarlierScreens();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        // The launch intent names the launcher activity as its component; that class name is read
        // back below to build the activity.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // type goes in as an int, id and fr as strings; fr is left out entirely when null rather
        // than stored as a null extra.
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        if (fr != null) {
            intent.putExtra("fr", fr);
        }
        List<Activity> opened = new ArrayList<>();
        // Only onActivityCreated records anything, so the list holds every activity created during
        // setup and settle in creation order, including ones already finished.
        Application.ActivityLifecycleCallbacks created = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                opened.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
        // Registered before the build so the launcher itself is in the list, and removed in
        // finally so a failure does not leave the listener active for later tests.
        app.registerActivityLifecycleCallbacks(created);
        try {
            // The unchecked cast of the looked-up class is what the method's @SuppressWarnings
            // covers; ClassNotFoundException would mean the launch intent names a class missing
            // from the test classpath.
            Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            AppTestSupport.settle();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            app.unregisterActivityLifecycleCallbacks(created);
        }
        return opened;
    }

    /** The first screen of this class that was opened. */
    private static <T extends Activity> T opened(List<Activity> opened, Class<T> cls) {
        // Returns the earliest match in creation order, and isInstance also accepts subclasses;
        // with no match the message lists every screen that was opened.
        for (Activity activity : opened) {
            if (cls.isInstance(activity)) {
                return cls.cast(activity);
            }
        }
        throw new AssertionError(cls.getSimpleName() + " was not opened: " + opened);
    }

    /**
     * The same login as in the partner test, for a given stub user; a failed login raises from
     * onFail.
     */
    private static void logIn(User user, String password) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        boolean[] done = new boolean[1];
        HttpRequestManager.getInstance().loginByPhonePassword(host, user.getPhone(), password, true,
                new LoginCallback<BaseBean<LoginBean>>() {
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

    @Test
    public void linkType1OpensThePostOfItsId() {
        // Type 1 with id "2" must reach FindUpdateDetailActivity holding "2" as its id extra;
        // types 3 and 7 below are checked against their screens the same way.
        List<Activity> shown = launchWithLink(1, "2", null);

        FindUpdateDetailActivity post = opened(shown, FindUpdateDetailActivity.class);
        assertEquals("2", post.getIntent().getStringExtra("id"));
    }

    @Test
    public void linkType3OpensTheSubjectOfItsId() {
        List<Activity> shown = launchWithLink(3, "1", null);

        HpSubjectDetailActivity subject = opened(shown, HpSubjectDetailActivity.class);
        assertEquals("1", subject.getIntent().getStringExtra("id"));
    }

    @Test
    public void linkType7OpensTheTopicOfItsId() {
        List<Activity> shown = launchWithLink(7, "2", null);

        FindTopicDetailActivity topic = opened(shown, FindTopicDetailActivity.class);
        assertEquals("2", topic.getIntent().getStringExtra("id"));
    }

    @Test
    public void linkType4OpensTheArticleOfItsIdAndKind() {
        // Type 4 is the only case here that passes fr, and the article screen must receive both id
        // and fr unchanged.
        List<Activity> shown = launchWithLink(4, "401", "1");

        NewsDetailActivity article = opened(shown, NewsDetailActivity.class);
        assertEquals("401", article.getIntent().getStringExtra("id"));
        assertEquals("1", article.getIntent().getStringExtra("fr"));
    }

    /** The consult component as the program registers it, with the calls made to it kept. */
    private static final class ConsultCalls implements IComponent {
        /**
         * getName hands back the real component's name, so calls addressed to that name reach this
         * wrapper once it is registered.
         */
        final IComponent real = new ConsultComponent();
        final List<String> actions = new ArrayList<>();

        @Override
        public String getName() {
            return real.getName();
        }

        @Override
        public boolean onCall(CC cc) {
            // The action name is recorded before delegating, so it is kept even if the real
            // component then fails; the real result is returned unchanged.
            actions.add(cc.getActionName());
            return real.onCall(cc);
        }
    }

    @Test
    public void linkType5GoesToTheOngoingConsultationOfAUserWithOperate010() {
        ConsultCalls consult = new ConsultCalls();
        CC.registerComponent(consult);
        User user = NetTestSupport.account(NetTestSupport.newPhone(), "secret1");
        // Gives the stub user an "operate" array holding "010" before logging in, the condition
        // this test's name ties to link type 5.
        JsonArray operates = new JsonArray();
        operates.add("010");
        user.profile.add("operate", operates);
        logIn(user, "secret1");

        List<Activity> shown = launchWithLink(5, "8", null);

        // The consult component must have been asked for COMPONENT_CONSULT_ACTION_GOING at some
        // point during the launch.
        assertTrue(consult.actions.toString(), consult.actions.contains("COMPONENT_CONSULT_ACTION_GOING"));
        MainActivity main = opened(shown, MainActivity.class);
        // MainActivity closes when the component has opened the consultation, and stays when not;
        // the component answers the same call again as it answered MainActivity
        CCResult[] answered = new CCResult[1];
        CC.obtainBuilder("COMPONENT_CONSULT").setActionName("COMPONENT_CONSULT_ACTION_GOING").build()
                .callAsyncCallbackOnMainThread((cc, result) -> answered[0] = result);
        // The callback is delivered on the main thread, so idleUntil has to run it before
        // answered[0] is set.
        NetTestSupport.idleUntil(() -> answered[0] != null, 10000);
        CCResult answer = answered[0];
        // The answer's text is the failure message; the check holds in either outcome as long as
        // MainActivity finishing matches a successful answer.
        assertEquals(answer.toString(), answer.isSuccess(), main.isFinishing());
    }
}
