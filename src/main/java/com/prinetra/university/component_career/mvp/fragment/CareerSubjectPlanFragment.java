/*
 * Shows every three-subject combination of the elective subjects and highlights the chosen one.
 * showPlans rebuilds the whole list from CareerMySubjectFragment.subjectCount() and the first
 * entry of each row of Constants.SUBJECTS. It runs once when the view is created and again on each
 * sticky CareerSubjectChangedEvent, which replaces chosen first. Registration in onCreateView is
 * undone in onDestroyView.
 */
package com.prinetra.university.component_career.mvp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.event.CareerSubjectChangedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选科方案: every combination of three of the province's elective subjects (20 of six, 35 of
 * seven), the one chosen in 我的选科 marked.
 */
public class CareerSubjectPlanFragment extends Fragment {
    private LinearLayout content;
    private TextView tvHint;
    /**
     * Starts empty, so the first showPlans, which runs before registration, marks no row.
     */
    private List<String> chosen = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.career_fragment_subject_page, container, false);
        tvHint = view.findViewById(R.id.tv_hint);
        content = view.findViewById(R.id.ll_content);
        showPlans();
        EventBus.getDefault().register(this);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSubjectChanged(CareerSubjectChangedEvent event) {
        chosen = event.getSubjects();
        showPlans();
    }

    private void showPlans() {
        content.removeAllViews();
        int count = CareerMySubjectFragment.subjectCount();
        int plans = 0;
        // Strictly increasing indices a < b < c yield each set exactly once, in index order; with
        // count 6 the first plan uses rows 0, 1, 2 and the last uses rows 3, 4, 5.
        for (int a = 0; a < count; a++) {
            for (int b = a + 1; b < count; b++) {
                for (int c = b + 1; c < count; c++) {
                    List<String> plan = Arrays.asList(Constants.SUBJECTS[a][0], Constants.SUBJECTS[b][0], Constants.SUBJECTS[c][0]);
                    TextView row = new TextView(getContext());
                    String text = CareerMySubjectFragment.names(plan, "+");
                    // List equality depends on order, so a row is marked only when chosen holds
                    // the same three entries in the same order as this plan.
                    boolean mine = plan.equals(chosen);
                    row.setText(mine ? text + "（我的选科）" : text);
                    row.setTextColor(mine ? 0xff0077ff : 0xff333333);
                    row.setPadding(0, 12, 0, 12);
                    content.addView(row);
                    plans++;
                }
            }
        }
        // The total is the number of rows drawn, which equals count choose 3.
        tvHint.setText("共" + plans + "种选科组合");
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
