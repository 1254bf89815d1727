/*
 * Opens the "ht_dl_db" database once through FormalOpenHelper and shares one writable connection
 * and one DaoSession with every caller. getInstance creates it lazily with double-checked locking.
 */
package com.prinetra.baselibrary.library_download.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.Utils;
import com.prinetra.baselibrary.library_download.greendao.gen.DaoMaster;
import com.prinetra.baselibrary.library_download.greendao.gen.DaoSession;

public class GreenDataBase {
    /**
     * volatile so a thread that skips the lock never sees a partly built instance.
     */
    private static volatile GreenDataBase greenDataBase;
    private FormalOpenHelper mHelper;
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;

    private GreenDataBase(Context context) {
        mHelper = new FormalOpenHelper(context, "ht_dl_db", null);

        // Opening for writing is what runs onCreate or the FormalOpenHelper upgrade when the
        // stored version is older.
        db = mHelper.getWritableDatabase();
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();

    }


    public static GreenDataBase getInstance() {

        if (greenDataBase == null) {
            synchronized (GreenDataBase.class) {
                if (greenDataBase == null) {

                    // Needs Utils to hold the Application already, as set by HtDownloadInit.init.
                    greenDataBase = new GreenDataBase(Utils.getApp());
                }
            }
        }

        return greenDataBase;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    public SQLiteDatabase getDb() {
        return db;
    }

}
