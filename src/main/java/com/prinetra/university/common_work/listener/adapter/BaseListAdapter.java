package com.prinetra.university.common_work.listener.adapter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over ListItem rows. Each row's type picks a data-binding layout
 * (setLayout) and a ViewHolderFactory (setHolderFactory); a type without its own takes the
 * default ones, set without a type. The factory's BindingHolder gets the row's binding once
 * (initBinding) and then each row it shows (bind).
 */
public class BaseListAdapter extends RecyclerView.Adapter<BaseListAdapter.ItemViewHolder> {

    private List<ListItem> items = new ArrayList<>();
    private int layoutId;
    private ViewHolderFactory holderFactory;
    private final SparseIntArray typeLayouts = new SparseIntArray();
    private final SparseArray<ViewHolderFactory> typeFactories = new SparseArray<>();

    public List<ListItem> getItems() {
        return items;
    }

    /**
     * Takes the list itself (not a copy); callers call notifyDataSetChanged themselves.
     */
    public void setList(List<ListItem> items) {
        this.items = items == null ? new ArrayList<>() : items;
    }

    public void addItems(List<ListItem> items) {
        this.items.addAll(items);
    }

    public void setLayout(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setLayout(int viewType, int layoutId) {
        typeLayouts.put(viewType, layoutId);
    }

    /**
     * Pairs of {view type, layout id}.
     */
    public void setViewTypeLayouts(int[][] typeLayouts) {
        for (int[] typeLayout : typeLayouts) {
            setLayout(typeLayout[0], typeLayout[1]);
        }
    }

    public void setHolderFactory(ViewHolderFactory factory) {
        this.holderFactory = factory;
    }

    public void setHolderFactory(int viewType, ViewHolderFactory factory) {
        typeFactories.put(viewType, factory);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = typeLayouts.get(viewType, layoutId);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        ViewHolderFactory factory = typeFactories.get(viewType, holderFactory);
        BindingHolder holder = factory == null ? new BindingHolder() : factory.createHolder();
        holder.owner = this;
        holder.rootView = binding.getRoot();
        holder.initBinding(binding);
        return new ItemViewHolder(binding, holder);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder viewHolder, int position) {
        viewHolder.holder.bind(items, items.get(position), position);
        viewHolder.binding.executePendingBindings();
    }

    /**
     * The RecyclerView's holder of one row view: its binding and the BindingHolder that binds it.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;
        final BindingHolder holder;

        ItemViewHolder(ViewDataBinding binding, BindingHolder holder) {
            super(binding.getRoot());
            this.binding = binding;
            this.holder = holder;
        }
    }

    /**
     * Makes the BindingHolder of each row view of the types it is set for.
     */
    public static class ViewHolderFactory {

        public BindingHolder createHolder() {
            return new BindingHolder();
        }
    }

    /**
     * Binds one row view: initBinding once with its binding, bind with each row it shows. The
     * row's list, item and position stay in the fields for the listeners that act on the row.
     */
    public static class BindingHolder {
        BaseListAdapter owner;
        View rootView;
        public List<ListItem> items;
        public ListItem item;
        public int position;

        public void initBinding(ViewDataBinding binding) {
        }

        public void bind(List<ListItem> items, ListItem item, int position) {
            this.items = items;
            this.item = item;
            this.position = position;
        }
    }
}
