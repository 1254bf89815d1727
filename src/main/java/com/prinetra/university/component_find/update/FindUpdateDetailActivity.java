package com.prinetra.university.component_find.update;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.bean.EventBusEvent.UpdateEvent;
import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.adapter.UpdateAdapter;
import com.prinetra.university.component_find.http.FindApi;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * One post in full (extra "id"). When something on it changed here (like, collect, follow), the
 * caller gets RESULT_OK with the "position" it passed, and the lists get an UpdateEvent with the
 * post as it is now (null once the post was deleted here).
 */
public class FindUpdateDetailActivity extends MyActivity {
    private final List<Update> updates = new ArrayList<>();
    private UpdateAdapter adapter;
    private boolean shouldUpdate;
    private boolean loaded;

    @Override
    public int getLayoutResID() {
        return R.layout.find_update_detail;
    }

    @Override
    public void myInit() {
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.find_update_detail);
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new UpdateAdapter(this, updates);
        adapter.setShowFullContent(true);
        adapter.setCommentClickable(false);
        adapter.setShowFollow(true);
        adapter.setCommentType(getIntent().getIntExtra("COMMENT_TYPE", 0));
        ((ListView) findViewById(R.id.resultList)).setAdapter(adapter);
        FindApi.getUpdateDetail(this, getIntent().getStringExtra("id"), new SimpleResponseCallback<BaseBean<Update>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Update>> response) {
                super.onSimpleSuccess(response);
                updates.clear();
                updates.add(response.body().getExtraData());
                loaded = true;
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Set when the post changed here, so that the lists show the change.
     */
    public void setShouldUpdate(boolean shouldUpdate) {
        this.shouldUpdate = shouldUpdate;
    }

    @Override
    public void finish() {
        if (shouldUpdate && !updates.isEmpty()) {
            Intent data = new Intent();
            data.putExtra("position", getIntent().getIntExtra("position", -1));
            setResult(Activity.RESULT_OK, data);
            EventBus.getDefault().post(new UpdateEvent(updates.get(0)));
        } else if (loaded && updates.isEmpty()) {
            // The post was deleted here: the lists load again.
            EventBus.getDefault().post(new UpdateEvent(null));
        }
        super.finish();
    }
}
