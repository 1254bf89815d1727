package com.prinetra.university.util;

import android.content.Context;

import java.io.File;

/**
 * Folders of the app's files: a sub folder of the app's storage, made if missing.
 */
public class StorageUtils {

    public static String getDirPath(Context context, String subPath) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, subPath);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
