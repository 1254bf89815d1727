/*
 * Supplies text cells for a drop-down list built from IdAndName items, and colours each cell by
 * whether it matches the single selected value or one of the selected ids. Callers pick the row
 * layout and orange styling through the constructor. They can then set the selected text, the
 * selected id list and the UI style. getView reads all three on every call, and the setters do not
 * notify the list, so a change shows only when rows are next drawn.
 */
package com.prinetra.university.common_work.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.view.DropDownSpinner;

import java.util.ArrayList;
import java.util.List;

public class DropDownAdapter extends BaseAdapter {
    private Context context;
    private List<IdAndName> items;
    /**
     * Matched against each item's toString(), not its id. ObjectUtils.isEmpty treats null and
     * empty the same, so either one highlights nothing.
     */
    private String selected;
    /**
     * The constructors start this list empty, but setSelectedIds stores the caller's list as
     * given. getView calls contains on it, so a null list would throw once that check is reached.
     */
    private List<String> selectedIds;
    private int layoutRes;
    /**
     * Only takes effect outside BLACK_TRANSLUCENT. When true, cells get a background drawable as
     * well as a text colour, and selectedIds is never consulted.
     */
    private boolean orangeStyle;

    /**
     * Stays null until setUiStyle is called, so by default getView takes the non-translucent path.
     */
    private DropDownSpinner.UseUi uiStyle;

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public void setUiStyle(DropDownSpinner.UseUi uiStyle) {
        this.uiStyle = uiStyle;
    }

    public void setSelectedIds(List<String> selectedIds) {
        this.selectedIds = selectedIds;
    }

    public DropDownAdapter(Context context, List<IdAndName> items) {
        this.context = context;
        this.items = items;
        selectedIds = new ArrayList<>();
        layoutRes = R.layout.simple_text_grid_item;
    }

    public DropDownAdapter(Context context, List<IdAndName> items, int layoutRes) {
        this.context = context;
        this.items = items;
        selectedIds = new ArrayList<>();
        this.layoutRes = layoutRes;
    }

    public DropDownAdapter(Context context, List<IdAndName> items, int layoutRes ,boolean orangeStyle) {
        this.context = context;
        this.items = items;
        selectedIds = new ArrayList<>();
        this.layoutRes = layoutRes;
        this.orangeStyle = orangeStyle;
    }

    /**
     * Keeps a reference to the caller's list, so ids added to it later are coloured on the next
     * redraw.
     */
    public DropDownAdapter(Context context, List<IdAndName> items, List<String> selectedIds) {
        this.context = context;
        this.items = items;
        this.selectedIds = selectedIds;
        layoutRes = R.layout.simple_text_grid_item;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpinnerItemHolder holder = null;
        if (convertView == null) {
            // Inflated with a null parent, so layout_* attributes on the row's root element are
            // not applied.
            convertView = LayoutInflater.from(context).inflate(layoutRes, null);
            holder = new SpinnerItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SpinnerItemHolder) convertView.getTag();
        }
        if (position > items.size()) {
            return null;
        }

        holder.textView.setGravity(Gravity.CENTER);
        holder.textView.setText(items.get(position).getNameForSpinnerShow());

        // The translucent style only recolours text: colorPrimary when the item matches selected
        // or its id is in selectedIds, white otherwise. It returns early, so no background is set
        // on this path.
        if (uiStyle == DropDownSpinner.UseUi.BLACK_TRANSLUCENT) {
            if (!ObjectUtils.isEmpty(selected) && selected.equals(items.get(position).toString())) {
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            } else if (selectedIds.contains(items.get(position).getId())) {
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            } else {
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
            return convertView;
        }

        // Example: with orangeStyle false, selected empty and selectedIds ["3"], an item whose id
        // equals "3" gets colorPrimary text and every other item gets 999999.
        if (!ObjectUtils.isEmpty(selected) && selected.equals(items.get(position).toString())) {
            if (orangeStyle) {
                holder.textView.setBackgroundResource(R.drawable.shape_rectangle_solid_ff9130_corner_4dp);
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }
        } else {
            if (orangeStyle) {
                holder.textView.setBackgroundResource(R.drawable.shape_rectangle_solid_f2f4f7_corner_4dp);
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            } else if (selectedIds.contains(items.get(position).getId())) {
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            } else {
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            }
        }
        return convertView;
    }

    /**
     * Caches the view found by R.id.textView, so every layoutRes passed in must contain a TextView
     * with that id.
     */
    private class SpinnerItemHolder {
        private TextView textView;

        public SpinnerItemHolder(View convertView) {
            textView = convertView.findViewById(R.id.textView);
        }
    }
}
