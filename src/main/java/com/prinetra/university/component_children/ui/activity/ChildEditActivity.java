/*
 * Keeps the form's choices in fields. They are filled from the "DATA" child when editing, changed
 * by the three pickers it calls through the CC component COMPONENT_CHILD, and redrawn by
 * showChoices. save sends the name with those fields to ChildApi.saveChild and closes the page
 * only when the save succeeds. The school choice drives the others: it goes to every picker, and
 * changing it clears the grade and class.
 */
package com.prinetra.university.component_children.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.bean.ChildBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_children.R;
import com.prinetra.university.component_children.bean.ChildRelationBean;
import com.prinetra.university.component_children.bean.ChildSchoolBean;
import com.prinetra.university.component_children.bean.LevelAndClassBean;
import com.prinetra.university.component_children.http.ChildApi;

/**
 * Adds a child, or edits the one in "DATA": the name, and the school, class and relation chosen
 * with the pickers of COMPONENT_CHILD.
 */
public class ChildEditActivity extends MyActivity {
    /**
     * Null when adding. Otherwise its child_id goes into the save request.
     */
    private ChildBean child;
    private EditText etName;
    private TextView tvSchool;
    private TextView tvClass;
    private TextView tvRelation;
    /**
     * Sent as "school_id" to every picker, so the class picker lists the classes of this school.
     */
    private String schoolId;
    private String schoolName;
    private String grade;
    private String className;
    private String relation;

    @Override
    public int getLayoutResID() {
        return R.layout.child_activity_edit;
    }

    @Override
    public void myInit() {
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.child_edit_title);
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etName = findViewById(R.id.et_name);
        tvSchool = findViewById(R.id.tv_school);
        tvClass = findViewById(R.id.tv_class);
        tvRelation = findViewById(R.id.tv_relation);
        // Without a "DATA" extra the fields stay null and the form starts empty.
        child = (ChildBean) getIntent().getSerializableExtra("DATA");
        if (child != null) {
            etName.setText(child.getChild_name());
            schoolId = child.getSchool_id();
            schoolName = child.getSchool_name();
            grade = child.getGrade();
            className = child.getClass_name();
            relation = child.getRelation();
            showChoices();
        }
        tvSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pick("COMPONENT_CHILD_ACTION_SELECT_SCHOOL", new IComponentCallback() {
                    @Override
                    public void onResult(CC cc, CCResult result) {
                        ChildSchoolBean school = result.getDataItem("DATA");
                        if (result.isSuccess() && school != null) {
                            // The grade and class belong to the old school, so a different school
                            // clears them. Picking the same school again keeps them. For example,
                            // with school S and class "G1 A" chosen, picking S again keeps "G1 A",
                            // and picking T blanks the class text.
                            if (!TextUtils.equals(schoolId, school.getId())) {
                                grade = null;
                                className = null;
                            }
                            schoolId = school.getId();
                            schoolName = school.getName();
                            showChoices();
                        }
                    }
                });
            }
        });
        tvClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pick("COMPONENT_CHILD_ACTION_SELECT_CLASS", new IComponentCallback() {
                    @Override
                    public void onResult(CC cc, CCResult result) {
                        LevelAndClassBean.ClassListBean chosen = result.getDataItem("DATA");
                        if (result.isSuccess() && chosen != null) {
                            // "GRADE" is the grade name that the class picker puts beside the
                            // chosen class.
                            grade = result.getDataItem("GRADE");
                            className = chosen.getClassName();
                            showChoices();
                        }
                    }
                });
            }
        });
        tvRelation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pick("COMPONENT_CHILD_ACTION_SELECT_RELATION", new IComponentCallback() {
                    @Override
                    public void onResult(CC cc, CCResult result) {
                        ChildRelationBean chosen = result.getDataItem("DATA");
                        if (result.isSuccess() && chosen != null) {
                            relation = chosen.getValue();
                            showChoices();
                        }
                    }
                });
            }
        });
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    /**
     * The bundle always carries the current schoolId, even to pickers that may not read it. The
     * callback runs on the main thread, so it may update the views directly.
     */
    private void pick(String action, IComponentCallback callback) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("school_id", schoolId);
        CC.obtainBuilder("COMPONENT_CHILD").setActionName(action).setContext(this).addParam("KEY_DATA", bundle)
                .build().callAsyncCallbackOnMainThread(callback);
    }

    private void showChoices() {
        tvSchool.setText(schoolName);
        // The class text shows only when a class is chosen. Grade "G1" with class "A" shows "G1
        // A", and after a school change both are null, so the text is cleared.
        tvClass.setText(TextUtils.isEmpty(className) ? null : grade + " " + className);
        tvRelation.setText(relation);
    }

    /**
     * The trimmed name must not be empty. A blank name shows a toast and sends nothing.
     */
    private void save() {
        String name = etName.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtils.showShort(R.string.child_name_empty);
            return;
        }
        // A null child id here turns into "" in ChildApi.
        ChildApi.saveChild(this, child == null ? null : child.getChild_id(), name, schoolId, schoolName, grade, className, relation,
                new SimpleResponseCallback<BaseBean<String>>(this) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<String>> response) {
                        super.onSimpleSuccess(response);
                        // The page closes only after a successful save. On failure it stays open
                        // with the entries kept.
                        finish();
                    }
                });
    }
}
