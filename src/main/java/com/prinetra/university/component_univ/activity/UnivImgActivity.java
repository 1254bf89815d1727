/*
 * Reads the university id from the cid extra, fetches its picture list once in initData, and on
 * success sets a new ImageGridRecyclerAdapter on the grid built in initViews. The grid gets its
 * three-column layout manager first; until the reply arrives it has no adapter and shows nothing.
 */
package com.prinetra.university.component_univ.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MySimpleActivity;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.adapter.ImageGridRecyclerAdapter;
import com.prinetra.university.component_univ.api.UnivApi;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * The campus pictures of a university (COMPONENT_UNIV_ACTION_IMG), three to a row.
 */
public class UnivImgActivity extends MySimpleActivity {
    private RecyclerView rvImg;

    @Override
    protected int getLayoutId() {
        return R.layout.univ_activity_img;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.univ_img_title);
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rvImg = findViewById(R.id.rv_img);
        rvImg.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    protected void initData() {
        // A missing cid extra is passed on as null.
        UnivApi.getUnivImgs(this, getIntent().getStringExtra("cid"), new SimpleResponseCallback<BaseBean<List<String>>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<String>>> response) {
                super.onSimpleSuccess(response);
                List<String> imgs = response.body().getExtraData();
                // The reply's list is copied into a new ArrayList, and a null reply becomes an
                // empty one, so the adapter never receives null or the response's own list.
                rvImg.setAdapter(new ImageGridRecyclerAdapter(UnivImgActivity.this, imgs == null ? new ArrayList<>() : new ArrayList<>(imgs)));
            }
        });
    }
}
