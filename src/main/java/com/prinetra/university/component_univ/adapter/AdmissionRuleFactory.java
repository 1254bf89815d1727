/*
 * Makes one AdmissionRuleBinder for each new row and keeps the three values that setupRules passes
 * in as proId, provinceName and isArt, for every holder it creates.
 */
package com.prinetra.university.component_univ.adapter;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;

final class AdmissionRuleFactory extends BaseListAdapter.ViewHolderFactory {
    final String first;
    final String second;
    final boolean flag;

    AdmissionRuleFactory(String first, String second, boolean flag) {
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public BaseListAdapter.BindingHolder createHolder() {
        return new AdmissionRuleBinder(this);
    }
}
