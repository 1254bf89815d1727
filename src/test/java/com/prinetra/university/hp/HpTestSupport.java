package com.prinetra.university.hp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.api.HttpRequestManager;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.http.callback.login.LoginCallback;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.component_hp.R;

import org.robolectric.Robolectric;

import stubserver.core.User;

/**
 * The start of the home tab's jobs: the program as run.sh starts it (on the 首页 tab), and a user
 * of the server logged in as the login page logs in.
 */
final class HpTestSupport {
    static final String PASSWORD = "secret123";

    private HpTestSupport() {
    }

    /**
     * A fresh start (no user of an earlier test): launches the program, agrees to the privacy
     * terms a new install asks for, and answers the main screen on its home tab.
     */
    static MainActivity startApp() {
        NetTestSupport.startServerAndResetUser();
        AppTestSupport.launch();
        if (AppTestSupport.find("同意") != null) {
            assertTrue(AppTestSupport.tap("同意", null));
        }
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MainActivity);
        return (MainActivity) AppTestSupport.current();
    }

    /**
     * A registered account (exam area 11, information complete) with these operates (the VIP
     * functions it may use), logged in; the app settles on what the login makes it do.
     */
    static User logIn(String... operates) {
        User user = NetTestSupport.account(NetTestSupport.newPhone(), PASSWORD);
        if (operates.length > 0) {
            JsonArray granted = new JsonArray();
            for (String operate : operates) {
                granted.add(operate);
            }
            user.profile.add("operate", granted);
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        boolean[] done = new boolean[1];
        HttpRequestManager.getInstance().loginByPhonePassword(activity, user.getPhone(), PASSWORD, true, new LoginCallback<BaseBean<LoginBean>>() {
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
        AppTestSupport.settle();
        return user;
    }

    /**
     * A score record of the user on the server (as SCORE_SUBMIT keeps it), which the program loads
     * at its start: the score, then field and value pairs (wl, the subjects...).
     */
    static void addGrade(User user, String score, String... fieldsAndValues) {
        JsonObject grade = new JsonObject();
        grade.addProperty("id", "1");
        grade.addProperty("grade", score);
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            grade.addProperty(fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        user.list("grade").add(grade);
    }

    /** Taps the module icon of this name on the home tab's icon pager, paging to it. */
    static void tapIcon(String name) {
        ViewPager pager = view(AppTestSupport.current(), R.id.vp_freeService);
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page, false);
            AppTestSupport.settle();
            if (AppTestSupport.tap(name, null)) {
                return;
            }
        }
        throw new AssertionError(name + " is not served\n" + AppTestSupport.screen());
    }

    /** Goes back (a dialog, then the screens over it) to the main screen. */
    static void backToMain() {
        for (int i = 0; i < 5 && !(AppTestSupport.current() instanceof MainActivity); i++) {
            AppTestSupport.back(null);
        }
        on(MainActivity.class);
    }

    /** Taps the view of this text or id name, which must be shown. */
    static void tap(String textOrId) {
        assertTrue(textOrId + " is not shown\n" + AppTestSupport.screen(), AppTestSupport.tap(textOrId, null));
    }

    /** The activity on top, which must be of this class. */
    static <T extends Activity> T on(Class<T> type) {
        Activity top = AppTestSupport.current();
        assertTrue("expected " + type.getSimpleName() + "\n" + AppTestSupport.screen(), type.isInstance(top));
        return type.cast(top);
    }

    static boolean shows(String text) {
        return AppTestSupport.screen().contains(text);
    }

    /** The texts of the visible views with this id name, in order. */
    static java.util.List<String> texts(String idName) {
        java.util.List<String> result = new java.util.ArrayList<>();
        for (View root : AppTestSupport.windows()) {
            collect(root, idName, result);
        }
        return result;
    }

    private static void collect(View view, String idName, java.util.List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof android.widget.TextView && AppTestSupport.idName(view).equals(" [" + idName + "]")) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), idName, out);
            }
        }
    }

    static <T extends View> T view(Activity activity, int id) {
        T view = activity.findViewById(id);
        assertNotNull(AppTestSupport.screen(), view);
        return view;
    }
}
