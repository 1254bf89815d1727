package com.prinetra.university.component_match.http;

import android.app.Activity;

import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.component_match.bean.RemarkBean;
import com.prinetra.university.okGo.httpOkGo.HttpCallback;
import com.prinetra.university.util.AppUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

public class MatchApi {

    public static void loadRemark(Object tag,String id,String type,HttpCallback<BaseBean<RemarkBean>> callback){
        OkGo.<BaseBean<RemarkBean>>get("")
                .tag(tag)
                .params("",id)
                .params("type",type)
                .execute(callback);

    }

    public static void submitGrade(Activity activity, String id, String chosenKl,
                                   List<IdAndName> schTypes, HttpCallback<BaseBean<Void>> callback){
        PostRequest request = OkGo.post("")
                .tag(activity)
                .params("grade",chosenKl)
                .params("",id);

        if(EmptyUtils.isNotEmpty(schTypes)){
            request.params(Constants.SCH_TYPE_PARAMS[0][0],AppUtils.joinIdAndNames(schTypes,Constants.SCH_TYPE_PARAMS[0][1]));
            request.params(Constants.SCH_TYPE_PARAMS[1][0],AppUtils.joinIdAndNames(schTypes,Constants.SCH_TYPE_PARAMS[1][1]));
            request.params(Constants.SCH_TYPE_PARAMS[2][0],AppUtils.joinIdAndNames(schTypes,Constants.SCH_TYPE_PARAMS[2][1]));
            request.params(Constants.SCH_TYPE_PARAMS[3][0],AppUtils.joinIdAndNames(schTypes,Constants.SCH_TYPE_PARAMS[3][1]));
            request.params(Constants.SCH_TYPE_PARAMS[4][0],AppUtils.joinIdAndNames(schTypes,Constants.SCH_TYPE_PARAMS[4][1]));
            request.params(Constants.SCH_TYPE_PARAMS[5][0],AppUtils.joinIdAndNames(schTypes,Constants.SCH_TYPE_PARAMS[5][1]));
            request.params(Constants.SCH_TYPE_PARAMS[6][0],AppUtils.joinIdAndNames(schTypes,Constants.SCH_TYPE_PARAMS[6][1]));
        }
        request.execute(callback);
    }

    public static void submitRank(Activity activity, String id, String chosenKl,
                                  List<IdAndName> schTypes,HttpCallback<BaseBean<Void>> callback){
        PostRequest request = OkGo.post("")
                .tag(activity)
                .params("ranking",chosenKl)
                .params("",id);

        if(EmptyUtils.isNotEmpty(schTypes)){
            request.params(Constants.SCH_TYPE_PARAMS[0][0],AppUtils.joinIdAndNames(schTypes,Constants.SCH_TYPE_PARAMS[0][1]));
            request.params(Constants.SCH_TYPE_PARAMS[1][0],AppUtils.joinIdAndNames(schTypes,Constants.SCH_TYPE_PARAMS[1][1]));
            request.params(Constants.SCH_TYPE_PARAMS[2][0],AppUtils.joinIdAndNames(schTypes,Constants.SCH_TYPE_PARAMS[2][1]));
            request.params(Constants.SCH_TYPE_PARAMS[3][0],AppUtils.joinIdAndNames(schTypes,Constants.SCH_TYPE_PARAMS[3][1]));
            request.params(Constants.SCH_TYPE_PARAMS[4][0],AppUtils.joinIdAndNames(schTypes,Constants.SCH_TYPE_PARAMS[4][1]));
            request.params(Constants.SCH_TYPE_PARAMS[5][0],AppUtils.joinIdAndNames(schTypes,Constants.SCH_TYPE_PARAMS[5][1]));
            request.params(Constants.SCH_TYPE_PARAMS[6][0],AppUtils.joinIdAndNames(schTypes,Constants.SCH_TYPE_PARAMS[6][1]));
        }
        request.execute(callback);
    }

}
