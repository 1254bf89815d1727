package com.prinetra.university.component_career.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Rows of section C of 数读选科: the statistics rows of CareerStatisticsByTypeAdapter.
 */
public class CareerSubjectDataSectionCAdapter extends CareerStatisticsByTypeAdapter {

    public static void initRecycler(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(new CareerSubjectDataSectionCAdapter());
    }
}
