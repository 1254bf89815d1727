/*
 * Runs the score form's requests and reports each result to the attached view. Score ranges come
 * from one GET helper that sends the user's province, the batch, a subject key and a kind. It
 * routes each reply by a flag: false goes to onGetScoreRange, true to onGetScoreRange2. The save
 * posts the score form with a "0" or "1" for every listed subject.
 */
package com.prinetra.university.component_user.ui.presenter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.VipOpenUtil;
import com.prinetra.university.component_user.bean.ScoreRange;
import com.prinetra.university.component_user.ui.view.UserEditGradeView;

import java.util.List;

/**
 * The requests of the score form: the subject type of the province (from the home information),
 * the score ranges that the province allows, and saving the score.
 */
public class UserEditGradePresent extends BasePresent<UserEditGradeView> {

    public void getSubjectType(Fragment fragment) {
        UserInstance.getInstance().getHomeInfoByWork(fragment, new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean homePageBean) {
                // Data and error are forwarded as received; UserInstance fetches the home
                // information itself.
                view.onGetSubjectType(homePageBean);
            }

            @Override
            public void error(String msg, Object obj) {
                view.onGetSubjectTypeError(msg);
            }
        });
    }

    /**
     * The range of the total score.
     */
    public void getScoreRange(Context context, String pici) {
        requestRange(context, pici, "all", "", false);
    }

    /**
     * 1 of 2 + 2 of 4: the range of the total, and that with 物理 as the first subject.
     */
    public void getFirstSubjectScoreRange(Context context, String pici) {
        // These are two independent requests whose replies may arrive in either order; each reply
        // is routed by its flag, not by when it arrives.
        requestRange(context, pici, "all", "", false);
        requestRange(context, pici, "first", "", true);
    }

    /**
     * 文理 provinces: the range of each of the two kinds.
     */
    public void getWlScoreRange(Context context, String pici) {
        // The kind is the first entry of each Constants.WLS row: row 0 answers through
        // onGetScoreRange, row 1 through onGetScoreRange2.
        requestRange(context, pici, "wl", Constants.WLS[0][0], false);
        requestRange(context, pici, "wl", Constants.WLS[1][0], true);
    }

    private void requestRange(Context context, String pici, String subject, String wl, boolean second) {
        // Each request is tagged with the context, so OkGo.cancelTag on that context cancels it.
        // kq is read from UserInstance when each request is built.
        OkGo.<BaseBean<ScoreRange>>get(ApiUrls.SCORE_RANGE)
                .tag(context)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("pici", pici)
                .params("subject", subject)
                .params("wl", wl)
                .execute(new SimpleResponseCallback<BaseBean<ScoreRange>>(context) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<ScoreRange>> response) {
                        super.onSimpleSuccess(response);
                        if (second) {
                            // The payload is passed on as is, with no null check, so the view
                            // receives whatever extraData holds, null included.
                            view.onGetScoreRange2(response.body().getExtraData());
                        } else {
                            view.onGetScoreRange(response.body().getExtraData());
                        }
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<ScoreRange>> response) {
                        super.onSimpleError(response);
                        // An error that carries no exception reports an empty message.
                        view.onError(response.getException() == null ? "" : response.getException().getMessage());
                    }
                });
    }

    /**
     * Saves the score, the rank, the kind (wl), the batch of the form (本科 or 专科) and each chosen
     * subject as "1".
     */
    public void addGrade(Context context, String kq, String wl, String grade, String pm, boolean isBen, List<IdAndName> selectSubject) {
        PostRequest<BaseBean<String>> request = OkGo.<BaseBean<String>>post(ApiUrls.SCORE_SUBMIT)
                .tag(context)
                .params("kq", kq)
                .params("fen", grade)
                .params("pm", pm)
                .params("wl", wl)
                .params("pici", isBen ? Constants.PICIS[0] : Constants.PICIS[1])
                .params("app", VipOpenUtil.getMjType())
                .params("appver", AppUtils.getAppVersionName());
        // Every subject key is first sent as "0", and the loop below then sets the chosen ones to
        // "1". This relies on OkGo's params replacing an earlier value under the same key, which
        // is its default. For example, subjects A, B and C with B chosen send A=0, B=1, C=0.
        for (String[] subject : Constants.SUBJECTS) {
            request.params(subject[0], "0");
        }
        // An empty selection leaves every subject at "0"; a chosen id missing from SUBJECTS is
        // still sent as "1".
        for (IdAndName subject : selectSubject) {
            request.params(subject.getId(), "1");
        }
        request.execute(new SimpleResponseCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                view.onAddGradeSuccess();
            }

            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
                // Save failures go to onCheckGradeError, not onError, with an empty message when
                // there is no exception.
                view.onCheckGradeError(response.getException() == null ? "" : response.getException().getMessage());
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }
}
