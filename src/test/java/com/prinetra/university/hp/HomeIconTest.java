package com.prinetra.university.hp;

import static com.prinetra.university.hp.HpTestSupport.on;
import static com.prinetra.university.hp.HpTestSupport.tap;
import static com.prinetra.university.hp.HpTestSupport.texts;
import static org.junit.Assert.assertEquals;

import com.prinetra.university.AppTestSupport;
import com.prinetra.university.MainActivity;
import com.prinetra.university.component_login.ui.activity.NewUserLoginActivity;
import com.prinetra.university.component_major.ui.activity.MajorListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The module icons of the home tab (HomeIconHelper.handleModuleClick and the icon actions): each
 * opens its target through the router, behind the rules of its module.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeIconTest {

    @Test
    public void theMajorIconOpensTheMajorEncyclopedia() {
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
        on(NewUserLoginActivity.class);
        AppTestSupport.back(null);
        on(MainActivity.class);
    }
}
