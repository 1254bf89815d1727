/*
 * Each test builds a MatchResultPresenter on a bare FragmentActivity and attaches a Recorder in
 * place of the results screen. It then sets the score, batch, result type and tab, and starts
 * loading with load, or with applyChooser when a filter is given. The test polls until the
 * presenter hands over a MatchNormalInfo and checks its rows by university id. A new presenter and
 * Recorder are made for every match call, so several scores can be compared within one test.
 */
package com.prinetra.university.univ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_match.bean.MatchChooserEvent;
import com.prinetra.university.component_match.bean.MatchMajorGroupInfo;
import com.prinetra.university.component_match.bean.MatchNormalInfo;
import com.prinetra.university.component_match.bean.MatchNormalKqBean;
import com.prinetra.university.component_match.bean.MatchSpecialInfo;
import com.prinetra.university.component_match.presenter.MatchResultPresenter;
import com.prinetra.university.component_match.view.MatchResultView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

/**
 * The matching of the smart-match results, as the results screen's presenter asks for them: the
 * user's score against a university's line (北方理工大学, 640 in 广东 2024 for 物理类), the empty
 * result, the batch and the 冲/稳/保 tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchRulesTest {
    /**
     * Id of the university with the 640 line; row looks it up in a result.
     */
    private static final String CID = "10001";

    /**
     * Recreated before every test and passed to each presenter that match builds.
     */
    private FragmentActivity activity;

    @Before
    public void setUp() {
        NetTestSupport.startServerAndResetUser();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Keeps the last value each show method received; match waits only on normal.
     */
    private static final class Recorder implements MatchResultView {
        MatchNormalInfo normal;
        MatchMajorGroupInfo group;
        MatchSpecialInfo special;

        @Override
        public void showNormalInfo(MatchNormalInfo info) {
            normal = info;
        }

        @Override
        public void showMajorGroup(MatchMajorGroupInfo info) {
            group = info;
        }

        @Override
        public void showSpecialInfo(MatchSpecialInfo info) {
            special = info;
        }
    }

    /**
     * The results of a normal exam-area list for the score in 广东, batch pici, the tab cwb ("" for
     * all types) and, when given, the filter.
     */
    private MatchNormalInfo match(String score, String pici, String cwb, MatchChooserEvent filter) {
        // Both are written before the presenter is created, and each call overwrites the score
        // left by the previous call, so one test can match 660, 645, 630 and 600 in turn.
        UserInstance.getInstance().setKQ("15");
        SPUtils.getInstance().put("kf", score);
        MatchResultPresenter presenter = new MatchResultPresenter(activity);
        Recorder view = new Recorder();
        presenter.attach(view);
        presenter.setSubjectType(pici);
        presenter.setResultType("0");
        // The tab is written straight into the field; "1" keeps only rows of gl_type "1", as
        // theTabShowsOneTypeWhileTheCountsCoverAll checks.
        presenter.sortKey = cwb;
        // With a filter, applyChooser starts the request instead of load, so load is not called as
        // well.
        if (filter != null) {
            presenter.applyChooser(filter);
        } else {
            presenter.load();
        }
        NetTestSupport.idleUntil(() -> view.normal != null, 10000);
        return view.normal;
    }

    /**
     * Searches the rows in order and gives the first with that id, or null when none has it;
     * theBatchDecidesWhichUniversitiesAreMatched relies on that null, while the other tests would
     * fail on the following getter call.
     */
    private static MatchNormalKqBean row(MatchNormalInfo info, String cid) {
        for (MatchNormalKqBean bean : info.getInfo()) {
            if (cid.equals(bean.getCid())) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Against the 640 line: 660 (+20) gives type 3 with gl 99, 645 (+5) gives type 2 with 63, 630
     * (-10) gives type 1 with 25, and 600 (-40) gives type 4 with 1, still reporting min_score
     * 640.
     */
    @Test
    public void aScoreAboveNearAndBelowTheLineGivesSafeSteadyAndReach() {
        MatchNormalKqBean above = row(match("660", "1", "", null), CID);
        assertEquals("3", above.getGl_type());
        assertEquals("99", above.getGl());

        MatchNormalKqBean near = row(match("645", "1", "", null), CID);
        assertEquals("2", near.getGl_type());
        assertEquals("63", near.getGl());

        MatchNormalKqBean below = row(match("630", "1", "", null), CID);
        assertEquals("1", below.getGl_type());
        assertEquals("25", below.getGl());

        MatchNormalKqBean farBelow = row(match("600", "1", "", null), CID);
        assertEquals("4", farBelow.getGl_type());
        assertEquals("1", farBelow.getGl());
        assertEquals("640", farBelow.getMin_score());
    }

    /**
     * A delta of 10 allows only lines between 290 and 310 around the score of 300; none lies
     * there, so the list is empty and the four counts add up to 0.
     */
    @Test
    public void aScoreFarFromEveryLineWithinTheSpreadGivesAnEmptyResult() {
        MatchChooserEvent filter = new MatchChooserEvent();
        filter.delta = 10;
        MatchNormalInfo info = match("300", "1", "", filter);
        assertTrue(info.getInfo().isEmpty());
        assertEquals(0, info.getChong_count() + info.getWen_count() + info.getBao_count() + info.getWei_count());
    }

    /**
     * At the same score of 450, batch "2" matches exactly 10005 and 10008, and batch "1" gives a
     * non-empty list without 10005.
     */
    @Test
    public void theBatchDecidesWhichUniversitiesAreMatched() {
        Set<String> junior = new HashSet<>();
        for (MatchNormalKqBean bean : match("450", "2", "", null).getInfo()) {
            junior.add(bean.getCid());
        }
        assertEquals(new HashSet<>(java.util.Arrays.asList("10005", "10008")), junior);

        MatchNormalInfo undergraduate = match("450", "1", "", null);
        assertFalse(undergraduate.getInfo().isEmpty());
        assertEquals(null, row(undergraduate, "10005"));
    }

    /**
     * At 630, university 10001 is type 1 (see the first test). With tab "1", every row is type 1
     * and chong_count equals the list size. The unfiltered list is longer, so the other types are
     * present too.
     */
    @Test
    public void theTabShowsOneTypeWhileTheCountsCoverAll() {
        MatchNormalInfo reach = match("630", "1", "1", null);
        assertFalse(reach.getInfo().isEmpty());
        for (MatchNormalKqBean bean : reach.getInfo()) {
            assertEquals("1", bean.getGl_type());
        }
        assertEquals(reach.getInfo().size(), reach.getChong_count());
        MatchNormalInfo all = match("630", "1", "", null);
        assertNotNull(row(all, CID));
        assertTrue(all.getInfo().size() > reach.getInfo().size());
    }
}
