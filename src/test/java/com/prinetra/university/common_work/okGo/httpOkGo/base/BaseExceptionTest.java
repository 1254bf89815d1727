/*
 * Checks how replies with an error code travel and how BaseException.handle() reacts to each code.
 * The first two tests make real requests to the test server and wait on the main looper for the
 * callback. The first expects code 9001 to arrive as a BaseException on the error path. The second
 * expects a code-200 reply to be parsed into the callback's bean. The remaining tests call
 * handle() directly and check its side effects: a call on the user component, a cleared
 * preference, or a toast.
 */
package com.prinetra.university.common_work.okGo.httpOkGo.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.bean.AllConfigBean;
import com.prinetra.university.common_work.bean.MsgCount;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.net.NetTestSupport.RecordingComponent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The converter turns a reply whose code is not "200" into BaseException(code, message), which
 * reaches the caller's error path; handle() treats each code as the app expects.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseExceptionTest {

    private Application app;
    /**
     * Written by the callbacks on the main looper and polled by idleUntil; JUnit builds a new
     * instance for each test, so it starts at null every time.
     */
    private Response<?> result;

    @Before
    public void setUp() {
        // Clears any logged-in user, so the message-count request below goes out with no session
        // behind it.
        NetTestSupport.startServerAndResetUser();
        app = RuntimeEnvironment.getApplication();
    }


    @Test
    public void aCodeOtherThan200ReachesTheErrorPathAsBaseException() {
        ApiRequests.getMsgCount(this, new SimpleResponseCallback<BaseBean<MsgCount>>(app, false, false, false) {
            @Override
            public void onSimpleError(Response<BaseBean<MsgCount>> response) {
                super.onSimpleError(response);
                result = response;
            }
        });
        NetTestSupport.idleUntil(() -> result != null, 5000);
        BaseException e = (BaseException) result.getException();
        // With no user logged in, the test expects code 9001, the same code the last test hands to
        // handle() as "not logged in".
        assertEquals("9001", e.getCode());
        assertFalse(e.getErrorMsg().isEmpty());
    }

    @Test
    public void aCode200ReplyIsReadIntoTheCallbacksType() {
        ApiRequests.getAllConfig(app, new SimpleResponseCallback<BaseBean<AllConfigBean>>(app, false, false, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<AllConfigBean>> response) {
                super.onSimpleSuccess(response);
                result = response;
            }
        });
        NetTestSupport.idleUntil(() -> result != null, 5000);
        // The body is the BaseBean envelope, and its extra data holds the parsed config; a
        // non-null key shows the fields were read.
        AllConfigBean config = (AllConfigBean) ((BaseBean<?>) result.body()).getExtraData();
        assertNotNull(config.getApp_enc_key());
    }

    @Test
    public void profileIncompleteOpensTheCompleteInfoPage() {
        RecordingComponent user = new RecordingComponent("COMPONENT_USER");
        new BaseException("100006", "请完善资料").handle();
        // The user component receives its call over the CC bus rather than inline, so the check
        // waits instead of reading the list at once.
        NetTestSupport.idleUntil(() -> !user.actions.isEmpty(), 1000);
        assertEquals(List.of("COMPONENT_USER_ACTION_GOTO_TOCOMPLETE"), user.actions);
    }

    @Test
    public void partnerLoginFailureDropsThePartnerParameters() {
        // Setting the flag first means the later false can only come from handle() clearing it.
        SPUtils.getInstance("HJY_SET").put("FROM_HJY_GX", true);
        new BaseException("20200701", "合作方登录失败").handle();
        assertFalse(SPUtils.getInstance("HJY_SET").getBoolean("FROM_HJY_GX"));
    }

    @Test
    public void notLoggedInAndEmptyDataStaySilentOtherErrorsAreShown() {
        RecordingComponent user = new RecordingComponent("COMPONENT_USER");
        // Toasts from earlier tests stay counted in the shadow, so the check compares against this
        // baseline rather than zero.
        int shown = ShadowToast.shownToastCount();
        new BaseException("9001", "未登录").handle();
        new BaseException("100001", "数据为空").handle();
        // The condition is true after the first pass, so this runs the main looper exactly once,
        // letting any queued toast or component call land before counting.
        NetTestSupport.idleUntil(() -> true, 500);
        assertEquals(shown, ShadowToast.shownToastCount());
        assertTrue(user.actions.isEmpty());

        new BaseException("100002", "其他错误").handle();
        // The wait is the assertion: it fails unless a new toast appears within two seconds.
        NetTestSupport.idleUntil(() -> ShadowToast.shownToastCount() > shown, 2000);
    }
}
