/*
 * Downloads one URL into its target file on the calling thread, resuming from the bytes already on
 * disk through an HTTP Range request. doWork streams the body in 1024-byte chunks, reports
 * progress and outcome to the optional WorkCall, and records the expected total through
 * HtDlManage's record work. Another thread can stop it by setting the volatile cancel flag, which
 * the read loop checks between chunks; run skips the download entirely if the flag is already set.
 */
package com.prinetra.baselibrary.library_download;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class HtDlWork implements Runnable {
    @NotNull
    private final HtDlMsg htDlMsg;
    private WorkCall workCall;
    private volatile boolean cancelDl = false;

    public interface WorkCall {
        void updateProgress(long current, long count);

        void onError(Exception e);

        void onCancel();

        void onSuccess();
    }

    public HtDlWork(@NotNull HtDlMsg htDlMsg) {
        this.htDlMsg = htDlMsg;
    }

    public void doWork() {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        HttpURLConnection conn = null;
        try {
            FileUtils.createOrExistsDir(HtDlManage.getDir());
            File targetFile = htDlMsg.createTargetFile();
            // Bytes already downloaded; with 500 on disk the request asks for "bytes=500-".
            long length = targetFile.length();

            // Resume from the bytes already on disk
            Map<String, String> headers = new LinkedHashMap<>();
            // Identity encoding keeps the reported length and the Range offset in raw file bytes,
            // not compressed ones.
            headers.put("Accept-Encoding", "identity");
            headers.put("Range", "bytes=" + length + "-");
            conn = HtDlUtil.createGetConn(htDlMsg.getUrl(), headers);
            // A full response ignores the range, so the body starts again from the beginning.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) length = 0;
            long remoteLength = conn.getContentLength();
            if (remoteLength != 0) {
                // Content length covers only the remaining part, so 1500 returned after 500 on
                // disk gives a total of 2000; -1 marks an unknown size.
                long total = remoteLength > 0 ? remoteLength + length : -1;
                inputStream = conn.getInputStream();
                if (total > 0) HtDlManage.getHtDlFileRecordWork().insert(htDlMsg, total);
                // Opened in append mode when resuming so new bytes follow the resumed part.
                fileOutputStream = new FileOutputStream(targetFile, length > 0);
                byte[] buffer = new byte[1024];
                if (workCall != null) workCall.updateProgress(length, total);
                while (!cancelDl) {
                    int length2 = inputStream.read(buffer);
                    length += length2;
                    if (length2 > 0) {
                        // Rechecked so a cancel arriving during the read drops that chunk instead
                        // of writing it.
                        if (!cancelDl) {
                            fileOutputStream.write(buffer, 0, length2);
                        }
                        if (workCall != null) workCall.updateProgress(length, total);
                        continue;
                    }
                    // With an unknown size the total is only known at end of stream, so the
                    // finished file length is recorded then.
                    if (total < 0) HtDlManage.getHtDlFileRecordWork().insert(htDlMsg, targetFile.length());
                    if (workCall != null) workCall.onSuccess();
                    break;
                }
            } else {
                // A zero content length is treated as complete, and the bytes on disk
                // are recorded as the total.
                HtDlManage.getHtDlFileRecordWork().insert(htDlMsg, length);
                if (workCall != null) workCall.onSuccess();
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (workCall != null) workCall.onError(e);
        } finally {
            try {
                if (fileOutputStream != null) fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (inputStream != null) inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (conn != null) conn.disconnect();
        }
        // Runs after cleanup and depends only on the flag, so it can follow onError or onSuccess
        // when the flag was set by then.
        if (cancelDl && workCall != null) {
            workCall.onCancel();
        }
    }


    public WorkCall getWorkCall() {
        return workCall;
    }

    public boolean isCancelDl() {
        return cancelDl;
    }

    public void run() {
        // A work cancelled before it starts returns without any callback, not even onCancel.
        if (!cancelDl) {
            doWork();
        }
    }

    public void setCancelDl(boolean cancelDl) {
        this.cancelDl = cancelDl;
    }

    public void setWorkCall(WorkCall workCall) {
        this.workCall = workCall;
    }

}
