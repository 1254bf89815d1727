/*
 * Supplies the schema upgrade path for the download record database. Moving up from version 1 adds
 * the Category text column to HT_DL_FILE_RECORD and keeps existing rows; upgrading from any other
 * version drops every table and recreates the schema, so stored records are lost.
 */
package com.prinetra.baselibrary.library_download.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.prinetra.baselibrary.library_download.greendao.gen.DaoMaster;
import com.prinetra.baselibrary.library_download.greendao.gen.HtDlFileRecordDao;

import org.greenrobot.greendao.database.Database;

public class FormalOpenHelper extends DaoMaster.OpenHelper {
    public FormalOpenHelper(Context context, String name) {
        super(context, name);
    }

    public FormalOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        if (oldVersion == 1) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by modify table HT_DL_FILE_RECORD");

            db.execSQL("ALTER TABLE HT_DL_FILE_RECORD ADD COLUMN " + HtDlFileRecordDao.Properties.Category.columnName + " TEXT;");
        } else {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Passing true lets the drop run even if a table is absent, then onCreate rebuilds the
            // current schema.
            DaoMaster.dropAllTables(db, true);
            onCreate(db);
        }
    }
}
