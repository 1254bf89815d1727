/*
 * Loads the classes of the school passed in the bundle and flattens them, grade by grade, into one
 * list of rows labelled "grade class". A tap answers the caller's CC call with the row's class and
 * grade. The two lists are filled together in the request callback and read by position in the
 * adapter.
 */
package com.prinetra.university.component_children.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_children.R;
import com.prinetra.university.component_children.bean.LevelAndClassBean;
import com.prinetra.university.component_children.http.ChildApi;

import java.util.ArrayList;
import java.util.List;

/**
 * The class picker (COMPONENT_CHILD_ACTION_SELECT_CLASS): the classes of the school in the bundle
 * ("school_id"), grade by grade; a tap answers the call id with the class ("DATA") and its grade's
 * name ("GRADE"), then closes.
 */
public class ChildSelectClassActivity extends MyActivity {
    /**
     * Each entry here is at the same position as its grade name in grades, so the two lists always
     * have the same size.
     */
    private final List<LevelAndClassBean.ClassListBean> classes = new ArrayList<>();
    private final List<String> grades = new ArrayList<>();
    private RecyclerView recyclerView;

    @Override
    public int getLayoutResID() {
        return R.layout.child_activity_select_list;
    }

    @Override
    public void myInit() {
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.child_class_title);
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.child_item_school, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                final LevelAndClassBean.ClassListBean chosen = classes.get(position);
                // Reads the same position as the class, which holds only while the lists are
                // filled pairwise.
                final String grade = grades.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(grade + " " + chosen.getClassName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // "KEY_CALL_ID" names the CC call to answer. ChildEditActivity reads
                        // "DATA" and "GRADE" from this result.
                        CC.sendCCResult(getIntent().getStringExtra("KEY_CALL_ID"), CCResult.success("DATA", chosen).addData("GRADE", grade));
                        finish();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return classes.size();
            }
        });
        // Without extras the school id is null and is sent as "".
        Bundle extras = getIntent().getExtras();
        ChildApi.getClasses(this, extras == null ? null : extras.getString("school_id"), new SimpleResponseCallback<BaseBean<List<LevelAndClassBean>>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<LevelAndClassBean>>> response) {
                super.onSimpleSuccess(response);
                // Both lists are cleared before refilling, so a repeated answer does not double
                // the rows.
                classes.clear();
                grades.clear();
                // Each class of each level adds one row together with its level's grade name.
                // Levels G1 with classes A and B and G2 with class C give classes [A, B, C] and
                // grades [G1, G1, G2].
                for (LevelAndClassBean level : response.body().getExtraData()) {
                    for (LevelAndClassBean.ClassListBean item : level.getClasses()) {
                        classes.add(item);
                        grades.add(level.getGradeName());
                    }
                }
                recyclerView.getAdapter().notifyDataSetChanged();
                // The empty tip shows when no level held any class.
                findViewById(R.id.tv_empty).setVisibility(classes.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
