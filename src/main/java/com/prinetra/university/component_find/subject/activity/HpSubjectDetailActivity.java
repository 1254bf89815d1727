/*
 * Loads one subject by the "id" extra and shows its picture, title, author, text and click count.
 * The tvMore label doubles as the collect toggle. A tap runs a collect call through the default
 * SingleCall chain, with a LoginRule added last. On success, issc is flipped locally, the label is
 * redrawn and RESULT_OK is set, without reloading the subject.
 */
package com.prinetra.university.component_find.subject.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.api.CollectUtils;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.bean.SubjectDetail;
import com.prinetra.university.component_find.http.FindApi;

/**
 * One subject (extra "id"): its picture, title, author and text, and collecting it (logged in). A
 * collect change gives the caller RESULT_OK.
 */
public class HpSubjectDetailActivity extends MyActivity {
    /**
     * Null until the detail load succeeds.
     */
    private SubjectDetail subject;

    @Override
    public int getLayoutResID() {
        return R.layout.find_subject_detail;
    }

    @Override
    public void myInit() {
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tvMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Taps before the subject has loaded are ignored.
                if (subject == null) {
                    return;
                }
                SingleCall.getDefault().addFirst(new ValidCallback() {
                    @Override
                    public void call() {
                        // The state is read when the chain runs, so success flips it from that
                        // value. For example, issc "1" gives collected true, and success then
                        // stores "0".
                        final boolean collected = "1".equals(subject.getIssc());
                        // The subject id, the fixed "1", the tapped view and the collected flag
                        // all go to CollectUtils.collect.
                        CollectUtils.collect(HpSubjectDetailActivity.this, subject.getId(), "1", new OnSuccessAction() {
                            @Override
                            public void action() {
                                subject.setIssc(collected ? "0" : "1");
                                showCollect();
                                setResult(Activity.RESULT_OK);
                            }
                        }, v, collected);
                    }
                }).addRuleLast(new LoginRule(HpSubjectDetailActivity.this)).execute();
            }
        });
        // The "id" extra is sent as it is.
        FindApi.getSubjectDetail(this, getIntent().getStringExtra("id"), new SimpleResponseCallback<BaseBean<SubjectDetail>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<SubjectDetail>> response) {
                super.onSimpleSuccess(response);
                subject = response.body().getExtraData();
                ((TextView) findViewById(R.id.tvTitle)).setText(R.string.find_subject);
                ((TextView) findViewById(R.id.subjectNameTv)).setText(subject.getTitle());
                ((TextView) findViewById(R.id.subjectAuthorTv)).setText(subject.getNickname());
                ((TextView) findViewById(R.id.subjectContentTv)).setText(subject.getContent());
                ((TextView) findViewById(R.id.tvClickCount)).setText(subject.getClick_count());
                // The image path is always prefixed with the image base URL.
                ImageLoaderUtil.getInstance().loadImage(ConfigUtil.getImgUrl() + subject.getImg(),
                        R.drawable.shape_rectangle_solid_eeeeee, (ImageView) findViewById(R.id.subjectIv));
                // Runs only after subject is set, because showCollect reads it.
                showCollect();
            }
        });
    }

    /**
     * Needs subject to be non-null; it is called only after the load or after a successful
     * collect.
     */
    private void showCollect() {
        ((TextView) findViewById(R.id.tvMore)).setText("1".equals(subject.getIssc()) ? R.string.find_un_collect : R.string.find_collect);
    }
}
