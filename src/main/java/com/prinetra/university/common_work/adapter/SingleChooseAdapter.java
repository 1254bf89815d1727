/*
 * Shows a single-choice list of arbitrary objects by their toString in a RecyclerView, and passes
 * each tap with its position to an optional listener. When highlightEnabled is true, the row at
 * selectedPosition is coloured colorPrimary and the others color_333333. The adapter never changes
 * the selection on a tap, so callers set it with setSelectedPosition and then refresh the rows.
 * Rows come from a caller-given layout, or from the platform's simple_list_item_1 when none is
 * given.
 */
package com.prinetra.university.common_work.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.university.common_work.R;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.BaseHolder;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemPositionClickListener;

import java.util.ArrayList;
import java.util.List;

public class SingleChooseAdapter<T> extends BaseRecyclerAdapter<BaseHolder<T>> {
    /**
     * -1 means no custom layout. Only the one-argument constructor leaves it at that value.
     */
    private int layoutRes = -1;
    /**
     * getData returns this very list, so callers fill it in place and must then notify the
     * adapter.
     */
    private List<T> data = new ArrayList<>();
    private final ItemPositionClickListener<T> listener;
    /**
     * Starts at 0. With highlighting on, the first row is highlighted until a caller sets another
     * position.
     */
    private int selectedPosition;
    public boolean highlightEnabled;

    @Override
    public BaseHolder<T> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (layoutRes != -1) {
            return new SingleHolder(LayoutInflater.from(viewGroup.getContext()).inflate(layoutRes, viewGroup, false));
        } else {
            return new SingleHolder(LayoutInflater.from(viewGroup.getContext()).inflate(android.R.layout.simple_list_item_1, viewGroup, false));
        }


    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public void setSelectedPosition(int position) {
        // Only stores the index. Rows already on screen change colour at their next bind, for
        // example after notifyDataSetChanged.
        this.selectedPosition = position;
    }

    public SingleChooseAdapter(ItemPositionClickListener<T> listener, int layoutRes) {
        this.listener = listener;
        this.layoutRes = layoutRes;
    }

    public SingleChooseAdapter(ItemPositionClickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<T> getData() {
        return data;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    @Override
    public void onBindViewHolder(BaseHolder<T> holder, int position) {
        holder.bind(data.get(position), position);
    }


    class SingleHolder extends BaseHolder<T> implements View.OnClickListener {
        @BindView(android.R.id.text1)
        TextView text1;

        public SingleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Attached once per holder rather than per bind, because onClick reads item and
            // position only at click time.
            view.setOnClickListener(this);
        }

        @Override
        public void bind(T data, int position) {
            super.bind(data, position);
            // The label is the element's toString, so a null element throws here.
            text1.setText(data.toString());
            // Both branches set a colour so that a recycled row drops an old highlight. For
            // example, with selectedPosition 2 and highlighting on, only row 2 is colorPrimary;
            // with highlighting off, every row is color_333333.
            if (selectedPosition == position && highlightEnabled) {
                text1.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary));
            } else {
                text1.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_333333));
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // item and position are fields inherited from BaseHolder. What a tap selects is
                // left entirely to the listener.
                listener.onItemClick(item, position);
            }
        }
    }
}
