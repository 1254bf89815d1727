/*
 * Fetches pages of Univ lists through four MatchApi queries (by score, year, rank and line) and
 * passes each result to the attached UnivListView. The score, rank and line loaders turn a subject
 * string saved in PreferenceHelper into seven 0/1 flags and send KQ and KF from UserInstance as
 * ints, while the year loader sends UserInstance strings directly. Every call is asynchronous. Its
 * SimpleResponseCallback calls view.showEmpty on error. On success it replaces a null list with an
 * empty one, updates the shared page counter and calls view.showUnivs with the list, a year, the
 * top mark and the reset flag.
 */
package com.prinetra.university.component_match.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.UnivListBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_match.api.MatchApi;
import com.prinetra.university.component_match.view.UnivListView;
import com.prinetra.university.util.PreferenceHelper;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * All four list loaders share one currentPage. Switching loaders without reset continues the other
 * loader's paging.
 */
public class MatchUnivListPresenter extends BasePresent<UnivListView>{
    private static final int PAGE_SIZE = 1;
    /**
     * Counts pages that returned data. A request asks for currentPage + 1, or page 1 on reset;
     * after two non-empty pages the next request is page 3.
     */
    private int currentPage = 0;

    /**
     * Requests page 1 when reset is true, otherwise currentPage + 1. The final reset flag is
     * captured by the callback, so the counter is only rewritten when the response arrives. If a
     * reset request fails, currentPage keeps its earlier value and the next non-reset call pages
     * on from there.
     */
    public void loadUnivsByScore(Context context, String pc, String yl, String ls, String pc1, String sort, final boolean reset) {
        // Each flag is 1 when the saved subject string contains that character, so "物化生" sets
        // wuli, huaxue and shengwu. The default "未选科" sets none.
        String subject = PreferenceHelper.getInstance(context).getString("subject", "未选科");
        int wuli = subject.contains("物") ? 1 : 0;
        int shengwu = subject.contains("生") ? 1 : 0;
        int huaxue = subject.contains("化") ? 1 : 0;
        int jishu = subject.contains("技") ? 1 : 0;
        // Either "历" or "史" sets lishi.
        int lishi = subject.contains("历") || subject.contains("史") ? 1 : 0;
        int dili = subject.contains("地") ? 1 : 0;
        int zhengzhi = subject.contains("政") ? 1 : 0;
        // KQ and KF are sent as ints through DataUtils.str2Int.
        MatchApi.getUnivsByScore(context,
                DataUtils.str2Int(UserInstance.getInstance().getKQ()),
                DataUtils.str2Int(UserInstance.getInstance().getKF()),
                pc, yl, ls, pc1, wuli, shengwu, huaxue,
                jishu, lishi, dili, zhengzhi, reset ? 1 : currentPage + 1, sort, new SimpleResponseCallback<BaseBean<UnivListBean>>(context) {
                    @Override
                    public void onSimpleError(Response<BaseBean<UnivListBean>> response) {
                        super.onSimpleError(response);
                        // Errors leave currentPage unchanged, so the next load asks for the same
                        // page again.
                        view.showEmpty();
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<UnivListBean>> response) {
                        super.onSimpleSuccess(response);
                        UnivListBean univsBean = response.body().getExtraData();
                        List<Univ> list = univsBean.getInfo();
                        // A null info list is treated as an empty page.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        // Zeroing before the increment leaves the counter at 1 after a non-empty
                        // first page. An empty page leaves it unchanged.
                        if (reset)
                            currentPage = 0;
                        // Only a non-empty page advances the counter. For example, with
                        // currentPage at 2 a load-more asks for page 3; if page 3 comes back empty
                        // the counter stays 2, and the next load-more asks for page 3 again.
                        if (list.size() > 0)
                            currentPage++;
                        // The year is empty here; only loadUnivsByYear passes the server's year.
                        view.showUnivs(list, "",univsBean.getTop_mark(),reset);
                    }
                });
    }

    /**
     * Differs from the other loaders in its inputs: the WL string is sent whole rather than split
     * into flags, ysl and type are extra filters, and the response's year is forwarded to the
     * view. Paging and reset use the same shared counter.
     */
    public void loadUnivsByYear(Context context, String pc, String yl, String ls, String pc1, String ysl, String type, final boolean reset) {
        // The by-year call takes WL and KF from UserInstance instead of the subject flags. It
        // sends KQ as a string and an empty first argument.
        String subject = UserInstance.getInstance().getWL();
        String ysid = UserInstance.getInstance().getKF();
        // Arguments are positional: the empty string comes first, then KQ, then ysid (the KF
        // value), then the filters, the WL string, the page number, ysl and type.
        MatchApi.getUnivsByYear(context, "",UserInstance.getInstance().getKQ(),ysid,pc, yl, ls, pc1, subject,reset ? 1 : currentPage + 1, ysl, type, new SimpleResponseCallback<BaseBean<UnivListBean>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<UnivListBean>> response) {
                super.onSimpleError(response);
                view.showEmpty();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<UnivListBean>> response) {
                super.onSimpleSuccess(response);
                UnivListBean univsBean = response.body().getExtraData();
                List<Univ> list = univsBean.getInfo();
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (reset)
                    currentPage = 0;
                // This uses the same counter rule as the score loader. On reset, a non-empty page
                // leaves currentPage at 1 and an empty one leaves it at 0.
                if (list.size() > 0)
                    currentPage++;
                String year = univsBean.getYear();
                view.showUnivs(list, year,univsBean.getTop_mark(),reset);
            }
        });
    }

    /**
     * Uses the same flag derivation and KQ/KF conversion as loadUnivsByScore. Only the endpoint
     * and the trailing ysl filter, in place of sort, differ, and the view again gets an empty
     * year.
     */
    public void loadUnivsByRank(Context context, String pc, String yl, String ls, String pc1, String ysl, final boolean reset) {
        String subject = PreferenceHelper.getInstance(context).getString("subject", "未选科");
        int wuli = subject.contains("物") ? 1 : 0;
        int shengwu = subject.contains("生") ? 1 : 0;
        int huaxue = subject.contains("化") ? 1 : 0;
        int jishu = subject.contains("技") ? 1 : 0;
        int lishi = subject.contains("历") || subject.contains("史") ? 1 : 0;
        int dili = subject.contains("地") ? 1 : 0;
        int zhengzhi = subject.contains("政") ? 1 : 0;
        MatchApi.getUnivsByRank(context,
                DataUtils.str2Int(UserInstance.getInstance().getKQ()),
                DataUtils.str2Int(UserInstance.getInstance().getKF()),
                pc, yl, ls, pc1, wuli, shengwu, huaxue,
                jishu, lishi, dili, zhengzhi, reset ? 1 : currentPage + 1, ysl, new SimpleResponseCallback<BaseBean<UnivListBean>>(context) {
                    @Override
                    public void onSimpleError(Response<BaseBean<UnivListBean>> response) {
                        super.onSimpleError(response);
                        view.showEmpty();
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<UnivListBean>> response) {
                        super.onSimpleSuccess(response);
                        UnivListBean univsBean = response.body().getExtraData();
                        List<Univ> list = univsBean.getInfo();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        // Because the captured reset value is checked only here, a reset response
                        // that arrives after a later non-reset request still zeroes the counter
                        // before counting its own page.
                        if (reset)
                            currentPage = 0;
                        if (list.size() > 0)
                            currentPage++;
                        view.showUnivs(list, "",univsBean.getTop_mark(),reset);
                    }
                });
    }

    /**
     * Takes the same inputs as the score loader, with level as the trailing filter instead of
     * sort. On success the view gets an empty year.
     */
    public void loadUnivsByLine(Context context, String pc, String yl, String ls,String pc1, String level,final boolean reset) {
        String subject = PreferenceHelper.getInstance(context).getString("subject", "未选科");
        int wuli = subject.contains("物") ? 1 : 0;
        int shengwu = subject.contains("生") ? 1 : 0;
        int huaxue = subject.contains("化") ? 1 : 0;
        int jishu = subject.contains("技") ? 1 : 0;
        int lishi = subject.contains("历") || subject.contains("史") ? 1 : 0;
        int dili = subject.contains("地") ? 1 : 0;
        int zhengzhi = subject.contains("政") ? 1 : 0;
        MatchApi.getUnivsByLine(context,
                DataUtils.str2Int(UserInstance.getInstance().getKQ()),
                DataUtils.str2Int(UserInstance.getInstance().getKF()),
                pc, yl, ls, pc1, wuli, shengwu, huaxue,
                jishu, lishi, dili, zhengzhi, reset ? 1 : currentPage + 1, level, new SimpleResponseCallback<BaseBean<UnivListBean>>(context) {
                    @Override
                    public void onSimpleError(Response<BaseBean<UnivListBean>> response) {
                        super.onSimpleError(response);
                        view.showEmpty();
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<UnivListBean>> response) {
                        super.onSimpleSuccess(response);
                        UnivListBean univsBean = response.body().getExtraData();
                        List<Univ> list = univsBean.getInfo();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        if (reset)
                            currentPage = 0;
                        // The counter update is the same as in the other loaders. With reset true
                        // and a non-empty page, the next load-more asks for page 2.
                        if (list.size() > 0)
                            currentPage++;
                        view.showUnivs(list

                                , "",univsBean.getTop_mark(),reset);
                    }
                });
    }
}
