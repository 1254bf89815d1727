/*
 * One class serves both grade steps, told apart only by isGaokao, which travels as "1" or "0" both
 * as the load parameter and inside the saved bean. setGaokao must be called before loadGradeInfo
 * or saveGradeInfo; otherwise the default false loads and saves the last exam's grade. Both
 * requests use the Context given at construction.
 */
package com.prinetra.university.component_supersys.ui.presenter;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_supersys.api.SuperSysApi;
import com.prinetra.university.component_supersys.bean.SuperSysGradeInfoBean;
import com.prinetra.university.component_supersys.ui.view.GradeInfoView;

/**
 * Loads and saves one grade of the student file: the gaokao's when isGaokao is set, else the last
 * exam's.
 */
public class GradeInfoPresenter extends BasePresent<GradeInfoView> {
    private final Context context;
    private boolean isGaokao;

    public GradeInfoPresenter(Context context) {
        this.context = context;
    }

    public void setGaokao(boolean gaokao) {
        isGaokao = gaokao;
    }

    public void loadGradeInfo() {
        // The flag chooses the grade the server returns: true sends "1", false sends "0".
        SuperSysApi.getGradeInfo(context, isGaokao ? "1" : "0", new SimpleResponseCallback<BaseBean<SuperSysGradeInfoBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<SuperSysGradeInfoBean>> response) {
                super.onSimpleSuccess(response);
                if (response.body().getExtraData() != null) {
                    view.showGradeInfo(response.body().getExtraData());
                }
            }
        });
    }

    public void saveGradeInfo(SuperSysGradeInfoBean bean) {
        // The flag is written into the bean here, over whatever it held, so a step saves under the
        // same flag it loaded with.
        bean.setIs_gaokao(isGaokao ? "1" : "0");
        SuperSysApi.saveGradeInfo(context, bean, new SimpleResponseCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                // The view hears only a save the server accepted.
                view.notifySuccess();
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }
}
