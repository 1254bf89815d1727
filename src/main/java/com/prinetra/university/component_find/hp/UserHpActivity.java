/*
 * Shows a user's home page. loadUser fills the header and the follow state from the server, while
 * the user's posts are loaded separately into a list shared with UpdateAdapter. The two requests
 * start together and can finish in either order. A follow or unfollow flips the local state,
 * pushes it to every post row, marks RESULT_OK and reloads the header for fresh counts.
 */
package com.prinetra.university.component_find.hp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.api.CollectUtils;
import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.adapter.UpdateAdapter;
import com.prinetra.university.component_find.bean.FindUpdateRecommendListHttpBean;
import com.prinetra.university.component_find.bean.UserHpBean;
import com.prinetra.university.component_find.ff.FindFfActivity;
import com.prinetra.university.component_find.http.FindApi;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's home page (extra "uid"): who they are, whom they follow and who follows them, a follow
 * button (not on the user's own page), and their posts. A follow change gives the caller RESULT_OK.
 */
public class UserHpActivity extends MyActivity {
    private String uid;
    private UserHpBean user;
    /**
     * Mirrors isgz == "1" from the last loadUser; it stays false until that load returns.
     */
    private boolean isFollow;
    /**
     * Shared with UpdateAdapter, so it is refilled in place and never replaced.
     */
    private final List<Update> updates = new ArrayList<>();
    private UpdateAdapter adapter;
    private TextView followTv;

    @Override
    public int getLayoutResID() {
        return R.layout.find_user_hp;
    }

    @Override
    public void myInit() {
        uid = getIntent().getStringExtra("uid");
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        followTv = findViewById(R.id.followTv);
        followTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs only after CollectUtils reports success. It flips the state and copies it
                // to every post row, since all rows show this same user.
                OnSuccessAction done = new OnSuccessAction() {
                    @Override
                    public void action() {
                        setIsFollow(!isFollow);
                        adapter.setAllFollowState(isFollow);
                        adapter.notifyDataSetChanged();
                    }
                };
                // A tap before loadUser returns sees isFollow false and so sends a follow.
                if (isFollow) {
                    CollectUtils.unfollow(UserHpActivity.this, uid, done);
                } else {
                    CollectUtils.follow(UserHpActivity.this, uid, done);
                }
            }
        });
        findViewById(R.id.followNumTv).setOnClickListener(new FfClickListener(true));
        findViewById(R.id.fansNumTv).setOnClickListener(new FfClickListener(false));
        adapter = new UpdateAdapter(this, updates);
        adapter.disableUserClick();
        ((ListView) findViewById(R.id.resultList)).setAdapter(adapter);
        loadUser();
        // Only page 1 of the user's posts is loaded.
        FindApi.getUpdateList(this, uid, 1, new SimpleResponseCallback<BaseBean<FindUpdateRecommendListHttpBean>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FindUpdateRecommendListHttpBean>> response) {
                super.onSimpleSuccess(response);
                updates.clear();
                updates.addAll(response.body().getExtraData().getInfo());
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void loadUser() {
        FindApi.getUserHp(this, uid, new SimpleResponseCallback<BaseBean<UserHpBean>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<UserHpBean>> response) {
                super.onSimpleSuccess(response);
                // Kept so FfClickListener can pass the nickname on.
                user = response.body().getExtraData();
                ((TextView) findViewById(R.id.tvTitle)).setText(user.getNickname());
                ((TextView) findViewById(R.id.userNameTv)).setText(user.getNickname());
                ((TextView) findViewById(R.id.userSignatureTv)).setText(user.getSignature());
                ((TextView) findViewById(R.id.followNumTv)).setText(getString(R.string.find_follow_num, user.getGz_num()));
                ((TextView) findViewById(R.id.fansNumTv)).setText(getString(R.string.find_fans_num, user.getFs_num()));
                String head = user.getHead();
                // A relative path gets the image base prefix, while a value starting with "http"
                // is used unchanged. For example, "a/b.png" becomes ConfigUtil.getImgUrl() +
                // "a/b.png".
                if (head != null && !head.startsWith("http")) {
                    head = ConfigUtil.getImgUrl() + head;
                }
                ImageLoaderUtil.getInstance().loadCircleImage(head, R.drawable.user_default_icon, (ImageView) findViewById(R.id.userIv));
                // The follow button is hidden only on the logged-in user's own page; a null uid
                // keeps it visible.
                followTv.setVisibility(uid != null && uid.equals(UserUtils.getUid()) ? View.GONE : View.VISIBLE);
                // Only exactly "1" counts as following.
                isFollow = "1".equals(user.getIsgz());
                followTv.setText(isFollow ? R.string.user_followed : R.string.user_follow);
            }
        });
    }

    /**
     * Called when the user was followed or unfollowed here or from one of the posts.
     */
    public void setIsFollow(boolean isFollow) {
        // The button text changes at once, then loadUser overwrites isFollow and the counts with
        // the server's values when it returns.
        this.isFollow = isFollow;
        followTv.setText(isFollow ? R.string.user_followed : R.string.user_follow);
        setResult(Activity.RESULT_OK);
        // Reloading refreshes the fan count, which the follow change alters.
        loadUser();
    }

    private class FfClickListener implements View.OnClickListener {
        private final boolean follow;

        FfClickListener(boolean follow) {
            this.follow = follow;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(UserHpActivity.this, FindFfActivity.class);
            intent.putExtra("uid", uid);
            // A tap before loadUser has returned passes an empty nickname.
            intent.putExtra("nickname", user == null ? "" : user.getNickname());
            // true opens the follow list and false the fan list, under the same key
            // FindFfSearchActivity reads.
            intent.putExtra("is_follow", follow);
            startActivity(intent);
        }
    }
}
