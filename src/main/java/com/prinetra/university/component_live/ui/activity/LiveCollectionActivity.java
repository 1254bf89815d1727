/*
 * Shows the user's saved live courses. initViews builds a title bar whose back action closes the
 * screen, then puts a TaskListFragment into the fragment container with a CollectionTaskRunCaller.
 * That caller performs the paged HTTP fetch of the collection list and passes each successful body
 * to the TaskCallback it was given. No list request is made by the activity itself; every request
 * goes through the caller's run.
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
import com.prinetra.university.component_live.databinding.LiveCollectionBinding;
import com.prinetra.university.component_live.mvp.presenter.LiveCollectionPresenter;
import com.prinetra.university.component_live.mvp.view.LiveCollectionView;
import com.prinetra.university.component_live.ui.fragment.TaskListFragment;
import com.lyb.besttimer.pluginwidget.utils.FragmentSwitcher;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.TaskCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 在线课堂-我的收藏
 */
public class LiveCollectionActivity extends BaseMvpActivity<LiveCollectionView, LiveCollectionPresenter> implements LiveCollectionView {
    private static final String TAG = LiveCollectionActivity.class.getSimpleName();

    private LiveCollectionBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_live_collection;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // initViews calls binding.setTitleBean, so it depends on this assignment having already
        // run.
        binding = (LiveCollectionBinding) super.getContentViewByBinding(layoutId);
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
                .setTitle("我的收藏")
                .setMenuClick(new ViewClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                })
                .setShowBottom(false)
                .build();
        binding.setTitleBean(titleCommonBean);

        // The fragment gets a fresh caller and the integer 2; the study-record screen reuses the
        // same fragment class with its own caller and 3. The fragment's class string is passed as
        // the tag.
        FragmentSwitcher.show(getSupportFragmentManager(), R.id.fragment_content, TaskListFragment.class,
                TaskListFragment.newInstance(new CollectionTaskRunCaller(), 2), TaskListFragment.class.toString());
    }

    @Override
    public LiveCollectionPresenter initPresenter() {
        return new LiveCollectionPresenter();
    }

    /**
     * Being static, the caller holds no reference to an activity instance; the activity it needs
     * arrives as run's first argument.
     */
    static class CollectionTaskRunCaller implements TaskRunCaller<BaseBean<List<CourseBean>>> {

        @Override
        public void run(final BaseAcitvity activity, final TaskCallback<BaseBean<List<CourseBean>>> listener, Object... objects) {
            // objects must hold page (Integer), uid (String) and guid (String) in that order.
            // Fewer than three entries throws ArrayIndexOutOfBoundsException, and a wrong type
            // throws ClassCastException. For example, run(a, cb, 1, "u", "g") sends page=1, uid=u
            // and guid=g, plus the app type and version name. The request is tagged with the
            // activity so it can be cancelled by that tag.
            OkGo.<BaseBean<List<CourseBean>>>get(ApiUrls.LIVE_COLLECTION_LIST)
                    .params("page", (Integer) objects[0])
                    .params("uid", (String) objects[1])
                    .params("guid", (String) objects[2])
                    .params("app", VipOpenUtil.getMjType())
                    .params("appver", AppUtils.getAppVersionName())
                    .tag(activity)
                    .execute(new SimpleResponseCallback<BaseBean<List<CourseBean>>>(activity) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<List<CourseBean>>> response) {
                            // The base callback's success handling runs before the body is handed
                            // on.
                            super.onSimpleSuccess(response);
                            // Only the success path reaches the listener; no failure override is
                            // added here.
                            listener.onCallback(response.body());
                        }
                    });
        }

        /**
         * A private constructor of a nested class is still reachable from the enclosing class, so
         * only code in this file can create instances.
         */
        private CollectionTaskRunCaller() {}
    }
}
