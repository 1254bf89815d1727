package com.prinetra.university.mine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.api.HttpRequestManager;
import com.prinetra.university.common_work.ui.activity.AdActivity;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.http.callback.login.LoginCallback;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.component_login.ui.activity.NewUserLoginActivity;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import stubserver.ApiServer;
import stubserver.core.ServerContext;
import stubserver.core.Store;
import stubserver.core.User;

/**
 * The start of the jobs of the 我的 part: the program as run.sh starts it, a user on the server,
 * and that user logged in.
 */
final class MineTestSupport {

    private MineTestSupport() {
    }

    /**
     * Launches the program, agrees to the privacy terms it asks a new install for, and answers
     * the main screen.
     */
    static MainActivity startApp() {
        // a new install: the login page's last login mode and phone ("keep") are not there yet
        com.blankj.utilcode.util.SPUtils.getInstance("keep").clear();
        // nor the rule chains an earlier run of the app left (a process starts without them)
        try {
            Field cache = Class.forName("com.prinetra.university.common_work.valid.SingleCall$CallRegistry").getDeclaredField("cache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AppTestSupport.launch();
        // the splash ad may still count down on a slow run: skip it, as a user can
        if (AppTestSupport.current() instanceof AdActivity && AppTestSupport.find("tv_skip") != null) {
            AppTestSupport.tap("tv_skip", null);
        }
        if (AppTestSupport.find("同意") != null) {
            assertTrue(AppTestSupport.tap("同意", null));
        }
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MainActivity);
        return (MainActivity) AppTestSupport.current();
    }

    /**
     * A registered account with a password and complete information (province, school grade).
     */
    static User account(String password) {
        return NetTestSupport.account(NetTestSupport.newPhone(), password);
    }

    /**
     * Logs the account in as the app does after the login page.
     */
    static void logIn(User user, String password) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        boolean[] done = new boolean[1];
        HttpRequestManager.getInstance().loginByPhonePassword(activity, user.getPhone(), password, true, new LoginCallback<BaseBean<LoginBean>>() {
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
     * The SMS code the server issued to the phone last.
     */
    static String issuedCode(String phone) {
        return ApiServer.context().store.issuedSmsCode(phone);
    }

    /**
     * A new code for the phone, issued longer ago than a code lives.
     */
    static String expiredCode(String phone) {
        ServerContext context = ApiServer.context();
        return context.store.issueSmsCode(phone, context.now() - Store.SMS_CODE_TTL_MS - 1000);
    }

    /**
     * A six-digit code that is not the one issued to the phone.
     */
    static String wrongCode(String phone) {
        return "123456".equals(issuedCode(phone)) ? "654321" : "123456";
    }

    /**
     * The app started by a logged-out user, on the login page that the 我的 tab's card opens.
     */
    static NewUserLoginActivity openLoginPage() {
        startApp();
        assertTrue(AppTestSupport.tap("我的", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("登录/注册", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof NewUserLoginActivity);
        return (NewUserLoginActivity) AppTestSupport.current();
    }

    static void tickAgreement(Activity page) {
        CheckBox agreement = page.findViewById(com.prinetra.university.component_login.R.id.tv_agreement);
        agreement.setChecked(true);
    }

    /**
     * The slide puzzle that guards a code request, solved: the puzzle tells the page it passed,
     * as it does when the piece is dragged into place on a device.
     */
    static void passCaptcha() {
        passCaptcha(null);
    }

    /**
     * The same, with meanwhile done after the pass and before the page hears the server's answer.
     */
    static void passCaptcha(Runnable meanwhile) {
        View captcha = AppTestSupport.find("captCha");
        assertNotNull("the slide puzzle shows\n" + AppTestSupport.screen(), captcha);
        try {
            for (Class<?> type = captcha.getClass(); !type.getName().startsWith("android."); type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
                        continue;
                    }
                    field.setAccessible(true);
                    Object listener = field.get(captcha);
                    Method passed = listener == null ? null : passedMethod(listener);
                    if (passed != null) {
                        passed.setAccessible(true);
                        passed.invoke(listener, System.currentTimeMillis(), "slide-ok");
                        if (meanwhile != null) {
                            meanwhile.run();
                        }
                        AppTestSupport.settle();
                        return;
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("the slide puzzle has no listener of the page");
    }

    /**
     * The listener method a page gives the puzzle for a pass: (time, validate code).
     */
    private static Method passedMethod(Object listener) {
        for (Method method : listener.getClass().getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (types.length == 2 && types[0] == long.class && types[1] == String.class) {
                return method;
            }
        }
        return null;
    }

    /**
     * Lets the app settle again until the condition holds (at most 15 s): on a loaded machine a
     * chain of requests may outlast one settle.
     */
    static void settleUntil(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            AppTestSupport.settle();
        }
    }

    /**
     * Taps the row of a list that shows this text, as a finger on the row does.
     */
    static boolean tapRow(String text) {
        View view = AppTestSupport.find(text);
        if (view == null) {
            return false;
        }
        View row = view;
        ViewParent parent = view.getParent();
        while (parent instanceof View && !(parent instanceof AdapterView)) {
            row = (View) parent;
            parent = parent.getParent();
        }
        if (!(parent instanceof AdapterView)) {
            return AppTestSupport.tap(text, null);
        }
        AdapterView<?> list = (AdapterView<?>) parent;
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        AppTestSupport.settle();
        return true;
    }

    /**
     * Types into the text field inside the form row of this id name.
     */
    static void typeInRow(String rowId, String text) {
        View row = AppTestSupport.find(rowId);
        assertNotNull(AppTestSupport.screen(), row);
        EditText field = row instanceof EditText ? (EditText) row : firstField(row);
        assertNotNull("a text field in " + rowId, field);
        field.requestFocus();
        field.setText(text);
        AppTestSupport.settle();
    }

    private static EditText firstField(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstField(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
