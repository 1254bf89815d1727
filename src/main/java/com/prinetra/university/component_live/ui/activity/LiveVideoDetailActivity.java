/*
 * Shows a live course's detail screen: the course id from the launching intent drives a two-page
 * pager (catalog and details) and two presenter loads, whose results onDetail and onNewsSuccess
 * store in course and lesson. The stored course then drives the study button label, the collect
 * toggle and the pay check. The stored lesson is handed to the live player screen. The study and
 * collect clicks check course for null first, because it stays null until onDetail has run.
 */
package com.prinetra.university.component_live.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;

import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.listener.CommonClickListener;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.CourseBean;
import com.prinetra.university.common_work.bean.LessonBean;
import com.prinetra.university.component_live.bean.LiveShareBean;
import com.prinetra.university.component_live.databinding.LiveVideoDetailBinding;
import com.prinetra.university.component_live.ui.fragment.LessonDetailFragment;
import com.prinetra.university.component_live.ui.fragment.LiveVideoCatalogFragment;
import com.prinetra.university.component_live.ui.presenter.LiveVideoDetailPresenter;
import com.prinetra.university.component_live.ui.view.LiveVideoDetailView;
import com.prinetra.university.component_live.util.LiveShareHelper;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.valid.check.ValidPayCheck;

import java.util.Arrays;
import java.util.List;

public class LiveVideoDetailActivity extends BaseMvpActivity<LiveVideoDetailView, LiveVideoDetailPresenter> implements LiveVideoDetailView {
    private static final String TAG = "LiveVideoDetailActivity";
    private LiveVideoDetailBinding binding;
    private String courseId;
    private CourseBean course;
    private LessonBean lesson;
    private boolean enshrined;
    /**
     * Built once per activity, and the pager adapter hands out these same instances from getItem.
     * The list from Arrays.asList has a fixed size of two, and index 0 must stay the catalog
     * because the payment callback casts it.
     */
    private List<Fragment> fragments = Arrays.asList(new Fragment[]{new LiveVideoCatalogFragment(), new LessonDetailFragment()});

    public LiveVideoDetailActivity() {
    }

    /**
     * Callers pass the course id under the "id" extra, which both initViews and initData read
     * back.
     */
    public static void goHere(Context context, String id) {
        Intent intent = new Intent(context, LiveVideoDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public LiveVideoDetailPresenter initPresenter() {
        return new LiveVideoDetailPresenter();
    }

    protected void setContentViewByBinding(int id) {
        this.binding = (LiveVideoDetailBinding)this.bindContentView(id);
    }

    protected int getLayoutId() {
        return R.layout.live_activity_live_video_detail;
    }

    protected void initViews(Bundle savedInstanceState) {
        this.courseId = this.getIntent().getStringExtra("id");
        // The back action finishes through finishPost, and the share menu sends type "2" with only
        // the course id. "课堂名" is a placeholder title that onDetail later replaces with the course
        // title.
        this.binding.setTitleModel((new TitleCommonBean.Builder()).setCommonClick(new ViewClickListener() {
            public void onClick(View v) {
                LiveVideoDetailActivity.this.finishPost();
            }
        }).setTitle("课堂名").setMenuIcon(R.drawable.nav_icon_share).setMenuClick(new ViewClickListener() {
            public void onClick(View v) {
                LiveVideoDetailActivity.this.presenter.share(LiveVideoDetailActivity.this, "2", LiveVideoDetailActivity.this.courseId, "", "", "");
            }
        }).setShowBottom(false).build());
        // A repeat limit of -1 with marquee ellipsizing on a single line makes a long course title
        // scroll without end instead of being cut off.
        this.binding.tvTitle.setMarqueeRepeatLimit(-1);
        this.binding.tvTitle.setEllipsize(TextUtils.TruncateAt.valueOf("MARQUEE"));
        this.binding.tvTitle.setSingleLine(true);
        this.binding.viewPager.setOffscreenPageLimit(1);
        this.binding.viewPager.setAdapter(new FragmentPagerAdapter(this.getSupportFragmentManager()) {
            // The order matches the fragments list: index 0 is the catalog and index 1 the details
            // page.
            private List<String> titles = Arrays.asList(new String[]{"课程目录", "课程详情"});

            @Nullable
            public CharSequence getPageTitle(int position) {
                return this.titles.get(position);
            }

            {
                // This initializer runs when the adapter is constructed, before any getItem call,
                // so both fragments already carry the course id when the pager attaches them. The
                // details page also receives the value 1.
                LiveVideoDetailActivity.this.fragments.get(0).setArguments(LiveVideoCatalogFragment.createArgs(LiveVideoDetailActivity.this.courseId));
                LiveVideoDetailActivity.this.fragments.get(1).setArguments(LessonDetailFragment.createArgs(LiveVideoDetailActivity.this.courseId, 1));
            }

            public Fragment getItem(int position) {
                return LiveVideoDetailActivity.this.fragments.get(position);
            }

            public int getCount() {
                return LiveVideoDetailActivity.this.fragments.size();
            }
        });
        // Called after setAdapter, so the tab strip binds to a pager that already has its pages.
        this.binding.tabLayout.setViewPager(this.binding.viewPager);
    }

    public void initData() {
        // Both loads use the same intent id that initViews stored in courseId.
        this.presenter.loadDetail(this, this.getIntent().getStringExtra("id"));
        this.presenter.loadNews(this, this.getIntent().getStringExtra("id"));
    }

    protected void initListener() {
        this.binding.setClick(new CommonClickListener() {
            public void onClick(View v) {
                if (v.getId() == R.id.tv_study) {
                    // Taps are ignored until onDetail has stored the course. The pay check reads
                    // is_pay, classroom guid and price as they are at click time.
                    if (LiveVideoDetailActivity.this.course != null) {
                        SingleCall.getDefault().addFirst(new ValidCallback() {
                            public void call() {
                                // Once paid, mark the course as bought and refresh the catalog
                                LiveVideoDetailActivity.this.course.setIs_pay(1);
                                // The catalog refreshes only when fragment 0 is the catalog and
                                // currently added, so a page that isn't attached is left
                                // untouched.
                                if (LiveVideoDetailActivity.this.fragments.get(0) != null && LiveVideoDetailActivity.this.fragments.get(0) instanceof LiveVideoCatalogFragment && LiveVideoDetailActivity.this.fragments.get(0).isAdded()) {
                                    ((LiveVideoCatalogFragment)LiveVideoDetailActivity.this.fragments.get(0)).refresh();
                                }

                            }
                        }).addRuleLast(new ValidPayCheck(LiveVideoDetailActivity.this, LiveVideoDetailActivity.this.course.getIs_pay(), LiveVideoDetailActivity.this.course.getClassroom_guid(), LiveVideoDetailActivity.this.course.getPrice())).execute();
                    }
                } else if (v.getId() == R.id.tv_enshrine) {
                    LiveVideoDetailActivity.this.toggleEnshrine();
                } else if (v.getId() == R.id.rl_live_hint) {
                    // Passes whatever lesson onNewsSuccess last stored.
                    LiveVideoPlayWithIMActivity.goHere(LiveVideoDetailActivity.this, LiveVideoDetailActivity.this.lesson);
                }

            }
        });
    }

    /**
     * Shows a wait message if the detail hasn't loaded. Otherwise it asks the presenter to collect
     * or uncollect by classroom guid, based on the course's current flag. The flag itself only
     * flips in the success callbacks.
     */
    private void toggleEnshrine() {
        if (this.course == null) {
            this.toast("未拉取到课程相关信息，请稍等");
        } else {
            if (this.course.isEnshrine()) {
                this.presenter.cancelCollect((Activity) this, this.course.getClassroom_guid());
            } else {
                this.presenter.collect(this, this.course.getClassroom_guid());
            }

        }
    }

    public void onDetail(CourseBean course) {
        this.course = course;
        // Example: is_pay 0 with price "99" gives "99元购买", while is_pay 1 or price "0" gives
        // "继续播放".
        this.binding.setStudyText(course.getIs_pay() == 1 || course.getPrice().equals("0") ? "继续播放" : course.getPrice() + "元购买");
        this.binding.getTitleModel().title.set(this.course.getCourse_title());
        this.binding.setCourse(this.course);
    }

    /**
     * Flips the local flag and rebinds so the collect button shows the new state. The course was
     * non-null when toggleEnshrine sent the request.
     */
    public void onCancelCollectSuccess(String msg) {
        this.course.setEnshrine(false);
        this.binding.setCourse(this.course);
    }

    public void onCollectSuccess(String msg) {
        this.course.setEnshrine(true);
        this.binding.setCourse(this.course);
    }

    public void onNewsSuccess(LessonBean lesson) {
        this.lesson = lesson;
        this.binding.setLesson(this.lesson);
    }

    /**
     * Returns null until onDetail has run.
     */
    public CourseBean getCourseBean() {
        return this.course;
    }

    public void onGetShareSuccess(LiveShareBean bean) {
        LiveShareHelper.share(this, bean);
    }
}
