/*
 * Shows the bound children through ChildAdapter.setupChildList, which is given three listeners:
 * choose a relation, edit, and delete. The list is reloaded in onResume and after each successful
 * relation save or delete, through reloadAfter. Adding and editing open ChildEditActivity, which
 * saves on its own, and returning from it triggers onResume.
 */
package com.prinetra.university.component_children.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.bean.ChildBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_children.R;
import com.prinetra.university.component_children.bean.ChildRelationBean;
import com.prinetra.university.component_children.e.ChildAdapter;
import com.prinetra.university.component_children.http.ChildApi;

import java.util.List;

/**
 * My children (COMPONENT_CHILD_ACTION_MYCHILDREN): the bound children, each with its page, web
 * login, relation, edit and delete (not the default child); adding a child opens the edit page.
 */
public class MyChildrenActivity extends MyActivity {
    private RecyclerView recyclerView;

    @Override
    public int getLayoutResID() {
        return R.layout.child_activity_my_children;
    }

    @Override
    public void myInit() {
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.child_title);
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // No "DATA" extra is passed, so the edit page starts empty and saves a new child.
        findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyChildrenActivity.this, ChildEditActivity.class));
            }
        });
        recyclerView = findViewById(R.id.recycler_view);
        ChildAdapter.setupChildList(this, recyclerView, new ItemClickListener<ChildBean>() {
            @Override
            public void onClick(final ChildBean child) {
                // The relation picker is called without a "KEY_DATA" bundle, because it needs no
                // school.
                CC.obtainBuilder("COMPONENT_CHILD").setActionName("COMPONENT_CHILD_ACTION_SELECT_RELATION").setContext(MyChildrenActivity.this)
                        .build().callAsyncCallbackOnMainThread(new IComponentCallback() {
                            @Override
                            public void onResult(CC cc, CCResult result) {
                                ChildRelationBean relation = result.getDataItem("DATA");
                                if (result.isSuccess() && relation != null) {
                                    // Sends the child's id, name, school name, grade and class
                                    // again with the chosen relation, so the save request updates
                                    // this child.
                                    ChildApi.saveChild(MyChildrenActivity.this, child.getChild_id(), child.getChild_name(), null, child.getSchool_name(),
                                            child.getGrade(), child.getClass_name(), relation.getValue(), reloadAfter());
                                }
                            }
                        });
            }
        }, new ItemClickListener<ChildBean>() {
            @Override
            public void onClick(ChildBean child) {
                Intent intent = new Intent(MyChildrenActivity.this, ChildEditActivity.class);
                intent.putExtra("DATA", child);
                startActivity(intent);
            }
        }, new ItemClickListener<ChildBean>() {
            @Override
            public void onClick(final ChildBean child) {
                // The delete is sent only after the positive button. Cancel just closes the
                // dialog.
                new AlertDialog.Builder(MyChildrenActivity.this)
                        .setMessage(R.string.child_delete_tip)
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ChildApi.deleteChild(MyChildrenActivity.this, child.getChild_id(), reloadAfter());
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Returns a new callback on each call. It reloads the list only when the request succeeds.
     */
    private SimpleResponseCallback<BaseBean<String>> reloadAfter() {
        return new SimpleResponseCallback<BaseBean<String>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                loadChildren();
            }
        };
    }

    /**
     * Reloading here shows changes made on the edit page after returning from it.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadChildren();
    }

    private void loadChildren() {
        ApiRequests.getChildList(this, new SimpleResponseCallback<BaseBean<List<ChildBean>>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<ChildBean>>> response) {
                super.onSimpleSuccess(response);
                List<ChildBean> children = response.body().getExtraData();
                ((ChildAdapter) recyclerView.getAdapter()).refreshData(children, true);
                // A null list is treated as empty, so the tip shows.
                findViewById(R.id.tv_empty).setVisibility(children == null || children.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
