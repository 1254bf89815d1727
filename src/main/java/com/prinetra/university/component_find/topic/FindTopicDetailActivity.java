/*
 * Shows one topic, chosen by the "id" extra, with the posts that name it, and lets the user
 * collect it or publish a post on it. The detail and page 1 of the posts are requested side by
 * side in myInit; the topic field stays null until the detail arrives, and the collect button
 * waits for it. Collecting and joining each go through SingleCall, with the action added first and
 * a LoginRule added last before execute. A successful collect change or a returned publish sets
 * RESULT_OK for the caller, and a publish also reloads the posts.
 */
package com.prinetra.university.component_find.topic;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.api.CollectUtils;
import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.adapter.UpdateAdapter;
import com.prinetra.university.component_find.bean.FindUpdateRecommendListHttpBean;
import com.prinetra.university.component_find.bean.TopicDetail;
import com.prinetra.university.component_find.http.FindApi;
import com.prinetra.university.component_find.update.FindPublishActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One topic (extra "id"): its title, the posts that name it, collecting it, and publishing a post
 * on it. A new post or a collect change gives the caller RESULT_OK.
 */
public class FindTopicDetailActivity extends MyActivity {
    /**
     * Matched in onActivityResult to pick out the result that comes back from FindPublishActivity.
     */
    private static final int REQUEST_PUBLISH = 2001;

    private String id;
    /**
     * Null until getTopicDetail succeeds; the collect tap checks it, and showCollect and
     * toggleCollect read it with no check, so they must only run after the load.
     */
    private TopicDetail topic;
    private final List<Update> updates = new ArrayList<>();
    private UpdateAdapter adapter;

    @Override
    public int getLayoutResID() {
        return R.layout.find_topic_detail;
    }

    @Override
    public void myInit() {
        id = getIntent().getStringExtra("id");
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tvMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the detail loads there is no issc to flip, so a tap then does nothing.
                if (topic != null) {
                    toggleCollect(v);
                }
            }
        });
        findViewById(R.id.joinBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The publish action goes in first and the LoginRule last; execute then runs the
                // chain.
                SingleCall.getDefault().addFirst(new ValidCallback() {
                    @Override
                    public void call() {
                        Intent intent = new Intent(FindTopicDetailActivity.this, FindPublishActivity.class);
                        intent.putExtra("topic", topic);
                        // Started for result so that a post published there comes back to
                        // onActivityResult under REQUEST_PUBLISH.
                        startActivityForResult(intent, REQUEST_PUBLISH);
                    }
                }).addRuleLast(new LoginRule(FindTopicDetailActivity.this)).execute();
            }
        });
        adapter = new UpdateAdapter(this, updates);
        adapter.setShowFollow(true);
        ((ListView) findViewById(R.id.resultList)).setAdapter(adapter);
        FindApi.getTopicDetail(this, id, new SimpleResponseCallback<BaseBean<TopicDetail>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<TopicDetail>> response) {
                super.onSimpleSuccess(response);
                topic = response.body().getExtraData();
                ((TextView) findViewById(R.id.tvTitle)).setText(topic.getTitle());
                ((TextView) findViewById(R.id.topicTitleTv)).setText(topic.getTitle());
                ((TextView) findViewById(R.id.topicSubTitleTv)).setText(topic.getSubtitle());
                ((TextView) findViewById(R.id.topicNumTv)).setText(getString(R.string.find_topic_count2, topic.getDt()));
                // The label depends on issc, so it is set only now that topic exists.
                showCollect();
            }
        });
        // Runs alongside the detail request rather than after it; either response may arrive
        // first.
        loadUpdates();
    }

    /**
     * Replaces the list with page 1 of the topic's posts, so calling it again after a publish
     * shows the new post without doubling rows.
     */
    private void loadUpdates() {
        FindApi.getTopicUpdateList(this, id, 1, new SimpleResponseCallback<BaseBean<FindUpdateRecommendListHttpBean>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FindUpdateRecommendListHttpBean>> response) {
                super.onSimpleSuccess(response);
                updates.clear();
                updates.addAll(response.body().getExtraData().getInfo());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * issc "1" shows the un-collect label; any other value, null included, shows collect.
     */
    private void showCollect() {
        ((TextView) findViewById(R.id.tvMore)).setText("1".equals(topic.getIssc()) ? R.string.find_un_collect : R.string.find_collect);
    }

    private void toggleCollect(final View anchor) {
        // Read at tap time, so the success callback flips from the state the user saw: "1" becomes
        // "0", anything else becomes "1".
        final boolean collected = "1".equals(topic.getIssc());
        SingleCall.getDefault().addFirst(new ValidCallback() {
            @Override
            public void call() {
                // Passes the topic id, the type "3", the tapped view and the state before the tap
                // to CollectUtils.
                CollectUtils.collect(FindTopicDetailActivity.this, id, "3", new OnSuccessAction() {
                    @Override
                    public void action() {
                        // Local state changes only in this callback, not at the tap itself.
                        topic.setIssc(collected ? "0" : "1");
                        showCollect();
                        // A collect followed by an un-collect still leaves RESULT_OK set, so the
                        // caller is told of a change either way.
                        setResult(Activity.RESULT_OK);
                    }
                }, anchor, collected);
            }
        }).addRuleLast(new LoginRule(this)).execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A publish that ends with anything but RESULT_OK, such as a cancel, leaves the list and
        // this screen's result as they were.
        if (requestCode == REQUEST_PUBLISH && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            loadUpdates();
        }
    }
}
