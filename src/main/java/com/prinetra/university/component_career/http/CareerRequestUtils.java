package com.prinetra.university.component_career.http;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.CommonJsonD;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.component_career.bean.CareerMajorBean;

import java.util.List;

/**
 * Requests of the career subject screens. Paths follow the ApiUrls naming: the constant's name in
 * lower case.
 */
public class CareerRequestUtils {
    public static final String CAREER_MAJORS = Constants.BASE_URL + "/career_majors";
    public static final String CAREER_SUBJECT_MAJORS = Constants.BASE_URL + "/career_subject_majors";

    /**
     * The major catalogue: subjects (dalei), their classes (lei) and the majors of each class.
     */
    public static void requestMajors(Object tag, Callback<BaseBean<CommonJsonD>> callback) {
        OkGo.<BaseBean<CommonJsonD>>get(CAREER_MAJORS).tag(tag).execute(callback);
    }

    /**
     * The majors open to the chosen subjects (ids joined by commas).
     */
    public static void requestSubjectMajors(Object tag, String subjects, Callback<BaseBean<List<CareerMajorBean>>> callback) {
        OkGo.<BaseBean<List<CareerMajorBean>>>get(CAREER_SUBJECT_MAJORS).tag(tag).params("subjects", subjects).execute(callback);
    }
}
