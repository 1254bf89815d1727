package com.prinetra.university.component_career.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.fragment.AssessmentFragment;

/**
 * The assessment page (the recommended and professional tests) as a screen of its own: it hosts
 * the 生涯测评 tab's AssessmentFragment.
 */
public class CareerAssessmentActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.career_activity_assessment);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.layout_assessment, new AssessmentFragment())
                    .commit();
        }
    }
}
