/*
 * Lists the user's live-course study history. initViews sets up a title bar whose back action
 * closes the screen and loads a TaskListFragment given a StudyRecordTaskRunCaller and the integer
 * 3. The caller issues the paged GET against the study-record endpoint and forwards successful
 * bodies to its TaskCallback. The request shape matches the collection screen; only the endpoint
 * and the integer differ.
 */
package com.prinetra.university.component_live.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.prinetra.baselibrary.base.BaseAcitvity;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.interfaces.TaskRunCaller;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.util.VipOpenUtil;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.CourseBean;
import com.prinetra.university.component_live.databinding.LiveStudyRecordBinding;
import com.prinetra.university.component_live.mvp.presenter.LiveStudyRecordPresenter;
import com.prinetra.university.component_live.mvp.view.LiveStudyRecordView;
import com.prinetra.university.component_live.ui.fragment.TaskListFragment;
import com.lyb.besttimer.pluginwidget.utils.FragmentSwitcher;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.TaskCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 在线课堂-学习记录页面
 */
public class LiveStudyRecordActivity extends BaseMvpActivity<LiveStudyRecordView, LiveStudyRecordPresenter> implements LiveStudyRecordView {
    private static final String TAG = LiveStudyRecordActivity.class.getSimpleName();

    private LiveStudyRecordBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_live_study_record;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // initViews reads binding, so this override has to run before initViews.
        binding = (LiveStudyRecordBinding) super.getContentViewByBinding(layoutId);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        //设置标题
        TitleCommonBean titleCommonBean = new TitleCommonBean.Builder()
                .setCommonClick(new ViewClickListener() {
                    @Override
                    public void onClick(View view) {
                        finishPost();
                    }
                })
                .setTitle("学习记录")
                .setShowBottom(false)
                .build();
        binding.setTitleBean(titleCommonBean);

        //加载fragment
        FragmentSwitcher.show(getSupportFragmentManager(), R.id.fragment_content, TaskListFragment.class,
                TaskListFragment.newInstance(new StudyRecordTaskRunCaller(), 3), TaskListFragment.class.toString());
    }

    @Override
    public LiveStudyRecordPresenter initPresenter() {
        return new LiveStudyRecordPresenter();
    }

    /**
     * Static, so no activity instance is captured; run receives the activity it tags requests
     * with.
     */
    static class StudyRecordTaskRunCaller implements TaskRunCaller<BaseBean<List<CourseBean>>> {

        @Override
        public void run(final BaseAcitvity activity, final TaskCallback<BaseBean<List<CourseBean>>> listener, Object... objects) {
            // Positional arguments are page as Integer, then uid and guid as Strings. A missing
            // entry or wrong type fails at the cast or index. For example, objects (2, "u", "g")
            // request page 2 for uid u and guid g, plus the app type and the version name.
            OkGo.<BaseBean<List<CourseBean>>>get(ApiUrls.LIVE_STUDY_RECORD_LIST)
                    .params("page", (Integer) objects[0])
                    .params("uid", (String) objects[1])
                    .params("guid", (String) objects[2])
                    .params("app", VipOpenUtil.getMjType())
                    .params("appver", AppUtils.getAppVersionName())
                    .tag(activity)
                    .execute(new SimpleResponseCallback<BaseBean<List<CourseBean>>>(activity) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<List<CourseBean>>> response) {
                            // The inherited success handling runs first, then the listener gets
                            // the parsed body.
                            super.onSimpleSuccess(response);
                            listener.onCallback(response.body());
                        }
                    });
        }

        /**
         * Only the enclosing activity can construct this, because the constructor is private.
         */
        private StudyRecordTaskRunCaller() {}
    }
}
