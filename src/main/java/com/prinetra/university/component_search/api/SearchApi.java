/*
 * Sends three search requests through OkGo: two GET reads and one POST that clears the history.
 * Each carries the type id as the type_id parameter and passes the parsed BaseBean to the caller's
 * callback.
 */
package com.prinetra.university.component_search.api;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.ApiUrls;

import java.util.List;

/**
 * The hot words of a search type and the logged-in user's search history of it (a search made
 * through ApiRequests.searchOneType adds to that history).
 */
public class SearchApi {

    /**
     * The context is the request tag, so requests started for one screen can be cancelled together
     * through that tag.
     */
    public static void getHotWords(Context context, int typeId, Callback<BaseBean<List<String>>> callback) {
        OkGo.<BaseBean<List<String>>>get(ApiUrls.SEARCH_HOT)
                .tag(context)
                .params("type_id", typeId)
                .execute(callback);
    }

    public static void getHistory(Context context, int typeId, Callback<BaseBean<List<String>>> callback) {
        OkGo.<BaseBean<List<String>>>get(ApiUrls.SEARCH_HISTORY)
                .tag(context)
                .params("type_id", typeId)
                .execute(callback);
    }

    /**
     * Unlike the two reads, the answer body here is a single string rather than a list.
     */
    public static void clearHistory(Context context, int typeId, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.SEARCH_HISTORY_CLEAR)
                .tag(context)
                .params("type_id", typeId)
                .execute(callback);
    }
}
