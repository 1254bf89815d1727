package com.prinetra.university.component_live.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.ui.activity.LiveCollectionActivity;
import com.prinetra.university.component_live.ui.activity.LiveStudyRecordActivity;

/**
 * The classroom's personal center: my collected courses and my study record, above the courses
 * the user paid for.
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

    @Override
    protected int getLayoutId() {
        return R.layout.live_fragment_personal_center;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.tv_collection).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(v.getContext(), LiveCollectionActivity.class));
            }
        });
        view.findViewById(R.id.tv_study_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(v.getContext(), LiveStudyRecordActivity.class));
            }
        });
    }
}
