/*
 * Backs the personal information page through ApiRequests: one request fills the choices of grade
 * and exam year, and the other two send the user profile. The loaded choices live in one list
 * owned by this presenter. That list is both returned by getGradeExamYearList and passed to the
 * view, so both see each refill.
 */
package com.prinetra.university.component_user.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.bean.UserGradeExamYearBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.userinfo.GlobalUpdateManager;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.component_user.mvp.view.UserPersonalInfoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the school grades and exam years a user may choose, and saves the profile: all of it when
 * the information is completed, or only the grade when it is edited.
 */
public class PersonalInfoPresenter extends BasePresent<UserPersonalInfoView> {
    /**
     * The same list instance is kept across requests, so callers hold a live reference to it, not
     * a copy.
     */
    private final List<UserGradeExamYearBean> gradeExamYearList = new ArrayList<>();

    public List<UserGradeExamYearBean> getGradeExamYearList() {
        return gradeExamYearList;
    }

    public void requestGradeExamYearList(Activity activity) {
        ApiRequests.getUserGradeExamYears(activity, new SimpleResponseCallback<BaseBean<List<UserGradeExamYearBean>>>(activity) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<UserGradeExamYearBean>>> response) {
                super.onSimpleSuccess(response);
                // The list is cleared only on success, so a failed request leaves the previous
                // choices. A null payload leaves the list empty, and the view is still told.
                gradeExamYearList.clear();
                if (response.body().getExtraData() != null) {
                    gradeExamYearList.addAll(response.body().getExtraData());
                }
                view.onGradeExamYearList(gradeExamYearList);
            }
        });
    }

    /**
     * Saves the whole profile of the information-completion page.
     */
    public void setInfo(Activity activity, String sex, String nickname, String hGrade, String kq, String gkYear) {
        // ApiRequests.updateUserInfo takes nickname before sex, the reverse of this method's
        // parameter order.
        ApiRequests.updateUserInfo(activity, nickname, sex, hGrade, kq, gkYear, new SimpleResponseCallback<BaseBean<Void>>(activity) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                view.onSetInfoSuccess();
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }

    /**
     * Saves a new school grade and exam year; the other fields are sent as the profile holds them.
     */
    public void updateGrade(Context context, UserGradeExamYearBean bean) {
        // Needs a loaded profile, since a null one throws here. Nickname, sex and province are
        // resent as stored, so only the grade and year change; for example, a bean whose HGrade is
        // 2 sends "2".
        UserProfile profile = UserInstance.getInstance().getProfile();
        ApiRequests.updateUserInfo(context, profile.getNickname(), profile.getSex(), String.valueOf(bean.getHGrade()), profile.getKq(), bean.getGk_year(), new SimpleResponseCallback<BaseBean<Void>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                // No view callback follows; success only triggers
                // GlobalUpdateManager.updateAfterSelf.
                GlobalUpdateManager.updateAfterSelf();
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }
}
