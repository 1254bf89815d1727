/*
 * Hosts a SubjectTabFragment in its own screen, under the subject title and a back button that
 * closes the screen.
 */
package com.prinetra.university.component_find.subject.activity;

import android.view.View;
import android.widget.TextView;

import com.prinetra.university.base.MyActivity;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.subject.fragment.SubjectTabFragment;

/**
 * The subjects (专题) as a page of their own.
 */
public class HpSubjectActivity extends MyActivity {

    @Override
    public int getLayoutResID() {
        return R.layout.find_subject_home;
    }

    @Override
    public void myInit() {
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.find_subject);
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // replace swaps whatever sits in fragmentLayout for a new fragment; the commit is
        // asynchronous, so the fragment attaches after myInit returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentLayout, new SubjectTabFragment())
                .commit();
    }
}
