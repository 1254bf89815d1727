/*
 * Each call builds an OkGo GET on a BASE_URL path, attaches the caller's tag (OkGo groups and
 * cancels requests by tag) and hands the parsed BaseBean to the given callback. The hot and search
 * paths are shared by several calls and told apart by a "type" parameter. The list and search
 * calls page with "page" and "size". The college list turns each filter list into one comma-joined
 * id string through ids before sending it.
 */
package com.prinetra.university.component_spring.http;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.CommonMultiBean;
import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.common_work.bean.News;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.component_spring.bean.SpringHomeBean;
import com.prinetra.university.component_spring.bean.SpringOldDataBean;

import java.util.List;

/**
 * The spring exam's service: its home, the data of past years, its colleges (filtered by area,
 * batch and subject), their hot colleges and majors, and the search of colleges, majors and news.
 * Paths follow the ApiUrls naming: the constant's name in lower case.
 */
public class SpringApi {
    public static final String SPRING_HOME = Constants.BASE_URL + "/spring_home";
    public static final String SPRING_OLD_DATA = Constants.BASE_URL + "/spring_old_data";
    public static final String SPRING_UNIV_LIST = Constants.BASE_URL + "/spring_univ_list";
    /**
     * One path serves both hot colleges and hot majors; the "type" parameter, univ or major, picks
     * which.
     */
    public static final String SPRING_HOT = Constants.BASE_URL + "/spring_hot";
    /**
     * Shared by the three searches, with "type" set to univ, major or news.
     */
    public static final String SPRING_SEARCH = Constants.BASE_URL + "/spring_search";

    public static void getHome(Object tag, Callback<BaseBean<SpringHomeBean>> callback) {
        OkGo.<BaseBean<SpringHomeBean>>get(SPRING_HOME).tag(tag).execute(callback);
    }

    public static void getOldData(Object tag, Callback<BaseBean<SpringOldDataBean>> callback) {
        OkGo.<BaseBean<SpringOldDataBean>>get(SPRING_OLD_DATA).tag(tag).execute(callback);
    }

    public static void getUnivList(Object tag, List<CommonMultiBean> areas, List<CommonMultiBean> batches, List<CommonMultiBean> subjects,
                                   int page, int size, Callback<BaseBean<List<Univ>>> callback) {
        // Each filter is sent even when empty. For example, areas with ids 3 and 7 and a batch
        // list holding an unlimited value send area=3,7 and an empty batch.
        OkGo.<BaseBean<List<Univ>>>get(SPRING_UNIV_LIST).tag(tag)
                .params("area", ids(areas))
                .params("batch", ids(batches))
                .params("subject", ids(subjects))
                .params("page", page)
                .params("size", size)
                .execute(callback);
    }

    public static void getHotUnivs(Object tag, Callback<BaseBean<List<Univ>>> callback) {
        OkGo.<BaseBean<List<Univ>>>get(SPRING_HOT).tag(tag).params("type", "univ").execute(callback);
    }

    public static void getHotMajors(Object tag, Callback<BaseBean<List<MajorName>>> callback) {
        OkGo.<BaseBean<List<MajorName>>>get(SPRING_HOT).tag(tag).params("type", "major").execute(callback);
    }

    public static void searchUnivs(Object tag, String keyword, int page, int size, Callback<BaseBean<List<Univ>>> callback) {
        OkGo.<BaseBean<List<Univ>>>get(SPRING_SEARCH).tag(tag).params("type", "univ").params("keyword", keyword)
                .params("page", page).params("size", size).execute(callback);
    }

    public static void searchMajors(Object tag, String keyword, int page, int size, Callback<BaseBean<List<MajorName>>> callback) {
        OkGo.<BaseBean<List<MajorName>>>get(SPRING_SEARCH).tag(tag).params("type", "major").params("keyword", keyword)
                .params("page", page).params("size", size).execute(callback);
    }

    public static void searchNews(Object tag, String keyword, int page, int size, Callback<BaseBean<List<News>>> callback) {
        OkGo.<BaseBean<List<News>>>get(SPRING_SEARCH).tag(tag).params("type", "news").params("keyword", keyword)
                .params("page", page).params("size", size).execute(callback);
    }

    /**
     * The ids of the chosen filter values, joined by commas; an "unlimited" value or none gives "".
     */
    private static String ids(List<CommonMultiBean> beans) {
        StringBuilder ids = new StringBuilder();
        // A null list is treated like an empty one and gives "".
        if (beans != null) {
            for (CommonMultiBean bean : beans) {
                // An unlimited value anywhere ends the loop at once and drops the ids already
                // gathered: a list of id 2 then an unlimited value gives "".
                if (bean.isUnLimited()) {
                    return "";
                }
                // Commas go only between ids: ids 4, 9 and 12 give "4,9,12".
                if (ids.length() > 0) {
                    ids.append(',');
                }
                ids.append(bean.getId());
            }
        }
        return ids.toString();
    }
}
