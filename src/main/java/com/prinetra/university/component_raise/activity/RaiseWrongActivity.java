/*
 * A menu page for the wrong-question book with two buttons. One opens RaiseMyWrongActivity and the
 * other opens RaiseExerciseActivity, each with no extras.
 */
package com.prinetra.university.component_raise.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.prinetra.university.base.MyActivity;
import com.prinetra.university.component_raise.R;

/**
 * The wrong-question book: the user's wrong questions by subject, or more practice.
 */
public class RaiseWrongActivity extends MyActivity {

    /**
     * Starts the page with no extras, since the page reads none.
     */
    public static void goHere(Context context) {
        context.startActivity(new Intent(context, RaiseWrongActivity.class));
    }

    @Override
    public int getLayoutResID() {
        return R.layout.raise_activity_wrong;
    }

    @Override
    public void myInit() {
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.raise_wrong_title);
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_my_wrong).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the user's own wrong questions.
                startActivity(new Intent(v.getContext(), RaiseMyWrongActivity.class));
            }
        });
        findViewById(R.id.btn_practice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No "examId" extra is passed, so RaiseExerciseActivity shows its subject list
                // rather than opening a practice directly.
                startActivity(new Intent(v.getContext(), RaiseExerciseActivity.class));
            }
        });
    }
}
