package com.prinetra.university.component_children.http;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.GetRequest;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.component_children.bean.ChildAreaBean;

import java.util.List;

/**
 * The areas of the area picker: those of one level (1 province, 2 city, 3 district) under a
 * parent area ("-1" for the provinces), optionally only those whose name holds areaName.
 */
public class AreaRepository {
    public static final String CHILD_AREAS = Constants.BASE_URL + "/child_areas";

    public static void fetchAreas(Object tag, int level, String parentAreaId, String areaName, Callback<BaseBean<List<ChildAreaBean>>> callback) {
        GetRequest<BaseBean<List<ChildAreaBean>>> request = OkGo.<BaseBean<List<ChildAreaBean>>>get(CHILD_AREAS).tag(tag)
                .params("area_level", level)
                .params("parent_area_id", parentAreaId);
        if (areaName != null) {
            request.params("area_name", areaName);
        }
        request.execute(callback);
    }
}
