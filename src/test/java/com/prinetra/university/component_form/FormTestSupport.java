package com.prinetra.university.component_form;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.billy.cc.core.component.CC;
import com.google.gson.JsonArray;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.common_work.api.HttpRequestManager;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.http.callback.login.LoginCallback;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.userinfo.UserInstance;

import org.robolectric.Robolectric;

import stubserver.core.User;

/**
 * For the tests of the form jobs: a logged-in student of an exam area with a score, the kind of
 * form of the area (tb_type), and the screens that COMPONENT_FORM opens.
 */
final class FormTestSupport {
    static final String PASSWORD = "secret1";
    /** A screen tall enough for the choosing screens' university header and their lists. */
    static final String TALL_SCREEN = "w411dp-h2000dp";

    private FormTestSupport() {
    }

    /**
     * Registers and logs in a student of exam area kq with the score; forms of the area are of
     * kind tbType.
     */
    static User loginStudent(String kq, String score, String tbType) {
        NetTestSupport.startServerAndResetUser();
        String phone = NetTestSupport.newPhone();
        User user = NetTestSupport.account(phone, PASSWORD);
        user.profile.addProperty("kq", kq);
        logIn(phone);
        UserInstance.getInstance().setKQ(kq);
        SPUtils.getInstance().put("kf", score);
        SPUtils.getInstance().put("tb_type", tbType);
        return user;
    }

    /**
     * Logs the user in again, so that the app reads the profile the server holds now.
     */
    static void loginAgain(User user) {
        String kq = UserInstance.getInstance().getKQ();
        logIn(user.getPhone());
        UserInstance.getInstance().setKQ(kq);
    }

    private static void logIn(String phone) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        boolean[] done = new boolean[1];
        HttpRequestManager.getInstance().loginByPhonePassword(host, phone, PASSWORD, true, new LoginCallback<BaseBean<LoginBean>>() {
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
     * Calls COMPONENT_FORM with the action (null for none) and the bundle, and answers the screen
     * on top once the app has settled.
     */
    static Activity call(String action, Bundle bundle) {
        CC.Builder builder = CC.obtainBuilder("COMPONENT_FORM");
        if (action != null) {
            builder.setActionName(action);
        }
        if (bundle != null) {
            builder.addParam("KEY_DATA", bundle);
        }
        builder.build().callAsyncCallbackOnMainThread(null);
        AppTestSupport.settle();
        return AppTestSupport.current();
    }

    static void tap(String textOrId) {
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap(textOrId, null));
        AppTestSupport.settle();
    }

    /**
     * Taps the view of the id on the screen on top (screens below may hold the same id).
     */
    static void tapOnTop(int id) {
        android.view.View view = AppTestSupport.current().findViewById(id);
        assertTrue(AppTestSupport.screen(), view != null && view.performClick());
        AppTestSupport.settle();
    }

    /**
     * The user's card opens the paid form functions (operate "005"), as the server answers it
     * after a purchase; the app reads it at the next login.
     */
    static void grantFormCard(User user) {
        JsonArray operates = new JsonArray();
        operates.add("005");
        user.profile.add("operate", operates);
        user.profile.addProperty("isvip", "1");
        loginAgain(user);
    }

    /**
     * Opens the smart-filling page of the batch 本科一批, as the mock-filling entry hands it on.
     */
    static Activity openSmartPage() {
        Bundle bundle = new Bundle();
        bundle.putString("pici", "本科一批");
        return call("COMPONENT_FORM_ACTION_FROM_HP", bundle);
    }

    /**
     * Smart-fills a form of batch 本科一批 on the smart-filling page, once its styles have loaded,
     * and answers the edit screen it opens.
     */
    static Activity smartFill() {
        openSmartPage();
        tap("btn_tb");
        return AppTestSupport.current();
    }

    /**
     * Saves the form on the edit screen under the name, as the save button and its popup do.
     */
    static void saveAs(String name) {
        tap("first_text");
        assertTrue(AppTestSupport.screen(), AppTestSupport.type("nameEt", name, null));
        tap("confirmTv");
    }

    /**
     * Buttons take one tap in 500 ms of real time (clickWithThrottle); a second tap waits that out.
     */
    static void waitOutThrottle() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * How often text shows on the screen.
     */
    static int count(String text) {
        String screen = AppTestSupport.screen();
        int n = 0;
        for (int i = screen.indexOf(text); i >= 0; i = screen.indexOf(text, i + text.length())) {
            n++;
        }
        return n;
    }
}
