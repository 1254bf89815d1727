/*
 * Shows one year's admission rules text for a university. goHere puts the year, university id,
 * name and spring flag into the Intent. initViews builds the title from the name and year, and
 * initData requests the text by id and year and writes the reply into tvContent.
 */
package com.prinetra.university.component_univ.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MySimpleActivity;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_univ.R;
import com.lzy.okgo.model.Response;

/**
 * The admission rules (招生章程) of a university for one year.
 */
public class AdmissionConstitutionDetailActivity extends MySimpleActivity {
    private TextView tvContent;

    public static void goHere(Context context, String year, String cid, String collegeName, boolean spring) {
        Intent intent = new Intent(context, AdmissionConstitutionDetailActivity.class);
        intent.putExtra("year", year);
        intent.putExtra("cid", cid);
        intent.putExtra("college_name", collegeName);
        intent.putExtra("IS_SPRING", spring);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.univ_activity_rule_detail;
    }

    /**
     * The title joins the name and the year in front of 年招生章程; a missing extra prints as "null"
     * through String.format.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(String.format("%s%s年招生章程",
                getIntent().getStringExtra("college_name"), getIntent().getStringExtra("year")));
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    protected void initData() {
        ApiRequests.getUnivYearInfo(this, getIntent().getStringExtra("cid"), getIntent().getStringExtra("year"),
                new SimpleResponseCallback<BaseBean<String>>(this) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<String>> response) {
                        super.onSimpleSuccess(response);
                        // tvContent is set in initViews, so this relies on initViews having run
                        // before the reply arrives.
                        tvContent.setText(response.body().getExtraData());
                    }
                });
    }
}
