package com.prinetra.baselibrary.library_download;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.prinetra.baselibrary.library_download.greendao.dao.HtDlFileRecord;
import com.prinetra.baselibrary.library_download.greendao.daowork.HtDlFileRecordWork;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs the downloads: at most MAX_RUNNING at once, the rest queued. Each download resumes from the
 * bytes its file already holds; its record (URL, category, shown type and name, total size) is
 * kept in the database so that the list survives a restart. Callbacks run on the download's
 * thread.
 */
public class HtDlManage {
    private static final int MAX_RUNNING = 3;
    /**
     * Total size of a record that has been prepared but whose download has not reported a size.
     */
    private static final long UNKNOWN_SIZE = -1;

    private static File dir;
    private static HtDlFileRecordWork recordWork;
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(MAX_RUNNING);
    private static final Map<HtDlMsg, Task> TASKS = new ConcurrentHashMap<>();
    private static final List<DlCallback> CALLBACKS = new CopyOnWriteArrayList<>();

    public interface DlCallback {
        void updateProgress(HtDlMsg msg, long progress, long totalSize);

        void onSuccess(HtDlMsg msg);

        void onCancel(HtDlMsg msg);

        void onError(HtDlMsg msg, Exception ex);

        /**
         * The download could not be queued.
         */
        void rejectedFile(HtDlMsg msg);
    }

    private static final class Task implements Runnable {
        final HtDlWork work;
        /**
         * Set by whichever comes first: the pool starting the work, or stopWork while it is
         * queued.
         */
        final AtomicBoolean claimed = new AtomicBoolean();

        Task(HtDlWork work) {
            this.work = work;
        }

        @Override
        public void run() {
            if (claimed.compareAndSet(false, true)) {
                work.run();
            }
        }
    }

    /**
     * The folder that downloads are written to; until setDir is called, "download" in the app's
     * files folder.
     */
    public static synchronized File getDir() {
        if (dir == null) {
            dir = new File(Utils.getApp().getFilesDir(), "download");
        }
        return dir;
    }

    public static synchronized void setDir(File dir) {
        HtDlManage.dir = dir;
    }

    public static synchronized HtDlFileRecordWork getHtDlFileRecordWork() {
        if (recordWork == null) {
            recordWork = new HtDlFileRecordWork();
        }
        return recordWork;
    }

    public static void addDlCallback(DlCallback callback) {
        if (!CALLBACKS.contains(callback)) {
            CALLBACKS.add(callback);
        }
    }

    public static void removeDlCallback(DlCallback callback) {
        CALLBACKS.remove(callback);
    }

    /**
     * Records the download, without starting it, so that it is listed; an existing record is kept.
     */
    public static void prepareWork(HtDlMsg msg) {
        HtDlFileRecordWork work = getHtDlFileRecordWork();
        if (work.findByUrl(msg.getUrl()) == null) {
            work.insert(msg, UNKNOWN_SIZE);
        }
    }

    /**
     * Queues the download unless it is already running.
     */
    public static synchronized void startWork(final HtDlMsg msg) {
        if (TASKS.containsKey(msg)) {
            return;
        }
        final Task task = new Task(new HtDlWork(msg));
        task.work.setWorkCall(new HtDlWork.WorkCall() {
            @Override
            public void updateProgress(long current, long count) {
                for (DlCallback callback : CALLBACKS) {
                    callback.updateProgress(msg, current, count);
                }
            }

            @Override
            public void onError(Exception e) {
                TASKS.remove(msg, task);
                for (DlCallback callback : CALLBACKS) {
                    callback.onError(msg, e);
                }
            }

            @Override
            public void onCancel() {
                TASKS.remove(msg, task);
                notifyCancel(msg);
            }

            @Override
            public void onSuccess() {
                TASKS.remove(msg, task);
                for (DlCallback callback : CALLBACKS) {
                    callback.onSuccess(msg);
                }
            }
        });
        TASKS.put(msg, task);
        try {
            EXECUTOR.execute(task);
        } catch (RejectedExecutionException e) {
            TASKS.remove(msg, task);
            for (DlCallback callback : CALLBACKS) {
                callback.rejectedFile(msg);
            }
        }
    }

    /**
     * Pauses the download; the bytes written so far stay, and startWork resumes after them.
     */
    public static synchronized void stopWork(HtDlMsg msg) {
        Task task = TASKS.remove(msg);
        if (task != null) {
            task.work.setCancelDl(true);
            // A queued download will now never run, so it cannot report its own cancel.
            if (task.claimed.compareAndSet(false, true)) {
                notifyCancel(msg);
            }
        }
    }

    /**
     * Stops the download and forgets its record; orFiles also deletes the downloaded file.
     */
    public static void removeWork(HtDlMsg msg, boolean orFiles) {
        stopWork(msg);
        getHtDlFileRecordWork().deleteByUrl(msg.getUrl());
        if (orFiles) {
            FileUtils.delete(msg.createTargetFile());
        }
    }

    public static boolean isWorking(HtDlMsg msg) {
        return TASKS.containsKey(msg);
    }

    /**
     * True when the download is not running and its file holds all the bytes of the recorded size.
     */
    public static boolean isDownloadCompleted(HtDlMsg msg) {
        if (isWorking(msg)) {
            return false;
        }
        HtDlFileRecord record = getHtDlFileRecordWork().findByUrl(msg.getUrl());
        return record != null && record.getTotalSize() >= 0
                && msg.createTargetFile().length() >= record.getTotalSize();
    }

    /**
     * The bytes downloaded so far.
     */
    public static long getTaskProgress(HtDlMsg msg) {
        return msg.createTargetFile().length();
    }

    /**
     * The recorded total size, or a value of 0 or less while it is not known.
     */
    public static long getTaskTotalSize(HtDlMsg msg) {
        HtDlFileRecord record = getHtDlFileRecordWork().findByUrl(msg.getUrl());
        return record == null ? 0 : record.getTotalSize();
    }

    private static void notifyCancel(HtDlMsg msg) {
        for (DlCallback callback : CALLBACKS) {
            callback.onCancel(msg);
        }
    }
}
