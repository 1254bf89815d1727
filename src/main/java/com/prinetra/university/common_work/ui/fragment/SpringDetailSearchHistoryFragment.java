/*
 * Keeps the spring exam's recent searches as one JSON list in a SharedPreferences file, newest
 * first. Every change reloads the list from storage, edits it, writes all of it back, and then
 * redraws from storage. So the stored list, not the adapter, is the only source of truth. The host
 * pushes searches in through updateContent and gets taps back through IHistoryReceiver.
 */
package com.prinetra.university.common_work.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.adapter.SpringDetailSearchResouAdapter;
import com.prinetra.university.common_work.greendao.dao.SpringRecord;
import com.prinetra.university.common_work.interfaces.IHistoryBroadcast;
import com.prinetra.university.common_work.interfaces.IHistoryReceiver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

/**
 * The recent searches of the spring exam's search (COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_SPRING_HISTORY_KEY),
 * kept on the device, newest first: the host hands each search in (updateContent), a tapped one is
 * searched again, a deleted one is forgotten.
 */
public class SpringDetailSearchHistoryFragment extends Fragment implements IHistoryBroadcast {
    /**
     * The whole history is stored as one JSON array under KEY_RECORDS in this SharedPreferences
     * file.
     */
    private static final String SP_NAME = "spring_search_record";
    private static final String KEY_RECORDS = "records";

    private SpringDetailSearchResouAdapter adapter;
    private View layoutHistory;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.work_fragment_search_history, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root view is kept so refresh can hide the whole history area when no record is left.
        layoutHistory = view;
        RecyclerView recyclerView = view.findViewById(R.id.rv_search_history);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SpringDetailSearchResouAdapter(new ArrayList<>());
        // A tap reaches the host only when the activity implements IHistoryReceiver; otherwise it
        // does nothing. Unit.INSTANCE is returned because the adapter's callbacks are Kotlin
        // functions.
        adapter.setClickCallBack(record -> {
            if (getActivity() instanceof IHistoryReceiver) {
                ((IHistoryReceiver) getActivity()).jumpToResult(record.getContent());
            }
            return Unit.INSTANCE;
        });
        adapter.setClickDeleteCallBack(record -> {
            // The delete works on a fresh load, not on the adapter's list, so the saved copy stays
            // authoritative. Every record with that content is dropped.
            List<SpringRecord> kept = load();
            remove(kept, record.getContent());
            save(kept);
            refresh();
            return Unit.INSTANCE;
        });
        recyclerView.setAdapter(adapter);
        refresh();
    }

    @Override
    public void updateContent(String content) {
        // TextUtils.isEmpty also covers null, so neither a null nor an empty search is stored.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        List<SpringRecord> kept = load();
        // Removing first and then inserting at 0 moves a repeated search to the top instead of
        // duplicating it. For example, stored [b, a] plus a search for "a" becomes [a, b].
        remove(kept, content);
        kept.add(0, new SpringRecord(content));
        save(kept);
        // Before onViewCreated the adapter is null; the record is still saved, and the refresh in
        // onViewCreated shows it.
        if (adapter != null) {
            refresh();
        }
    }

    /**
     * This history keeps only single searches; the two-part form is ignored.
     */
    @Override
    public void updateContent(String majorContent, String minorContent) {
    }

    /**
     * Needs adapter and layoutHistory, so it may run only after onViewCreated.
     */
    private void refresh() {
        List<SpringRecord> records = load();
        adapter.setList(records);
        layoutHistory.setVisibility(records.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private static List<SpringRecord> load() {
        String json = SPUtils.getInstance(SP_NAME).getString(KEY_RECORDS, "");
        // An empty saved string means no history yet. Gson can also return null (for the text
        // "null"), so both cases end as a new mutable list that callers edit in place.
        List<SpringRecord> list = json.isEmpty() ? null
                : new Gson().<List<SpringRecord>>fromJson(json, new TypeToken<List<SpringRecord>>() {}.getType());
        return list != null ? list : new ArrayList<>();
    }

    private static void save(List<SpringRecord> list) {
        SPUtils.getInstance(SP_NAME).put(KEY_RECORDS, new Gson().toJson(list));
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a record with null content matches a null
     * search. The iterator's remove drops every match without a ConcurrentModificationException.
     */
    private static void remove(List<SpringRecord> list, String content) {
        for (Iterator<SpringRecord> it = list.iterator(); it.hasNext(); ) {
            if (TextUtils.equals(it.next().getContent(), content)) {
                it.remove();
            }
        }
    }
}
