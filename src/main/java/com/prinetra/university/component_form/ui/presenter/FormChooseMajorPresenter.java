/*
 * Drives the preferred-major picker for a batch. loadAllMajorList fetches the major categories.
 * loadEnjoyMajorList fetches the majors already saved, together with the most the user may choose.
 * saveEnjoyMajor sends every entry of selectedMajorMap back to the server. selectedMajorMap is
 * public and is filled by callers. loadEnjoyMajorList reads the pici field, while the other two
 * calls take pici as an argument.
 */
package com.prinetra.university.component_form.ui.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_form.api.FormApi;
import com.prinetra.university.component_form.bean.FormAllMajorBean;
import com.prinetra.university.component_form.bean.FormEnjoyMajorBean;
import com.prinetra.university.component_form.bean.FormEnjoyMajorResult;
import com.prinetra.university.component_form.ui.view.EnjoyMajorView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The preferred-major chooser: the classes of majors of the batch, the ones the user prefers, and
 * saving the selection (selectedMajorMap, by code) in their place.
 */
public class FormChooseMajorPresenter extends BasePresent<EnjoyMajorView> {
    /**
     * Iteration follows the order in which keys were first put, so the saved codes and names keep
     * that order. Putting an existing key again replaces its value without moving it, so each key
     * is saved once.
     */
    public final Map<String, FormAllMajorBean.MajorBean> selectedMajorMap = new LinkedHashMap<>();
    private final Context context;
    private String pici;
    /**
     * Kept for the view to read back; nothing in this presenter checks the selection against it.
     */
    private int maxMajorCount;

    public FormChooseMajorPresenter(Context context) {
        this.context = context;
    }

    public void setPici(String pici) {
        this.pici = pici;
    }

    public int getMaxMajorCount() {
        return maxMajorCount;
    }

    public void setMaxMajorCount(int maxMajorCount) {
        this.maxMajorCount = maxMajorCount;
    }

    public void loadAllMajorList(String pici) {
        FormApi.getMajorCategories(context, pici, new SimpleResponseCallback<BaseBean<List<FormAllMajorBean>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<FormAllMajorBean>>> response) {
                super.onSimpleSuccess(response);
                List<FormAllMajorBean> list = response.body().getExtraData();
                if (view != null) {
                    // A missing list is replaced by an empty one, so the view always receives a
                    // list.
                    view.onGetAllMajorList(list == null ? new ArrayList<FormAllMajorBean>() : list);
                }
            }
        });
    }

    /**
     * The saved majors go to the view as id (code) and name, with the most that may be chosen.
     */
    public void loadEnjoyMajorList() {
        // This uses the pici field, so setPici has to be called before this method.
        FormApi.getEnjoyMajors(context, pici, new SimpleResponseCallback<BaseBean<FormEnjoyMajorResult>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FormEnjoyMajorResult>> response) {
                super.onSimpleSuccess(response);
                FormEnjoyMajorResult result = response.body().getExtraData();
                List<IdAndName> list = new ArrayList<>();
                // Each saved major becomes an IdAndName with its major code as the id and its name
                // as the name.
                for (FormEnjoyMajorBean bean : result.getInfo()) {
                    list.add(new IdAndName(bean.getMajor_code(), bean.getMajor()));
                }
                if (view != null) {
                    view.onFormEnjoyMajorList(result.getMax_count(), list);
                }
            }
        });
    }

    public void saveEnjoyMajor(String pici) {
        // Codes and names are filled in the same loop, so the i-th code and the i-th name always
        // belong to the same major.
        List<String> codes = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (FormAllMajorBean.MajorBean bean : selectedMajorMap.values()) {
            codes.add(bean.getCode());
            names.add(bean.getName());
        }
        // Both lists are joined with commas, so codes A01 and B02 are sent as "A01,B02". An empty
        // selection sends two empty strings.
        FormApi.saveEnjoy(context, "major", TextUtils.join(",", codes), TextUtils.join(",", names), "", pici,
                new SimpleResponseCallback<BaseBean<String>>(context) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<String>> response) {
                        super.onSimpleSuccess(response);
                        if (view != null) {
                            // The view gets true here and false on error, so a single callback
                            // reports both outcomes.
                            view.onAddEnjoyMajor(true);
                        }
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<String>> response) {
                        super.onSimpleError(response);
                        if (view != null) {
                            view.onAddEnjoyMajor(false);
                        }
                    }
                });
    }
}
