/*
 * Loads, pages and saves the user's preferred universities for one pici through FormApi, and hands
 * each reply to the attached EnjoyCollegeView. The full list and the guess list each keep their
 * own page counter. Each counter is reset to 1 by its refresh method and bumped after every
 * successful load, so the view can tell a fresh first page from an appended one. The filter
 * strings and keyword are kept here and sent with every full-list request. saveEnjoyCollege sends
 * whatever callers have put into selectedMap.
 */
package com.prinetra.university.component_form.ui.clear;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_form.api.FormApi;
import com.prinetra.university.component_form.bean.FormEnjoyCollegeBean;
import com.prinetra.university.component_form.ui.view.EnjoyCollegeView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The preferred-university chooser and its search: universities the user may like, all
 * universities (filtered, or by keyword), the saved ones, and saving the selection (selectedMap, by
 * cid and type) in their place. chooseUnivMap is the selection the search page was opened with.
 */
public class FormLikeUnivPresenter extends BasePresent<EnjoyCollegeView> {
    /**
     * A LinkedHashMap keeps insertion order, so saveEnjoyCollege sends the universities in the
     * order they were first put; putting an existing key again keeps its first position.
     */
    public final Map<String, Univ> selectedMap = new LinkedHashMap<>();
    public final Map<String, Univ> chooseUnivMap = new LinkedHashMap<>();
    private final Context context;
    private String pici;
    private int maxCount;
    /**
     * Every filter starts as an empty string, so a load made before setConditions sends empty
     * values rather than null.
     */
    private String keyword = "";
    private String zd = "";
    private String schoolType = "";
    private String dq = "";
    private String fw = "";
    /**
     * The number of the next page of the full list to request. It is 1 before any load and only
     * rises on success, so a failed load asks for the same page again.
     */
    private int allPage = 1;
    /**
     * The same counter as allPage, kept separately for the guess list so paging one list never
     * moves the other.
     */
    private int guessPage = 1;

    public FormLikeUnivPresenter(Context context) {
        this.context = context;
    }

    public String getPici() {
        return pici;
    }

    public void setPici(String pici) {
        this.pici = pici;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setKeyword(String keyword) {
        // Null becomes an empty string so requests never carry null. Nothing is reloaded here;
        // call refresh afterwards for the keyword to take effect.
        this.keyword = keyword == null ? "" : keyword;
    }

    /**
     * The filter of the full list: tags, nature, province and type, each ids joined by commas.
     */
    public void setConditions(String zd, String schoolType, String dq, String fw) {
        this.zd = zd;
        this.schoolType = schoolType;
        this.dq = dq;
        this.fw = fw;
        // Reloads from page 1 at once, so callers need no separate refresh after changing the
        // filter.
        refreshAll();
    }

    public boolean isAllRefresh() {
        // True only between the success of page 1 and the next success. For example, refreshAll
        // sets 1 and success makes it 2 (true); a later loadMoreAll success makes it 3 (false). If
        // the refresh fails, the counter stays at 1 and this is false.
        return allPage == 2;
    }

    public boolean isGuessRefresh() {
        return guessPage == 2;
    }

    /**
     * Whether the last page of the full list was its first (the search page's name for it).
     */
    public boolean isRefresh() {
        return isAllRefresh();
    }

    public void refresh() {
        refreshAll();
    }

    public void loadMore() {
        loadMoreAll();
    }

    public void refreshAll() {
        // Reset before the request so the call below asks for page 1.
        allPage = 1;
        loadMoreAll();
    }

    public void loadMoreAll() {
        FormApi.getAllUnivs(context, zd, schoolType, dq, fw, keyword, allPage, new SimpleResponseCallback<BaseBean<List<Univ>>>(context, false, false, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                super.onSimpleSuccess(response);
                List<Univ> list = response.body().getExtraData();
                // Bumped before the view is told, so isAllRefresh already reflects this page when
                // the view handles it.
                allPage++;
                if (view != null) {
                    // A null page becomes an empty list, so the view always gets a list.
                    view.onGetAllUnivList(list == null ? new ArrayList<Univ>() : list);
                }
            }

            @Override
            public void onSimpleError(Response<BaseBean<List<Univ>>> response) {
                super.onSimpleError(response);
                if (view != null) {
                    view.onGetAllUnivListFailure();
                }
            }
        });
    }

    public void refreshGuess() {
        guessPage = 1;
        loadMoreGuess();
    }

    public void loadMoreGuess() {
        FormApi.getGuessUnivs(context, pici, guessPage, new SimpleResponseCallback<BaseBean<List<Univ>>>(context, false, false, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                super.onSimpleSuccess(response);
                List<Univ> list = response.body().getExtraData();
                // Bumped before the view is told, for the same reason as in loadMoreAll, so
                // isGuessRefresh is current inside the view's handler.
                guessPage++;
                if (view != null) {
                    view.onGetGuessUnivList(list == null ? new ArrayList<Univ>() : list);
                }
            }

            @Override
            public void onSimpleError(Response<BaseBean<List<Univ>>> response) {
                super.onSimpleError(response);
                if (view != null) {
                    view.onGetAllUnivListFailure();
                }
            }
        });
    }

    public void loadEnjoyCollegeList() {
        // Not paged: one request with the user's KQ from UserInstance and the current pici.
        FormApi.getEnjoyUnivs(context, UserInstance.getInstance().getKQ(), pici, new SimpleResponseCallback<BaseBean<FormEnjoyCollegeBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FormEnjoyCollegeBean>> response) {
                super.onSimpleSuccess(response);
                if (view != null) {
                    view.onGetEnjoyCollegeList(response.body().getExtraData());
                }
            }
        });
    }

    public void saveEnjoyCollege() {
        // These three lists are parallel: index i of each belongs to the same university, in
        // selectedMap order.
        List<String> cids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        List<String> types = new ArrayList<>();
        for (Univ univ : selectedMap.values()) {
            cids.add(univ.getCid());
            names.add(univ.getName());
            // A missing type_id becomes an empty string so positions stay aligned. For example, A
            // with type "1" followed by B with no type gives types "1,".
            types.add(univ.getType_id() == null ? "" : univ.getType_id());
        }
        // Each list is joined with commas. An empty selection sends three empty strings.
        FormApi.saveEnjoy(context, "univ", TextUtils.join(",", cids), TextUtils.join(",", names), TextUtils.join(",", types), pici,
                new SimpleResponseCallback<BaseBean<String>>(context) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<String>> response) {
                        super.onSimpleSuccess(response);
                        if (view != null) {
                            // true tells the view the save succeeded; the error path below passes
                            // false.
                            view.onAddEnjoyCollege(true);
                        }
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<String>> response) {
                        super.onSimpleError(response);
                        if (view != null) {
                            view.onAddEnjoyCollege(false);
                        }
                    }
                });
    }
}
