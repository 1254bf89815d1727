package com.prinetra.university.component_art.http;

import com.lzy.okgo.OkGo;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_art.bean.ArtBatchBean;
import com.prinetra.university.component_art.bean.ArtCollegeScore;
import com.prinetra.university.component_art.bean.ArtNavigationBean;

import java.util.List;

/**
 * The art exam's requests. Paths follow the ApiUrls naming: the constant's name in lower case.
 */
public class ArtApi {
    public static final String ART_NAVIGATION = Constants.BASE_URL + "/art_navigation";
    public static final String ART_PLAN = Constants.BASE_URL + "/art_plan";
    public static final String ART_SCORE_YEARS = Constants.BASE_URL + "/art_score_years";
    public static final String ART_COLLEGE_SCORE = Constants.BASE_URL + "/art_college_score";

    /** The enrolment categories (catalogs) and the batches of each. */
    public static void getNavigation(Object tag, SimpleResponseCallback<BaseBean<ArtNavigationBean>> callback) {
        OkGo.<BaseBean<ArtNavigationBean>>get(ART_NAVIGATION).tag(tag).execute(callback);
    }

    /** The plans of a category and batch, or of one college (an empty value does not filter). */
    public static void getPlan(Object tag, String catalog, String pici, String collegeCode, SimpleResponseCallback<BaseBean<List<ArtBatchBean>>> callback) {
        OkGo.<BaseBean<List<ArtBatchBean>>>get(ART_PLAN).tag(tag)
                .params("catalog", catalog).params("pici", pici).params("college_code", collegeCode)
                .execute(callback);
    }

    /** The years of a college's admission data, the latest first. */
    public static void getScoreYears(Object tag, String collegeCode, SimpleResponseCallback<BaseBean<List<String>>> callback) {
        OkGo.<BaseBean<List<String>>>get(ART_SCORE_YEARS).tag(tag).params("college_code", collegeCode).execute(callback);
    }

    /** A college's enrolment categories in a year (the latest without one). */
    public static void getCollegeScores(Object tag, String collegeCode, String year, SimpleResponseCallback<BaseBean<List<ArtCollegeScore>>> callback) {
        OkGo.<BaseBean<List<ArtCollegeScore>>>get(ART_COLLEGE_SCORE).tag(tag)
                .params("college_code", collegeCode).params("year", year)
                .execute(callback);
    }
}
