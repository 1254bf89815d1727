/*
 * Reads the past paper from the intent's "DATA" extra, titles the screen with its name and
 * requests its detail by kj_id. The reply is kept in detail; it fills the name, the
 * year-and-subject line and the content, and sets the collect label from is_sc. Tapping that label
 * posts a collect or a cancel-collect, and on success flips is_sc and redraws the label.
 */
package com.prinetra.university.component_paper.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.bean.ExamOldBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.bean.ExamOldDetailBean;
import com.prinetra.university.component_paper.http.PaperApi;

/**
 * One past paper (the ExamOldBean under "DATA"): its name, year, subject and text, and collecting
 * it or no longer collecting it.
 */
public class PaperOldDetailActivity extends MyActivity {
    /**
     * Null until the detail reply arrives; the click guard below and both helpers depend on it
     * being set.
     */
    private ExamOldDetailBean detail;

    @Override
    public int getLayoutResID() {
        return R.layout.paper_activity_old_detail;
    }

    @Override
    public void myInit() {
        ExamOldBean exam = (ExamOldBean) getIntent().getSerializableExtra("DATA");
        ((TextView) findViewById(R.id.tvTitle)).setText(exam.getName());
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tvMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before the detail has loaded do nothing, because toggleCollect and
                // showCollect read detail with no null check of their own.
                if (detail != null) {
                    toggleCollect();
                }
            }
        });
        PaperApi.getOldExamDetail(this, exam.getKj_id(), new SimpleResponseCallback<BaseBean<ExamOldDetailBean>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<ExamOldDetailBean>> response) {
                super.onSimpleSuccess(response);
                detail = response.body().getExtraData();
                ((TextView) findViewById(R.id.tv_paper_name)).setText(detail.getName());
                ((TextView) findViewById(R.id.tv_paper_info)).setText(getString(R.string.paper_info, detail.getYear(), detail.getSubject()));
                ((TextView) findViewById(R.id.tv_paper_content)).setText(detail.getContent());
                showCollect();
            }
        });
    }

    /**
     * Only is_sc == 1 counts as collected; 0 or any other value shows the collect text.
     */
    private void showCollect() {
        ((TextView) findViewById(R.id.tvMore)).setText(detail.getIs_sc() == 1 ? R.string.paper_collected : R.string.paper_collect);
    }

    private void toggleCollect() {
        // Captured before the request. On success is_sc becomes the opposite of this value: 1,
        // then cancel, then 0 and the label paper_collect. Only the success path changes it.
        final boolean collected = detail.getIs_sc() == 1;
        SimpleResponseCallback<BaseBean<Void>> callback = new SimpleResponseCallback<BaseBean<Void>>(this) {
            @Override
            protected boolean showSuccessFromServer() {
                return true;
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                detail.setIs_sc(collected ? 0 : 1);
                showCollect();
            }
        };
        // Taken from the loaded detail rather than the intent's bean, and converted from String
        // because the collect calls take an int.
        int kjId = DataUtils.str2Int(detail.getKj_id());
        int uid = DataUtils.str2Int(UserUtils.getUid());
        if (collected) {
            PaperApi.cancelCollectOldExam(this, kjId, uid, callback);
        } else {
            PaperApi.collectOldExam(this, kjId, uid, callback);
        }
    }
}
