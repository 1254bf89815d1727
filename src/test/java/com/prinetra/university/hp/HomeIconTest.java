/*
 * Checks the home tab's module icons and VIP zone tiles by tapping each one and asserting the
 * activity it opens. It uses the statically imported HpTestSupport helpers tap, tapIcon, on and
 * texts. Tests start the app logged out, log in with or without an operate code, or log in through
 * JobTestSupport with a grade added. Each loop returns to MainActivity with backToMain after every
 * target, so every tap starts from the same screen.
 */
package com.prinetra.university.hp;

import static com.prinetra.university.hp.HpTestSupport.on;
import static com.prinetra.university.hp.HpTestSupport.tap;
import static com.prinetra.university.hp.HpTestSupport.tapIcon;
import static com.prinetra.university.hp.HpTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.AppTestSupport;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.bean.AllConfigBean;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.web.WebRawBrowserActivity;
import com.prinetra.university.component_career.activity.CareerAssessmentActivity;
import com.prinetra.university.component_form.ui.activity.FormCommonMainActivity;
import com.prinetra.university.component_hp.R;
import com.prinetra.university.component_job.JobTestSupport;
import com.prinetra.university.component_live.ui.activity.LiveHomeActivity;
import com.prinetra.university.component_login.ui.activity.NewUserLoginActivity;
import com.prinetra.university.component_major.ui.activity.MajorListActivity;
import com.prinetra.university.component_match.ui.activity.MatchHpActivity;
import com.prinetra.university.component_prob.ui.activity.ProbMainActivity;
import com.prinetra.university.component_raise.activity.RaiseHomeActivity;
import com.prinetra.university.component_univ.activity.UnivListActivity;
import com.prinetra.university.component_univ.activity.UnivPkListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.core.User;

/**
 * The module icons of the home tab (HomeIconHelper.handleModuleClick and the icon actions): each
 * opens its target through the router, behind the rules of its module.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeIconTest {

    @Test
    public void theMajorIconOpensTheMajorEncyclopedia() {
        // Starts logged out, and this icon needs no login.
        HpTestSupport.startApp();
        tap("查专业");
        on(MajorListActivity.class);
        // The hot majors of the server, and its catalogue's subjects.
        assertEquals(Arrays.asList("计算机科学与技术", "软件工程", "临床医学", "会计学", "小学教育", "通信工程"), texts("tv_major_name"));
        assertEquals(Arrays.asList("工学", "医学", "管理学", "教育学"), texts("itemTv"));
    }

    @Test
    public void anIconThatNeedsALoginAsksForItInsteadOfOpening() {
        HpTestSupport.startApp();
        // 性格测评 is a login module of the config: the login rule stops it.
        tap("性格测评");
        // The login screen opens instead of the module, and back returns to MainActivity.
        on(NewUserLoginActivity.class);
        AppTestSupport.back(null);
        on(MainActivity.class);
    }

    @Test
    public void eachModuleIconOpensItsScreenForALoggedInUser() {
        HpTestSupport.startApp();
        // With operate 006 (职业测评) the VIP function's rule lets the user through.
        HpTestSupport.logIn("006");
        // The LinkedHashMap keeps the tap order. 在线课堂 and 选科指导 both lead to LiveHomeActivity, so
        // the 选科指导 branch below tells them apart by the courses shown.
        Map<String, Class<? extends Activity>> targets = new LinkedHashMap<>();
        targets.put("在线课堂", LiveHomeActivity.class);
        targets.put("高考提分", RaiseHomeActivity.class);
        targets.put("查专业线", UnivListActivity.class);
        targets.put("职业测评", CareerAssessmentActivity.class);
        targets.put("选科指导", LiveHomeActivity.class);
        targets.put("院校PK", UnivPkListActivity.class);
        targets.put("咨询客服", WebRawBrowserActivity.class);
        for (Map.Entry<String, Class<? extends Activity>> target : targets.entrySet()) {
            tapIcon(target.getKey());
            Activity screen = on(target.getValue());
            if (target.getKey().equals("选科指导")) {
                // The classroom on its 选科指导 courses.
                assertTrue(AppTestSupport.screen(), HpTestSupport.shows("新高考选科指导"));
                assertFalse(AppTestSupport.screen(), HpTestSupport.shows("强基计划讲座"));
            } else if (target.getKey().equals("咨询客服")) {
                // The extras bundle is compared through its string form, which holds the address
                // the browser was given.
                String extras = String.valueOf(screen.getIntent().getExtras());
                assertTrue(extras, extras.contains("/h5/kefu"));
            }
            HpTestSupport.backToMain();
        }
    }

    @Test
    public void theWebMenusOpenTheirPagesWithTheUsersSignOnToken() {
        HpTestSupport.startApp();
        HpTestSupport.logIn();
        // Each row pairs a menu label with the path its address must contain. Every address must
        // also carry "token=".
        for (String[] menu : new String[][]{{"CPES测评", "/h5/cpes/index"}, {"数据下载", "/h5/source/download"}, {"试题库", "/h5/source/exam"}}) {
            tapIcon(menu[0]);
            WebRawBrowserActivity browser = on(WebRawBrowserActivity.class);
            String extras = String.valueOf(browser.getIntent().getExtras());
            assertTrue(extras, extras.contains(menu[1]) && extras.contains("token="));
            // the menus ask for the share button
            assertTrue(AppTestSupport.screen(), AppTestSupport.find("ivMenu") != null);
            HpTestSupport.backToMain();
        }
    }

    @Test
    public void eachVipZoneTileOpensTheModuleItsPictureShows() {
        // Resets the server and logs in through JobTestSupport with a grade, so the VIP zone tiles
        // show on start.
        NetTestSupport.startServerAndResetUser();
        User user = JobTestSupport.logIn("11");
        HpTestSupport.addGrade(user, "590");
        // Targets are keyed by the tile's image file name, so the check does not depend on the
        // order in which the server lists the zones.
        Map<String, Class<? extends Activity>> targets = new LinkedHashMap<>();
        targets.put("zone_form.png", FormCommonMainActivity.class);
        targets.put("zone_match.png", MatchHpActivity.class);
        targets.put("zone_pro.png", ProbMainActivity.class);
        MainActivity main = JobTestSupport.startApp();
        RecyclerView zones = main.findViewById(R.id.rv_vip_function);
        // Each adapter position is read for its VipZone image, and that tile's image view is
        // clicked.
        for (int position = 0; position < zones.getAdapter().getItemCount(); position++) {
            String picture = ((AllConfigBean.VipZone) ((BaseListAdapter) zones.getAdapter()).getItems().get(position).getData()).getImg();
            zones.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_image).performClick();
            AppTestSupport.settle();
            // The file name is the part after the last '/', for example ".../zone_form.png" gives
            // "zone_form.png", which selects FormCommonMainActivity.
            on(targets.get(picture.substring(picture.lastIndexOf('/') + 1)));
            HpTestSupport.backToMain();
        }
    }
}
