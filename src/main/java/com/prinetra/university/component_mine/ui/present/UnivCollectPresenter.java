package com.prinetra.university.component_mine.ui.present;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_mine.mvp.view.UnivCollectView;

import java.util.List;

/**
 * The collected universities (collect type "1").
 */
public class UnivCollectPresenter extends CollectPagePresenter<UnivCollectView, Univ> {

    public UnivCollectPresenter() {
        super("1", Univ.class);
    }

    @Override
    void onLoaded(List<Univ> list, boolean isFirst) {
        view.onLoadSuccess(list, isFirst);
    }

    @Override
    void onFailed() {
        view.onLoadFailure();
    }
}
