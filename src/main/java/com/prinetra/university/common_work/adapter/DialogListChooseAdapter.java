package com.prinetra.university.common_work.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.PositionClickListener;
import com.prinetra.university.common_work.R;

import java.util.List;

/**
 * The rows of a choice list dialog: each ChooseItem shows its text (in its colour when it has one)
 * and a tap reports its code and position.
 */
public class DialogListChooseAdapter extends RecyclerView.Adapter<DialogListChooseAdapter.ChooseHolder> {

    private final List<ChooseItem> items;
    private final PositionClickListener<Integer> listener;

    public DialogListChooseAdapter(List<ChooseItem> items, PositionClickListener<Integer> listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ChooseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChooseHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.common_item_dialog_choose, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseHolder holder, int position) {
        final ChooseItem item = items.get(position);
        holder.textView.setText(item.text);
        holder.textView.setTextColor(ContextCompat.getColor(holder.textView.getContext(), item.colorRes != 0 ? item.colorRes : R.color.color_333333));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(item.code, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ChooseHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        ChooseHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_choose);
        }
    }

    /** Which choices a post's "more" button offers (component_find's update adapters). */
    public enum MOREOPERATETYPE { RECOMMEND }

    /**
     * One choice: the code reported when it is tapped, its text and, optionally, its text colour.
     */
    public static class ChooseItem {
        final int code;
        final String text;
        final int colorRes;

        public ChooseItem(int code, String text) {
            this(code, text, 0);
        }

        public ChooseItem(int code, String text, int colorRes) {
            this.code = code;
            this.text = text;
            this.colorRes = colorRes;
        }
    }
}
