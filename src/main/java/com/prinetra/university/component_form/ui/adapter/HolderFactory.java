/*
 * Creates a SpecialHolder for each new TYPE_UNIV row. It hands the holder this factory, so the
 * holder and its click actions can reach the shared adapter state and the list's UIType.
 */
package com.prinetra.university.component_form.ui.adapter;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;

final class HolderFactory extends BaseListAdapter.ViewHolderFactory {
    final FormUnivChooseBySpecialAdapter adapter;
    final FormUnivChooseBySpecialAdapter.UIType type;

    HolderFactory(FormUnivChooseBySpecialAdapter adapter, FormUnivChooseBySpecialAdapter.UIType type) {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public BaseListAdapter.BindingHolder createHolder() {
        return new SpecialHolder(this);
    }
}
