/*
 * Drives the VIP component through the CC bus and checks the CCResult that each call gets back.
 * The call helper sends a ComponentParameter through ComponentRouter.callComponent and drains the
 * main looper so the asynchronous callback runs. It then asserts that an answer arrived before any
 * test reads it.
 */
package com.prinetra.university.component_vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_vip.fragment.VipIntroOneToOneFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The VIP component on the bus as the application registers it: every call gets an answer, the
 * ones it cannot serve an error, and the SUPER_VIP tab its fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class VipComponentTest {

    private static CCResult call(ComponentParameter parameter) {
        // A one-element array lets the lambda store the result, because a captured local must be
        // effectively final.
        final CCResult[] result = new CCResult[1];
        ComponentRouter.callComponent(parameter, (cc, ccResult) -> result[0] = ccResult);
        // The callback is posted to the main looper, so it only runs while the looper idles.
        // Without this step result[0] would still be null at the assertion below.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the caller got no answer", result[0]);
        return result[0];
    }

    @Test
    public void anUnknownActionIsAnsweredWithAnError() {
        CCResult result = call(new ComponentParameter("COMPONENT_VIP", "COMPONENT_VIP_ACTION_NO_SUCH"));
        assertFalse(result.isSuccess());
        // The code checked is the bus's own error for a call whose component never invoked the
        // callback with a result.
        assertEquals(CCResult.CODE_ERROR_CALLBACK_NOT_INVOKED, result.getCode());
    }

    @Test
    public void anOpenWithoutOrWithAnUnknownCategoryIsAnsweredWithAnError() {
        assertFalse(call(new ComponentParameter("COMPONENT_VIP", "COMPONENT_VIP_ACTION_OPEN")).isSuccess());
        // Category "9" with a null second argument goes through the same open route as the plain
        // open above, and it must fail too.
        assertFalse(call(new ComponentParameter.VipOpenParameter("9", null, "test")).isSuccess());
    }

    @Test
    public void theSuperVipTabGetsTheOneToOneIntroAsItsFragment() {
        CCResult result = call(new ComponentParameter("COMPONENT_VIP", "COMPONENT_VIP_ACTION_OPEN_DIALOG_SUPER_FRAGMENT"));
        assertTrue(result.isSuccess());
        assertEquals(VipIntroOneToOneFragment.class, result.getDataItem("KEY_FRAGMENT"));
    }

    @Test
    public void theGoldSuccessCallerIsAnswered() {
        assertTrue(call(new ComponentParameter("COMPONENT_VIP", "COMPONENT_VIP_ACTION_OPEN_SUCCESS_GOLD")).isSuccess());
    }

    @Test
    public void aCallWithNoActionIsAnsweredWithAnError() {
        final CCResult[] result = new CCResult[1];
        // Builds the call straight from the CC builder with no action name, which a
        // ComponentParameter cannot express.
        CC.obtainBuilder("COMPONENT_VIP").build().callAsync((cc, ccResult) -> result[0] = ccResult);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(result[0].isSuccess());
    }
}
