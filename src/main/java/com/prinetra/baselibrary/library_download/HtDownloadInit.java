package com.prinetra.baselibrary.library_download;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public class HtDownloadInit {
    public static void init(Application app) {
        // GreenDataBase.getInstance gets its Context from Utils.getApp().
        Utils.init(app);
    }
}
