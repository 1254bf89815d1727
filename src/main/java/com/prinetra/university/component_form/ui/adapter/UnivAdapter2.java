/*
 * Shows universities in a vertical list, each with name and location, and reports taps to a
 * listener. setData either replaces or extends the rows. setSelected swaps in the owner's map, and
 * a row is marked when the concatenation of its cid and type_id is a key of that map. Taps never
 * change the marking; the owner updates the map and calls setSelected.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.ui.view.UnivClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Universities to tap for the preferred universities: name and location, the selected ones (by
 * cid and type) marked.
 */
public class UnivAdapter2 extends RecyclerView.Adapter<UnivAdapter2.Holder> {
    private final List<Univ> univs = new ArrayList<>();
    /**
     * Keys are cid followed directly by type_id with no separator, so cid "12" and type_id "3"
     * make "123".
     */
    private Map<String, Univ> selected = new HashMap<>();
    private UnivClickListener listener;

    public static void bind(RecyclerView recyclerView, UnivClickListener listener) {
        attach(recyclerView, new UnivAdapter2(), listener);
    }

    static void attach(RecyclerView recyclerView, UnivAdapter2 adapter, UnivClickListener listener) {
        adapter.listener = listener;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * A first page replaces the rows, a later one adds to them.
     */
    public void setData(List<Univ> list, boolean refresh) {
        // Without refresh the new page is added after the rows already shown.
        if (refresh) {
            univs.clear();
        }
        univs.addAll(list);
        notifyDataSetChanged();
    }

    public void setSelected(Map<String, Univ> selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.form_item_like_univ, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Univ univ = univs.get(position);
        holder.name.setText(univ.getName());
        holder.location.setText(univ.getLocation());
        // Both values go through %s, so a null cid or type_id becomes the text "null" in the key.
        holder.itemView.setSelected(selected.containsKey(String.format("%s%s", univ.getCid(), univ.getType_id())));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onUnivSelected(univ);
            }
        });
    }

    @Override
    public int getItemCount() {
        return univs.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView location;

        Holder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            location = itemView.findViewById(R.id.tv_location);
        }
    }
}
