/*
 * Lists the top teachers' video courses. goHere starts the page with a "showTitle" extra. myInit
 * sets the title and back button, and RecommendVideoAdapter.setupRecommendList prepares the
 * RecyclerView. A single request to RaiseApi.getTeacherCourses then replaces the adapter's videos
 * and toggles the empty text. The list loads once when the page opens and is not refreshed
 * afterwards.
 */
package com.prinetra.university.component_raise.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.Response;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.bean.RecommendVideoBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.adapter.RecommendVideoAdapter;
import com.prinetra.university.component_raise.api.RaiseApi;

import java.util.ArrayList;
import java.util.List;

/**
 * The courses of top teachers (videos); a video opens in the video page. showTitle keeps the
 * page's own title bar.
 */
public class RaiseTopTeacherCourseListActivity extends MyActivity {
    /**
     * Kept for the request callback, which runs after myInit has returned.
     */
    private RecyclerView recyclerView;

    /**
     * Puts the flag into the intent as the "showTitle" boolean extra.
     */
    public static void goHere(Context context, boolean showTitle) {
        Intent intent = new Intent(context, RaiseTopTeacherCourseListActivity.class);
        intent.putExtra("showTitle", showTitle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.raise_activity_list;
    }

    @Override
    public void myInit() {
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.raise_teacher_title);
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView = findViewById(R.id.rv_list);
        // The callback casts the adapter to RecommendVideoAdapter, so this setup must install one
        // before the request answers.
        RecommendVideoAdapter.setupRecommendList(this, recyclerView);
        // Makes one unpaged request, tagged with this activity.
        RaiseApi.getTeacherCourses(this, new SimpleResponseCallback<RaiseBaseBean<List<RecommendVideoBean>>>(this) {
            @Override
            public void onSimpleSuccess(Response<RaiseBaseBean<List<RecommendVideoBean>>> response) {
                super.onSimpleSuccess(response);
                // A null message becomes an empty list, so replaceVideos and isEmpty never see
                // null.
                List<RecommendVideoBean> videos = response.body().getMessage() == null ? new ArrayList<RecommendVideoBean>() : response.body().getMessage();
                ((RecommendVideoAdapter) recyclerView.getAdapter()).replaceVideos(videos);
                // The empty text is visible only when no videos came back.
                findViewById(R.id.tv_empty).setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
