package com.prinetra.baselibrary.library_download;

import android.app.Application;

import com.blankj.utilcode.util.i1;

public class HtDownloadInit {
    public static void init(Application app) {
        // GreenDataBase.getInstance gets its Context from i1.a().
        i1.b(app);
    }
}
