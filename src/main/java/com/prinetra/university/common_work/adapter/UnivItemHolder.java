/*
 * Binds a university search row. The name is shown with the adapter's keyword highlighted unless
 * the factory is plain, and the tag view is always visible. The click listener is attached once in
 * initBinding and reads this holder's current item when tapped.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.listener.UnivItemSearchBinding;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter.BindingHolder;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.text.SpanTextUtils;

import java.util.List;

class UnivItemHolder extends BindingHolder {

    final UnivItemFactory factory;

    UnivItemHolder(UnivItemFactory factory) {
        this.factory = factory;
    }

    UnivItemSearchBinding binding;

    @Override
    public void bind(List<ListItem> items, ListItem item, int position) {
        super.bind(items, item, position);
        Univ bean = (Univ) item.getData();
        // The base name color is set on every bind before highlighting, so each row starts from
        // the same color whatever it showed before.
        binding.nameText.setTextColor(ColorUtils.getColor(R.color.color_333333));
        // Plain rows pass an empty keyword. Otherwise the adapter's keyword is passed as stored,
        // without the trim or null check the career adapters apply.
        SpanTextUtils.highlightKeyword(binding.nameText, bean.getName(), factory.plain ? "" : factory.adapter.keyword, ColorUtils.getColor(R.color.colorPrimary));

        binding.tagView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initBinding(ViewDataBinding vdb) {
        binding = (UnivItemSearchBinding) vdb;
        binding.getRoot().setOnClickListener(new UnivItemClickListener(this));
    }
}
