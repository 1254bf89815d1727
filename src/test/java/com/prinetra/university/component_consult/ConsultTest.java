/*
 * Robolectric tests that drive the app's expert consultation screens against the stub server, with
 * the test itself acting as the expert on a raw socket to the IM relay. setUp starts the server,
 * resets and logs in a user, and starts the app. Each test then navigates, settles the UI and
 * reads the screen text. In the chat test, connectExpert logs a socket into the relay and starts a
 * daemon thread that appends each incoming "msg" payload to expertReceived while the test thread
 * polls that list. send writes newline-terminated JSON frames on the same socket, and tearDown
 * closes it, which the reader thread's catch treats as the end.
 */
package com.prinetra.university.component_consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_consult.ui.activity.ConsultGoingChatActivity;
import com.prinetra.university.component_job.JobTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.area.ConsultRelay;
import stubserver.core.User;

/**
 * Expert consultation: the expert tab's home, and the ongoing chat between the user (the app) and
 * the expert (the other end of the IM relay, a socket of the test).
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultTest {
    /**
     * The logged-in user: the expert's received frame must carry its uid as fromId, and the
     * expert's reply is addressed to it.
     */
    private User user;
    private MainActivity main;
    /**
     * Null unless connectExpert ran, which is why tearDown checks it before closing.
     */
    private Socket expert;
    /**
     * A copy-on-write list because the reader thread adds to it while the test thread calls
     * isEmpty and get(0) on it.
     */
    private final List<JsonObject> expertReceived = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        NetTestSupport.startServerAndResetUser();
        user = JobTestSupport.logIn();
        main = JobTestSupport.startApp();
    }

    @After
    public void tearDown() throws IOException {
        if (expert != null) {
            expert.close();
        }
    }

    @Test
    public void theExpertTabShowsTheExperts() {
        main.jumpToExpert();
        // Lets the queued UI work run before the screen text is read; the screen text doubles as
        // the assertion message so a failure shows what was displayed.
        AppTestSupport.settle();
        String screen = AppTestSupport.screen();
        assertTrue(screen, screen.contains("王老师") && screen.contains("生涯规划导师") && screen.contains("进入咨询"));
    }

    @Test
    public void aChatMessageGoesBothWays() throws IOException {
        // Opens the ongoing chat through the component router instead of the tab, and checks that
        // the chat activity is on top before the expert connects.
        ComponentRouter.callComponent(main, new ComponentParameter("COMPONENT_CONSULT", "COMPONENT_CONSULT_ACTION_GOING"), null);
        AppTestSupport.settle();
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof ConsultGoingChatActivity);
        connectExpert("z1001");

        // the app sends, the expert receives it from the user
        assertTrue(AppTestSupport.type("et_input", "老师好，想问问志愿", null));
        assertTrue(AppTestSupport.tap("tv_send", null));
        // Polls for up to 10000 ms until the reader thread has recorded the frame the app sent.
        NetTestSupport.idleUntil(() -> !expertReceived.isEmpty(), 10000);
        JsonObject received = expertReceived.get(0);
        assertEquals("老师好，想问问志愿", received.get("content").getAsString());
        assertEquals(user.uid, received.get("fromId").getAsString());
        // Waits for the "发送中" marker to leave the screen, so the outgoing message has finished
        // sending before the expert replies.
        NetTestSupport.idleUntil(() -> !AppTestSupport.screen().contains("发送中"), 10000);

        // the expert sends, the chat shows it
        JsonObject message = new JsonObject();
        message.addProperty("toId", user.uid);
        message.addProperty("msgType", 0);
        message.addProperty("content", "请先说说你的分数");
        message.addProperty("clientMsgId", "expert-1");
        // The payload is wrapped in a frame of type "msg" under "data", the same shape the reader
        // thread unpacks from the relay.
        JsonObject frame = new JsonObject();
        frame.addProperty("type", "msg");
        frame.add("data", message);
        send(frame);
        NetTestSupport.idleUntil(() -> AppTestSupport.screen().contains("请先说说你的分数"), 10000);
        // Once the reply is shown, the user's own earlier message must still be on screen too.
        assertTrue(AppTestSupport.screen(), AppTestSupport.screen().contains("老师好，想问问志愿"));
    }

    /** The expert's end: logged in to the relay with a token the server issued for uid. */
    private void connectExpert(String uid) throws IOException {
        ConsultRelay relay = ConsultRelay.get();
        // The relay issues the token for uid, and keyOf(token) supplies the "dk" field that goes
        // with it in the login frame.
        String token = relay.issue(uid);
        expert = new Socket("127.0.0.1", relay.port());
        JsonObject login = new JsonObject();
        login.addProperty("type", "login");
        login.addProperty("token", token);
        login.addProperty("dk", relay.keyOf(token));
        send(login);
        BufferedReader in = new BufferedReader(new InputStreamReader(expert.getInputStream(), StandardCharsets.UTF_8));
        // The login reply is read here on the test thread before the reader thread starts, so it
        // never lands in expertReceived; a reply of another type fails the test at once.
        assertEquals("login", JsonParser.parseString(in.readLine()).getAsJsonObject().get("type").getAsString());
        Thread reader = new Thread(() -> {
            try {
                String line;
                while ((line = in.readLine()) != null) {
                    JsonObject received = JsonParser.parseString(line).getAsJsonObject();
                    // Frames of any other type are read and dropped.
                    if ("msg".equals(received.get("type").getAsString())) {
                        expertReceived.add(received.getAsJsonObject("data"));
                    }
                }
            } catch (IOException e) {
                // closed at the end of the test
            }
        });
        // A daemon thread, so a reader still blocked in readLine cannot keep the JVM running after
        // the tests.
        reader.setDaemon(true);
        reader.start();
    }

    private void send(JsonObject frame) throws IOException {
        OutputStream out = expert.getOutputStream();
        // One frame per line in UTF-8, matching the line-based reads on the relay side; flush
        // pushes it out at once instead of leaving it buffered.
        out.write((frame.toString() + "\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }
}
