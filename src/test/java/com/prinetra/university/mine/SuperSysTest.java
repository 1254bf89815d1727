/*
 * Checks the 我的档案 page of the super-VIP service under Robolectric: a student file placed on the
 * server's user record is shown, and an edit to one field is saved back. The file is attached to
 * the user before login, the page is opened through ComponentRouter as the super-VIP page opens
 * it, and after the save the same JsonObject is read back to see what the server wrote.
 */
package com.prinetra.university.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_supersys.ui.activity.SuperSysActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.core.User;

/**
 * The student file of the super-VIP service ("我的档案", which the super-VIP page opens): what
 * the server keeps is shown, and an edit is saved back.
 */
@RunWith(RobolectricTestRunner.class)
public class SuperSysTest {
    private static final String PASSWORD = "secret1";

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void cleanUser() {
        NetTestSupport.resetUser();
    }

    /**
     * Builds a flat object from alternating keys and values; record("a", "1", "b", "2") gives
     * {"a":"1","b":"2"}. An odd count reads past the array and throws
     * ArrayIndexOutOfBoundsException.
     */
    private static JsonObject record(String... pairs) {
        JsonObject record = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            record.addProperty(pairs[i], pairs[i + 1]);
        }
        return record;
    }

    @Test
    public void theFileShowsWhatTheServerKeepsAndSavesAnEdit() {
        User user = MineTestSupport.account(PASSWORD);
        // Kept in a local so the assertions can read the same object the server edits in place.
        JsonObject file = new JsonObject();
        file.add("base", record("name", "张三", "gender", "1", "nation", "汉族", "birthday", "2007-05-01",
                "school", "第一中学", "class_name", "三班", "height", "175", "weight", "60",
                "color_blindness", "2", "color_weakness", "0"));
        file.add("grade", record("is_gaokao", "0", "exam_name", "一模", "score", "580", "rank", "1200"));
        // Attached before login so the file is there when the page asks for it.
        user.attrs.add("super_sys", file);
        MineTestSupport.logIn(user, PASSWORD);
        MineTestSupport.startApp();

        // as the super-VIP page does
        ComponentRouter.call(new ComponentParameter.MyFile());
        // Lets the routed activity start before current() is checked.
        AppTestSupport.settle();

        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof SuperSysActivity);
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("张三"));
        assertNotNull(AppTestSupport.find("第一中学"));

        assertTrue(AppTestSupport.tap("编辑", null));
        MineTestSupport.typeInRow("edit_school", "第二中学");
        assertTrue(AppTestSupport.tap("保存", null));

        // Only the school changed; the name must survive, so the save kept the fields it did not
        // edit.
        assertEquals("第二中学", file.getAsJsonObject("base").get("school").getAsString());
        assertEquals("张三", file.getAsJsonObject("base").get("name").getAsString());
        // 编辑 showing again means the page has left edit mode after saving.
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("编辑"));
    }
}
