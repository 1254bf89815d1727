/*
 * Shows a list of operation entries, each an icon with a label, in a RecyclerView and reports a
 * tapped entry to an optional listener. The adapter reads the caller's list of OperateItem
 * objects, and each OperateHolder paints one item. The label is coloured colorPrimary when the
 * item is marked selected and color_333333 otherwise. The list is held by reference, so a change
 * the caller makes to it, or to an item's selected flag, shows only after the RecyclerView rebinds
 * the affected rows.
 */
package com.prinetra.university.common_work.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.R2;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.BaseHolder;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class PopupMoreOperateAdapter extends BaseRecyclerAdapter<PopupMoreOperateAdapter.OperateHolder> {
    /**
     * The only constructor overwrites this with its argument, so the empty list here is never the
     * one shown. A null argument would make getItemCount throw.
     */
    private List<OperateItem> items = new ArrayList<>();
    /**
     * May be null, in which case taps are ignored.
     */
    private ItemClickListener<OperateItem> listener;

    public PopupMoreOperateAdapter(List<OperateItem> items, ItemClickListener<OperateItem> listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(OperateHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, so the index stays inside
        // items.
        holder.bind(items.get(position), position);
    }

    @Override
    public OperateHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the parent so the row gets proper layout params, but with attachToRoot
        // false because the RecyclerView attaches the row itself.
        return new OperateHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_more_operate, viewGroup, false));
    }

    /**
     * An inner (non-static) class, so onClick can reach the adapter's listener field.
     */
    class OperateHolder extends BaseHolder<OperateItem> implements View.OnClickListener {
        @BindView(R2.id.iv_moreIcon)
        ImageView iv_moreIcon;
        @BindView(R2.id.tv_moreDesc)
        TextView tv_moreDesc;

        public OperateHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(OperateItem data, int position) {
            super.bind(data, position);
            iv_moreIcon.setImageResource(data.getIconRes());
            // textRes is a resource id, so the int overload of setText resolves the string
            // resource rather than printing a number.
            tv_moreDesc.setText(data.getTextRes());
            // The colour is set on every bind in both cases, so a recycled row never keeps the
            // highlight of the item it showed before.
            tv_moreDesc.setTextColor(ContextCompat.getColor(itemView.getContext(), data.isSelected() ? R.color.colorPrimary : R.color.color_333333));
            // The holder itself is the click handler. It is attached again on each bind.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // item is a field inherited from BaseHolder, not declared in this holder.
                listener.onClick(item);
            }
        }
    }


    /**
     * One menu entry. iconRes and textRes are resource ids, selected picks the label colour, and
     * code is carried for the listener to read through getCode. The adapter never reads code
     * itself.
     */
    public static class OperateItem {
        private int iconRes;
        private int textRes;
        private int code;
        private boolean selected = false;

        /**
         * Shorthand for an entry that starts unselected.
         */
        public OperateItem(int code, int iconRes, int textRes) {
            this(code, iconRes, textRes, false);
        }

        public OperateItem(int code, int iconRes, int textRes, boolean selected) {
            this.code = code;
            this.iconRes = iconRes;
            this.textRes = textRes;
            this.selected = selected;
        }

        public int getIconRes() {
            return iconRes;
        }

        public int getCode() {
            return code;
        }

        public int getTextRes() {
            return textRes;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * The new state is stored only. It reaches the screen at the next bind of that row.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public void setTextRes(int textRes) {
            this.textRes = textRes;
        }
    }
}
