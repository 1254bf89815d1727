/*
 * Plays one lesson passed in the intent as a LessonBean. For live lessons it puts either a player
 * or a status panel in the video container, plus a chat fragment in the IM container. initData
 * asks the presenter for lesson details; onDetailSuccess binds them, runs loadFragments and may
 * then show a countdown status panel depending on how far off the start time is. Event-bus status
 * events update the presenter's lessonIMBean and the lesson status, then run loadFragments again,
 * so the shown fragments follow the broadcast as it starts, switches or ends. Back presses go to
 * the player fragment first, found by the same class-name tag used when it is shown.
 */
package com.prinetra.university.component_live.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_live.R;
import com.prinetra.university.common_work.bean.LessonBean;
import com.prinetra.university.component_live.bean.LessonIMBean;
import com.prinetra.university.component_live.bean.LiveShareBean;
import com.prinetra.university.component_live.bean.eventbus.LiveVideoStatusBean;
import com.prinetra.university.component_live.databinding.LiveVideoPlayWithIMBinding;
import com.prinetra.university.component_live.ui.fragment.LiveVideoChatFragment;
import com.prinetra.university.component_live.ui.fragment.LiveVideoPlayFragment;
import com.prinetra.university.component_live.ui.fragment.LiveVideoStatusFragment;
import com.prinetra.university.component_live.ui.presenter.LiveVideoPlayWithIMPresenter;
import com.prinetra.university.component_live.ui.view.LiveVideoPlayWithIMView;
import com.prinetra.university.component_live.util.LiveShareHelper;
import com.lyb.besttimer.pluginwidget.utils.FragmentUtil;

import org.greenrobot.eventbus.Subscribe;

public class LiveVideoPlayWithIMActivity extends BaseMvpActivity<LiveVideoPlayWithIMView, LiveVideoPlayWithIMPresenter> implements LiveVideoPlayWithIMView {
    private static final String TAG = "LiveVideoPlayWithIMActivity";
    private LiveVideoPlayWithIMBinding binding;
    private LessonBean lesson;

    public LiveVideoPlayWithIMActivity() {
    }

    /**
     * The lesson is sent as a Serializable extra under "BEAN" and read back the same way in
     * initViews.
     */
    public static void goHere(Context context, LessonBean bean) {
        Intent intent = new Intent(context, LiveVideoPlayWithIMActivity.class);
        intent.putExtra("BEAN", bean);
        // If a player instance is already in the task,
        // the activities above it are cleared instead of stacking a second player.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public LiveVideoPlayWithIMPresenter initPresenter() {
        return new LiveVideoPlayWithIMPresenter();
    }

    protected boolean haveBus() {
        return true;
    }

    protected boolean haveListenerForKey() {
        return true;
    }

    protected void setContentViewByBinding(int id) {
        this.binding = (LiveVideoPlayWithIMBinding)this.bindContentView(id);
    }

    protected int getLayoutId() {
        return R.layout.live_activity_live_video_play_with_im;
    }

    protected void initViews(Bundle savedInstanceState) {
        // Must be non-null, because the title, the share action, loadFragments and onDetailSuccess
        // all read it.
        this.lesson = (LessonBean)this.getIntent().getSerializableExtra("BEAN");
        this.binding.setTitleModel((new TitleCommonBean.Builder()).setCommonClick(new ViewClickListener() {
            public void onClick(View v) {
                LiveVideoPlayWithIMActivity.this.finishPost();
            }
        }).setTitle(this.lesson.getCourse_title()).setMenuIcon(R.drawable.nav_icon_share).setMenuClick(new ViewClickListener() {
            public void onClick(View v) {
                // Share type "3" sends the classroom guid, course title and course guid.
                LiveVideoPlayWithIMActivity.this.presenter.share(LiveVideoPlayWithIMActivity.this, "3", LiveVideoPlayWithIMActivity.this.lesson.getClassroom_guid(), LiveVideoPlayWithIMActivity.this.lesson.getCourse_title(), LiveVideoPlayWithIMActivity.this.lesson.getCourse_guid(), "");
            }
        }).setShowBottom(false).build());
    }

    protected void initListener() {
    }

    public void initData() {
        // No fragment is shown until onDetailSuccess or a status event calls loadFragments.
        this.presenter.loadDetail(this, this.lesson);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Let the player consume the back key first (e.g. to leave full screen)
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Looks up the player by the tag that loadFragments gives it. A status panel in the
            // same container isn't a LiveVideoPlayFragment, so in that case the key falls through
            // to the default handling.
            Fragment fragment = FragmentUtil.findFragment(this.getSupportFragmentManager(), R.id.fragment_video, LiveVideoPlayFragment.class.toString());
            if (fragment instanceof LiveVideoPlayFragment && ((LiveVideoPlayFragment)fragment).handleBack()) {
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    public void onBackPressed() {
        // Same check as onKeyDown, for back presses that arrive here instead. The empty branch
        // means the player consumed the press.
        Fragment fragment = FragmentUtil.findFragment(this.getSupportFragmentManager(), R.id.fragment_video, LiveVideoPlayFragment.class.toString());
        if (fragment instanceof LiveVideoPlayFragment && ((LiveVideoPlayFragment)fragment).handleBack()) {
            ;
        } else {
            super.onBackPressed();
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only portrait and landscape change the flag; any other value leaves it unchanged.
        // This callback only runs for changes the activity handles itself.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait shows the title bar again.
            this.binding.getTitleModel().hideTitle.set(false);
        }

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape hides the title bar and leaves the screen to the player.
            this.binding.getTitleModel().hideTitle.set(true);
        }

    }

    @Subscribe
    public void eventbus(LiveVideoStatusBean status) {
        // Every reloading case reads presenter.lessonIMBean, so these events assume the detail
        // load has already filled it.
        switch(status.getStatus()) {
            case LIVECLOSE:
                // Marks the course over and moves the lesson to TOPLAYBACK, so the reload shows
                // status panel 5.
                this.presenter.lessonIMBean.getCourse_info().setOver(true);
                this.lesson.setStatus(LessonBean.LESSON_STATUS.TOPLAYBACK);
                this.loadFragments(this.presenter.lessonIMBean, this.lesson);
                break;
            case ANSWERLINK:
                // Sets step, so for a lesson not in TOLIVE the reload shows status panel 4 instead
                // of the live player.
                this.presenter.lessonIMBean.getCourse_info().setStep(true);
                this.loadFragments(this.presenter.lessonIMBean, this.lesson);
                break;
            case COMPLETE:
                // Only notifies the chat fragment and leaves the video container as it is.
                Fragment fragment = FragmentUtil.findFragment(this.getSupportFragmentManager(), R.id.fragment_im, LiveVideoChatFragment.class.toString());
                if (fragment != null && fragment instanceof LiveVideoChatFragment) {
                    ((LiveVideoChatFragment)fragment).onComplete();
                }

                return;
            case START:
                // Reloads with the current data unchanged, which shows the live player unless
                // over, step or TOLIVE applies.
                this.loadFragments(this.presenter.lessonIMBean, this.lesson);
                break;
            default:
                return;
        }

    }

    /**
     * Non-live lessons play the recording from 0 with no chat. For live lessons that aren't over,
     * TOLIVE adds nothing new, step shows panel 4, and otherwise the live player appears. For live
     * lessons that are over, TOPLAYBACK shows panel 5, PLAYBACK plays the recording from 0, and
     * any other status adds nothing new.
     */
    private void loadFragments(LessonIMBean bean, LessonBean lesson) {
        if (lesson.getIsLiving()) {
            long begin;
            if (!bean.getCourse_info().isOver()) {
                if (lesson.getStatus() != LessonBean.LESSON_STATUS.TOLIVE) {
                    if (bean.getCourse_info().isStep()) {
                        FragmentUtil.showFragment(this.getSupportFragmentManager(), R.id.fragment_video, LiveVideoStatusFragment.class, LiveVideoStatusFragment.createArgs(bean, 4), LiveVideoStatusFragment.class.toString());
                    } else {
                        // Join the live stream at the offset elapsed since it began
                        begin = bean.getCourse_info().getBegintime();
                        // begintime is in seconds and the clock in milliseconds. A start 1000 s in
                        // the past gives an offset of 1,000,000 ms; a start still ahead comes out
                        // negative and is clamped to 0 on the next line.
                        begin = System.currentTimeMillis() - begin * 1000L;
                        begin = begin >= 0L ? begin : 0L;
                        FragmentUtil.showFragment(this.getSupportFragmentManager(), R.id.fragment_video, LiveVideoPlayFragment.class, LiveVideoPlayFragment.createArgs(bean.getCourse_info().getAddr(), LiveVideoPlayFragment.MODE_LIVE, begin), LiveVideoPlayFragment.class.toString());
                    }
                }
            } else if (lesson.getStatus() == LessonBean.LESSON_STATUS.TOPLAYBACK) {
                FragmentUtil.showFragment(this.getSupportFragmentManager(), R.id.fragment_video, LiveVideoStatusFragment.class, LiveVideoStatusFragment.createArgs(bean, 5), LiveVideoStatusFragment.class.toString());
            } else if (lesson.getStatus() == LessonBean.LESSON_STATUS.PLAYBACK) {
                begin = 0L;
                FragmentUtil.showFragment(this.getSupportFragmentManager(), R.id.fragment_video, LiveVideoPlayFragment.class, LiveVideoPlayFragment.createArgs(bean.getCourse_info().getAddr(), LiveVideoPlayFragment.MODE_PLAYBACK, begin), LiveVideoPlayFragment.class.toString());
            }

            // Every live lesson gets the chat fragment, whatever went into the video container.
            FragmentUtil.showFragment(this.getSupportFragmentManager(), R.id.fragment_im, LiveVideoChatFragment.class, LiveVideoChatFragment.createArgs(lesson), LiveVideoChatFragment.class.toString());
        } else {
            FragmentUtil.showFragment(this.getSupportFragmentManager(), R.id.fragment_video, LiveVideoPlayFragment.class, LiveVideoPlayFragment.createArgs(bean.getCourse_info().getAddr(), LiveVideoPlayFragment.MODE_PLAYBACK, 0L), LiveVideoPlayFragment.class.toString());
        }

    }

    public void onDetailSuccess(LessonIMBean bean) {
        this.binding.setDetail(bean);
        // 8 is View.GONE and 0 is View.VISIBLE, so the non-live section appears only for lessons
        // that aren't live.
        this.binding.layoutNonLive.setVisibility(this.lesson.getIsLiving() ? 8 : 0);
        // Runs before the countdown check below, so any status panel chosen there is shown after
        // whatever loadFragments put in the video container.
        this.loadFragments(bean, this.lesson);
        if (this.lesson.getIsLiving()) {
            // Before the live starts: more than 30 minutes ahead depends on sign-up, otherwise "starting soon"
            long now = System.currentTimeMillis() / 1000L;
            // For example, a start 3600 s away gives panel 1 when signup is 1 and panel 2
            // otherwise. A start 600 s away gives panel 3. A start 60 s in the past gives -60, so
            // nothing is added and loadFragments' choice stays.
            long before = bean.getCourse_info().getBegintime() - now;
            if (before >= 0L) {
                if (before > 1800L) {
                    if (bean.getSignup() == 1) {
                        FragmentUtil.showFragment(this.getSupportFragmentManager(), R.id.fragment_video, LiveVideoStatusFragment.class, LiveVideoStatusFragment.createArgs(bean, 1), LiveVideoStatusFragment.class.toString());
                    } else {
                        FragmentUtil.showFragment(this.getSupportFragmentManager(), R.id.fragment_video, LiveVideoStatusFragment.class, LiveVideoStatusFragment.createArgs(bean, 2), LiveVideoStatusFragment.class.toString());
                    }
                } else {
                    FragmentUtil.showFragment(this.getSupportFragmentManager(), R.id.fragment_video, LiveVideoStatusFragment.class, LiveVideoStatusFragment.createArgs(bean, 3), LiveVideoStatusFragment.class.toString());
                }
            }
        }

    }

    public void onGetShareSuccess(LiveShareBean bean) {
        LiveShareHelper.share(this, bean);
    }
}
