// Stands in for the CC component bus (com.billy.cc), which no registry serves. Components are
// registered by name (registerComponent), a call finds its component by that name and runs its
// onCall on the main thread, and the component replies with sendCCResult(callId, result), at once
// or later. A name that nothing registered answers at once with CODE_ERROR_NO_COMPONENT_FOUND.
// A call built without a context hands the component the activity on top, as CC does.
package com.billy.cc.core.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class CC {

    /** How long a synchronous call made on the main thread waits when no timeout was set. */
    private static final long MAIN_THREAD_WAIT = 1000;

    private static Application application;
    /** The activities of the application not yet destroyed, the last one resumed at the end. */
    private static final List<Activity> ACTIVITIES = new ArrayList<>();
    private static final Map<String, IComponent> COMPONENTS = new HashMap<>();
    private static final Map<String, CC> RUNNING = new HashMap<>();
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    public static void init(Application app) {
        application = app;
        ACTIVITIES.clear();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ACTIVITIES.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ACTIVITIES.remove(activity);
                ACTIVITIES.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ACTIVITIES.remove(activity);
            }
        });
    }

    /** Makes the component reachable under its getName(); a later one of the same name replaces it. */
    public static void registerComponent(IComponent component) {
        synchronized (COMPONENTS) {
            COMPONENTS.put(component.getName(), component);
        }
    }

    public static Builder obtainBuilder(String componentName) {
        return new Builder(componentName);
    }

    /** Ends the call with this id; a call that has already ended, or an unknown id, is ignored. */
    public static void sendCCResult(String callId, CCResult result) {
        CC cc;
        synchronized (RUNNING) {
            cc = callId == null ? null : RUNNING.get(callId);
        }
        if (cc != null) {
            cc.finish(result);
        }
    }

    private final String componentName;
    private final String actionName;
    private final Context context;
    private final Map<String, Object> params;
    private final long timeout;
    private final String callId;

    private IComponentCallback callback;
    private boolean callbackOnMainThread;
    private boolean finished;
    private CCResult result;
    private final CountDownLatch replied = new CountDownLatch(1);

    private CC(Builder builder) {
        componentName = builder.componentName;
        actionName = builder.actionName;
        context = builder.context;
        params = builder.params;
        timeout = builder.timeout;
        callId = componentName + ":" + SEQUENCE.incrementAndGet();
    }

    /**
     * Calls the component and waits for its reply. On the main thread the component runs inline
     * and the wait is bounded (the timeout, or one second); elsewhere it runs on the main thread.
     */
    public CCResult call() {
        boolean onMainThread = Looper.myLooper() == Looper.getMainLooper();
        if (onMainThread) {
            run();
        } else {
            new Handler(Looper.getMainLooper()).post(this::run);
        }
        long wait = timeout > 0 ? timeout : (onMainThread ? MAIN_THREAD_WAIT : 0);
        try {
            if (wait > 0) {
                if (!replied.await(wait, TimeUnit.MILLISECONDS)) {
                    finish(CCResult.error(CCResult.CODE_ERROR_TIMEOUT, "timeout"));
                }
            } else {
                replied.await();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            finish(CCResult.error(CCResult.CODE_ERROR_TIMEOUT, "interrupted"));
        }
        return result;
    }

    /** Calls the component; the callback gets the reply once, on the thread that sends it. */
    public String callAsync(IComponentCallback callback) {
        this.callback = callback;
        start();
        return callId;
    }

    /** Calls the component; the callback gets the reply once, posted to the main looper. */
    public String callAsyncCallbackOnMainThread(IComponentCallback callback) {
        this.callback = callback;
        this.callbackOnMainThread = true;
        start();
        return callId;
    }

    public String getCallId() {
        return callId;
    }

    public String getActionName() {
        return actionName;
    }

    /** The context given to the builder, else the activity on top, else the application. */
    public Context getContext() {
        if (context != null) {
            return context;
        }
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            if (!ACTIVITIES.get(i).isFinishing()) {
                return ACTIVITIES.get(i);
            }
        }
        return application;
    }

    @SuppressWarnings("unchecked")
    public <T> T getParamItem(String key) {
        return (T) params.get(key);
    }

    private void start() {
        Handler main = new Handler(Looper.getMainLooper());
        if (timeout > 0) {
            main.postDelayed(() -> finish(CCResult.error(CCResult.CODE_ERROR_TIMEOUT, "timeout")), timeout);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run();
        } else {
            main.post(this::run);
        }
    }

    private void run() {
        if (TextUtils.isEmpty(componentName)) {
            finish(CCResult.error(CCResult.CODE_ERROR_COMPONENT_NAME_EMPTY, "component name is empty"));
            return;
        }
        IComponent component;
        synchronized (COMPONENTS) {
            component = COMPONENTS.get(componentName);
        }
        if (component == null) {
            finish(CCResult.error(CCResult.CODE_ERROR_NO_COMPONENT_FOUND, "no component found: " + componentName));
            return;
        }
        synchronized (RUNNING) {
            RUNNING.put(callId, this);
        }
        boolean repliesLater = false;
        try {
            repliesLater = component.onCall(this);
        } finally {
            if (!repliesLater) {
                // no effect when the component has already replied
                finish(CCResult.error(CCResult.CODE_ERROR_CALLBACK_NOT_INVOKED, "component sent no result"));
            }
        }
    }

    private void finish(final CCResult ccResult) {
        synchronized (this) {
            if (finished) {
                return;
            }
            finished = true;
            result = ccResult;
        }
        synchronized (RUNNING) {
            RUNNING.remove(callId);
        }
        replied.countDown();
        final IComponentCallback cb = callback;
        if (cb == null) {
            return;
        }
        if (callbackOnMainThread) {
            new Handler(Looper.getMainLooper()).post(() -> cb.onResult(CC.this, ccResult));
        } else {
            cb.onResult(this, ccResult);
        }
    }

    @Override
    public String toString() {
        return "CC{" + callId + ", action=" + actionName + ", params=" + params + "}";
    }

    public static class Builder {
        private final String componentName;
        private String actionName;
        private Context context;
        private final Map<String, Object> params = new HashMap<>();
        private long timeout;

        private Builder(String componentName) {
            this.componentName = componentName;
        }

        public Builder setActionName(String actionName) {
            this.actionName = actionName;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder addParams(Map<String, ?> values) {
            if (values != null) {
                params.putAll(values);
            }
            return this;
        }

        /** Milliseconds after which the call ends with CODE_ERROR_TIMEOUT; 0 (the default) means none. */
        public Builder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public CC build() {
            return new CC(this);
        }
    }
}
