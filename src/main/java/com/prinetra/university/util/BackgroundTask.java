package com.prinetra.university.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Work done off the main thread, with its result or error handed back on the main thread, and
 * a loading dialog meanwhile unless setShowProgress(false). The screens name the steps in several
 * ways; a task overrides one of each: doInBackground, doWork or fetchData for the work;
 * onPostExecute, onResult or onLoaded for the result; onError or onException for a failure.
 */
public abstract class BackgroundTask<T> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private boolean showProgress = true;
    private Dialog progressDialog;

    public BackgroundTask(Context context) {
        this.context = context;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void execute() {
        if (showProgress && CommonUtils.isActivityAlive(context)) {
            progressDialog = new DialogUtils.DefaultProgressDialog(context);
            progressDialog.show();
        }
        EXECUTOR.execute(() -> {
            try {
                final T result = doInBackground();
                MAIN.post(() -> {
                    dismissProgress();
                    onPostExecute(result);
                });
            } catch (final Exception e) {
                MAIN.post(() -> {
                    dismissProgress();
                    onError(e);
                });
            }
        });
    }

    public void start() {
        execute();
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    protected T doInBackground() throws Exception {
        return doWork();
    }

    protected T doWork() throws Exception {
        return fetchData();
    }

    protected T fetchData() throws Exception {
        return null;
    }

    protected void onPostExecute(T result) {
        onResult(result);
    }

    protected void onResult(T result) {
        onLoaded(result);
    }

    protected void onLoaded(T result) {
    }

    protected void onError(Exception e) {
        onException(e);
    }

    protected void onException(Exception e) {
    }

    protected Context getContext() {
        return context;
    }
}
