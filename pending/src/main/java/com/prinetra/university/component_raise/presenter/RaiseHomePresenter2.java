/*
 * Keeps per-subject raise-home choices (grade, knowledge id and knowledge name) in SPUtils and
 * loads recommended videos for RaiseHomeView2. Every stored key is a fixed prefix plus the current
 * subject's id. setSubject must therefore be called before any getter or save method, because each
 * of them dereferences subject. Recommended videos come from RaiseApi, and a message list reaches
 * the view only when it is non-null.
 */
package com.prinetra.university.component_raise.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.bean.Subject;
import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.bean.RecommendVideoBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_raise.api.RaiseApi;
import com.prinetra.university.component_raise.view.RaiseHomeView2;
import com.lzy.okgo.model.Response;

import java.util.List;
import java.util.Map;

public class RaiseHomePresenter2 extends BasePresent<RaiseHomeView2> {

    private Subject subject;

    /**
     * 获取当前知识点
     *
     */
    public  String getKnowledgeName(){
        // The empty-string default means no knowledge point has been saved for this subject yet.
        return SPUtils.getInstance().getString("RAISE_KNOWLEDGE_NAME" + subject.getSubjectId(),"");
    }
    /**
     *  获取当前年级
     *
     */
    public  String getGradeId(){
        // For subject id "3", the key read here is "RAISE_GRADE_ID3".
        String  grade = SPUtils.getInstance().getString("RAISE_GRADE_ID" + subject.getSubjectId());
        // A missing or empty saved grade falls back to the grade in the logged-in user's profile,
        // so a saved choice always wins over the profile value.
        if(ObjectUtils.isEmpty(grade)){
            grade = UserInstance.getInstance().getProfile().getGrade();
        }
       return  grade;
    }
    /**
     *  获取当前知识点id
     *
     */
    public  String getKnowledgeId(){
        return SPUtils.getInstance().getString("RAISE_KNOWLEDGE_ID" + subject.getSubjectId(),"");
    }

    /**
     *   获取推荐视频列表
     */
    public void loadRecommendVideos(Activity activity, Map<String,String> map) {
        RaiseApi.getRecommendVideoList(activity, map,
                new SimpleResponseCallback<RaiseBaseBean<List<RecommendVideoBean>>>(activity) {


                    @Override
                    public void onSimpleError(Response<RaiseBaseBean<List<RecommendVideoBean>>> response) {
                        super.onSimpleError(response);
                        // Only logs the failed response; the view is not told, so it keeps
                        // whatever list it already shows.
                        LogUtils.d("RaiseHomePresenter", "onSimpleError: response:", response);
                    }

                    @Override
                    public void onSimpleSuccess(Response<RaiseBaseBean<List<RecommendVideoBean>>> response) {
                        List<RecommendVideoBean> message = response.body().getMessage();
                        // A null message list is dropped silently, leaving the view's current list
                        // unchanged.
                        if(message!=null) {
                            view.onGetRecommendVideoList(message);
                        }
                    }
                });
    }
    public void saveGradeId(String grade) {
        SPUtils.getInstance().put("RAISE_GRADE_ID" + subject.getSubjectId(),grade);
    }
    /**
     * Stores its argument under the knowledge-id key, whatever the parameter is called.
     */
    public void saveKnowledgeId(String gradeId){
            SPUtils.getInstance().put("RAISE_KNOWLEDGE_ID" + subject.getSubjectId(),gradeId);
    }
    public void saveKnowledgeName(String name){
        SPUtils.getInstance().put("RAISE_KNOWLEDGE_NAME" + subject.getSubjectId(),name);
    }

    public void setSubject(Subject  subject) {
        this.subject = subject;
    }
}
