package com.prinetra.university.component_info.http;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.News;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.component_info.bean.NewsDetailBean;

import java.util.List;

/**
 * The news service: a page of the news list (spring-exam news or not, of a type or all), and one
 * article. Paths follow the ApiUrls naming: the constant's name in lower case.
 */
public class InfoApi {
    public static final String NEWS_LIST = Constants.BASE_URL + "/news_list";
    public static final String NEWS_DETAIL = Constants.BASE_URL + "/news_detail";

    public static void getNewsList(Object tag, boolean spring, String type, int page, int size, Callback<BaseBean<List<News>>> callback) {
        OkGo.<BaseBean<List<News>>>get(NEWS_LIST).tag(tag)
                .params("is_spring", spring ? 1 : 0)
                .params("type", type == null ? "" : type)
                .params("page", page)
                .params("size", size)
                .execute(callback);
    }

    public static void getNewsDetail(Object tag, String id, Callback<BaseBean<NewsDetailBean>> callback) {
        OkGo.<BaseBean<NewsDetailBean>>get(NEWS_DETAIL).tag(tag).params("id", id).execute(callback);
    }
}
