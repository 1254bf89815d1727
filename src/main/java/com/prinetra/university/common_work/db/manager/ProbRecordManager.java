/*
 * Keeps the probability-check list as one JSON array of SearchHistory under a single key through
 * SPUtils. The whole array is read, changed and written back on every change. Every public method
 * is synchronized on the singleton, so within this process a read-modify-write in addRecord or
 * delete cannot interleave with another call.
 */
package com.prinetra.university.common_work.db.manager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.greendao.dao.SearchHistory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The schools checked in the admission probability, newest first, kept on the device (one
 * record per cid and name; checking a school again moves it to the top).
 */
public class ProbRecordManager {
    private static final String SP_NAME = "prob_record";
    private static final String KEY_RECORDS = "records";
    private static final ProbRecordManager INSTANCE = new ProbRecordManager();

    private final Gson gson = new Gson();

    public static ProbRecordManager getInstance() {
        return INSTANCE;
    }

    /**
     * A missing key, an empty string or JSON that parses to null all give a new empty list.
     * Callers may change the returned list without touching storage until save runs.
     */
    public synchronized List<SearchHistory> getAll() {
        String json = SPUtils.getInstance(SP_NAME).getString(KEY_RECORDS, "");
        List<SearchHistory> list = json.isEmpty() ? null
                : gson.<List<SearchHistory>>fromJson(json, new TypeToken<List<SearchHistory>>() {}.getType());
        return list != null ? list : new ArrayList<SearchHistory>();
    }

    public synchronized void addRecord(String cid, String name, String typeId) {
        List<SearchHistory> list = getAll();
        // Removing matches before the insert keeps one record per cid and name. For example, [A,
        // B] with B added again becomes [B, A].
        remove(list, cid, name);
        list.add(0, new SearchHistory(cid, name, typeId, System.currentTimeMillis()));
        save(list);
    }

    public synchronized void delete(String cid, String name) {
        List<SearchHistory> list = getAll();
        remove(list, cid, name);
        save(list);
    }

    public synchronized void clear() {
        save(new ArrayList<SearchHistory>());
    }

    /**
     * Removes every matching entry through the iterator, which avoids a
     * ConcurrentModificationException during the loop.
     */
    private static void remove(List<SearchHistory> list, String cid, String name) {
        for (Iterator<SearchHistory> it = list.iterator(); it.hasNext(); ) {
            SearchHistory history = it.next();
            if (equals(history.getCid(), cid) && equals(history.getName(), name)) {
                it.remove();
            }
        }
    }

    /**
     * A null-safe comparison in which two nulls count as equal.
     */
    private static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    private void save(List<SearchHistory> list) {
        SPUtils.getInstance(SP_NAME).put(KEY_RECORDS, gson.toJson(list));
    }
}
