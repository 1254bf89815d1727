package com.prinetra.university;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.lzy.okgo.OkGo;
import com.prinetra.university.common_work.constant.Constants;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.ApiServer;

/**
 * Runs the app under Robolectric the way Android does, for the tests and for run.sh: the backend
 * server once per JVM, the launcher activity of the manifest, the activities that the app starts
 * (and finishes) in turn, and the main looper until the HTTP answers have landed. It also reads
 * the screen (the texts and view ids of the visible windows) and acts on it.
 */
public final class AppTestSupport {
    /** Longest virtual time that one settle lets pass for delayed work (a splash countdown). */
    private static final long MAX_DELAY_MS = 15000;
    /** Longest real time that one settle waits for HTTP answers. */
    private static final long MAX_HTTP_WAIT_MS = 20000;

    private static final List<Entry> STACK = new ArrayList<>();

    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        boolean resumed;

        Entry(ActivityController<? extends Activity> controller) {
            this.controller = controller;
            this.resumed = true;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private AppTestSupport() {
    }

    /**
     * Starts the backend server, once per JVM, on the address the app's Constants point at; call
     * it before the app's ApiUrls and Constants load, i.e. in a @BeforeClass. When no address is
     * set yet (system property university.api, which run.sh sets), a free port is chosen.
     */
    public static synchronized void startServer() {
        try {
            if (System.getProperty("university.api") == null) {
                try (ServerSocket socket = new ServerSocket(0)) {
                    System.setProperty("university.api", "http://127.0.0.1:" + socket.getLocalPort());
                }
            }
            if (!answers(Constants.BASE_URL)) {
                ApiServer.start(URI.create(Constants.BASE_URL).getPort());
            }
        } catch (IOException e) {
            throw new IllegalStateException("backend server", e);
        }
    }

    private static boolean answers(String base) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(base + "/").openConnection();
            connection.setConnectTimeout(500);
            connection.getResponseCode();
            connection.disconnect();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Starts the launcher activity of the manifest (the application is already made from the
     * manifest by Robolectric) and lets the app settle.
     */
    public static Activity launch() {
        return launch(null);
    }

    public static Activity launch(ScreenListener listener) {
        STACK.clear();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        start(intent);
        settle(listener);
        return current();
    }

    /** The activity on top, or null when none is open. */
    public static Activity current() {
        return STACK.isEmpty() ? null : STACK.get(STACK.size() - 1).activity();
    }

    /**
     * Runs the main looper until nothing is left to do: started activities are opened, finished
     * ones closed, HTTP answers waited for, and delayed work run (up to MAX_DELAY_MS of virtual
     * time). listener, if given, hears each time another activity comes on top.
     */
    public static void settle(ScreenListener listener) {
        long httpDeadline = System.currentTimeMillis() + MAX_HTTP_WAIT_MS;
        long delayBudget = MAX_DELAY_MS;
        Activity shown = current();
        for (int round = 0; round < 10000; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = openStarted() | closeFinished();
            if (current() != shown) {
                shown = current();
                if (listener != null && shown != null) {
                    shadowOf(Looper.getMainLooper()).idle();
                    listener.onScreen(shown);
                }
            }
            if (changed) {
                continue;
            }
            if (httpInFlight() && System.currentTimeMillis() < httpDeadline) {
                sleep(5);
                continue;
            }
            Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
            long wait = next.toMillis() - SystemClock.uptimeMillis();
            if (next.toMillis() > 0 && wait <= 0) {
                // an answer posted since the last idle
                continue;
            }
            if (next.toMillis() > 0 && wait > 0 && wait <= delayBudget) {
                delayBudget -= wait;
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wait));
                continue;
            }
            break;
        }
    }

    public static void settle() {
        settle(null);
    }

    /** Told when an activity comes on top while the app settles. */
    public interface ScreenListener {
        void onScreen(Activity activity);
    }

    private static boolean httpInFlight() {
        okhttp3.Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        return dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ---- activities

    private static boolean openStarted() {
        Application app = RuntimeEnvironment.getApplication();
        boolean changed = false;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            changed |= start(intent);
        }
        return changed;
    }

    @SuppressWarnings("unchecked")
    private static boolean start(Intent intent) {
        Class<? extends Activity> cls = resolve(intent);
        if (cls == null) {
            return false;
        }
        int launchMode = launchMode(cls);
        boolean reuse = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                || launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || launchMode == ActivityInfo.LAUNCH_SINGLE_TOP;
        if (reuse) {
            for (int i = STACK.size() - 1; i >= 0; i--) {
                Entry entry = STACK.get(i);
                if (entry.activity().getClass() == cls && !entry.activity().isFinishing()) {
                    while (STACK.size() > i + 1) {
                        STACK.get(STACK.size() - 1).activity().finish();
                        closeFinished();
                    }
                    pause(entry);
                    entry.controller.newIntent(intent);
                    resume(entry);
                    return true;
                }
            }
        }
        if (!STACK.isEmpty()) {
            pause(STACK.get(STACK.size() - 1));
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        Entry entry = new Entry(controller);
        STACK.add(entry);
        controller.setup();
        return true;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> resolve(Intent intent) {
        String name = null;
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info != null && info.activityInfo != null
                    && RuntimeEnvironment.getApplication().getPackageName().equals(info.activityInfo.packageName)) {
                name = info.activityInfo.name;
            }
        }
        if (name == null) {
            return null;
        }
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static int launchMode(Class<?> cls) {
        Application app = RuntimeEnvironment.getApplication();
        try {
            ActivityInfo info = app.getPackageManager().getActivityInfo(
                    new android.content.ComponentName(app, cls), 0);
            return info.launchMode;
        } catch (Exception e) {
            return ActivityInfo.LAUNCH_MULTIPLE;
        }
    }

    private static void pause(Entry entry) {
        if (entry.resumed) {
            entry.controller.pause().stop();
            entry.resumed = false;
        }
    }

    private static void resume(Entry entry) {
        if (!entry.resumed) {
            entry.controller.restart().start().resume();
            entry.resumed = true;
        }
    }

    private static boolean closeFinished() {
        boolean changed = false;
        for (int i = STACK.size() - 1; i >= 0; i--) {
            Entry entry = STACK.get(i);
            if (entry.activity().isFinishing()) {
                if (entry.resumed) {
                    entry.controller.pause().stop();
                }
                entry.controller.destroy();
                STACK.remove(i);
                changed = true;
            }
        }
        if (changed && !STACK.isEmpty()) {
            resume(STACK.get(STACK.size() - 1));
        }
        return changed;
    }

    // ---- the screen

    /**
     * The root views of the visible windows, bottom first: the top activity, then its dialogs and
     * popups.
     */
    public static List<View> windows() {
        List<View> roots = new ArrayList<>();
        Activity top = current();
        if (top != null) {
            roots.add(top.getWindow().getDecorView());
        }
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field field = global.getDeclaredField("mViews");
            field.setAccessible(true);
            for (Object view : new ArrayList<>((List<?>) field.get(instance))) {
                View root = (View) view;
                if (!roots.contains(root) && root.isShown() && belongsToTop(root, top)) {
                    roots.add(root);
                }
            }
        } catch (ReflectiveOperationException e) {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    roots.add(dialog.getWindow().getDecorView());
                }
            }
        }
        return roots;
    }

    /** A window on top of another activity than the top one is hidden behind it. */
    private static boolean belongsToTop(View root, Activity top) {
        if (top == null) {
            return true;
        }
        for (Entry entry : STACK) {
            if (entry.activity() != top && entry.activity().getWindow().getDecorView() == root) {
                return false;
            }
        }
        android.content.Context context = root.getContext();
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) {
                return context == top;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return true;
    }

    /**
     * The visible screen as text: one line per text or clickable view, with the view's id name in
     * brackets, and for a tab bar its tabs with the selected one starred.
     */
    public static String screen() {
        StringBuilder out = new StringBuilder();
        Activity top = current();
        out.append("== ").append(top == null ? "(no activity)" : top.getClass().getSimpleName()).append('\n');
        List<View> roots = windows();
        for (int i = 0; i < roots.size(); i++) {
            if (i > 0) {
                out.append("-- window --\n");
            }
            describe(roots.get(i), 1, out);
        }
        return out.toString();
    }

    private static void describe(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof CommonTabLayout) {
            CommonTabLayout tabs = (CommonTabLayout) view;
            StringBuilder line = new StringBuilder("tabs:");
            for (int i = 0; i < tabs.getTabCount(); i++) {
                line.append(' ').append(tabs.getTitleView(i).getText());
                if (i == tabs.getCurrentTab()) {
                    line.append('*');
                }
            }
            out.append(indent(depth)).append(line).append(idName(view)).append('\n');
            return;
        }
        String line = null;
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            line = "✎ " + (edit.getText().length() > 0 ? edit.getText() : "(" + edit.getHint() + ")");
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                line = text.toString().trim().replace('\n', ' ');
            }
        } else if (view instanceof ImageView && (view.isClickable() || view.hasOnClickListeners())) {
            line = "(image)";
        } else if (!(view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0)
                && view.getId() != View.NO_ID && (view.isClickable() || view.hasOnClickListeners())) {
            line = "(view)";
        }
        if (line != null) {
            out.append(indent(depth)).append(line).append(idName(view)).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    private static String indent(int depth) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < Math.min(depth, 12); i++) {
            s.append(' ');
        }
        return s.toString();
    }

    /** " [name]" for a view with an id, else "". */
    public static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return "";
        }
        try {
            return " [" + view.getResources().getResourceEntryName(view.getId()) + "]";
        } catch (Exception e) {
            return "";
        }
    }

    // ---- acting on it

    /**
     * The visible view whose text is this (else contains it), or whose id name is this; windows on
     * top are searched first. Null when there is none.
     */
    public static View find(String textOrId) {
        List<View> roots = windows();
        for (int pass = 0; pass < 3; pass++) {
            for (int i = roots.size() - 1; i >= 0; i--) {
                View found = find(roots.get(i), textOrId, pass);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View view, String key, int pass) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (pass == 0 && view instanceof TextView && ((TextView) view).getText().toString().trim().equals(key)) {
            return view;
        }
        if (pass == 1 && idName(view).equals(" [" + key + "]")) {
            return view;
        }
        if (pass == 2 && view instanceof TextView && ((TextView) view).getText().toString().contains(key)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), key, pass);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the view of this text or id name (the nearest clickable view that holds it) and lets
     * the app settle. Returns false when no such view is shown.
     */
    public static boolean tap(String textOrId, ScreenListener listener) {
        View view = find(textOrId);
        if (view == null) {
            return false;
        }
        View target = view;
        while (target != null && !target.isClickable() && !target.hasOnClickListeners()) {
            ViewParent parent = target.getParent();
            target = parent instanceof View ? (View) parent : null;
        }
        (target != null ? target : view).performClick();
        settle(listener);
        return true;
    }

    /** Types into the field of this id name or text. Returns false when there is none. */
    public static boolean type(String field, String text, ScreenListener listener) {
        View view = find(field);
        if (!(view instanceof EditText)) {
            return false;
        }
        view.requestFocus();
        ((EditText) view).setText(text);
        settle(listener);
        return true;
    }

    /** The back key, to the dialog on top if one shows, else to the top activity. */
    public static void back(ScreenListener listener) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && belongsToTop(dialog.getWindow().getDecorView(), current())) {
                dialog.onBackPressed();
                settle(listener);
                return;
            }
        }
        Activity top = current();
        if (top != null) {
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        settle(listener);
    }

    /**
     * The text of the toast shown last; blankj's ToastUtils shows it in a view of its own.
     */
    public static String latestToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null || toast == null || toast.getView() == null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        List<TextView> texts = new ArrayList<>();
        collectTexts(toast.getView(), texts);
        return texts.isEmpty() ? null : texts.get(0).getText().toString();
    }

    private static void collectTexts(View view, List<TextView> texts) {
        if (view instanceof TextView) {
            texts.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
