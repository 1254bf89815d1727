/*
 * Hosts a replayed video in a fragment and offers sharing from the title bar. goHere packs the
 * video id, share link and title into the launching intent. initViews reads the id, routes a play
 * request through ComponentRouter, and places the returned fragment class into layout_fragment
 * with the request's bundle as its arguments. The share menu reads the link when it is clicked.
 * Back presses and the back key go first to the hosted fragment when it implements VideoCaller.
 * Rotation shows or hides the title bar through the binding's hideTitle flag.
 */
package com.prinetra.university.common_work.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.CommonPlayType;
import com.prinetra.university.common_work.bean.ShareBean;
import com.prinetra.university.common_work.guide.presenter.VideoPlayPresenter;
import com.prinetra.university.common_work.view.MarkerBaseView;
import com.prinetra.university.common_work.interfaces.VideoCaller;
import com.prinetra.university.common_work.listener.VideoPlayActivityBinding;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.common_work.share.SharePopUi;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.lyb.besttimer.pluginwidget.utils.FragmentSwitcher;

public class VideoPlayActivity extends BaseMvpActivity<MarkerBaseView, VideoPlayPresenter> implements MarkerBaseView {
    private static final String TAG = "VideoPlayActivity";

    /**
     * The extras are stored under the keys "vp_id", "share_url" and "title". initViews and the
     * share click read the first two by the same literal keys, so renaming a key here breaks them.
     */
    public static void goHere(Context context, String vp_id, String url, String title) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("vp_id", vp_id);
        bundle.putString("share_url", url);
        bundle.putString("title", title);
        context.startActivity(intent.putExtras(bundle));
    }

    /**
     * Set only in setContentViewByBinding. initViews and onConfigurationChanged dereference it
     * without a null check, so it must be assigned before either runs.
     */
    private VideoPlayActivityBinding binding;

    @Override
    public VideoPlayPresenter initPresenter() {
        return new VideoPlayPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_activity_video_play;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The back click calls onBackPressed rather than finish, so a hosted VideoCaller fragment
        // still gets the chance to consume it.
        binding.setTitle(new TitleCommonBean.Builder()
                .setCommonClick(new ViewClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .setMenuIcon(R.drawable.common_share)
                .setMenuClick(new ViewClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read from the intent on every click rather than cached. A missing extra
                        // gives null, which TextUtils.isEmpty treats the same as an empty string,
                        // so both cases show the toast.
                        String share_url = getIntent().getStringExtra("share_url");
                        if (!TextUtils.isEmpty(share_url)) {
                            ShareBean shareBean = new ShareBean();
                            shareBean.setContent("最新视频：从考好到报好，助你好前程");
                            shareBean.setUrl(share_url);
                            shareBean.setUi(SharePopUi.NONE);
                            // All three callbacks are left empty, so report, target-selection and
                            // collect events from the share flow have no effect here.
                            ShareManager.share(activity, v, shareBean, new ShareManager.ShareCallback() {
                                @Override
                                public void onReport(String method, String title, String content, int way) {

                                }

                                @Override
                                public void onTargetSelected(SharePopTargetUi target) {

                                }

                                @Override
                                public void onCollect(String msg, int way) {

                                }
                            });
                        } else {
                            toast("分享链接为空");
                        }
                    }
                })
                .build()
        );
        // The value is null when the launcher omitted "vp_id". It is passed on into the play
        // parameter unchanged.
        String vp_id = getIntent().getStringExtra("vp_id");
        // Declared final because the callback below reuses it: parameter.toBundle() becomes the
        // hosted fragment's arguments, so the fragment sees the same id and flags that were
        // routed.
        final ComponentParameter parameter = new ComponentParameter.PlayParameter(vp_id, CommonPlayType.REPLAY, false, true, true, 0, null,null);
        ComponentRouter.call(parameter, new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult result) {
                // On success the result holds the fragment class under "KEY_FRAGMENT", shown in
                // layout_fragment. On failure the result goes to ToastUtils.showShort and no
                // fragment is added.
                if (result.isSuccess()) {
                    Class<? extends Fragment> clazz = result.getDataItem("KEY_FRAGMENT");
                    FragmentSwitcher.showFragment(getSupportFragmentManager(), R.id.layout_fragment, clazz, parameter.toBundle(), null);
                } else {
                    ToastUtils.showShort(result.toString());
                }
            }
        });

    }


    @Override
    public void onBackPressed() {
        // Looks up whichever fragment currently occupies layout_fragment. Before the router
        // callback has added one, this is null and the activity handles back normally.
        Fragment current = FragmentSwitcher.getCurrentFragment(getSupportFragmentManager(), R.id.layout_fragment, null);
        if (current != null && current instanceof VideoCaller) {//当前 fragment 自行处理返回时拦截
            if (((VideoCaller) current).onGoBack())
                return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The title is only changed for portrait and landscape. Any other orientation value leaves
        // hideTitle as it was.
        super.onConfigurationChanged(newConfig);
        // 如果屏幕切换到横屏则隐藏 如果屏幕切换到竖屏则显示
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.getTitle().hideTitle.set(false);
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.getTitle().hideTitle.set(true);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Applies the same interception rule as onBackPressed at key level. Returning true
        // consumes the event, so the default back handling never starts while the fragment handles
        // it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Fragment current = FragmentSwitcher.getCurrentFragment(getSupportFragmentManager(), R.id.layout_fragment, null);
            if (current != null && current instanceof VideoCaller) {//当前 fragment 自行处理返回时拦截
                if (((VideoCaller) current).onGoBack())
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // This is the only place the binding field is assigned.
        binding = getContentViewByBinding(layoutId);
    }


}
