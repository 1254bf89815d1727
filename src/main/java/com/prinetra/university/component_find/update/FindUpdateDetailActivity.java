package com.prinetra.university.component_find.update;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.bean.EventBusEvent.UpdateEvent;
import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.bean.comment.CommentDetailTagHandler;
import com.prinetra.university.common_work.bean.comment.DetailComment;
import com.prinetra.university.common_work.bean.comment.OneComment;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.adapter.FindUpdateCommentDetailAdapter;
import com.prinetra.university.component_find.adapter.UpdateAdapter;
import com.prinetra.university.component_find.http.FindApi;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * One post in full (extra "id"). When something on it changed here (like, collect, follow), the
 * caller gets RESULT_OK with the "position" it passed, and the lists get an UpdateEvent with the
 * post as it is now (null once the post was deleted here). Below the post are its comments, each
 * with its replies, and the field that sends a comment, or a reply to the comment whose 回复 was
 * tapped. Opened with "is_comment", the page starts at the comments with the field focused.
 */
public class FindUpdateDetailActivity extends MyActivity {
    /** The type a comment's like is sent with (a post's is "1"). */
    private static final String COMMENT_LIKE_TYPE = "2";
    private final List<Update> updates = new ArrayList<>();
    private UpdateAdapter adapter;
    private boolean shouldUpdate;
    private boolean loaded;
    private ListView list;
    private LinearLayout commentLayout;
    private EditText commentEt;
    private CommentDetailTagHandler tagHandler;
    /** The comment the field replies to; null for a comment on the post. */
    private DetailComment replyTo;
    private final FindUpdateCommentDetailAdapter.CommentActionListener replyListener = new FindUpdateCommentDetailAdapter.CommentActionListener() {
        @Override
        public void onItemClick(View view, DetailComment comment, int position) {
            replyTo = comment;
            commentEt.setHint(getString(R.string.find_reply_hint, comment.mCommentator.mName));
            KeyboardUtils.showSoftInput(commentEt);
        }

        @Override
        public void onOneCommentClick(View view, OneComment comment, int position) {
        }
    };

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
        list = findViewById(R.id.resultList);
        commentLayout = new LinearLayout(this);
        commentLayout.setOrientation(LinearLayout.VERTICAL);
        list.addFooterView(commentLayout, null, false);
        list.setAdapter(adapter);
        tagHandler = new CommentDetailTagHandler(this, android.R.style.TextAppearance_Small, null);
        commentEt = findViewById(R.id.commentEt);
        findViewById(R.id.sendTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment();
            }
        });
        if (getIntent().getBooleanExtra("is_comment", false)) {
            KeyboardUtils.showSoftInput(commentEt);
        }
        loadDetail();
    }

    /**
     * The post, then its comments.
     */
    private void loadDetail() {
        FindApi.getUpdateDetail(this, getIntent().getStringExtra("id"), new SimpleResponseCallback<BaseBean<Update>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Update>> response) {
                super.onSimpleSuccess(response);
                updates.clear();
                updates.add(response.body().getExtraData());
                loaded = true;
                adapter.notifyDataSetChanged();
                loadComments();
            }
        });
    }

    private void loadComments() {
        FindApi.getCommentList(this, getIntent().getStringExtra("id"), new SimpleResponseCallback<BaseBean<List<OneComment>>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<OneComment>>> response) {
                super.onSimpleSuccess(response);
                commentLayout.removeAllViews();
                for (OneComment comment : response.body().getExtraData()) {
                    RecyclerView recycler = new RecyclerView(FindUpdateDetailActivity.this);
                    recycler.setLayoutManager(new LinearLayoutManager(FindUpdateDetailActivity.this));
                    recycler.setAdapter(new FindUpdateCommentDetailAdapter(FindUpdateDetailActivity.this, COMMENT_LIKE_TYPE, comment, tagHandler, null, replyListener));
                    commentLayout.addView(recycler);
                }
                if (getIntent().getBooleanExtra("is_comment", false)) {
                    list.setSelection(updates.size());
                }
            }
        });
    }

    /**
     * Sends the field as a comment on the post, or as a reply to replyTo; the post (its count) and
     * the comments load again.
     */
    private void sendComment() {
        FindApi.addComment(this, getIntent().getStringExtra("id"), commentEt.getText().toString(), replyTo == null ? "" : replyTo.getId(), new SimpleResponseCallback<BaseBean<String>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                commentEt.setText("");
                commentEt.setHint(R.string.find_comment_hint);
                replyTo = null;
                shouldUpdate = true;
                loadDetail();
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
