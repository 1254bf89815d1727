/*
 * Wraps the shared GreenDataBase session for InteractRecord rows, offering single insert, batch
 * insert-or-replace, delete, update and a per-user query. query returns the newest limit rows for
 * a uid, reordered so that the oldest comes first.
 */
package com.prinetra.university.greendao.daowork;

import com.prinetra.university.greendao.GreenDataBase;
import com.prinetra.university.greendao.dao.InteractRecord;
import com.prinetra.university.greendao.gen.InteractRecordDao;

import java.util.ArrayList;
import java.util.List;

public class InteractRecordWork {
    private GreenDataBase greenDataBase;

    public InteractRecordWork(){
        greenDataBase = GreenDataBase.getInstance();
    }

    /**
     * The id is passed as null, so the database assigns it through AUTOINCREMENT and the DAO
     * writes it back into the new record.
     */
    public void insert(String uid,long timestamp,boolean isAnswer,String answer,String kw,List<String> questions){
        greenDataBase.getDaoSession().insert(new InteractRecord(null,uid,timestamp,isAnswer,answer,kw,questions));
    }

    /**
     * Records whose id already exists replace their row; the whole list is written in one
     * transaction.
     */
    public void insertInTx(List<InteractRecord> interactRecords){
        greenDataBase.getDaoSession().getInteractRecordDao().insertOrReplaceInTx(interactRecords);
    }

    public void delete(InteractRecord interactRecord){
        greenDataBase.getDaoSession().delete(interactRecord);
    }

    public void update(InteractRecord interactRecord){
        greenDataBase.getDaoSession().update(interactRecord);
    }

    /**
     * Example: with ids 1 to 5 stored for the uid and limit 3, the query yields 5, 4, 3 and the
     * loop turns that into 3, 4, 5.
     */
    public List<InteractRecord> query(String uid,int limit){
        List<InteractRecord> records = greenDataBase.getDaoSession().queryBuilder(InteractRecord.class)
                .where(InteractRecordDao.Properties.Uid.eq(uid))
                .orderDesc(InteractRecordDao.Properties.Id)
                .limit(limit)
                .build()
                .list();

        List<InteractRecord> realRecords = new ArrayList<>();

        for (InteractRecord record : records) {
            // Adding each record at index 0 reverses the descending query order.
            realRecords.add(0,record);
        }

        return realRecords;
    }
}
