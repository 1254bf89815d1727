package com.prinetra.university.component_live.ui.fragment;

import android.os.Bundle;

/**
 * The classroom's personal center: the courses the user paid for.
 */
public class PersonalCenterFragment extends LiveCourseHomeFragment {

    /**
     * The arguments of the page; showTitle is kept for a caller that shows its own title.
     */
    public static Bundle newInstance(boolean showTitle) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("paid", true);
        bundle.putBoolean("show_title", showTitle);
        return bundle;
    }
}
