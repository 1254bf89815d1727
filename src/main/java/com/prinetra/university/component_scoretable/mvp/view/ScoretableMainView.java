/*
 * Callbacks the presenter uses to deliver the subject type, the score record and the batch list to
 * the screen.
 */
package com.prinetra.university.component_scoretable.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.component_scoretable.bean.ScoreRecordBean;

import java.util.List;

/**
 * What the score-table presenter tells the screen.
 */
public interface ScoretableMainView extends BaseView {
    void onGkType(KqType.SubjectType gkType);

    void onMsg(ScoreRecordBean bean);

    void onPCList(List<String> rankingScorePcList);
}
