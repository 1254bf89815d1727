package com.prinetra.university.component_univ.manager;

import android.content.Context;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_univ.api.UnivApi;
import com.prinetra.university.component_univ.bean.UnivPkNum;
import com.lzy.okgo.model.Response;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Loads how many universities the user has in the PK list; one instance, as Kotlin callers know
 * it (PkNumLoader.INSTANCE).
 */
public final class PkNumLoader {
    public static final PkNumLoader INSTANCE = new PkNumLoader();

    private PkNumLoader() {
    }

    /**
     * The callback hears the count once it arrives; a failed request tells it nothing.
     */
    public void loadPkNum(Context context, final Function1<UnivPkNum, Unit> callback) {
        UnivApi.getPkNum(context, new SimpleResponseCallback<BaseBean<UnivPkNum>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<UnivPkNum>> response) {
                super.onSimpleSuccess(response);
                UnivPkNum num = response.body().getExtraData();
                if (num != null) {
                    callback.invoke(num);
                }
            }
        });
    }
}
