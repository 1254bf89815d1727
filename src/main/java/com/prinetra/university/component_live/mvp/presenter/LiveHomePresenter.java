/*
 * Hands a share request to LiveShareHelper.load and gives the bean it returns to the attached
 * view; a result that arrives after the view is gone is dropped.
 */
package com.prinetra.university.component_live.mvp.presenter;

import android.app.Activity;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_live.util.LiveShareHelper;
import com.prinetra.university.component_live.mvp.view.LiveHomeView;

/**
 * Asks the server what to share of the classroom home (type "1"), through LiveShareHelper.
 */
public class LiveHomePresenter extends BasePresent<LiveHomeView> {
    public void share(Activity activity, String type, String classroomGuid, String lessonGuid, String title, String img) {
        // Every argument is forwarded unchanged; this presenter adds only the null check on the
        // view at delivery time.
        LiveShareHelper.load(activity, type, classroomGuid, lessonGuid, title, img, bean -> {
            if (view != null) {
                view.onGetShareSuccess(bean);
            }
        });
    }
}
