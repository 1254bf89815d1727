/*
 * Shows objects by their toString in a RecyclerView, using a caller-given row layout. Each row's
 * TextView selected state is set from the entries of selectedItems, compared against the row's
 * text. A tap forwards the row's object to an optional listener and then redraws every row, so all
 * selected states are worked out again on the next bind.
 */
package com.prinetra.university.common_work.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.university.common_work.R2;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.BaseHolder;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SingleMultiChooseAdapter<T> extends BaseRecyclerAdapter<BaseHolder<T>> {
    /**
     * getData returns this same list, so callers fill it in place and then notify the adapter.
     */
    private List<T> data = new ArrayList<>();
    private List<T> selectedItems = new ArrayList<>();
    private final ItemClickListener<T> listener;
    /**
     * Required by the only constructor; there is no default layout.
     */
    private final int layoutRes;



    public SingleMultiChooseAdapter(ItemClickListener<T> listener, int layoutRes) {
        this.listener = listener;
        this.layoutRes = layoutRes;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<T> getData() {
        return data;
    }


    @Override
    public void onBindViewHolder(BaseHolder<T> holder, int position) {
        holder.bind(data.get(position), position);
    }

    @Override
    public BaseHolder<T> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SingleHolder(LayoutInflater.from(viewGroup.getContext()).inflate(layoutRes, viewGroup, false));
    }

    /**
     * A callback pair for a tap and for a change of an item. The constructor takes
     * ItemClickListener instead.
     */
    public interface ItemListener<K> {
        void onClick(K data);
        void onItemChange(K data);
    }

    class SingleHolder extends BaseHolder<T> {
        @BindView(R2.id.text)
        TextView text1;
        public SingleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(final T item, int position) {
            super.bind(item, position);
            // The label is the item's toString, so a null item throws here.
            text1.setText(item.toString());

            for (int i = 0; i < selectedItems.size(); i++) {
                if (selectedItems.get(i).equals(item.toString())) {
                    text1.setSelected(true);
                } else {
                    text1.setSelected(false);
                }

            }
            // A new listener is made on each bind so that it captures this bind's item, which is
            // why the parameter is final.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < selectedItems.size(); i++) {
                        if (selectedItems.get(i).equals(item.toString())) {
                            text1.setSelected(true);
                        } else {
                            text1.setSelected(false);
                        }

                    }
                    if (listener != null) {
                        listener.onClick(item);
                    }
                    // Rebinds all visible rows, so each one recomputes its selected state from
                    // selectedItems.
                    notifyDataSetChanged();
                }
            });
        }

    }

}
