/*
 * Fragment that lets the user pick one knowledge point for a subject, filtered by school year.
 * onViewCreated reads the subject and grade list from its arguments and adds one tappable row per
 * grade to layout_grade. It then loads the first grade's points into a ListView. Each grade tap
 * calls loadPoints, which records the requested grade and asks RaiseApi for that grade's points.
 * When a response arrives, it is dropped unless it matches the latest request; otherwise it
 * replaces points and the adapter's rows. A row tap returns the point together with the grade
 * whose points are on screen.
 */
package com.prinetra.university.component_raise.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lzy.okgo.model.Response;
import com.prinetra.university.bean.Subject;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.api.RaiseApi;
import com.prinetra.university.component_raise.bean.Book;
import com.prinetra.university.component_raise.bean.Grade;

import java.util.ArrayList;
import java.util.List;

/**
 * The knowledge points of a subject by school year: a year is picked above, its points are listed,
 * and a pick ends the host with RESULT_OK and RAISE_KNOWLEDGE_ID, RAISE_KNOWLEDGE_NAME and
 * RAISE_GRADE_ID.
 */
public class RaiseKnowledgeFragment extends Fragment {
    /**
     * Runs in parallel with the adapter rows: row i shows points.get(i).getName(). onItemClick
     * relies on this index match.
     */
    private final List<IdAndName> points = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * Grade of the most recent request. Responses for any other grade are ignored.
     */
    private String gradeId = "";
    /**
     * Grade whose points are displayed. It can lag behind gradeId while a request is in flight.
     * For example, with grade A shown and B just tapped, picking a row before B's response arrives
     * returns A's point with grade A.
     */
    private String shownGradeId = "";

    /**
     * The subject, its book (empty for all), the kind of list ("2" knowledge points), the school
     * years, and whether several points may be picked (this list picks one).
     */
    @SuppressWarnings("unchecked")
    public static Bundle createArguments(Subject subject, Book book, String type, List<Grade> grades, boolean multiple) {
        // Must be used to build this fragment's arguments, since onViewCreated reads the subject
        // and grades from these keys. A null grade list is stored as an empty ArrayList.
        Bundle bundle = new Bundle();
        bundle.putSerializable("RAISE_SUBJECT_", subject);
        bundle.putSerializable("RAISE_BOOK", book);
        bundle.putString("RAISE_TYPE", type);
        bundle.putSerializable("RAISE_GRADES", new ArrayList<>(grades == null ? new ArrayList<Grade>() : grades));
        bundle.putBoolean("RAISE_MULTIPLE", multiple);
        return bundle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.raise_fragment_knowledge, container, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assumes arguments from createArguments. Without RAISE_GRADES, grades would be null and
        // the loop below would throw.
        final Subject subject = (Subject) getArguments().getSerializable("RAISE_SUBJECT_");
        List<Grade> grades = (List<Grade>) getArguments().getSerializable("RAISE_GRADES");
        LinearLayout gradeLayout = view.findViewById(R.id.layout_grade);
        // Each row's listener captures its own grade, so a tap reloads points for that grade only.
        for (final Grade grade : grades) {
            TextView gradeTv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.raise_item_grade, gradeLayout, false);
            gradeTv.setText(grade.getGradeName());
            gradeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadPoints(subject, grade.getGradeId());
                }
            });
            gradeLayout.addView(gradeTv);
        }
        ListView list = view.findViewById(R.id.lv_knowledge);
        // The adapter keeps its own list of names. It is rebuilt from points after each accepted
        // response.
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Safe to index points by position only because the adapter rows were added in the
                // same order.
                IdAndName point = points.get(position);
                Intent data = new Intent();
                data.putExtra("RAISE_KNOWLEDGE_ID", point.getId());
                data.putExtra("RAISE_KNOWLEDGE_NAME", point.getName());
                data.putExtra("RAISE_GRADE_ID", shownGradeId);
                // The result goes to the host activity, which is then finished.
                requireActivity().setResult(Activity.RESULT_OK, data);
                requireActivity().finish();
            }
        });
        // With no grades, no request is made and the list stays empty.
        if (!grades.isEmpty()) {
            loadPoints(subject, grades.get(0).getGradeId());
        }
    }

    private void loadPoints(Subject subject, final String gradeId) {
        // Recorded before the request starts, so the latest call wins when responses arrive out of
        // order.
        this.gradeId = gradeId;
        // A null subject is sent as an empty subject id.
        RaiseApi.getKnowledgePoints(this, subject == null ? "" : subject.getSubjectId(), gradeId,
                new SimpleResponseCallback<RaiseBaseBean<List<IdAndName>>>(this) {
                    @Override
                    public void onSimpleSuccess(Response<RaiseBaseBean<List<IdAndName>>> response) {
                        super.onSimpleSuccess(response);
                        // Drops stale responses. If the user taps A and then B, and A's answer
                        // arrives last, the field already holds B and A is discarded.
                        if (!TextUtils.equals(gradeId, RaiseKnowledgeFragment.this.gradeId)) {
                            return;
                        }
                        shownGradeId = gradeId;
                        points.clear();
                        // A null message leaves points empty, so the list is cleared.
                        if (response.body().getMessage() != null) {
                            points.addAll(response.body().getMessage());
                        }
                        // Rows are rebuilt from points after points is replaced, which keeps the
                        // positions aligned.
                        adapter.clear();
                        for (IdAndName point : points) {
                            adapter.add(point.getName());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
