/*
 * Each test resets the stub server, logs in and starts the program, keeping the stub User so its
 * stored "child" list can be read directly. openMyChildren routes to MyChildrenActivity through
 * ComponentRouter. addChild walks the edit screen through the relation and class pickers and back
 * to the list. Assertions pair the screen text with what the server stored, such as is_default on
 * the first child or the count after a delete, and the school tests pick province, city, district
 * and then name.
 */
package com.prinetra.university.component_children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_children.ui.activity.ChildEditActivity;
import com.prinetra.university.component_children.ui.activity.ChildSelectClassActivity;
import com.prinetra.university.component_children.ui.activity.ChildSelectRelationActivity;
import com.prinetra.university.component_children.ui.activity.ChildSelectSchoolActivity;
import com.prinetra.university.component_children.ui.activity.MyChildrenActivity;
import com.prinetra.university.component_job.JobTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.core.User;

/**
 * My children from the program's start: the list, adding a child with the relation and class
 * pickers, choosing a school by area and name, editing, deleting (not the default child).
 */
@RunWith(RobolectricTestRunner.class)
public class ChildrenJobsTest {
    /**
     * The logged-in stub user; tests read its stored child records to confirm what the screens
     * sent.
     */
    private User user;

    @Before
    public void setUp() {
        NetTestSupport.startServerAndResetUser();
        user = JobTestSupport.logIn();
        JobTestSupport.startApp();
    }

    /**
     * Routes by component and action name instead of tapping, then checks that the list screen is
     * on top.
     */
    private static void openMyChildren() {
        ComponentRouter.navigate(AppTestSupport.current(), new ComponentParameter("COMPONENT_CHILD", "COMPONENT_CHILD_ACTION_MYCHILDREN"), null);
        AppTestSupport.settle();
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MyChildrenActivity);
    }

    /**
     * Each picker returns to ChildEditActivity once an entry is tapped, and 保存 returns to the
     * list. Every step asserts the expected screen, so a failure names the step.
     */
    private static void addChild(String name, String relation, String className) {
        assertTrue(AppTestSupport.tap("添加孩子", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof ChildEditActivity);
        assertTrue(AppTestSupport.type("et_name", name, null));
        assertTrue(AppTestSupport.tap("tv_relation", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof ChildSelectRelationActivity);
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap(relation, null));
        assertTrue(AppTestSupport.tap("tv_class", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof ChildSelectClassActivity);
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap(className, null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof ChildEditActivity);
        assertTrue(AppTestSupport.tap("保存", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MyChildrenActivity);
    }

    @Test
    public void aParentAddsAChildWithRelationAndClass() {
        openMyChildren();
        // A fresh user has no children, so the empty tip shows.
        assertTrue(AppTestSupport.screen(), AppTestSupport.screen().contains("还没有添加孩子"));

        addChild("小明", "母亲", "高三 1班");
        String list = AppTestSupport.screen();
        assertTrue(list, list.contains("小明"));
        assertTrue(list, list.contains("关系：母亲"));
        // The class choice "高三 1班" appears on the list split into the class 1班 and the grade 高三.
        assertTrue(list, list.contains("班级：1班"));
        assertTrue(list, list.contains("年级：高三"));
        assertFalse(list, list.contains("还没有添加孩子"));
        // The first child added is stored with is_default "1".
        JsonObject stored = user.list("child").get(0);
        assertEquals("1", stored.get("is_default").getAsString());
        assertEquals("母亲", stored.get("relation").getAsString());
    }

    @Test
    public void aSecondChildCanBeDeletedButTheDefaultCannot() {
        openMyChildren();
        addChild("小明", "父亲", "高一 2班");
        addChild("小红", "父亲", "高二 1班");
        assertEquals(2, user.list("child").size());

        MyChildrenActivity page = (MyChildrenActivity) AppTestSupport.current();
        androidx.recyclerview.widget.RecyclerView list = page.findViewById(R.id.recycler_view);
        // The first row is the default child and its delete control is disabled; the second row's
        // control is enabled, and its click opens a confirm dialog.
        assertFalse(list.getChildAt(0).findViewById(R.id.layout_delete).isEnabled());
        assertTrue(list.getChildAt(1).findViewById(R.id.layout_delete).performClick());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms the delete; settle lets the request and the list refresh
        // finish.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.settle();

        assertEquals(1, user.list("child").size());
        // The default child is the only one left.
        assertEquals("小明", user.list("child").get(0).get("child_name").getAsString());
        assertFalse(AppTestSupport.screen(), AppTestSupport.screen().contains("小红"));
    }

    @Test
    public void aChildIsEditedAndANamelessOneIsNotSaved() {
        openMyChildren();
        addChild("小明", "父亲", "高一 1班");
        assertTrue(AppTestSupport.tap("编辑", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof ChildEditActivity);
        assertTrue(AppTestSupport.type("et_name", "小明明", null));
        assertTrue(AppTestSupport.tap("保存", null));
        // The stored count stays at one, so saving the edit updated the record instead of adding a
        // new one.
        assertTrue(AppTestSupport.screen(), AppTestSupport.screen().contains("小明明"));
        assertEquals(1, user.list("child").size());

        // A new child with no name is not saved: the edit screen stays on top and the stored count
        // stays at 1.
        assertTrue(AppTestSupport.tap("添加孩子", null));
        assertTrue(AppTestSupport.tap("保存", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof ChildEditActivity);
        assertEquals(1, user.list("child").size());
    }

    @Test
    public void anotherSchoolClearsTheClassOfTheOldOne() {
        openMyChildren();
        addChild("小明", "父亲", "高一 1班");
        assertTrue(AppTestSupport.tap("编辑", null));
        assertTrue(AppTestSupport.tap("tv_school", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof ChildSelectSchoolActivity);
        // The school picker starts with a province choice.
        assertTrue(AppTestSupport.tap("省份", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("浙江省", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("杭州市", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("西湖区", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("杭州学军中学", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof ChildEditActivity);
        TextView classView = AppTestSupport.current().findViewById(R.id.tv_class);
        // Choosing a different school clears the class chosen for the old school, leaving an empty
        // string.
        assertEquals("", classView.getText().toString());
    }

    /**
     * Opens the school picker from a new child's edit screen.
     */
    private static void openSchoolPicker() {
        openMyChildren();
        assertTrue(AppTestSupport.tap("添加孩子", null));
        assertTrue(AppTestSupport.tap("tv_school", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof ChildSelectSchoolActivity);
    }

    @Test
    public void aSchoolIsChosenByProvinceCityDistrictAndName() {
        openSchoolPicker();
        assertTrue(AppTestSupport.tap("省份", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("浙江省", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("杭州市", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("西湖区", null));
        // The district's school list includes two schools and excludes 杭州高级中学.
        String schools = AppTestSupport.screen();
        assertTrue(schools, schools.contains("杭州学军中学"));
        assertTrue(schools, schools.contains("杭州外国语学校"));
        assertFalse(schools, schools.contains("杭州高级中学"));

        // Typing into et_search narrows the list to names containing 学军.
        assertTrue(AppTestSupport.type("et_search", "学军", null));
        assertFalse(AppTestSupport.screen(), AppTestSupport.screen().contains("杭州外国语学校"));
        assertTrue(AppTestSupport.tap("杭州学军中学", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof ChildEditActivity);
        assertTrue(AppTestSupport.screen(), AppTestSupport.screen().contains("杭州学军中学"));

        assertTrue(AppTestSupport.type("et_name", "小明", null));
        assertTrue(AppTestSupport.tap("保存", null));
        JsonObject stored = user.list("child").get(0);
        // The stored school_id is the stub server's id for the chosen school.
        assertEquals("s5", stored.get("school_id").getAsString());
        assertEquals("杭州学军中学", stored.get("school_name").getAsString());
    }

    @Test
    public void aNameThatNoSchoolHoldsShowsTheEmptyTip() {
        openSchoolPicker();
        assertTrue(AppTestSupport.type("et_search", "不存在的学校", null));
        String screen = AppTestSupport.screen();
        // A name that matches no school shows the empty tip, and the picker stays on top.
        assertTrue(screen, screen.contains("抱歉，暂无相关的搜索结果"));
        assertTrue(AppTestSupport.current() instanceof ChildSelectSchoolActivity);
    }
}
