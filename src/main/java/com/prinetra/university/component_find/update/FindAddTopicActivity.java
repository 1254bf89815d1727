/*
 * Loads the topic list and shows it through AddTopicAdapter; a tapped Topic goes back as the
 * "topic" extra with RESULT_OK and the screen closes. Back closes with no result set, so the
 * caller gets RESULT_CANCELED.
 */
package com.prinetra.university.component_find.update;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.bean.Topic;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.adapter.AddTopicAdapter;
import com.prinetra.university.component_find.http.FindApi;

import java.util.List;
import java.util.Vector;

/**
 * Picks a topic to name in a post; the pick goes back as "topic".
 */
public class FindAddTopicActivity extends MyActivity {
    /**
     * Refilled in place, never replaced, so AddTopicAdapter keeps drawing it.
     */
    private final Vector<Topic> topics = new Vector<>();
    private AddTopicAdapter adapter;

    @Override
    public int getLayoutResID() {
        return R.layout.find_pick_list;
    }

    @Override
    public void myInit() {
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.find_add_topic);
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ListView list = findViewById(R.id.resultList);
        adapter = new AddTopicAdapter(this, topics);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                // Putting a Topic into an Intent needs it to be Serializable or Parcelable,
                // whichever putExtra overload this resolves to.
                data.putExtra("topic", topics.get(position));
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        });
        // Unlike the @ picker, this request takes no user and no page number.
        FindApi.getTopicList(this, new SimpleResponseCallback<BaseBean<List<Topic>>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Topic>>> response) {
                super.onSimpleSuccess(response);
                topics.clear();
                topics.addAll(response.body().getExtraData());
                adapter.notifyDataSetChanged();
                // An empty answer shows the empty text instead of a blank list; it is rechecked on
                // each load.
                findViewById(R.id.emptyTv).setVisibility(topics.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
