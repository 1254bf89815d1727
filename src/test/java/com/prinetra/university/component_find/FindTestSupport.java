package com.prinetra.university.component_find;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.common_work.api.HttpRequestManager;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.http.callback.login.LoginCallback;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import stubserver.core.User;

/**
 * The start of the 高考圈 jobs: the server, a user logged in as the app keeps one, the pages that
 * component calls open, and the tab fragment that the main screen's FIND tab asks for.
 */
final class FindTestSupport {
    static final String PASSWORD = "secret1";

    private FindTestSupport() {
    }

    /**
     * No user, and no page of an earlier test (those belong to its own app run: they are
     * forgotten, as a launch forgets them).
     */
    static void reset() {
        NetTestSupport.resetUser();
        try {
            Field stack = AppTestSupport.class.getDeclaredField("STACK");
            stack.setAccessible(true);
            ((List<?>) stack.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void closeAll() {
        while (AppTestSupport.current() != null) {
            AppTestSupport.current().finish();
            AppTestSupport.settle();
        }
    }

    /** A registered account, logged in. */
    static User logIn() {
        User user = NetTestSupport.account(NetTestSupport.newPhone(), PASSWORD);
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
        return user;
    }

    /**
     * The 高考圈 tab as the main screen shows it: COMPONENT_FIND with no action answers the
     * fragment class, which is shown in a page of its own.
     */
    static Fragment openFeed() {
        CCResult result = CC.obtainBuilder("COMPONENT_FIND").build().call();
        assertTrue(result.isSuccess());
        Class<?> fragmentClass = (Class<?>) result.getDataItem("KEY_FRAGMENT");
        return host(fragmentClass);
    }

    /** A fragment class shown in a page of its own, settled. */
    static Fragment host(Class<?> fragmentClass) {
        Application app = RuntimeEnvironment.getApplication();
        app.startActivity(new Intent(app, FragmentActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        AppTestSupport.settle();
        FragmentActivity host = (FragmentActivity) AppTestSupport.current();
        Fragment fragment;
        try {
            fragment = (Fragment) fragmentClass.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppTestSupport.settle();
        return fragment;
    }

    /** Sends the component call as the program does and lets the page it opens settle. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(ComponentParameter parameter, Class<T> expected) {
        ComponentRouter.navigate(parameter);
        AppTestSupport.settle();
        assertTrue(AppTestSupport.screen(), expected.isInstance(AppTestSupport.current()));
        return (T) AppTestSupport.current();
    }

    /** Taps the view of this text or id name, which must be shown. */
    static void tap(String textOrId) {
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap(textOrId, null));
    }

    /** Taps the row of the list (a row is not a button of its own). */
    static void tapRow(ListView list, int position) {
        assertTrue(position < list.getAdapter().getCount());
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
        AppTestSupport.settle();
    }

    /** The items of a list, as its adapter holds them (its footers left out). */
    @SuppressWarnings("unchecked")
    static <T> List<T> items(ListView list) {
        List<T> items = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            items.add((T) list.getAdapter().getItem(i));
        }
        return items;
    }

}
