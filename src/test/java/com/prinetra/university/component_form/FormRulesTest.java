/*
 * Tests the rules a form keeps, partly through the screens and partly by calling the adapter, the
 * drag callback and FormApi directly. Each test logs in a student of kq 15, and most reach a
 * filled edit screen with smartFill. They then act on the current activity's recycler view, or
 * send a request themselves, and compare the outcome with what the stub server stored through
 * user.list("forms"). formAdapter relies on the edit screen being the current activity, so it is
 * only called after such a fill. The last test changes the stored "kf" value and the user's
 * "operate" list to move the check from passing to failing, and the report from opening to
 * offering the card.
 */
package com.prinetra.university.component_form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.dialog.MatchVipDialog;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.prinetra.university.component_form.api.FormApi;
import com.prinetra.university.component_form.bean.FormDetailListUtils;
import com.prinetra.university.component_form.bean.FormID;
import com.prinetra.university.component_form.ui.UnivItemTouchCallback;
import com.prinetra.university.component_form.ui.activity.FormCheckResultActivity;
import com.prinetra.university.component_form.ui.activity.FormCheckRiskReportActivity;
import com.prinetra.university.component_form.ui.activity.MajorGroupVoluntaryEditActivity;
import com.prinetra.university.component_form.ui.adapter.UnivMajorNodeAdapter;
import com.prinetra.university.util.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.core.User;

/**
 * The rules of a form: choices dragged into another order are saved in it, a batch takes no more
 * choices than its structure says, the check fails a form that the score cannot reach, and the
 * risk report of a failed check needs the form card ("005").
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = FormTestSupport.TALL_SCREEN)
public class FormRulesTest {

    /**
     * The cast holds only while the current activity has R.id.recycler_view backed by a
     * UnivMajorNodeAdapter, as the edit screen after smartFill does.
     */
    private static UnivMajorNodeAdapter formAdapter() {
        RecyclerView list = AppTestSupport.current().findViewById(R.id.recycler_view);
        return (UnivMajorNodeAdapter) list.getAdapter();
    }

    @Test
    public void aChoiceDraggedToAnotherPlaceIsSavedThere() {
        User user = FormTestSupport.loginStudent("15", "600", "1");
        FormTestSupport.grantFormCard(user);
        FormTestSupport.smartFill();
        RecyclerView list = AppTestSupport.current().findViewById(R.id.recycler_view);
        UnivMajorNodeAdapter adapter = formAdapter();
        String first = adapter.getUnivList().get(0).getName();
        String second = adapter.getUnivList().get(1).getName();

        // The touch callback is built and attached to the adapter directly, and onMove is called
        // as a drag would call it, from position 0 to position 2.
        UnivItemTouchCallback callback = new UnivItemTouchCallback();
        callback.setAdapter(adapter);
        assertTrue(callback.onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(2)));
        List<Univ> moved = adapter.getUnivList();
        // With filled choices A, B, C, D, moving A from 0 to 2 gives B, C, A, D. So second (B) is
        // now first and first (A) is third.
        assertEquals(second, moved.get(0).getName());
        assertEquals(first, moved.get(2).getName());
        // sort is renumbered from the new position, counting from 1: A at index 2 gets "3".
        assertEquals("3", moved.get(2).getSort());

        FormTestSupport.saveAs("排序表");
        JsonArray detail = user.list("forms").get(0).getAsJsonArray("detail");
        // Saving sends the reordered list, so the server's detail keeps the order B, C, A.
        assertEquals(second, detail.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(first, detail.get(2).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void aBatchTakesNoMoreChoicesThanItsStructure() {
        User user = FormTestSupport.loginStudent("15", "600", "1");
        // batch 2 of a major-group form takes two choices
        Bundle bundle = new Bundle();
        // pici "2" with Start_the_source 1, sent through COMPONENT_FORM_ACTION_SELF, opens an
        // empty batch 2 form, which shows 2 slots.
        bundle.putString("pici", "2");
        bundle.putInt("Start_the_source", 1);
        assertTrue(FormTestSupport.call("COMPONENT_FORM_ACTION_SELF", bundle) instanceof MajorGroupVoluntaryEditActivity);
        assertEquals(AppTestSupport.screen(), 2, FormTestSupport.count("+ 添加志愿"));

        // batch 1 takes four: a fifth choice is refused and nothing is saved
        FormTestSupport.grantFormCard(user);
        FormTestSupport.smartFill();
        ArrayList<Univ> univs = formAdapter().getUnivList();
        assertEquals(4, univs.size());
        // The fifth choice is built from the first one with sort "5", the next after the four
        // filled.
        Univ fifth = CommonUtils.deepCopySerializable(univs.get(0));
        fifth.setSort("5");
        univs.add(fifth);
        Throwable[] refused = new Throwable[1];
        // The request goes straight to FormApi and not through the screen, so the limit seen is
        // the server's own. Only onSimpleError is overridden, and it stores the exception for the
        // wait below.
        FormApi.postSubmitMajorGroup(this, "0", null, "五个志愿", false, "1", "0", FormDetailListUtils.INSTANCE.convertDetailListOfMajorGroup(univs),
                new SimpleResponseCallback<BaseBean<FormID>>(AppTestSupport.current()) {
                    @Override
                    public void onSimpleError(Response<BaseBean<FormID>> response) {
                        refused[0] = response.getException();
                    }
                });
        NetTestSupport.idleUntil(() -> refused[0] != null, 10000);
        // The refusal comes back as a BaseException whose message names the batch limit of 4, and
        // no form is stored.
        assertTrue(String.valueOf(refused[0]), refused[0] instanceof BaseException);
        assertEquals("本批次最多填报4个志愿", ((BaseException) refused[0]).getErrorMsg());
        assertTrue(user.list("forms").isEmpty());
    }

    @Test
    public void aFormTheScoreCannotReachFailsTheCheckAndItsReportNeedsTheFormCard() {
        User user = FormTestSupport.loginStudent("15", "600", "1");
        FormTestSupport.grantFormCard(user);
        FormTestSupport.smartFill();
        // "kf" is stored as 400 in place of the 600 the student logged in with. The check then
        // does not show the pass message.
        SPUtils.getInstance().put("kf", "400");
        FormTestSupport.tap("second_text");
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof FormCheckResultActivity);
        assertTrue(AppTestSupport.screen(), AppTestSupport.find("恭喜，志愿表检测通过") == null);

        // with the card the report opens
        FormTestSupport.tap("tv_save");
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof FormCheckRiskReportActivity);
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("你的分数低于本批次全部院校的往年最低分，填报有较大风险，建议改报其他批次"));
        AppTestSupport.back(null);
        AppTestSupport.settle();

        // without it the card's offer shows instead
        user.profile.add("operate", new JsonArray());
        FormTestSupport.loginAgain(user);
        // "kf" is put again after the new login so that the check keeps seeing 400.
        SPUtils.getInstance().put("kf", "400");
        // The check result page is still current after loginAgain, as the last assertion confirms.
        // Without the card, tv_save shows the card offer instead of opening the report.
        FormTestSupport.tap("tv_save");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof MatchVipDialog && dialog.isShowing());
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof FormCheckResultActivity);
    }
}
