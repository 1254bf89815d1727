package com.prinetra.university.hp;

import static com.prinetra.university.hp.HpTestSupport.on;
import static com.prinetra.university.hp.HpTestSupport.tap;
import static com.prinetra.university.hp.HpTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.viewpager.widget.ViewPager;

import com.prinetra.university.AppTestSupport;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.web.WebRawBrowserActivity;
import com.prinetra.university.component_form.ui.activity.FormSmartHpActivity;
import com.prinetra.university.component_hp.R;
import com.prinetra.university.component_hp.ui.activity.AnnouncementActivity;
import com.prinetra.university.component_hp.ui.activity.AnnouncementDetailActivity;
import com.prinetra.university.component_hp.ui.activity.GuideWebViewActivity;
import com.prinetra.university.component_hp.ui.activity.UserGuideActivity;
import com.prinetra.university.component_job.JobTestSupport;
import com.prinetra.university.component_login.ui.activity.NewUserLoginActivity;
import com.prinetra.university.component_scoretable.ui.activity.ScoretableMainActivity;
import com.prinetra.university.component_user.ui.activity.UserEditGradeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import cn.bingoogolapple.bgabanner.BGABanner;

import stubserver.core.User;

/**
 * The 首页 tab from the program's start: what it shows of the server's home data and config, the
 * banner targets, the announcements and the score entry.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Test
    public void theHomeTabShowsTheHomeDataAndConfig() {
        MainActivity main = HpTestSupport.startApp();
        // The banners for every area (the Guangdong one is for kq 15 only).
        BGABanner banner = main.findViewById(R.id.adViewPager);
        assertEquals(2, banner.getItemCount());
        // The newest notices for every area; logged out, the user has no area.
        ViewFlipper notices = main.findViewById(R.id.hpNoticeFlipper);
        assertEquals(2, notices.getChildCount());
        assertEquals("高校专项计划报名提醒", ((TextView) notices.getChildAt(0)).getText().toString());
        // The module icons of the config, eight a page on the pager (the first two pages are laid
        // out), and the three VIP zones.
        assertEquals(Arrays.asList("查大学", "查专业", "查职业", "性格测评", "批次线", "一分一段", "招生计划", "志愿问答",
                        "录取概率", "模拟填报", "艺考", "春季高考", "在线课堂", "高考提分", "查专业线", "咨询客服"),
                texts("tv_icon_name"));
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) main.findViewById(R.id.rv_vip_function)).getAdapter().getItemCount());
        // The hub card with its three tabs.
        assertEquals(Arrays.asList("智能匹配", "录取概率", "模拟填报"), texts("tv_tab_name"));
    }

    @Test
    public void theGuideBannerOpensTheUserGuideWithItsPages() {
        MainActivity main = HpTestSupport.startApp();
        clickBanner(main, 0);
        on(UserGuideActivity.class);
        assertTrue(AppTestSupport.screen(), HpTestSupport.shows("如何录入高考成绩"));
        assertTrue(HpTestSupport.shows("模拟填报使用说明"));
        tap("如何使用智能匹配");
        on(GuideWebViewActivity.class);
    }

    @Test
    public void aBannerWithAnAddressOpensItInTheAppsBrowser() {
        MainActivity main = HpTestSupport.startApp();
        clickBanner(main, 1);
        WebRawBrowserActivity browser = on(WebRawBrowserActivity.class);
        assertTrue(String.valueOf(browser.getIntent().getExtras()), String.valueOf(browser.getIntent().getExtras()).contains("/h5/activity/form"));
    }

    @Test
    public void theHubCardAsksForALoginThenForTheScoreBeforeMatching() {
        HpTestSupport.startApp();
        tap("开始匹配");
        on(NewUserLoginActivity.class);
        AppTestSupport.back(null);
        HpTestSupport.logIn();
        // Logged in without a score: the match waits for the score to be entered.
        tap("开始匹配");
        on(UserEditGradeActivity.class);
    }

    @Test
    public void aNoticeAsksALoggedOutUserToLogIn() {
        HpTestSupport.startApp();
        tap("高校专项计划报名提醒");
        on(NewUserLoginActivity.class);
    }

    @Test
    public void aNoticeListsTheAnnouncementsOfTheUsersAreaAndOpensOne() {
        HpTestSupport.startApp();
        HpTestSupport.logIn();
        tap("高校专项计划报名提醒");
        on(AnnouncementActivity.class);
        // Newest first: the ones for every area (the user's area 11 has none of its own).
        assertEquals(Arrays.asList("2024-06-04 00:00", "2024-06-01 00:00"), texts("tv_time"));
        assertTrue(texts("tv_title").contains("【江苏】 全国普通高校招生志愿填报时间安排公布"));
        // a finger on the row's time: the row, which watches its touches, opens it
        tap("2024-06-01 00:00");
        AnnouncementDetailActivity detail = on(AnnouncementDetailActivity.class);
        assertEquals("全国普通高校招生志愿填报时间安排公布", ((TextView) detail.findViewById(R.id.tv_gonggao_name)).getText().toString());
        assertEquals("2024-06-01", ((TextView) detail.findViewById(R.id.tv_gonggao_date)).getText().toString());
    }

    @Test
    public void theScoreCardOpensTheAddGradePageOnlyAfterLogin() {
        HpTestSupport.startApp();
        tap("ll_cj_edit");
        on(NewUserLoginActivity.class);
        AppTestSupport.back(null);
        on(MainActivity.class);
        HpTestSupport.logIn();
        tap("ll_cj_edit");
        on(UserEditGradeActivity.class);
        assertTrue(AppTestSupport.screen(), HpTestSupport.shows("添加成绩"));
    }

    @Test
    public void theHeaderAndTheScoreCardNameTheProvinceAndTheChosenType() {
        NetTestSupport.startServerAndResetUser();
        // 河北 chooses one type (物理类 or 历史类) with its score.
        User user = JobTestSupport.logIn("5");
        HpTestSupport.addGrade(user, "590", "wl", "1");
        JobTestSupport.startApp();
        assertEquals(Arrays.asList("河北"), texts("areaTv"));
        assertEquals(Arrays.asList("成绩: 590分 物理类"), texts("tv_cj_tips"));
        assertEquals(Arrays.asList("物理类"), texts("tv_subject"));
    }

    @Test
    public void theChosenSubjectsShowOnTheScoreCardsAndTheSmartForm() {
        NetTestSupport.startServerAndResetUser();
        // 广东 chooses three subjects with its score.
        User user = JobTestSupport.logIn("15");
        HpTestSupport.addGrade(user, "612", "wl", "3", "wuli", "1", "hx", "1", "sw", "1");
        JobTestSupport.startApp();
        // The 我的 tab's grade card marks this area apart from the saved subjects.
        tap("我的");
        assertEquals(Arrays.asList("物化生"), texts("tv_subject"));
        tap("首页");
        assertEquals(Arrays.asList("成绩: 612分 物化生"), texts("tv_cj_tips"));
        HpTestSupport.tapIcon("一分一段");
        on(ScoretableMainActivity.class);
        assertEquals(Arrays.asList("612 物化生"), texts("tv_grade_summary"));
        HpTestSupport.backToMain();
        HpTestSupport.tapIcon("模拟填报");
        tap("我已知晓，开始填报");
        tap("智能填报");
        FormSmartHpActivity smart = on(FormSmartHpActivity.class);
        assertEquals("612分 物化生", ((TextView) smart.findViewById(com.prinetra.university.component_form.R.id.tv_score)).getText().toString());
    }

    /** A tap on the banner's page of this position. */
    static void clickBanner(MainActivity main, int position) {
        BGABanner banner = main.findViewById(R.id.adViewPager);
        ViewPager pager = banner.getViewPager();
        View page = (View) pager.getAdapter().instantiateItem(pager, position);
        page.performClick();
        AppTestSupport.settle();
    }
}
