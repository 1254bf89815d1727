/*
 * Keeps one lazily created greenDAO session over the database file "university_db", shared by
 * every caller of getInstance.
 */
package com.prinetra.university.greendao;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.prinetra.university.greendao.gen.DaoMaster;
import com.prinetra.university.greendao.gen.DaoSession;

/**
 * The app's own greenDAO database (the question-and-answer records), opened on first use with
 * the application that Utils holds.
 */
public class GreenDataBase {
    /**
     * Volatile, so the double-checked creation below never hands out a half-built instance.
     */
    private static volatile GreenDataBase greenDataBase;
    private final DaoSession daoSession;

    private GreenDataBase(Context context) {
        // DevOpenHelper drops and recreates all tables when the schema version rises, which loses
        // the stored rows.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "university_db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static GreenDataBase getInstance() {
        // The first check skips the lock once the instance exists, and the second stops two
        // threads from both creating it.
        if (greenDataBase == null) {
            synchronized (GreenDataBase.class) {
                if (greenDataBase == null) {
                    greenDataBase = new GreenDataBase(Utils.getApp());
                }
            }
        }
        return greenDataBase;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
