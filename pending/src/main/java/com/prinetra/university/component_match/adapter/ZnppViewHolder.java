/*
 * Binds one ZnppBean row of the detail list and wires its two click targets. bind formats the
 * scores and picks the gl-type icon, bottom image and text colour from the adapter's filter key.
 * It also sets a row click that passes the bean to the listener. initBinding sets, once per
 * holder, a click on the college area that opens the college page.
 */
package com.prinetra.university.component_match.adapter;

import android.graphics.drawable.Drawable;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.component_match.bean.ZnppBean;
import com.prinetra.university.component_match.databinding.ZnppItemBinding;
import com.prinetra.university.util.UnivUtils;

import java.util.List;

class ZnppViewHolder extends BaseListAdapter.BindingHolder {
    ZnppItemBinding binding;
    final ZnppHolderFactory factory;

    ZnppViewHolder(ZnppHolderFactory factory) {
        this.factory = factory;
    }

    @Override
    public void bind(List<ListItem> data, ListItem item, int position) {
        super.bind(data, item, position);
        ZnppBean bean = (ZnppBean) item.getData();
        // The formatted values are written back into the bean itself, so the bean keeps them after
        // binding.
        bean.setWscore(UnivUtils.formatScore(bean.getWscore()));
        bean.setLscore(UnivUtils.formatScore(bean.getLscore()));
        binding.setFlag(factory.flag);
        // The icons follow the adapter-wide filter key, not a value from this bean, so every row
        // shows the same type.
        String gl_type = factory.adapter.getFilterKey();
        Major major = new Major();
        major.setGl_type(gl_type);
        int glType = major.getGlTypeIcon();
        Drawable draw = factory.recyclerView.getContext().getResources()
                .getDrawable(glType);
        binding.ivGlType
                .setImageDrawable(draw);
        Drawable bottomDrawable = UnivUtils.getGlTypeDrawable(factory.recyclerView.getContext(), gl_type);
        // When no drawable exists for this key, the bottom image is left as it was.
        if (bottomDrawable != null) {
            binding.ivGlTypeBottom.setImageDrawable(bottomDrawable);
        }
        binding.tvGl.setTextColor(factory.recyclerView.getContext().getResources()
                .getColor(
                        UnivUtils.getGlTypeColor(gl_type)));
        binding.setBean(bean);
        binding.getRoot().setOnClickListener(new ZnppItemClickListener(this, bean));
    }

    @Override
    public void initBinding(ViewDataBinding binding) {
        this.binding = (ZnppItemBinding) binding;
        this.binding.layoutUniv.setOnClickListener(new UnivClickListener(this));
    }
}
