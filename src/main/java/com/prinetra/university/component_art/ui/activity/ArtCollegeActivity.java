/*
 * Shows one college's enrolment categories by hosting EnrollmentCategoryFragment in fl_content.
 * goHere packs the category, batch and college through EnrollmentCategoryFragment.createArgs.
 * myInit then hands those same extras to the fragment unchanged, so createArgs defines the
 * arguments that both sides use.
 */
package com.prinetra.university.component_art.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.prinetra.university.base.MyActivity;
import com.prinetra.university.component_art.R;
import com.prinetra.university.component_art.bean.ArtBatchBean;
import com.prinetra.university.component_art.ui.fragment.EnrollmentCategoryFragment;

/**
 * Hosts a college's enrolment categories (EnrollmentCategoryFragment).
 */
public class ArtCollegeActivity extends MyActivity {

    public static void goHere(Context context, String catalog, String pici, ArtBatchBean.CollegeListBean college) {
        Intent intent = new Intent(context, ArtCollegeActivity.class);
        intent.putExtras(EnrollmentCategoryFragment.createArgs(catalog, pici, college));
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.art_activity_college;
    }

    @Override
    public void myInit() {
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.art_title);
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        EnrollmentCategoryFragment fragment = new EnrollmentCategoryFragment();
        // Because the extras are passed on unchanged, the fragment sees exactly what createArgs
        // built. If the activity was started some other way, getExtras() may return null.
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
    }
}
