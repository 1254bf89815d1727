package com.prinetra.university.component_career;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.component_career.fragment.AssessmentFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Every action of the career, spring, child and live components gets a reply, so no caller waits: the fragments
 * come back as KEY_FRAGMENT, a screen that is not in the build and an unknown action answer an
 * error (not the bus's no-component or timeout codes).
 */
@RunWith(RobolectricTestRunner.class)
public class ComponentRepliesTest {

    @Before
    public void setUp() {
        NetTestSupport.startServerAndResetUser();
    }

    private static CCResult call(String component, String action) {
        return CC.obtainBuilder(component).setActionName(action).build().call();
    }

    private static void assertAnsweredError(String component, String action) {
        CCResult result = call(component, action);
        assertFalse(component + " " + action, result.isSuccess());
        assertEquals(component + " " + action, CCResult.CODE_ERROR_BUSINESS, result.getCode());
    }

    @Test
    public void theAssessmentTabIsAFragmentOfTheCareerComponent() {
        assertEquals(AssessmentFragment.class, call("COMPONENT_CAREER", "COMPONENT_CAREER_ACTION_ASSESSMENT").getDataItem("KEY_FRAGMENT"));
        assertTrue(call("COMPONENT_CAREER", null).isSuccess());
    }

    @Test
    public void screensNotInTheBuildAndUnknownActionsAnswerAnError() {
        assertAnsweredError("COMPONENT_SPRING", "COMPONENT_SPRING_ACTION_NONE");
        assertAnsweredError("COMPONENT_CAREER", "COMPONENT_CAREER_ACTION_NONE");
        assertAnsweredError("COMPONENT_CHILD", "COMPONENT_CHILD_ACTION_NONE");
        assertAnsweredError("COMPONENT_LIVE", "COMPONENT_LIVE_ACTION_NONE");
    }
}
