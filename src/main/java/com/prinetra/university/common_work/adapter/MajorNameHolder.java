/*
 * Renders one major-name search row: dark name text with the adapter's keyword highlighted in the
 * primary color, unless the factory ignores keywords, plus a visible arrow.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.common_work.listener.UnivItemSearchBinding;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.text.SpanTextUtils;

import java.util.List;

class MajorNameHolder extends BaseListAdapter.BindingHolder {

    final MajorNameHolderFactory factory;

    MajorNameHolder(MajorNameHolderFactory factory) {
        this.factory = factory;
    }

    UnivItemSearchBinding binding;

    @Override
    public void bind(List<ListItem> list, ListItem item, int position) {
        super.bind(list, item, position);
        MajorName category = (MajorName) item.getData();
        binding.tvName.setTextColor(ColorUtils.getColor(R.color.color_333333));
        // Passing an empty keyword when ignoreKeyword is set keeps the name unhighlighted even
        // while the adapter holds a keyword.
        SpanTextUtils.highlightKeyword(binding.tvName, category.getName(), factory.ignoreKeyword ? "" : factory.adapter.keyword,
                ColorUtils.getColor(R.color.colorPrimary));
        binding.ivArrow.setVisibility(View.VISIBLE);
    }

    @Override
    public void initBinding(ViewDataBinding binding) {
        this.binding = (UnivItemSearchBinding) binding;
        // The click listener is attached once per holder here rather than in bind, because it
        // reads the current item when tapped.
        this.binding.getRoot().setOnClickListener(new MajorNameClickListener(this));
    }
}
