/*
 * Shows one school's name in a row and makes the whole row clickable through SchoolClickListener.
 * initBinding must run before bind, because bind writes to the binding that initBinding stores.
 */
package com.prinetra.university.component_children.e;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.component_children.bean.ChildSchoolBean;
import com.prinetra.university.component_children.databinding.ChildItemSchoolBinding;

import java.util.List;

class SchoolHolder extends BaseListAdapter.BindingHolder {
    final SchoolHolderFactory factory;
    private ChildItemSchoolBinding binding;

    SchoolHolder(SchoolHolderFactory factory) {
        this.factory = factory;
    }

    @Override
    public void bind(List<ListItem> records, ListItem item, int position) {
        super.bind(records, item, position);
        ChildSchoolBean bean = (ChildSchoolBean) item.getData();
        binding.tvName.setText(bean.getName());
    }

    @Override
    public void initBinding(ViewDataBinding binding) {
        this.binding = (ChildItemSchoolBinding) binding;
        // One listener per holder, linked to the holder, so it follows the holder's current item
        // when the row is reused.
        this.binding.getRoot().setOnClickListener(new SchoolClickListener(this));
    }
}
