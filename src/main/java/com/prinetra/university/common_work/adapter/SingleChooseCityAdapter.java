/*
 * Lists objects by their toString in a RecyclerView and marks the row whose text equals
 * selectedText through the TextView's selected state, which a state selector in the row layout can
 * style. A tap forwards the row's object to an optional listener. The mark moves only through
 * setSelectedText followed by a rebind.
 */
package com.prinetra.university.common_work.adapter;

import android.text.TextUtils;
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

public class SingleChooseCityAdapter<T> extends BaseRecyclerAdapter<BaseHolder<T>> {
    private int layoutRes = -1;
    /**
     * getData returns this same list, so callers fill it in place and then notify the adapter.
     */
    private List<T> data = new ArrayList<>();
    private final ItemClickListener<T> listener;
    /**
     * Matching is by text, so several rows with equal text are all marked. While this is null, no
     * row with non-null text is marked.
     */
    private String selectedText;

    public SingleChooseCityAdapter(ItemClickListener<T> listener, int layoutRes) {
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
        // The only constructor always supplies layoutRes, so no fallback layout is needed here.
        return new SingleHolder(LayoutInflater.from(viewGroup.getContext()).inflate(layoutRes, viewGroup, false));
    }

    public void setSelectedText(String text) {
        selectedText = text;
    }

    class SingleHolder extends BaseHolder<T> implements View.OnClickListener {
        @BindView(R2.id.textView)
        TextView text1;

        public SingleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Attached once per holder. onClick reads item, inherited from BaseHolder, at click
            // time.
            view.setOnClickListener(this);
        }

        @Override
        public void bind(T data, int position) {
            super.bind(data, position);
            text1.setText(data.toString());
            // For example, with selectedText "B" and data A, B, C, only the second row is
            // selected. Both branches assign the state so that recycled rows lose an old mark.
            if (TextUtils.equals(selectedText, data.toString())) {
                text1.setSelected(true);
            } else {
                text1.setSelected(false);
            }

        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onClick(item);
            }
        }
    }
}
