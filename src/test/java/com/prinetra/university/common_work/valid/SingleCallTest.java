/*
 * Unit tests of SingleCall on one named chain, using FakeRule objects whose result the test flips.
 * Each test builds the chain with a counting action first and the rules after it, executes it, and
 * checks which rules asked the user through onFail and how often the action ran. executeAll
 * resumes a waiting chain. The chain is cleared after each test so no waiting state carries over.
 */
package com.prinetra.university.common_work.valid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class SingleCallTest {

    /**
     * All tests use this chain name, and clearChain clears that chain after each test.
     */
    private static final String CHAIN = "SingleCallTest";

    private final List<String> failed = new ArrayList<>();
    private int actionRuns;

    /**
     * A rule whose state the test sets; onFail records that the user was asked to fulfil it.
     */
    private class FakeRule implements Rule {
        final String name;
        /**
         * Mutable so a test can make the rule hold after it has failed.
         */
        boolean holds;

        FakeRule(String name, boolean holds) {
            this.name = name;
            this.holds = holds;
        }

        @Override
        public boolean check() {
            return holds;
        }

        @Override
        public void onFail() {
            failed.add(name);
        }
    }

    @After
    public void clearChain() {
        SingleCall.get(CHAIN).clear();
    }

    private SingleCall chain(Rule... rules) {
        // The counting action goes first, then the rules in the given order, each added at the
        // end.
        SingleCall call = SingleCall.get(CHAIN).addFirst(() -> actionRuns++);
        for (Rule rule : rules) {
            call.addRuleLast(rule);
        }
        return call;
    }

    @Test
    public void stopsAtTheFirstFailingRuleAndResumesWhenItHolds() {
        FakeRule login = new FakeRule("login", false);
        FakeRule province = new FakeRule("province", false);
        SingleCall call = chain(new FakeRule("bound", true), login, province);

        assertEquals(SingleCall.CallbackType.FAILURE, call.execute());
        assertEquals(List.of("login"), failed);
        assertEquals(0, actionRuns);

        // the current rule still fails: nothing is asked again
        assertEquals(SingleCall.CallbackType.FORBIDDEN, call.execute());
        assertEquals(List.of("login"), failed);

        login.holds = true;
        // With login holding, executeAll moves on to province, which fails and asks in turn, so
        // the action still waits.
        SingleCall.executeAll();
        assertEquals(List.of("login", "province"), failed);
        assertEquals(0, actionRuns);

        province.holds = true;
        // Every rule now holds, so the action runs once and no rule is asked again.
        SingleCall.executeAll();
        assertEquals(1, actionRuns);
        assertEquals(List.of("login", "province"), failed);
    }

    @Test
    public void runsTheActionAtOnceWhenEveryRuleHolds() {
        assertEquals(SingleCall.CallbackType.SUCCESS, chain(new FakeRule("login", true), new FakeRule("vip", true)).execute());
        assertEquals(1, actionRuns);
        assertTrue(failed.isEmpty());
    }

    @Test
    public void aNewActionDropsTheWaitingChain() {
        FakeRule login = new FakeRule("login", false);
        chain(login).execute();
        // A new action on the same chain replaces the waiting one: once login holds, only the
        // action that adds 10 runs.
        SingleCall.get(CHAIN).addFirst(() -> actionRuns += 10).execute();
        login.holds = true;
        SingleCall.executeAll();
        assertEquals(10, actionRuns);
        // The earlier failure of login stays recorded.
        assertFalse(failed.isEmpty());
    }
}
