/*
 * Loads hot provinces and saved regions for the preferred-region screen and saves selectedMap as a
 * comma-joined list of codes and names under the "district" kind. Each result reaches the view
 * only while one is attached. Saving reports true on success and false on error. maxCount is
 * public for the caller, and this presenter never checks it.
 */
package com.prinetra.university.component_form.ui.clear;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.ProvinceBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_form.api.FormApi;
import com.prinetra.university.component_form.bean.FormEnjoyProvinceBean;
import com.prinetra.university.component_form.ui.view.EnjoyProvinceView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The preferred-region chooser: the hot provinces, the saved regions, and saving the selection
 * (selectedMap, by province code, at most maxCount) in their place.
 */
public class FormLikeLocationPresenter extends BasePresent<EnjoyProvinceView> {
    /**
     * A LinkedHashMap keeps insertion order, so the saved codes and names follow the order in
     * which provinces were added.
     */
    public final Map<String, ProvinceBean> selectedMap = new LinkedHashMap<>();
    /**
     * Not enforced anywhere in this presenter.
     */
    public int maxCount;
    private final Context context;

    public FormLikeLocationPresenter(Context context) {
        this.context = context;
    }

    /**
     * The provinces of a {code, name} table.
     */
    public List<ProvinceBean> getProvinces(String[][] table) {
        List<ProvinceBean> list = new ArrayList<>();
        // Each row needs at least two entries, taken as code then name. Extra entries are ignored.
        for (String[] row : table) {
            list.add(new ProvinceBean(row[0], row[1]));
        }
        return list;
    }

    public void loadHotProvince() {
        FormApi.getHotProvinces(context, new SimpleResponseCallback<BaseBean<List<ProvinceBean>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<ProvinceBean>>> response) {
                super.onSimpleSuccess(response);
                List<ProvinceBean> list = response.body().getExtraData();
                if (view != null) {
                    // A null list becomes an empty one, so the view never receives null here.
                    view.onGetHotProvince(list == null ? new ArrayList<ProvinceBean>() : list);
                }
            }
        });
    }

    public void loadEnjoyProvinceList() {
        FormApi.getEnjoyDistricts(context, new SimpleResponseCallback<BaseBean<FormEnjoyProvinceBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FormEnjoyProvinceBean>> response) {
                super.onSimpleSuccess(response);
                if (view != null) {
                    // The data is passed on even when null, so the view has to handle that case.
                    view.onGetEnjoyProvinceList(response.body().getExtraData());
                }
            }
        });
    }

    public void saveEnjoyProvince() {
        // Codes and names are filled in the same loop, so position i of each list refers to the
        // same province. With A and B selected the request gets codes "A,B" and their names in the
        // same order. An empty selection sends empty strings.
        List<String> codes = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (ProvinceBean bean : selectedMap.values()) {
            codes.add(bean.getDq());
            names.add(bean.getProvince_name());
        }
        FormApi.saveEnjoy(context, "district", TextUtils.join(",", codes), TextUtils.join(",", names), "", "",
                new SimpleResponseCallback<BaseBean<String>>(context) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<String>> response) {
                        super.onSimpleSuccess(response);
                        if (view != null) {
                            view.onAddEnjoyProvince(true);
                        }
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<String>> response) {
                        super.onSimpleError(response);
                        // The view is told false so it can react to the failed save.
                        if (view != null) {
                            view.onAddEnjoyProvince(false);
                        }
                    }
                });
    }
}
