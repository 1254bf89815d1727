/*
 * These Robolectric tests cover the guide presenters against the stub server. setUp starts the
 * server, builds an activity and adds a headless Fragment, which the tests pass to the presenters'
 * load calls. Each test attaches a view that only records what the presenter hands it, starts a
 * load, and polls with NetTestSupport.idleUntil until the recorder holds a result. It then asserts
 * on the data the stub server returned.
 */
package com.prinetra.university.common_work.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.bean.CareerArticleBean;
import com.prinetra.university.common_work.bean.CareerArticleType;
import com.prinetra.university.common_work.bean.CareerVideoBean;
import com.prinetra.university.common_work.bean.CareerVideoType;
import com.prinetra.university.common_work.bean.CommonBatch;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.guide.presenter.ArticleListPresenter;
import com.prinetra.university.common_work.guide.presenter.BatchPresenter;
import com.prinetra.university.common_work.guide.presenter.HotCollegesPresenter;
import com.prinetra.university.common_work.guide.presenter.SearchResultPresenter;
import com.prinetra.university.common_work.guide.presenter.VideoListPresenter;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.view.CareerArticleView;
import com.prinetra.university.common_work.view.CareerVideoView;
import com.prinetra.university.common_work.view.CommonBatchView;
import com.prinetra.university.common_work.view.UnivFilterView;
import com.prinetra.university.common_work.view.UnivResultView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The lists behind the common screens, from the server: the suggested admission batch and the
 * batches, the hot colleges, the university search and the career articles and videos.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideListsTest {
    private FragmentActivity activity;
    private Fragment fragment;

    @Before
    public void setUp() throws Exception {
        NetTestSupport.startServerAndResetUser();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new Fragment();
        // commitNow attaches the fragment synchronously, so it is already added when the first
        // load is called.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "host").commitNow();
    }


    /**
     * Records what the batch presenter hands to its view; a suggestion asks for the list, as
     * BatchChooserFragment does.
     */
    private class BatchViewRecorder implements CommonBatchView {
        /**
         * The presenter is created with the recorder and attached in its constructor, so a test
         * can call view.presenter directly.
         */
        final BatchPresenter presenter = new BatchPresenter();
        String suggested;
        List<CommonBatch> batches;

        BatchViewRecorder() {
            presenter.attach(this);
        }

        @Override
        public String getBatchName() {
            // Forwards to the presenter, so the recorder keeps no batch state of its own.
            return presenter.getBatch();
        }

        @Override
        public List<CommonBatch> getBatchList() {
            return presenter.getBatchList();
        }

        @Override
        public void showBatchList(List<CommonBatch> ls) {
            batches = ls;
        }

        @Override
        public void showBatchMessage(String msg) {
            // Asking for the list from inside the suggestion callback means one loadBatches call
            // fills suggested first and batches afterwards; the tests wait on batches, which
            // arrives last.
            suggested = msg;
            presenter.requestBatches(fragment);
        }

        @Override
        public void selectBatch(int index) {
        }
    }

    @Test
    public void theSuggestedBatchIsTheFirstWhoseLineTheScoreReaches() {
        // With 450 the expected suggestion is 本科二批, while the list still starts with 本科一批, so the
        // suggestion is not simply the first batch.
        SPUtils.getInstance().put("kf", "450");
        BatchViewRecorder view = new BatchViewRecorder();

        view.presenter.loadBatches(fragment);
        NetTestSupport.idleUntil(() -> view.batches != null, 10000);

        assertEquals("本科二批", view.suggested);
        // The server's list has three batches.
        assertEquals(3, view.batches.size());
        assertEquals("本科一批", view.batches.get(0).getBatch2());
    }

    @Test
    public void aScoreBelowEveryLineGetsNoSuggestion() {
        // A score of 100 reaches no line. showBatchMessage still receives a message, the empty
        // string and not null, so the list request still runs.
        SPUtils.getInstance().put("kf", "100");
        BatchViewRecorder view = new BatchViewRecorder();

        view.presenter.loadBatches(fragment);
        NetTestSupport.idleUntil(() -> view.batches != null, 10000);

        assertEquals("", view.suggested);
    }

    @Test
    public void theHotCollegesAreListed() {
        List<List<Univ>> shown = new ArrayList<>();
        HotCollegesPresenter presenter = new HotCollegesPresenter();
        // The method reference satisfies UnivResultView, so each result list the presenter passes
        // is appended to shown.
        presenter.attach((UnivResultView) shown::add);

        presenter.loadHotColleges(fragment);
        NetTestSupport.idleUntil(() -> !shown.isEmpty(), 10000);

        assertFalse(shown.get(0).isEmpty());
        // "10001" is the cid of the first college in the stub server's hot list.
        assertEquals("10001", shown.get(0).get(0).getCid());
    }

    @Test
    public void theSearchFindsUniversitiesByNameAndPages() {
        List<Boolean> refreshes = new ArrayList<>();
        List<List<Univ>> pages = new ArrayList<>();
        SearchResultPresenter presenter = new SearchResultPresenter();
        // Each callback records the page and whether the presenter marked it as a refresh.
        presenter.attach((UnivFilterView) (univs, keyword, isClear, isRefresh) -> {
            pages.add(univs);
            refreshes.add(isRefresh);
        });

        // true starts the query from its first page; the call with false asks for the next page of
        // the same keyword and batch.
        presenter.search(activity, "师范", "本科一批", true);
        NetTestSupport.idleUntil(() -> pages.size() == 1, 10000);
        presenter.search(activity, "师范", "本科一批", false);
        NetTestSupport.idleUntil(() -> pages.size() == 2, 10000);

        assertEquals(1, pages.get(0).size());
        assertEquals("东海师范大学", pages.get(0).get(0).getName());
        assertTrue(refreshes.get(0));
        // The only match was on the first page, so the second page is empty and is not a refresh.
        assertTrue(pages.get(1).isEmpty());
        assertFalse(refreshes.get(1));
    }

    @Test
    public void theArticlesOfATypeAreListed() {
        List<List<CareerArticleBean>> pages = new ArrayList<>();
        ArticleListPresenter presenter = new ArticleListPresenter();
        presenter.attach(new CareerArticleView() {
            @Override
            public void onLoadSuccess(List<CareerArticleBean> ls, boolean isClearData) {
                pages.add(ls);
            }

            @Override
            public void onLoadFailure() {
            }
        });

        presenter.loadArticles(fragment, CareerArticleType.JOB, true);
        NetTestSupport.idleUntil(() -> !pages.isEmpty(), 10000);

        assertEquals(1, pages.get(0).size());
        // The JOB type returns a single article with this title.
        assertEquals("医生这个职业", pages.get(0).get(0).getTitle());
    }

    @Test
    public void allVideosAreListedForTheAllType() {
        List<List<CareerVideoBean>> pages = new ArrayList<>();
        VideoListPresenter presenter = new VideoListPresenter();
        presenter.attach(new CareerVideoView() {
            @Override
            public void onLoadSuccess(List<CareerVideoBean> ls, boolean isClearData) {
                pages.add(ls);
            }

            @Override
            public void onLoadFailure() {
            }
        });

        presenter.loadVideos(fragment, CareerVideoType.ALL, true);
        NetTestSupport.idleUntil(() -> !pages.isEmpty(), 10000);

        // The ALL type returns every video, three in the stub data.
        assertEquals(3, pages.get(0).size());
    }
}
