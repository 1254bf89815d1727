/*
 * Loads paged match results for the current user and hands them to a MatchResultView. The user's
 * KQ, KF and WL values are read from UserInstance once, in the constructor. The filter fields and
 * the page number are sent unchanged with every request. load picks one of three endpoints by
 * resultType. setSortKey, setKeyword and applyChooser reset to page 1 and reload, while
 * setSubjectType and setResultType only store their value for the next load. hasMore and
 * hasSpecial are plain flags that callers store and read back.
 */
package com.prinetra.university.component_match.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_match.bean.MatchChooserEvent;
import com.prinetra.university.component_match.bean.MatchMajorGroupInfo;
import com.prinetra.university.component_match.bean.MatchNormalInfo;
import com.prinetra.university.component_match.bean.MatchSpecialInfo;
import com.prinetra.university.component_match.http.MatchApi;
import com.prinetra.university.component_match.view.MatchResultView;
import com.lzy.okgo.model.Response;

public class MatchResultPresenter extends BasePresent<MatchResultView> {

    private Context context;
    private String userKq;
    private String userKf;
    private String userWl;

    /**
     * Empty by default. load treats this like any value other than "1" or "2", so the normal
     * results endpoint is used until setResultType changes it.
     */
    private String resultType = "";
    private String scope;
    private String district;
    private String priority;
    /**
     * Null until applyChooser copies the chooser's delta. Requests sent before then pass null for
     * it and for district, scope, priority and schoolType, and subjectType stays null until
     * setSubjectType is called.
     */
    private Integer delta;
    private String subjectType;
    /**
     * Counted from 1: it starts at 1, and isFirstPage compares against 1.
     */
    private int page;
    public String sortKey;
    private String keyword;
    private String schoolType;

    boolean hasMore;
    boolean hasSpecial;

    public MatchResultPresenter(Context context) {
        this.context = context;
        UserInstance userInstance = UserInstance.getInstance();
        this.userKq = userInstance.getKQ();
        this.userKf = userInstance.getKF();
        this.userWl = userInstance.getWL();
        this.page = 1;
        this.sortKey = "1";
        this.keyword = "";
    }

    /**
     * All three loaders send the same arguments in the same order. They differ only in endpoint,
     * response type and which view method receives the extra data.
     */
    private void loadMajorGroup() {
        MatchApi.getMatchMajorGroup(context, userKq, userKf, delta, district, scope, priority, subjectType, page, userWl, keyword, sortKey, schoolType, new SimpleResponseCallback<BaseBean<MatchMajorGroupInfo>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<MatchMajorGroupInfo>> response) {
                super.onSimpleSuccess(response);
                MatchMajorGroupInfo extraData = response.body().getExtraData();
                view.showMajorGroup(extraData);
            }
        });
    }

    private void loadSpecial() {
        MatchApi.getMatchSpecial(context, userKq, userKf, delta, district, scope, priority, subjectType, page, userWl, keyword, sortKey, schoolType, new SimpleResponseCallback<BaseBean<MatchSpecialInfo>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<MatchSpecialInfo>> response) {
                super.onSimpleSuccess(response);
                MatchSpecialInfo extraData = response.body().getExtraData();
                view.showSpecialInfo(extraData);
            }
        });
    }

    public void loadNormal() {
        MatchApi.getMatchNormal(context, userKq, userKf, delta, district, scope, priority, subjectType, page, userWl, keyword, sortKey, schoolType, new SimpleResponseCallback<BaseBean<MatchNormalInfo>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<MatchNormalInfo>> response) {
                super.onSimpleSuccess(response);
                MatchNormalInfo extraData = response.body().getExtraData();
                view.showNormalInfo(extraData);
            }
        });
    }

    /**
     * TextUtils.equals accepts null, so a null resultType falls through to loadNormal just as ""
     * does. Example: "1" ends in showMajorGroup, "2" in showSpecialInfo, and "3" in
     * showNormalInfo.
     */
    public void load() {
        if (TextUtils.equals("1", resultType)) {
            loadMajorGroup();
        } else if (TextUtils.equals("2", resultType)) {
            loadSpecial();
        } else {
            loadNormal();
        }
    }

    public boolean isDuokuiVip() {
        return UserUtils.isAboveDuokuiVip();
    }

    public boolean isFirstPage() {
        return page == 1;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public boolean getHasSpecial() {
        return hasSpecial;
    }

    /**
     * Increments before loading, so on page 2 this requests page 3. hasMore is not read here, so
     * the caller decides whether a next page exists.
     */
    public void nextPage() {
        page++;
        load();
    }

    /**
     * Example: on page 3, setKeyword("x") stores the keyword, sets page to 1 and requests page 1
     * with the new keyword.
     */
    public void reloadFirstPage() {
        page = 1;
        load();
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
        reloadFirstPage();
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        reloadFirstPage();
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    public void setHasSpecial(boolean hasSpecial) {
        this.hasSpecial = hasSpecial;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    /**
     * Copies dq into district, fw into scope and zd into priority, along with delta and
     * school_type. It then restarts from page 1, so the next request asks for the first page under
     * the new filter.
     */
    public void applyChooser(MatchChooserEvent event) {
        this.delta = event.getDelta();
        this.district = event.getDq();
        this.scope = event.getFw();
        this.priority = event.getZd();
        this.schoolType = event.getSchool_type();
        reloadFirstPage();
    }
}
