package com.prinetra.university;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.lzy.okgo.OkGo;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.view.captcha.MyCaptcha;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import stubserver.ApiServer;

/**
 * Runs the app under Robolectric the way Android does, for the tests and for run.sh: the backend
 * server once per JVM, the launcher activity of the manifest, the activities that the app starts
 * (and finishes) in turn, handing a result to the activity that asked for it, and the main looper
 * until the HTTP answers have landed. It also reads the screen (the texts and view ids of the
 * visible windows, and the toasts and short popups as they show) and acts on it.
 */
public final class AppTestSupport {
    /** Longest virtual time that one settle lets pass for delayed work (a splash countdown). */
    private static final long MAX_DELAY_MS = 15000;
    /** Longest real time that one settle waits for HTTP answers. */
    private static final long MAX_HTTP_WAIT_MS = 20000;

    private static final List<Entry> STACK = new ArrayList<>();

    /** The toasts and popups that showed, not handed out by messages() yet, with their window. */
    private static final List<Map.Entry<String, View>> MESSAGES = new ArrayList<>();
    private static final Set<Object> NOTED = Collections.newSetFromMap(new WeakHashMap<>());

    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        /** The activity that started this one for a result, and its request; null when none asked. */
        final Entry caller;
        final String who;
        final int requestCode;
        /** Results of the activities it started, handed over when it comes back on top. */
        final List<Runnable> results = new ArrayList<>();
        boolean resumed;

        Entry(ActivityController<? extends Activity> controller, Entry caller, String who, int requestCode) {
            this.controller = controller;
            this.caller = caller;
            this.who = who;
            this.requestCode = requestCode;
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
        MESSAGES.clear();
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
        // an earlier test's activities (another application) are not on this phone
        STACK.removeIf(entry -> entry.activity().getApplication() != RuntimeEnvironment.getApplication());
        long httpDeadline = System.currentTimeMillis() + MAX_HTTP_WAIT_MS;
        long delayBudget = MAX_DELAY_MS;
        Activity shown = current();
        for (int round = 0; round < 10000; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            noteMessages();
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
                    for (int j = STACK.size() - 1; j > i; j--) {
                        STACK.get(j).activity().finish();
                    }
                    // the screens above close and the reused one takes the intent, then resumes once
                    pause(entry);
                    entry.controller.newIntent(intent);
                    closeFinished();
                    resume(entry);
                    return true;
                }
            }
        }
        Entry caller = STACK.isEmpty() ? null : STACK.get(STACK.size() - 1);
        if (caller != null) {
            pause(caller);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        Object request = request(intent);
        Entry entry = request == null ? new Entry(controller, null, null, -1)
                : new Entry(controller, caller, (String) field(request, "target"), (Integer) field(request, "requestCode"));
        STACK.add(entry);
        markTaskRoot();
        controller.setup();
        return true;
    }

    /**
     * How the app started this intent (Robolectric's record of it: the requesting fragment's
     * "who" and the request code, -1 when no result was asked), or null when the app did not.
     */
    private static Object request(Intent intent) {
        android.app.ActivityThread thread = (android.app.ActivityThread) RuntimeEnvironment.getActivityThread();
        Object instrumentation = Shadow.extract(thread.getInstrumentation());
        Map<?, ?> requests = (Map<?, ?>) field(instrumentation, "intentRequestCodeMap");
        return requests.get(new Intent.FilterComparison(intent));
    }

    /** A field that its class gives no accessor for. */
    private static Object field(Object object, String name) {
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // a field of a superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("no field " + name + " in " + object.getClass());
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

    /** Back on top: restarted, handed the results of what it started (as Android does), resumed. */
    private static void resume(Entry entry) {
        if (!entry.resumed) {
            entry.controller.restart().start();
            for (Runnable result : entry.results) {
                result.run();
            }
            entry.results.clear();
            entry.controller.resume();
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
                Entry caller = entry.caller;
                if (caller != null && entry.requestCode >= 0 && STACK.contains(caller) && !caller.activity().isFinishing()) {
                    int resultCode = shadowOf(entry.activity()).getResultCode();
                    Intent data = shadowOf(entry.activity()).getResultIntent();
                    caller.results.add(() -> shadowOf(caller.activity())
                            .internalCallDispatchActivityResult(entry.who, entry.requestCode, resultCode, data));
                }
                entry.controller.destroy();
                shadowOf(entry.activity()).setIsTaskRoot(false);
                STACK.remove(i);
                changed = true;
            }
        }
        markTaskRoot();
        if (changed && !STACK.isEmpty()) {
            resume(STACK.get(STACK.size() - 1));
        }
        return changed;
    }

    /** As on a phone, only the task's first activity that is not finishing is its root. */
    private static void markTaskRoot() {
        boolean first = true;
        for (Entry entry : STACK) {
            boolean root = first && !entry.activity().isFinishing();
            shadowOf(entry.activity()).setIsTaskRoot(root);
            first &= !root;
        }
    }

    /** Installs WeChat and QQ on the phone: their sign-in and sharing check for the client. */
    public static void installWeChatAndQq() {
        for (String name : new String[]{"com.tencent.mm", "com.tencent.mobileqq"}) {
            PackageInfo client = new PackageInfo();
            client.packageName = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(client);
        }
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
            for (View root : windowViews()) {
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

    /** The root views of all the windows that are added, bottom first. */
    private static List<View> windowViews() throws ReflectiveOperationException {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field field = global.getDeclaredField("mViews");
        field.setAccessible(true);
        List<View> views = new ArrayList<>();
        for (Object view : (List<?>) field.get(instance)) {
            views.add((View) view);
        }
        return views;
    }

    /** Notes each toast and popup window that has shown since the last look, once. */
    private static void noteMessages() {
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (NOTED.add(toast)) {
                MESSAGES.add(new java.util.AbstractMap.SimpleEntry<>("toast: " + textOf(toast), null));
            }
        }
        try {
            for (View root : windowViews()) {
                int type = root.getLayoutParams() instanceof WindowManager.LayoutParams
                        ? ((WindowManager.LayoutParams) root.getLayoutParams()).type : 0;
                boolean popup = type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW
                        && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW;
                if (popup && root.isShown() && NOTED.add(root)) {
                    List<TextView> texts = new ArrayList<>();
                    collectTexts(root, texts);
                    StringBuilder line = new StringBuilder("popup:");
                    for (TextView text : texts) {
                        if (text.isShown() && text.getText().toString().trim().length() > 0) {
                            line.append(' ').append(text.getText().toString().trim().replace('\n', ' '));
                        }
                    }
                    MESSAGES.add(new java.util.AbstractMap.SimpleEntry<>(line.toString(), root));
                }
            }
        } catch (ReflectiveOperationException e) {
            // no popups to note
        }
    }

    /**
     * The toasts and popups that showed since the last call, one line each ("toast: TEXT",
     * "popup: TEXT"), each once; a popup that still shows is left out, as screen() holds it.
     */
    public static List<String> messages() {
        noteMessages();
        List<String> lines = new ArrayList<>();
        for (Map.Entry<String, View> message : MESSAGES) {
            if (message.getValue() == null || !message.getValue().isShown()) {
                lines.add(message.getKey());
            }
        }
        MESSAGES.clear();
        return lines;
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
     * brackets, a check box ticked or not, a slider's value, the slide puzzle's gap (on the
     * slider's scale, as the eye sees it in the picture), and for a tab bar its tabs with the
     * selected one starred.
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
        } else if (view instanceof CompoundButton) {
            line = (((CompoundButton) view).isChecked() ? "☑ " : "☐ ")
                    + ((TextView) view).getText().toString().trim().replace('\n', ' ');
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                line = text.toString().trim().replace('\n', ' ') + (view.isSelected() ? "*" : "");
            }
        } else if (view instanceof ImageView && (view.isClickable() || view.hasOnClickListeners())) {
            line = "(image)";
        } else if (view instanceof SeekBar) {
            line = "slider " + ((SeekBar) view).getProgress() + "/" + ((SeekBar) view).getMax();
        } else if (view instanceof MyCaptcha) {
            line = "(slide puzzle, the gap at " + field(view, "gap") + ")";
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
     * top are searched first; "TEXT#N" is the Nth of them (from 1) where a screen shows one more
     * than once (the 去完成 of each task). Null when there is none.
     */
    public static View find(String textOrId) {
        return find(windows(), textOrId);
    }

    /** As find, for a finger: a dialog keeps the windows below it out of reach. */
    private static View reach(String textOrId) {
        List<View> roots = windows();
        int lowest = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                lowest = Math.max(lowest, roots.indexOf(dialog.getWindow().getDecorView()));
            }
        }
        return find(roots.subList(lowest, roots.size()), textOrId);
    }

    private static View find(List<View> roots, String textOrId) {
        String[] numbered = textOrId.matches(".+#\\d+") ? textOrId.split("#(?=\\d+$)") : new String[]{textOrId, "1"};
        for (int pass = 0; pass < 3; pass++) {
            int[] skip = {Integer.parseInt(numbered[1]) - 1};
            for (int i = roots.size() - 1; i >= 0; i--) {
                View found = find(roots.get(i), numbered[0], pass, skip);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View view, String key, int pass, int[] skip) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if ((pass == 0 && view instanceof TextView && ((TextView) view).getText().toString().trim().equals(key)
                || pass == 1 && idName(view).equals(" [" + key + "]")
                || pass == 2 && view instanceof TextView && ((TextView) view).getText().toString().contains(key))
                && skip[0]-- == 0) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), key, pass, skip);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the view of this text or id name as a finger does (down, then up, on what shows of it;
     * one off the screen: the nearest clickable view that holds it is clicked) and lets the app
     * settle. Returns false when no such view is shown.
     */
    public static boolean tap(String textOrId, ScreenListener listener) {
        View view = reach(textOrId);
        if (view == null) {
            return false;
        }
        // a finger on the words of a link inside a text follows the link
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : "";
        int start = text.toString().indexOf(textOrId);
        for (ClickableSpan link : text instanceof Spanned && start >= 0 ? ((Spanned) text).getSpans(start, start, ClickableSpan.class) : new ClickableSpan[0]) {
            if (((Spanned) text).getSpanEnd(link) >= start + textOrId.length()) {
                link.onClick(view);
                settle(listener);
                return true;
            }
        }
        // through its window, so that a row that watches its touches sees them
        Rect shown = new Rect();
        if (view.getGlobalVisibleRect(shown)) {
            long down = SystemClock.uptimeMillis();
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                MotionEvent event = MotionEvent.obtain(down, down, action, shown.exactCenterX(), shown.exactCenterY(), 0);
                view.getRootView().dispatchTouchEvent(event);
                event.recycle();
            }
            settle(listener);
            return true;
        }
        View target = view;
        while (target != null && !target.isClickable() && !target.hasOnClickListeners()) {
            ViewParent parent = target.getParent();
            if (parent instanceof AbsListView && ((View) parent).isEnabled()) {
                // a finger on a row of a list picks the row
                AbsListView list = (AbsListView) parent;
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                settle(listener);
                return true;
            }
            target = parent instanceof View ? (View) parent : null;
        }
        View tapped = target != null ? target : view;
        // a finger on a disabled view does nothing
        if (tapped.isEnabled()) {
            tapped.performClick();
        }
        settle(listener);
        return true;
    }

    /**
     * Holds a finger on the view of this text or id name (the nearest view that takes a long
     * press) and lets the app settle. Returns false when no such view is shown.
     */
    public static boolean hold(String textOrId, ScreenListener listener) {
        View view = reach(textOrId);
        while (view != null && !view.isLongClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            return false;
        }
        view.performLongClick();
        settle(listener);
        return true;
    }

    /**
     * Scrolls on the list or scroll view that holds the view of this text or id name, as a finger
     * drags it up to what follows: a list to its last shown row, another by its height. Returns
     * false when there is none that can scroll on.
     */
    public static boolean scroll(String textOrId, ScreenListener listener) {
        View view = reach(textOrId);
        while (view != null && !view.canScrollVertically(1)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            return false;
        }
        if (view instanceof AbsListView) {
            ((AbsListView) view).setSelection(((AbsListView) view).getLastVisiblePosition());
        } else {
            view.scrollBy(0, view.getHeight());
        }
        settle(listener);
        return true;
    }

    /**
     * Swipes the pager of this id name or text (or the pager it sits in) on to its next page, as a
     * finger swiping leftwards does, and lets the app settle. Returns false when no such pager is
     * shown.
     */
    public static boolean swipe(String textOrId, ScreenListener listener) {
        View view = reach(textOrId);
        while (view != null && !(view instanceof ViewPager)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            return false;
        }
        ViewPager pager = (ViewPager) view;
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        settle(listener);
        return true;
    }

    /**
     * Types into the field of this id name or text; a number typed into a slider (or a view that
     * holds one) drags it there. Returns false when there is none.
     */
    public static boolean type(String field, String text, ScreenListener listener) {
        View view = reach(field);
        SeekBar slider = slider(view);
        if (slider != null && text.matches("\\d+")) {
            drag(slider, Integer.parseInt(text));
            settle(listener);
            return true;
        }
        if (!(view instanceof EditText)) {
            return false;
        }
        view.requestFocus();
        ((EditText) view).setText(text);
        settle(listener);
        return true;
    }

    /**
     * Presses the keyboard's action key (the search key of a field that asks for one) on the field
     * of this id name or text, and lets the app settle. Returns false when there is none.
     */
    public static boolean enter(String field, ScreenListener listener) {
        View view = reach(field);
        if (!(view instanceof EditText)) {
            return false;
        }
        EditText edit = (EditText) view;
        edit.onEditorAction(edit.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        settle(listener);
        return true;
    }

    /** The slider that is this view or the first one in it, else null. */
    private static SeekBar slider(View view) {
        if (view instanceof SeekBar) {
            return (SeekBar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SeekBar found = slider(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Drags the slider's thumb to this value, as a finger does: down on the thumb, along, up. */
    private static void drag(SeekBar slider, int value) {
        float y = slider.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] xs = {thumbX(slider, slider.getProgress()), thumbX(slider, value), thumbX(slider, value)};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent event = MotionEvent.obtain(down, down + 100 * i, actions[i], xs[i], y, 0);
            slider.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private static float thumbX(SeekBar slider, int value) {
        int track = slider.getWidth() - slider.getPaddingLeft() - slider.getPaddingRight();
        return slider.getPaddingLeft() + track * (value - slider.getMin()) / (float) (slider.getMax() - slider.getMin());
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
        Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : textOf(toast);
    }

    /** The text of a toast: its own, or the first text of its view. */
    private static String textOf(Toast toast) {
        String text = (String) field(Shadow.extract(toast), "text");
        if (text != null || toast.getView() == null) {
            return text;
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
