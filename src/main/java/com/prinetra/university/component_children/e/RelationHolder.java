/*
 * Shows one relation's value text in a row and makes the whole row clickable through
 * RelationClickListener. initBinding must run before bind, since bind writes to the binding that
 * initBinding stores.
 */
package com.prinetra.university.component_children.e;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.component_children.bean.ChildRelationBean;
import com.prinetra.university.component_children.databinding.ChildItemRelationBinding;

import java.util.List;

class RelationHolder extends BaseListAdapter.BindingHolder {
    final RelationHolderFactory factory;
    private ChildItemRelationBinding binding;

    RelationHolder(RelationHolderFactory factory) {
        this.factory = factory;
    }

    @Override
    public void bind(List<ListItem> records, ListItem item, int position) {
        super.bind(records, item, position);
        ChildRelationBean bean = (ChildRelationBean) item.getData();
        binding.tvValue.setText(bean.getValue());
    }

    @Override
    public void initBinding(ViewDataBinding binding) {
        this.binding = (ChildItemRelationBinding) binding;
        // The listener is tied to the holder rather than to an item, so it follows whatever item
        // the holder is rebound to.
        this.binding.getRoot().setOnClickListener(new RelationClickListener(this));
    }
}
