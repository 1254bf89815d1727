/*
 * Each method passes the Context as the OkGo tag and forwards its other arguments unchanged to one
 * FormApi method.
 */
package com.prinetra.university.component_form.api;

import android.content.Context;

import com.lzy.okgo.callback.Callback;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_form.bean.FormEnjoyCollegeBean;
import com.prinetra.university.component_form.bean.FormEnjoyMajorResult;
import com.prinetra.university.component_form.bean.FormEnjoyProvinceBean;

import java.util.ArrayList;

/**
 * The requests of the smart fill and of the preference sheet, by the names their callers use; each
 * goes out through FormApi.
 */
public class FormRequests {

    /**
     * kq, kf and wl are sent as given, with null as an empty string; the rank mark still comes
     * from the user's selected grade, not from kf.
     */
    public static void getVoluntaryUnivs(Context context, String seniorType, String riskType, String kq, String kf, String wl, String pici,
                                         Callback<BaseBean<ArrayList<Univ>>> callback) {
        FormApi.getSmartUnivs(context, seniorType, riskType, kq, kf, wl, pici, callback);
    }

    public static void loadProvinces(Context context, Callback<BaseBean<FormEnjoyProvinceBean>> callback) {
        FormApi.getEnjoyDistricts(context, callback);
    }

    public static void loadMajors(Context context, String pici, Callback<BaseBean<FormEnjoyMajorResult>> callback) {
        FormApi.getEnjoyMajors(context, pici, callback);
    }

    /**
     * Unlike the other preference loads, kq is sent here, so the list depends on the province
     * passed.
     */
    public static void loadColleges(Context context, String kq, String pici, Callback<BaseBean<FormEnjoyCollegeBean>> callback) {
        FormApi.getEnjoyUnivs(context, kq, pici, callback);
    }

    /**
     * A preference that is there is taken out by updating it.
     */
    public static void removeProvince(Context context, String dq, Callback<BaseBean<String>> callback) {
        // dq may hold several ids joined by commas, and the update toggles each one, so an id not
        // yet preferred is added rather than removed.
        FormApi.updateEnjoyDistrict(context, dq, callback);
    }

    public static void removeMajor(Context context, String code, String pici, Callback<BaseBean<String>> callback) {
        // Same toggle as removeProvince, but major preferences are kept per batch, so pici must
        // match the batch shown.
        FormApi.updateEnjoyMajor(context, code, pici, callback);
    }

    public static void removeCollege(Context context, String cid, String pici, String type, Callback<BaseBean<String>> callback) {
        // type is passed on as given, while district updates send it empty.
        FormApi.updateEnjoyUniv(context, cid, pici, type, callback);
    }
}
