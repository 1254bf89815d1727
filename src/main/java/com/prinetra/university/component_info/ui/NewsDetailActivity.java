/*
 * Shows one news article. Only the title bar is data-bound; initViews looks up the three text
 * views, and initData requests the article named by the intent's "id" extra. On success the
 * callback fills those views. The presenter is an empty anonymous BasePresent, because loading
 * goes straight through InfoApi and not through a presenter.
 */
package com.prinetra.university.component_info.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.listener.TitleBarBindBinding;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_info.bean.NewsDetailBean;
import com.prinetra.university.component_info.http.InfoApi;
import com.prinetra.university.util.AppUtils;

/**
 * A news article (COMPONENT_INFO_ACTION_DETAIL, extras id, fr and IS_SPRING): its title, time and
 * text from the server.
 */
public class NewsDetailActivity extends BaseMvpActivity<Object, BasePresent<Object>> {
    /**
     * Set in initViews and written in the success callback of initData, so they must be assigned
     * before a response can arrive.
     */
    private TextView tvTitle;
    private TextView tvTime;
    private TextView tvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.info_activity_news_detail;
    }

    @Override
    protected boolean isBinding() {
        // false: the page is not data-bound as a whole; initViews binds just the app bar by hand.
        return false;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // Binds the included app bar to its own binding, so the title text, bottom line and back
        // click all come from one TitleCommonBean.
        TitleBarBindBinding titleBar = DataBindingUtil.bind(findViewById(R.id.app_bar_layout));
        titleBar.setBean(new TitleCommonBean.Builder().setTitle("资讯详情").setCommonClick(view -> onBackPressed()).setShowBottom(true).build());
        tvTitle = findViewById(R.id.tv_news_title);
        tvTime = findViewById(R.id.tv_time);
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    protected BasePresent<Object> initPresenter() {
        // An empty presenter satisfies the base class, which asks for one; this page never calls
        // it.
        return new BasePresent<Object>() {
        };
    }

    @Override
    protected void initData() {
        // The request is tagged with this activity, and the callback is also given the activity.
        InfoApi.getNewsDetail(this, getIntent().getStringExtra("id"), new SimpleResponseCallback<BaseBean<NewsDetailBean>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<NewsDetailBean>> response) {
                super.onSimpleSuccess(response);
                // A successful response can still carry no article; the views then keep whatever
                // text the layout gives them.
                NewsDetailBean news = response.body().getExtraData();
                if (news == null) {
                    return;
                }
                tvTitle.setText(news.getTitle());
                // The time string goes through parseLongSafe and is shown with two spaces between
                // date and time, as in "2020-01-31  08:05".
                tvTime.setText(AppUtils.formatTimestamp("yyyy-MM-dd  HH:mm", CommonUtils.parseLongSafe(news.getTime())));
                tvContent.setText(news.getContent());
            }
        });
    }
}
