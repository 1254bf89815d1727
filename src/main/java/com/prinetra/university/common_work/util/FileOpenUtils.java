/*
 * Opens a file with ACTION_VIEW: the extension picks a MIME type, FileProvider turns the file into
 * a content URI, and the receiving app gets read permission on it.
 */
package com.prinetra.university.common_work.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

/**
 * Opens a downloaded file in an app that shows its type; the file is handed over through the
 * app's FileProvider.
 */
public class FileOpenUtils {

    public static void openFile(Activity activity, File file) {
        String extension = FileUtils.getFileExtension(file);
        // MimeTypeMap looks up lowercase extensions, so "PDF" becomes "pdf"; a null extension
        // becomes "" and the lookup then returns null.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension == null ? "" : extension.toLowerCase());
        // The authority is the package name plus ".fileprovider" and must match the provider the
        // app declares.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        // Without this grant the other app cannot read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app handles the intent, so a short toast replaces the crash.
            ToastUtils.showShort("没有可以打开此文件的应用");
        }
    }
}
