package com.prinetra.university;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The host side of ./run.sh: a phone with WeChat and QQ installed and the tests' gallery; starts
 * the app from the manifest (the Application, then the launcher activity), prints the visible
 * screen, then takes the steps given one per line in the file named by the system property
 * steps.file, each as it comes (the file may be run.sh's standard input), printing the screen and
 * the toasts and popups that showed after each. A step is "back", "type:FIELD=TEXT" (FIELD a view
 * id name or text), "hold:" and a text or view id name to hold a finger on (a long press),
 * "scroll:" and one to scroll on the list that holds it, "swipe:" and a pager's id name or a text
 * in it (to its next page), "enter:" and a field's id name or text (the keyboard's action key,
 * e.g. search), or a text or view id name to tap ("tap:" may precede it; "TEXT#N" is the Nth
 * where the screen shows it more than once). Kept out of the normal test run (see the surefire
 * excludes).
 */
@RunWith(RobolectricTestRunner.class)
// a phone's screen (Robolectric's default, 320x470dp, leaves some lists no height)
@Config(shadows = {ShadowGallery.class, ShadowBackKey.class}, qualifiers = "w411dp-h891dp")
public class AppRunner {

    @BeforeClass
    public static void server() {
        // run.sh has started the server and set university.api; without it, one is started here.
        AppTestSupport.startServer();
    }

    @Test
    public void run() throws IOException {
        AppTestSupport.installWeChatAndQq();
        // a phone's screen is in touch mode: no view takes the focus (and a key) as a page opens
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // Each screen that comes on top while the app settles is printed as it comes.
        AppTestSupport.ScreenListener printer = activity -> printScreen();
        AppTestSupport.launch(printer);
        printScreen();
        String file = System.getProperty("steps.file");
        if (file == null || !Files.exists(Paths.get(file))) {
            return;
        }
        try (BufferedReader steps = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            for (String line = steps.readLine(); line != null; line = steps.readLine()) {
                String step = line.trim();
                if (step.isEmpty()) {
                    continue;
                }
                // what came meanwhile (a countdown, an answer) shows first, as on a phone's screen
                AppTestSupport.settle(printer);
                printScreen();
                print("> " + step);
                boolean done;
                if (step.equals("back")) {
                    AppTestSupport.back(printer);
                    done = true;
                } else if (step.startsWith("hold:")) {
                    done = AppTestSupport.hold(step.substring(5), printer);
                } else if (step.startsWith("scroll:")) {
                    done = AppTestSupport.scroll(step.substring(7), printer);
                } else if (step.startsWith("swipe:")) {
                    done = AppTestSupport.swipe(step.substring(6), printer);
                } else if (step.startsWith("enter:")) {
                    done = AppTestSupport.enter(step.substring(6), printer);
                } else if (step.startsWith("type:") && step.contains("=")) {
                    String field = step.substring(5, step.indexOf('='));
                    done = AppTestSupport.type(field, step.substring(step.indexOf('=') + 1), printer);
                } else {
                    done = AppTestSupport.tap(step.startsWith("tap:") ? step.substring(4) : step, printer);
                }
                if (!done) {
                    print("(nothing shown for \"" + step + "\")");
                    lastScreen = null;
                }
                printScreen();
            }
        }
    }

    private String lastScreen;

    private void printScreen() {
        String screen = AppTestSupport.screen();
        if (!screen.equals(lastScreen)) {
            print(screen);
            lastScreen = screen;
        }
        for (String message : AppTestSupport.messages()) {
            print(message);
        }
    }

    private static void print(String text) {
        System.out.println(text);
        System.out.flush();
    }
}
