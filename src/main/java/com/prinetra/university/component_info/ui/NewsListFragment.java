/*
 * Shows the first page of news in a RecyclerView. onViewCreated lets NewsListAdapter set up the
 * list, reads IS_SPRING from the arguments, and asks InfoApi for page 1 of any type. The success
 * callback then hands the items to the adapter. Only this one page is requested, and nothing here
 * asks for more.
 */
package com.prinetra.university.component_info.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.adapter.NewsListAdapter;
import com.prinetra.university.common_work.bean.News;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_info.http.InfoApi;

import java.util.ArrayList;
import java.util.List;

/**
 * The latest news (COMPONENT_INFO_ACTION_LIST): the first page of the server's news, the spring-exam
 * news when the arguments say IS_SPRING; a tapped item opens its article.
 */
public class NewsListFragment extends Fragment {
    /**
     * The size parameter of the single request.
     */
    private static final int PAGE_SIZE = 20;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.info_fragment_news_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        NewsListAdapter.bindNewsList(recyclerView);
        // Missing arguments mean the ordinary news, not the spring-exam news.
        boolean spring = getArguments() != null && getArguments().getBoolean("IS_SPRING");
        // A null type is sent by InfoApi as an empty "type" parameter.
        InfoApi.getNewsList(this, spring, null, 1, PAGE_SIZE, new SimpleResponseCallback<BaseBean<List<News>>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<News>>> response) {
                super.onSimpleSuccess(response);
                // A null list becomes an empty one, so the adapter gets a list rather than null.
                // The cast on the next line depends on bindNewsList having installed a
                // NewsListAdapter.
                List<News> news = response.body().getExtraData();
                ((NewsListAdapter) recyclerView.getAdapter()).updateNews(null, news == null ? new ArrayList<>() : news, true);
            }
        });
    }
}
