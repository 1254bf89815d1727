/*
 * Loads pages of a subject's wrong questions using the filter fields it exposes, deletes chosen
 * questions, and reports results to RaiseWrongListView. The public fields keyword, chapterId,
 * typeFilter and sourceFilter are read each time loadWrongQuestions builds a request, so callers
 * set them before reloading. Paging state lives in pageInfo and is updated only after a successful
 * load.
 */
package com.prinetra.university.component_raise.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.common_work.bean.CommonListListBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_raise.api.RaiseApi;
import com.prinetra.university.component_raise.bean.MasteryDegree;
import com.prinetra.university.component_raise.bean.RaiseWrongBean;
import com.prinetra.university.component_raise.bean.RaiseWrongHttpBean;
import com.prinetra.university.component_raise.view.RaiseWrongListView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WrongQuestionPresenter  extends BasePresent<RaiseWrongListView> {
    /**
     * Tracks the page to request: getPage picks it according to isReload, and updatePage records
     * the outcome after each successful load.
     */
    private  HttpPage pageInfo = new HttpPage();
    public WrongQuestionPresenter () {

    }
    /**
     *    难度等级
     */
    public  List<String> difficultyLevels = Arrays.asList("1","2","3","4","5");

    /**
     *   掌握程度
     */
    public List<MasteryDegree> masteryLevels = Arrays.asList(MasteryDegree.LEVEL1,
            MasteryDegree.LEVEL2, MasteryDegree.LEVEL3, MasteryDegree.LEVEL4);



    /**
     *   排序字段
     */
    public  List<String> sortOrders = Arrays.asList("2", "1");

    public String keyword = "";

    public String chapterId; //知识点id

    public String typeFilter = "";

    public String sourceFilter = "";

    /**
     *   删除错题
     */
    public void deleteWrongQuestions(Context context, List<RaiseWrongBean> wrongList) {
        // Each selected question is reduced to its user id, subject id and exercise id for the
        // delete request; an empty wrongList still sends a request, with an empty list.
        List<RaiseWrongHttpBean> list = new ArrayList<>();
        for(RaiseWrongBean raiseWrongBean:wrongList) {
            list.add(new RaiseWrongHttpBean(raiseWrongBean.getUserId(),raiseWrongBean.getSubjectId(),raiseWrongBean.getExerciseId()));
        }
        RaiseApi.deleteWrongQuestions(context, list, new SimpleResponseCallback<RaiseBaseBean<Object>>(context) {
            @Override
            public void onSimpleSuccess(Response<RaiseBaseBean<Object>> response) {
                super.onSimpleSuccess(response);
                // The view is told only on success; errors are left to the base callback, since
                // onSimpleError is not overridden here.
                view.onDeleteSuccess();
            }
        });


    }
    /**
     *    加载错题
     *
     */
    public void loadWrongQuestions(Context context,String subjectId,boolean isReload) {
        // Requests 10 items per page. The third argument is always an empty string, and chapterId
        // is passed as it is, even when null.
        RaiseApi.getWrongQuestionList(context, subjectId, "", typeFilter, sourceFilter, pageInfo.getPage(isReload), 10, chapterId, keyword,
                new SimpleResponseCallback<RaiseBaseBean<CommonListListBean<RaiseWrongBean>>>(context) {

                    @Override
                    public void onSimpleError(Response<RaiseBaseBean<CommonListListBean<RaiseWrongBean>>> response) {
                        super.onSimpleError(response);
                        view.onDataFailure();
                    }
                    @Override
                    public void onSimpleSuccess(Response<RaiseBaseBean<CommonListListBean<RaiseWrongBean>>> response) {
                        super.onSimpleSuccess(response);
                        CommonListListBean<RaiseWrongBean> commonListListBean = response.body().getMessage();
                        // isLastPage is passed on as noHaveMore, telling the view whether more
                        // pages remain, together with whether this load replaced or extended the
                        // list.
                        boolean noHaveMore = commonListListBean.isLastPage();
                        List<RaiseWrongBean> list = commonListListBean.getList();
                        pageInfo.updatePage(noHaveMore,isReload);
                        view.onDataSuccess(noHaveMore,list,isReload);
                    }
                });
    }

}
