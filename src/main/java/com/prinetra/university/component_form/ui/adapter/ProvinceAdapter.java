/*
 * Shows provinces in a four-column grid and reports taps to a listener. bind and attach wire the
 * adapter to a RecyclerView, and subclasses reuse attach. setData replaces the rows. setSelected
 * swaps in the caller's map, and a province is marked when its dq is a key of that map. A tap does
 * not change the marking itself; the owner has to update the map and call setSelected again.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.ProvinceBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.ui.view.ProvinceClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A grid of provinces to tap, the selected ones (by code) marked.
 */
public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.Holder> {
    private final List<ProvinceBean> provinces = new ArrayList<>();
    /**
     * The owner's map is held by reference, so its later changes show up on the next rebind.
     */
    private Map<String, ProvinceBean> selected = new HashMap<>();
    private ProvinceClickListener listener;

    public static void bind(RecyclerView recyclerView, ProvinceClickListener listener) {
        attach(recyclerView, new ProvinceAdapter(), listener);
    }

    /**
     * Sets the listener before attaching, so no bound row can hold a stale listener.
     */
    static void attach(RecyclerView recyclerView, ProvinceAdapter adapter, ProvinceClickListener listener) {
        adapter.listener = listener;
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
        recyclerView.setAdapter(adapter);
    }

    public void setData(List<ProvinceBean> list) {
        // The old rows are cleared first, so a new list replaces the old one instead of being
        // added to it.
        provinces.clear();
        provinces.addAll(list);
        notifyDataSetChanged();
    }

    public void setSelected(Map<String, ProvinceBean> selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.form_item_like_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ProvinceBean province = provinces.get(position);
        holder.name.setText(province.getProvince_name());
        // Marking is by the province's dq key alone, so two rows sharing a dq would be marked
        // together.
        holder.name.setSelected(selected.containsKey(province.getDq()));
        holder.itemView.setOnClickListener(v -> {
            // The listener is only set through attach, so an adapter attached another way ignores
            // taps.
            if (listener != null) {
                listener.onProvinceSelected(province);
            }
        });
    }

    @Override
    public int getItemCount() {
        return provinces.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
