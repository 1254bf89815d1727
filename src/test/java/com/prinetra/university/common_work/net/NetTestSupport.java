package com.prinetra.university.common_work.net;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.valid.SingleCall;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;
import stubserver.core.ServerContext;
import stubserver.core.User;

/**
 * For the tests of the HTTP layer, the user and the rules: the backend replacement, a clean
 * user, and a component that records the calls made to it.
 */
public final class NetTestSupport {

    private NetTestSupport() {
    }

    private static int accounts;

    /**
     * The server of the tests (started once, see AppTestSupport), and no user of an earlier test.
     */
    public static ServerContext startServerAndResetUser() {
        AppTestSupport.startServer();
        resetUser();
        return ApiServer.context();
    }

    /**
     * The app keeps the user and the call chains in process-wide singletons, and blankj keeps its
     * preference files across tests; a test starts with none of them.
     */
    public static void resetUser() {
        com.blankj.utilcode.util.SPUtils.getInstance().clear();
        com.blankj.utilcode.util.SPUtils.getInstance("HJY_SET").clear();
        try {
            Field field = UserInstance.class.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        SingleCall.getDefault().clear();
        HttpHeaders headers = OkGo.getInstance().getCommonHeaders();
        if (headers != null) {
            headers.headersMap.clear();
        }
    }

    /**
     * A phone number that no account of this run has.
     */
    public static synchronized String newPhone() {
        return String.format("1380000%04d", ++accounts);
    }

    /**
     * A registered account with a password, province and school grade (information complete).
     */
    public static User account(String phone, String password) {
        ServerContext context = ApiServer.context();
        User user = context.store.createUser(phone);
        context.store.setPassword(user, password);
        user.profile.addProperty("nickname", "用户" + user.uid);
        user.profile.addProperty("kq", "11");
        user.profile.addProperty("hGrade", "3");
        return user;
    }

    /**
     * Runs the main looper until the condition holds (the replies come from the server on other
     * threads), failing after timeoutMs.
     */
    public static void idleUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met within " + timeoutMs + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A component on the bus that records each call (as "action") and answers success.
     */
    public static final class RecordingComponent implements IComponent {
        private final String name;
        public final List<String> actions = new ArrayList<>();
        public final List<CC> calls = new ArrayList<>();

        public RecordingComponent(String name) {
            this.name = name;
            CC.registerComponent(this);
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public boolean onCall(CC cc) {
            actions.add(cc.getActionName());
            calls.add(cc);
            CC.sendCCResult(cc.getCallId(), CCResult.success());
            return true;
        }
    }
}
