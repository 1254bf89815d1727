/*
 * The helper owns a horizontal RecyclerView of enrolment types and an index of the chosen one.
 * setData replaces the list and resets the choice to the first type. The inner adapter draws each
 * type and handles taps, so a tap changes the index, redraws and notifies the listener.
 * getSelectedId reads the same index, and after a tap it already returns the tapped type.
 */
package com.prinetra.university.component_univ.helper;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.UnivSpecialBean2;
import com.prinetra.university.component_univ.databinding.LayoutTypeBinding;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of enrolment types (普通类, 中外合作...) above the score and plan lists: one chosen at a
 * time, the first after each setData. A tap on another type tells the listener.
 */
public class UnivSpecialHelper {
    private final LayoutTypeBinding binding;
    /**
     * Holds the helper's own copy of the types, so later changes to the caller's list do not reach
     * the adapter.
     */
    private final List<UnivSpecialBean2> data = new ArrayList<>();
    /**
     * Index into data; it is 0 after construction and after every setData and is changed only by a
     * tap on another type.
     */
    private int selected;
    private ItemClickListener<UnivSpecialBean2> onItemClickListener;

    public UnivSpecialHelper(LayoutTypeBinding binding) {
        this.binding = binding;
        binding.rvType.setLayoutManager(new LinearLayoutManager(binding.rvType.getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvType.setAdapter(new TypeAdapter());
    }

    public LayoutTypeBinding getBinding() {
        return binding;
    }

    public void setData(List<UnivSpecialBean2> types) {
        // A null list clears the types, so hasData turns false and getSelectedId returns "".
        data.clear();
        if (types != null) {
            data.addAll(types);
        }
        // Reset so an index from a longer old list never points past the new one; with 5 old
        // types, index 4 chosen and 2 new ones, it becomes 0.
        selected = 0;
        binding.rvType.getAdapter().notifyDataSetChanged();
    }

    public boolean hasData() {
        return !data.isEmpty();
    }

    /**
     * The id of the chosen type, empty when there is none.
     */
    public String getSelectedId() {
        // The empty check keeps data.get from failing; with three types and the second tapped,
        // this returns data.get(1).getId().
        return data.isEmpty() ? "" : data.get(selected).getId();
    }

    public void setOnItemClickListener(ItemClickListener<UnivSpecialBean2> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private class TypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setGravity(Gravity.CENTER);
            // These are pixels, since setPadding takes pixels, while setTextSize(13) is in scaled
            // points.
            textView.setPadding(24, 12, 24, 12);
            textView.setTextSize(13);
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            UnivSpecialBean2 type = data.get(position);
            // Falls back to the id when the name is empty.
            textView.setText(TextUtils.isEmpty(type.getName()) ? type.getId() : type.getName());
            // Blue marks the chosen type, dark grey all others.
            textView.setTextColor(position == selected ? Color.parseColor("#0077ff") : Color.parseColor("#333333"));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder's current position is read at tap time, not the bound position,
                    // because the listener outlives the bind; NO_POSITION means the item is being
                    // removed.
                    int clicked = holder.getAdapterPosition();
                    // A tap on the type already chosen is ignored and does not notify the
                    // listener.
                    if (clicked == RecyclerView.NO_POSITION || clicked == selected) {
                        return;
                    }
                    selected = clicked;
                    // A full refresh recolours both the old and the new choice.
                    notifyDataSetChanged();
                    if (onItemClickListener != null) {
                        // The listener runs after selected is updated, so getSelectedId called
                        // inside it returns the tapped type.
                        onItemClickListener.onClick(data.get(clicked));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
