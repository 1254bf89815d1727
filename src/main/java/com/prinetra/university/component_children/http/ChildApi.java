/*
 * Sends the children service requests through OkGo, each tagged with the caller's tag and
 * answering the given callback with the server's BaseBean. Relations, schools and classes are read
 * with GET requests, and saving and deleting are sent as POST requests. Most optional text
 * parameters are sent as "" when null, so those keys are present on every request.
 */
package com.prinetra.university.component_children.http;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.component_children.bean.ChildRelationBean;
import com.prinetra.university.component_children.bean.ChildSchoolBean;
import com.prinetra.university.component_children.bean.LevelAndClassBean;

import java.util.List;

/**
 * The children service: the relations to choose, the schools of an area by name, the grades and classes of a school, saving a
 * child (new without child_id) and deleting one. The list is ApiRequests.getChildList. Paths follow
 * the ApiUrls naming: the constant's name in lower case.
 */
public class ChildApi {
    /**
     * Each path is Constants.BASE_URL joined to the endpoint, so all five requests go to the same
     * host as the rest of the app.
     */
    public static final String CHILD_RELATIONS = Constants.BASE_URL + "/child_relations";
    public static final String CHILD_SCHOOLS = Constants.BASE_URL + "/child_schools";
    public static final String CHILD_CLASSES = Constants.BASE_URL + "/child_classes";
    public static final String CHILD_SAVE = Constants.BASE_URL + "/child_save";
    public static final String CHILD_DELETE = Constants.BASE_URL + "/child_delete";

    public static void getRelations(Object tag, Callback<BaseBean<List<ChildRelationBean>>> callback) {
        OkGo.<BaseBean<List<ChildRelationBean>>>get(CHILD_RELATIONS).tag(tag).execute(callback);
    }

    /**
     * A null areaCode or keyword is sent as "", so a call with neither sends both keys with empty
     * values.
     */
    public static void getSchools(Object tag, String areaCode, String keyword, Callback<BaseBean<List<ChildSchoolBean>>> callback) {
        OkGo.<BaseBean<List<ChildSchoolBean>>>get(CHILD_SCHOOLS).tag(tag)
                .params("area_code", areaCode == null ? "" : areaCode)
                .params("keyword", keyword == null ? "" : keyword)
                .execute(callback);
    }

    /**
     * A null schoolId is sent as an empty "school_id" rather than being left out.
     */
    public static void getClasses(Object tag, String schoolId, Callback<BaseBean<List<LevelAndClassBean>>> callback) {
        OkGo.<BaseBean<List<LevelAndClassBean>>>get(CHILD_CLASSES).tag(tag).params("school_id", schoolId == null ? "" : schoolId).execute(callback);
    }

    /**
     * A null childId goes out as an empty "child_id". child_name is the only text parameter here
     * that is sent as given, with no "" in place of null.
     */
    public static void saveChild(Object tag, String childId, String name, String schoolId, String schoolName, String grade,
                                 String className, String relation, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(CHILD_SAVE).tag(tag)
                .params("child_id", childId == null ? "" : childId)
                .params("child_name", name)
                .params("school_id", schoolId == null ? "" : schoolId)
                .params("school_name", schoolName == null ? "" : schoolName)
                .params("grade", grade == null ? "" : grade)
                .params("class_name", className == null ? "" : className)
                .params("relation", relation == null ? "" : relation)
                .execute(callback);
    }

    public static void deleteChild(Object tag, String childId, Callback<BaseBean<String>> callback) {
        // childId is sent exactly as given.
        OkGo.<BaseBean<String>>post(CHILD_DELETE).tag(tag).params("child_id", childId).execute(callback);
    }
}
