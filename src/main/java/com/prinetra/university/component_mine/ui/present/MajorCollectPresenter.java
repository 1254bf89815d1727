package com.prinetra.university.component_mine.ui.present;

import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.component_mine.mvp.view.MajorCollectView;

import java.util.List;

/**
 * The collected majors (collect type "3").
 */
public class MajorCollectPresenter extends CollectPagePresenter<MajorCollectView, MajorName> {

    public MajorCollectPresenter() {
        super("3", MajorName.class);
    }

    @Override
    void onLoaded(List<MajorName> list, boolean isFirst) {
        view.onLoadSuccess(list, isFirst);
    }

    @Override
    void onFailed() {
        view.onLoadFailure();
    }
}
