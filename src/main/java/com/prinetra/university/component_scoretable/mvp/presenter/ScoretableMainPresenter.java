/*
 * Fetches score-table data with OkGo GET requests, each sending the user's region code from
 * UserInstance as "kq". requestPcList and requestGkType take a year and pass their results to the
 * attached view. requestScoreRecord adds the user's own score (KF) and goes through the static
 * getTable, which ScoreListFragment also calls with an empty score. Each instance callback skips
 * the view when the presenter's view field is null.
 */
package com.prinetra.university.component_scoretable.mvp.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_scoretable.bean.ScoreRecordBean;
import com.prinetra.university.component_scoretable.bean.ScoreType;
import com.prinetra.university.component_scoretable.mvp.view.ScoretableMainView;

import java.util.List;

/**
 * The score-segment tables of the user's province (kq): the batches of a year, the subject type
 * (gk_type "1" 1+2, "2" 3+3 of 6, "3" 3+3 of 7, else 文理) of a year, and the user's score (kf) in
 * a table. Paths follow the ApiUrls naming: the constant's name in lower case.
 */
public class ScoretableMainPresenter extends BasePresent<ScoretableMainView> {
    /**
     * All three endpoints are built on Constants.BASE_URL.
     */
    public static final String SCORETABLE_PC_LIST = Constants.BASE_URL + "/scoretable_pc_list";
    public static final String SCORETABLE_GK_TYPE = Constants.BASE_URL + "/scoretable_gk_type";
    public static final String SCORETABLE_RECORD = Constants.BASE_URL + "/scoretable_record";

    /**
     * The request is tagged with the context; the batch list from the response's extra data goes
     * to onPCList unchanged, even if null.
     */
    public void requestPcList(Context context, String year) {
        OkGo.<BaseBean<List<String>>>get(SCORETABLE_PC_LIST).tag(context)
                .params("kq", UserInstance.getInstance().getKQ()).params("year", year)
                .execute(new SimpleResponseCallback<BaseBean<List<String>>>(context) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<String>>> response) {
                        super.onSimpleSuccess(response);
                        if (view != null) {
                            view.onPCList(response.body().getExtraData());
                        }
                    }
                });
    }

    public void requestGkType(Context context, String year) {
        OkGo.<BaseBean<String>>get(SCORETABLE_GK_TYPE).tag(context)
                .params("kq", UserInstance.getInstance().getKQ()).params("year", year)
                .execute(new SimpleResponseCallback<BaseBean<String>>(context) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<String>> response) {
                        super.onSimpleSuccess(response);
                        // Maps the code to a subject type: "1", "2" and "3" pick the three
                        // specific types, and any other value, including null, stays COMMON. For
                        // example, "2" becomes _3Of6.
                        String gkType = response.body().getExtraData();
                        KqType.SubjectType type = KqType.SubjectType.COMMON;
                        if ("1".equals(gkType)) {
                            type = KqType.SubjectType._1Of2_2Of4;
                        } else if ("2".equals(gkType)) {
                            type = KqType.SubjectType._3Of6;
                        } else if ("3".equals(gkType)) {
                            type = KqType.SubjectType._3Of7;
                        }
                        if (view != null) {
                            view.onGkType(type);
                        }
                    }
                });
    }

    public void requestScoreRecord(Context context, ScoreType scoreType) {
        // Sends the user's own score so the response places it in the table; the whole record goes
        // to onMsg.
        getTable(context, scoreType, UserInstance.getInstance().getKF(), new SimpleResponseCallback<BaseBean<ScoreRecordBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<ScoreRecordBean>> response) {
                super.onSimpleSuccess(response);
                if (view != null) {
                    view.onMsg(response.body().getExtraData());
                }
            }
        });
    }

    /**
     * One table (year, batch, type) of the user's province, with the given score's place in it.
     */
    public static void getTable(Object tag, ScoreType scoreType, String score, Callback<BaseBean<ScoreRecordBean>> callback) {
        // A null year, batch or score is sent as "", so every parameter is always present; type is
        // passed as it is. The caller's tag and callback are used directly.
        OkGo.<BaseBean<ScoreRecordBean>>get(SCORETABLE_RECORD).tag(tag)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("year", scoreType.getYear() == null ? "" : scoreType.getYear())
                .params("pici", scoreType.getPici() == null ? "" : scoreType.getPici())
                .params("type", scoreType.getType())
                .params("score", score == null ? "" : score)
                .execute(callback);
    }
}
