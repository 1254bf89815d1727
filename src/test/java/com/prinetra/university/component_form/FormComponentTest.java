/*
 * Checks that COMPONENT_FORM, reached through CC with an action name, answers each action as its
 * callers expect. Fragment actions return a fragment class under KEY_FRAGMENT. An unknown action
 * returns a result that is not a success. A SimulateFill navigation and the GOTO_LIST action open
 * screens, which are checked as the current activity. The call helper sends each action
 * asynchronously and runs the main looper until the reply arrives, so every assertion sees a
 * finished result.
 */
package com.prinetra.university.component_form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_form.ui.activity.FormListActivity;
import com.prinetra.university.component_form.ui.activity.MajorGroupVoluntaryEditActivity;
import com.prinetra.university.component_form.ui.fragment.FormSelfFragment;
import com.prinetra.university.component_form.ui.fragment.SearchChooseUnivFragment;
import com.prinetra.university.component_form.ui.fragment.UnivGroupSearchFragment;
import com.prinetra.university.component_form.ui.fragment.UnivSearchFragment;
import com.prinetra.university.component_form.ui.fragment.UnivSpecialSearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * COMPONENT_FORM answers the actions its callers use: the fragments by class, the screens by
 * opening them (self filling on the edit screen of the kind of form), and an unknown action with an
 * error.
 */
@RunWith(RobolectricTestRunner.class)
public class FormComponentTest {

    /**
     * The callback is delivered on the main thread, so nothing arrives until the looper runs.
     * idleUntil runs it until the one-slot array is filled, with 5000 as its limit.
     */
    private static CCResult call(String action) {
        CCResult[] result = new CCResult[1];
        // The reply is written into an array because the lambda can only capture an effectively
        // final local; result[0] is the slot it fills.
        CC.obtainBuilder("COMPONENT_FORM").setActionName(action).build().callAsyncCallbackOnMainThread((cc, r) -> result[0] = r);
        NetTestSupport.idleUntil(() -> result[0] != null, 5000);
        return result[0];
    }

    @Test
    public void theFragmentActionsAnswerTheirFragmentsAndAnUnknownOneAnError() {
        // Only the server and a reset user are set up here; no student logs in for these five
        // fragment calls.
        NetTestSupport.startServerAndResetUser();
        assertEquals(FormSelfFragment.class, call("COMPONENT_FORM_ACTION_SELF").getDataItem("KEY_FRAGMENT"));
        assertEquals(SearchChooseUnivFragment.class, call("COMPONENT_FORM_ACTION_FRAGMENT_SEARCH").getDataItem("KEY_FRAGMENT"));
        assertEquals(UnivSearchFragment.class, call("COMPONENT_FORM_ACTION_FRAGMENT_SEARCH_SELF").getDataItem("KEY_FRAGMENT"));
        assertEquals(UnivGroupSearchFragment.class, call("COMPONENT_FORM_ACTION_FRAGMENT_SEARCH_SELF_BYGROUP").getDataItem("KEY_FRAGMENT"));
        assertEquals(UnivSpecialSearchFragment.class, call("COMPONENT_FORM_ACTION_FRAGMENT_SEARCH_SELF_BYSPECIAL").getDataItem("KEY_FRAGMENT"));
        // The unknown action is checked for null before isSuccess because a failure still comes
        // back as a CCResult through the same callback.
        CCResult unknown = call("COMPONENT_FORM_ACTION_NONE");
        assertNotNull(unknown);
        assertFalse(unknown.isSuccess());
    }

    @Test
    public void selfFillingOpensTheEditScreenOfTheKindAndGotoListTheUsersForms() {
        // Selfilling needs a logged-in student, unlike the fragment actions above.
        FormTestSupport.loginStudent("15", "600", "1");
        // The parameter is routed as the program routes it; settle lets the activity it starts
        // become current before the check.
        ComponentRouter.navigate(new ComponentParameter.SimulateFill("1", "1"));
        AppTestSupport.settle();
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MajorGroupVoluntaryEditActivity);

        // GOTO_LIST is sent with no bundle, and what FormTestSupport.call returns is tested as the
        // activity it leaves on screen.
        assertTrue(FormTestSupport.call("COMPONENT_FORM_ACTION_GOTO_LIST", null) instanceof FormListActivity);
    }
}
