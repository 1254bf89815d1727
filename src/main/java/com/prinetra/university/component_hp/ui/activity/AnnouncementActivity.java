/*
 * Shows a list of announcements for the user's KQ value. initViews sets up the title, the back
 * button, the empty label, and the list with its adapter. initData requests the announcements and
 * fills the adapter with the result. Tapping a row opens AnnouncementDetailActivity with that
 * item's id. The empty label is shown whenever the adapter ends up with no rows, after either
 * success or failure.
 */
package com.prinetra.university.component_hp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_hp.R;
import com.prinetra.university.component_hp.adapter.AnnouncementAdapter;
import com.prinetra.university.component_hp.api.AnnouncementApi;
import com.prinetra.university.component_hp.bean.AnnouncementBean;

import java.util.List;

/**
 * The announcements of the user's exam area (报考公告), newest first, opened from the home tab's
 * notice lines; a row opens its details.
 */
public class AnnouncementActivity extends BaseMvpActivity<BaseView, BasePresent<BaseView>> {

    private RecyclerView rvAnnouncement;
    private TextView tvEmpty;
    private AnnouncementAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.hp_activity_announcement;
    }

    @Override
    protected boolean isBinding() {
        // The layout has no data binding, so views are looked up with findViewById in initViews.
        return false;
    }

    @Override
    public BasePresent<BaseView> initPresenter() {
        // An empty presenter satisfies the MVP base class; the request in initData is made
        // straight from the activity.
        return new BasePresent<BaseView>() {
        };
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.hp_announcement_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        tvEmpty = findViewById(R.id.tv_empty);
        rvAnnouncement = findViewById(R.id.rv_announcement);
        rvAnnouncement.setLayoutManager(new LinearLayoutManager(this));
        // The row's click passes its item; only the item's id goes to the details screen.
        adapter = new AnnouncementAdapter((item, position) -> AnnouncementDetailActivity.Companion.start(this, item.getId()));
        rvAnnouncement.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        AnnouncementApi.requestAnnouncements(this, UserInstance.getInstance().getKQ(), 1,
                new SimpleResponseCallback<BaseBean<List<AnnouncementBean>>>(this) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<AnnouncementBean>>> response) {
                        super.onSimpleSuccess(response);
                        List<AnnouncementBean> announcements = response.body().getExtraData();
                        adapter.setAnnouncements(announcements);
                        adapter.notifyDataSetChanged();
                        // With an empty list the adapter has 0 rows, so tv_empty becomes visible;
                        // with at least one row it is gone.
                        tvEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<List<AnnouncementBean>>> response) {
                        super.onSimpleError(response);
                        // A failed request keeps whatever the adapter already holds, and the empty
                        // label appears only if that is nothing.
                        tvEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
