/*
 * Drives the application form through its screens as a user would, one fresh student per test.
 * Each test logs in with loginStudent, sometimes grants the form card on the returned stub User,
 * and reaches a screen by launching the app, tapping, or sending a COMPONENT_FORM action. It then
 * checks the current activity and the texts shown. The same User object changes what the server
 * knows, for example by emptying its "operate" list, and exposes what the server stored, through
 * user.list("forms") and user.list("form_enjoy_major"). Steps within a test depend on order: each
 * tap acts on whatever screen the previous step left current.
 */
package com.prinetra.university.component_form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.dialog.MatchVipDialog;
import com.prinetra.university.component_form.ui.activity.FormCheckResultActivity;
import com.prinetra.university.component_form.ui.activity.FormChooseMajorActivity;
import com.prinetra.university.component_form.ui.activity.FormCommonMainActivity;
import com.prinetra.university.component_form.ui.activity.FormListActivity;
import com.prinetra.university.component_form.ui.activity.FormMajorChooseSelfByGroupActivity;
import com.prinetra.university.component_form.ui.activity.FormUnivChooseSelfByGroupActivity;
import com.prinetra.university.component_form.ui.activity.FormUnivChooseSelfBySpecialActivity;
import com.prinetra.university.component_form.ui.activity.FormSmartHpActivity;
import com.prinetra.university.component_form.ui.activity.MajorGroupAndUnivVoluntaryEditActivity;
import com.prinetra.university.component_form.ui.activity.MajorGroupVoluntaryDetailsActivity;
import com.prinetra.university.component_form.ui.activity.MajorGroupVoluntaryEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.core.User;

/**
 * The jobs of the application form: the mock-filling entry, smart filling behind the form card,
 * saving a filled form, its check, and the user's forms (list, detail, delete). The student is of
 * 广东 (kq 15), whose forms are of major groups (tb_type "1", four choices in batch 1).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = FormTestSupport.TALL_SCREEN)
public class FormJobsTest {

    /**
     * The path from the home screen is: launch, the main screen, the 模拟填报 icon, the entry page,
     * its acknowledge button, and then self filling.
     */
    @Test
    public void theMockFillingIconOpensTheEntryWhoseSelfFillOpensTheEmptyFormOfTheBatch() {
        FormTestSupport.loginStudent("15", "600", "1");
        AppTestSupport.launch();
        // The consent prompt may or may not be on screen after launch, so it is tapped only when
        // found; otherwise the MainActivity check would fail.
        if (AppTestSupport.find("同意") != null) {
            FormTestSupport.tap("同意");
        }
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MainActivity);
        FormTestSupport.tap("模拟填报");
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof FormCommonMainActivity);
        FormTestSupport.tap("我已知晓，开始填报");
        // 600 is the value passed to loginStudent, shown back on the entry page.
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("600"));
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("442"));

        FormTestSupport.tap("tv_form_self");
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MajorGroupVoluntaryEditActivity);
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("本科批志愿表"));
        // An empty form shows one "+ 添加志愿" slot per choice the batch takes, so batch 1 gives 4.
        assertEquals(AppTestSupport.screen(), 4, FormTestSupport.count("+ 添加志愿"));
    }

    /**
     * Without the card, tapping btn_tb shows the card offer and stays on the smart page. With the
     * card, the same tap fills every slot.
     */
    @Test
    public void smartFillingNeedsTheFormCardAndWithItFillsTheForm() {
        User user = FormTestSupport.loginStudent("15", "600", "1");
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("pici", "1");
        assertTrue(FormTestSupport.call("COMPONENT_FORM_ACTION_FROM_HP", bundle) instanceof FormSmartHpActivity);
        FormTestSupport.tap("btn_tb");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof MatchVipDialog && dialog.isShowing());
        assertTrue(AppTestSupport.current() instanceof FormSmartHpActivity);
        // The offer is dismissed so that the next tap on btn_tb lands on the page and not on the
        // dialog.
        dialog.dismiss();

        FormTestSupport.grantFormCard(user);
        // The second tap on the same button comes only after waitOutThrottle.
        FormTestSupport.waitOutThrottle();
        FormTestSupport.tap("btn_tb");
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MajorGroupVoluntaryEditActivity);
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("tv_univName"));
        // Zero add slots left means smart filling filled all four choices of batch 1.
        assertEquals(AppTestSupport.screen(), 0, FormTestSupport.count("+ 添加志愿"));
    }

    /**
     * call(null, null) opens the entry page, as the 模拟填报 icon does in the first test. Opening the
     * smart page does not fill anything until btn_tb is tapped.
     */
    @Test
    public void theEntrysSmartFillingWaitsForItsButtonAndItsFormIsListedUnderTheBatch() {
        User user = FormTestSupport.loginStudent("15", "600", "1");
        FormTestSupport.grantFormCard(user);
        FormTestSupport.call(null, null);
        FormTestSupport.tap("我已知晓，开始填报");
        FormTestSupport.tap("layout_form_smart");
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof FormSmartHpActivity);
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("本科批"));

        FormTestSupport.tap("btn_tb");
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MajorGroupVoluntaryEditActivity);
        FormTestSupport.saveAs("冲刺表");
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof FormListActivity);
        // The list row names the batch and the number of choices saved: 本科批丨4组志愿 for the four
        // filled groups.
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("本科批丨4组志愿"));
    }

    /**
     * The card is granted and the student logged in, then "operate" is emptied on the server only.
     * The app still holds the state it had at login, so the tap goes to the server. The server's
     * refusal shows as a toast while the smart page stays current.
     */
    @Test
    public void aCardRunOutSinceTheLoginGetsTheServersRefusal() {
        User user = FormTestSupport.loginStudent("15", "600", "1");
        FormTestSupport.grantFormCard(user);
        user.profile.add("operate", new JsonArray());
        FormTestSupport.openSmartPage();
        FormTestSupport.tap("btn_tb");
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof FormSmartHpActivity);
        assertEquals("智能填报需开通志愿卡", AppTestSupport.latestToast());
    }

    /**
     * The default style 稳妥型 is changed to 保守型 before filling. After leaving by two backs,
     * reopening the smart page must show 保守型 again.
     */
    @Test
    public void theStyleOfASmartFillIsTheChosenOneWhenThePageOpensAgain() {
        User user = FormTestSupport.loginStudent("15", "600", "1");
        FormTestSupport.grantFormCard(user);
        FormTestSupport.openSmartPage();
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("稳妥型"));
        FormTestSupport.tap("layout_risk");
        FormTestSupport.tap("保守型");
        FormTestSupport.tap("btn_tb");
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MajorGroupVoluntaryEditActivity);
        // Each back is followed by settle so that the finishing activity is gone before the next
        // back or check.
        AppTestSupport.back(null);
        AppTestSupport.settle();
        AppTestSupport.back(null);
        AppTestSupport.settle();

        assertTrue(AppTestSupport.screen(), FormTestSupport.openSmartPage() instanceof FormSmartHpActivity);
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("保守型"));
    }

    @Test
    public void aSavedFormIsListedOpenedAndDeleted() {
        User user = FormTestSupport.loginStudent("15", "600", "1");
        FormTestSupport.grantFormCard(user);
        // smartFill and saveAs leave the list screen current, and the server then holds exactly
        // one form with the saved name.
        FormTestSupport.smartFill();
        FormTestSupport.saveAs("冲刺表");
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof FormListActivity);
        assertEquals(1, user.list("forms").size());
        JsonObject form = user.list("forms").get(0);
        assertEquals("冲刺表", form.get("name").getAsString());

        FormTestSupport.tap("冲刺表");
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MajorGroupVoluntaryDetailsActivity);
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("1志愿"));
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("tv_univName"));
        // Saving the opened form again under the same name still shows a single 冲刺表 row, so a
        // resave does not add a second entry.
        FormTestSupport.tap("first_text");
        FormTestSupport.saveAs("冲刺表");
        assertEquals(AppTestSupport.screen(), 1, FormTestSupport.count("冲刺表"));

        // Deletion takes four taps: 管理 switches the list to selection mode, cb_select picks the
        // row, tv_delete asks for confirmation, and 确定 confirms. Only then is the server's list
        // empty and the empty text shown.
        FormTestSupport.tap("管理");
        FormTestSupport.tap("cb_select");
        FormTestSupport.tap("tv_delete");
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("确定删除志愿表？"));
        FormTestSupport.tap("确定");
        assertEquals(0, user.list("forms").size());
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("还没有志愿表"));
        // One back from the emptied list lands on the smart page that the fill started from.
        AppTestSupport.back(null);
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof FormSmartHpActivity);
    }

    @Test
    public void theCheckOfAFilledFormPasses() {
        User user = FormTestSupport.loginStudent("15", "600", "1");
        FormTestSupport.grantFormCard(user);
        FormTestSupport.smartFill();
        // second_text on the filled edit screen runs the check; a form filled by smart filling
        // passes.
        FormTestSupport.tap("second_text");
        Activity check = AppTestSupport.current();
        assertTrue(AppTestSupport.screen(), check instanceof FormCheckResultActivity);
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("恭喜，志愿表检测通过"));
    }

    /**
     * Manual filling of one slot: the add slot opens the university chooser of groups, a
     * university opens its major chooser, and one checked major is saved back into the form.
     */
    @Test
    public void aMajorGroupAndItsMajorsChosenFillTheSlot() {
        FormTestSupport.loginStudent("15", "600", "1");
        FormTestSupport.call(null, null);
        FormTestSupport.tap("我已知晓，开始填报");
        FormTestSupport.tap("tv_form_self");
        FormTestSupport.tap("+ 添加志愿");
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof FormUnivChooseSelfByGroupActivity);
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("专业组0101"));

        FormTestSupport.tap("北方理工大学");
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof FormMajorChooseSelfByGroupActivity);
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("2025年招生: 6"));
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("2024年最低分: 648"));
        FormTestSupport.tap("check_box");
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("已选 1"));
        // tapOnTop is used for btn_save here, as in the liked-major test, rather than tap by name.
        FormTestSupport.tapOnTop(R.id.btn_save);

        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MajorGroupVoluntaryEditActivity);
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("北方理工大学"));
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("已选专业 1"));
        // 3 slots remain: batch 1's four minus the one just filled.
        assertEquals(AppTestSupport.screen(), 3, FormTestSupport.count("+ 添加志愿"));
    }

    /**
     * kq 12 with the third argument "2" gives a major form, so the add slot opens the chooser by
     * major instead of by group. Its btn_save saves the recommended choices and moves to the edit
     * screen of groups and universities.
     */
    @Test
    public void theRecommendedChoicesOfAMajorFormAreSavedFromTheirOwnSaveBar() {
        User user = FormTestSupport.loginStudent("12", "600", "2");
        FormTestSupport.grantFormCard(user);
        FormTestSupport.call(null, null);
        FormTestSupport.tap("我已知晓，开始填报");
        FormTestSupport.tap("tv_form_self");
        FormTestSupport.tap("+ 添加志愿");
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof FormUnivChooseSelfBySpecialActivity);
        FormTestSupport.tap("btn_save");
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MajorGroupAndUnivVoluntaryEditActivity);
    }

    /**
     * The screen qualifier here replaces the class's TALL_SCREEN for this test only. The major
     * chooser shows the plan year (2025年招生: 6) and 2024 lines. 3 majors show "2024年最低分: -", the
     * case named by the test.
     */
    @Test
    @Config(qualifiers = "w411dp-h470dp")
    public void theMajorChooserShowsThePlanYearAndForAMajorWithoutLinesTheYearOfItsUniversitysLine() {
        FormTestSupport.loginStudent("5", "590", "0");
        FormTestSupport.call(null, null);
        FormTestSupport.tap("我已知晓，开始填报");
        FormTestSupport.tap("tv_form_self");
        FormTestSupport.tap("+ 添加志愿");
        FormTestSupport.tap("北方理工大学");
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof FormMajorChooseSelfByGroupActivity);
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("2024年最低分: 625"));
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("2025年招生: 6"));
        assertEquals(AppTestSupport.screen(), 3, FormTestSupport.count("2024年最低分: -"));
    }

    /**
     * FROM_HP with pici "1" opens the smart page without any card being granted; choosing a liked
     * major class needs no card.
     */
    @Test
    public void aLikedMajorClassChosenForSmartFillingIsStored() {
        User user = FormTestSupport.loginStudent("15", "600", "1");
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("pici", "1");
        FormTestSupport.call("COMPONENT_FORM_ACTION_FROM_HP", bundle);
        FormTestSupport.tap("选择专业");
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof FormChooseMajorActivity);
        FormTestSupport.tap("计算机类");
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("已选 1"));
        FormTestSupport.tapOnTop(R.id.btn_save);

        // After saving, the smart page shows the chosen class, and the server stored it as the
        // only form_enjoy_major entry.
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof FormSmartHpActivity);
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("计算机类"));
        assertEquals(1, user.list("form_enjoy_major").size());
        assertEquals("计算机类", user.list("form_enjoy_major").get(0).get("name").getAsString());
    }
}
