package com.prinetra.university.component_hp.api;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.component_hp.bean.AnnouncementBean;

import java.util.List;

/**
 * The announcements of the user's exam area and one announcement by id.
 */
public class AnnouncementApi {

    public static void requestAnnouncement(Context context, String id, Callback<BaseBean<AnnouncementBean>> callback) {
        OkGo.<BaseBean<AnnouncementBean>>get(ApiUrls.ANNOUNCEMENT_DETAIL)
                .tag(context)
                .params("id", id)
                .execute(callback);
    }

    /**
     * Page 1 is the newest; kq is the exam area whose announcements (with those for every area)
     * are listed.
     */
    public static void requestAnnouncements(Context context, String kq, int page, Callback<BaseBean<List<AnnouncementBean>>> callback) {
        OkGo.<BaseBean<List<AnnouncementBean>>>get(ApiUrls.ANNOUNCEMENT_LIST)
                .tag(context)
                .params("kq", kq)
                .params("page", page)
                .execute(callback);
    }
}
