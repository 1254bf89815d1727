/*
 * Keeps the download records in the greenDAO database, one row per URL. insert adds or updates a
 * row, findByUrl and deleteByUrl look a row up by its URL, and the two list queries filter by
 * category and sort by id descending.
 */
package com.prinetra.baselibrary.library_download.greendao.daowork;

import com.prinetra.baselibrary.library_download.HtDlMsg;
import com.prinetra.baselibrary.library_download.greendao.GreenDataBase;
import com.prinetra.baselibrary.library_download.greendao.dao.HtDlFileRecord;
import com.prinetra.baselibrary.library_download.greendao.gen.HtDlFileRecordDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * Reads and writes the download records, one per URL. Lists come newest first.
 */
public class HtDlFileRecordWork {

    /**
     * Looked up through GreenDataBase's session on each call; this object holds no state of its
     * own.
     */
    private HtDlFileRecordDao dao() {
        return GreenDataBase.getInstance().getDaoSession().getHtDlFileRecordDao();
    }

    /**
     * Stores the download with its total size, replacing what the record of its URL held.
     */
    public synchronized void insert(HtDlMsg msg, long totalSize) {
        // The find-then-write is synchronized with deleteByUrl, so two writers on this instance
        // cannot both see no row and both insert the same URL into the unique column.
        HtDlFileRecord record = findByUrl(msg.getUrl());
        if (record == null) {
            dao().insert(new HtDlFileRecord(null, msg.getUrl(), totalSize, msg.getShowType(), msg.getShowName(), msg.getCategory()));
        } else {
            record.setTotalSize(totalSize);
            record.setShowType(msg.getShowType());
            record.setShowName(msg.getShowName());
            record.setCategory(msg.getCategory());
            dao().update(record);
        }
    }

    public HtDlFileRecord findByUrl(String url) {
        // unique() returns null when no row has the url; greenDAO throws if several match, which
        // the unique url column rules out.
        return dao().queryBuilder().where(HtDlFileRecordDao.Properties.Url.eq(url)).unique();
    }

    public synchronized void deleteByUrl(String url) {
        HtDlFileRecord record = findByUrl(url);
        if (record != null) {
            dao().delete(record);
        }
    }

    public List<HtDlFileRecord> listByCategories(List<Object> categories) {
        // A null category never matches SQL IN, so records from schema version 1 are left out
        // here.
        return dao().queryBuilder().where(HtDlFileRecordDao.Properties.Category.in(categories))
                .orderDesc(HtDlFileRecordDao.Properties.Id).list();
    }

    /**
     * Also lists the records without a category, kept from before categories were stored.
     */
    public List<HtDlFileRecord> listByCategoriesOrNull(List<Object> categories) {
        QueryBuilder<HtDlFileRecord> builder = dao().queryBuilder();
        return builder.whereOr(HtDlFileRecordDao.Properties.Category.in(categories), HtDlFileRecordDao.Properties.Category.isNull())
                .orderDesc(HtDlFileRecordDao.Properties.Id).list();
    }
}
