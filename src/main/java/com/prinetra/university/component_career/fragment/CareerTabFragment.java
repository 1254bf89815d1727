/*
 * The career tab screen: it inflates its layout and, through the entry helper, wires each of seven
 * text entries to open its own activity when tapped. The fragment keeps no fields, only the
 * listeners set on its views.
 */
package com.prinetra.university.component_career.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.activity.CareerAssessmentActivity;
import com.prinetra.university.component_career.article.activity.CareerArticleActivity;
import com.prinetra.university.component_career.subject.activity.CareerStatisticsByTypeActivity;
import com.prinetra.university.component_career.subject.activity.CareerSubjectActivity;
import com.prinetra.university.component_career.subject.activity.CareerSubjectByDataActivity;
import com.prinetra.university.component_career.subject.activity.CareerSubjectByMajor2Activity;
import com.prinetra.university.component_career.video.activity.CareerVideoActivity;

/**
 * The career-planning tab (COMPONENT_CAREER with no action): the entries to the career tools,
 * each opening its screen.
 */
public class CareerTabFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // manager adds the view itself.
        View view = inflater.inflate(R.layout.career_fragment_tab, container, false);
        // Each id must exist in career_fragment_tab; otherwise findViewById returns null and entry
        // throws a NullPointerException.
        entry(view, R.id.tv_career_assessment, CareerAssessmentActivity.class);
        entry(view, R.id.tv_career_article, CareerArticleActivity.class);
        entry(view, R.id.tv_career_video, CareerVideoActivity.class);
        entry(view, R.id.tv_career_statistics, CareerStatisticsByTypeActivity.class);
        entry(view, R.id.tv_career_subject, CareerSubjectActivity.class);
        entry(view, R.id.tv_career_subject_by_data, CareerSubjectByDataActivity.class);
        entry(view, R.id.tv_career_subject_by_major, CareerSubjectByMajor2Activity.class);
        return view;
    }

    /**
     * Captures the target class in an anonymous listener, so each entry starts its own activity.
     */
    private void entry(View root, int id, final Class<?> screen) {
        root.findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the intent from the tapped view's context and starts it through the
                // fragment's startActivity, so the screen opens from this fragment's host.
                startActivity(new Intent(v.getContext(), screen));
            }
        });
    }
}
