package com.prinetra.university.component_control.http;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.component_control.bean.ControlYearBean;

import java.util.List;
import java.util.Map;

/**
 * The control lines of a province (dq), by year, the latest year first. The path follows the
 * ApiUrls naming: the constant's name in lower case.
 */
public class ControlApi {
    public static final String CONTROL_LINES = Constants.BASE_URL + "/control_lines";

    public static void getControlLines(Object tag, String dq, Callback<BaseBean<Map<String, List<ControlYearBean>>>> callback) {
        OkGo.<BaseBean<Map<String, List<ControlYearBean>>>>get(CONTROL_LINES).tag(tag).params("dq", dq == null ? "" : dq).execute(callback);
    }
}
