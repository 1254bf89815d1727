/*
 * Display callbacks for MatchResultPresenter. Each successful load calls one of them, chosen by
 * resultType: showMajorGroup for "1", showSpecialInfo for "2", and showNormalInfo otherwise.
 */
package com.prinetra.university.component_match.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_match.bean.MatchMajorGroupInfo;
import com.prinetra.university.component_match.bean.MatchNormalInfo;
import com.prinetra.university.component_match.bean.MatchSpecialInfo;

public interface MatchResultView extends BaseView {
    void showNormalInfo(MatchNormalInfo matchNormalInfo);
    void showMajorGroup(MatchMajorGroupInfo matchMajorGroupInfo);
    void showSpecialInfo(MatchSpecialInfo matchSpecialInfo);
}
