/*
 * Binds a province grid and loads the given provinces into it at once.
 */
package com.prinetra.university.component_form.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.ProvinceBean;
import com.prinetra.university.component_form.ui.view.ProvinceClickListener;

import java.util.List;

/**
 * The grid of every province, to tap for the preferred regions.
 */
public class UnivGridAdapter extends ProvinceAdapter {

    public static void bind(RecyclerView recyclerView, List<ProvinceBean> provinces, ProvinceClickListener listener) {
        UnivGridAdapter adapter = new UnivGridAdapter();
        attach(recyclerView, adapter, listener);
        // The data is set after attach, so the grid has its layout manager and adapter when the
        // rows arrive.
        adapter.setData(provinces);
    }
}
