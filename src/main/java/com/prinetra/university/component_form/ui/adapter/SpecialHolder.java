/*
 * Row holder for TYPE_UNIV items. initBinding runs once per view: it shows only the special
 * layout, prepares the property list and wires throttled taps on the row and the choose icon to
 * MajorClickAction and ChooseMajorAction. bind runs per item: it fills the row through the
 * adapter's static binders, using the factory's UIType, and resets the choose icon. The actions
 * read item, position, binding and factory from this holder.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_form.databinding.UnivChooseItemBinding;
import com.prinetra.university.util.ViewExtensionsKt;

import java.util.List;

class SpecialHolder extends BaseListAdapter.BindingHolder {
    final HolderFactory factory;
    /**
     * Set in initBinding, which must run before bind or any click action uses it.
     */
    UnivChooseItemBinding binding;

    SpecialHolder(HolderFactory factory) {
        super();
        this.factory = factory;
    }

    @Override
    public void bind(List<ListItem> data, ListItem item, int pos) {
        super.bind(data, item, pos);
        Univ univ = (Univ) item.getData();
        FormUnivChooseBySpecialAdapter.UIType type = factory.type;
        FormUnivChooseBySpecialAdapter.bindUniv(binding.layoutMajorType, univ, type, false);
        // In ITEM_RECOME with either operation code, each bind installs a fresh root listener
        // holding this item's Univ.
        if(type ==FormUnivChooseBySpecialAdapter.UIType.ITEM_RECOME &&
                (UserUtils.hasOperate("005")||UserUtils.hasOperate("002"))){
            OpenDialogClickListener dialogClickListener=new OpenDialogClickListener(this, univ);
            binding.getRoot().setOnClickListener(dialogClickListener);
        }
        // The icon's selected state is cleared on every bind, and the icon shows only when the
        // Univ has a major code.
        binding.ivChoose.setSelected(false);

        binding.ivChoose.setVisibility(TextUtils.isEmpty(univ.getMajor_code())?View.GONE:View.VISIBLE );
    }

    @Override
    public void initBinding(ViewDataBinding binding) {
        this.binding = (UnivChooseItemBinding) binding;
        this.binding.layoutMajorType.layoutSpecial.getRoot().setVisibility(View.VISIBLE);
        this.binding.layoutMajorType.layoutGroup.getRoot().setVisibility(View.GONE);
        this.binding.layoutMajorType.layoutNormal.getRoot().setVisibility(View.GONE);
        FormUnivChooseBySpecialAdapter.resetUnivLayout(
                this.binding.layoutMajorType, false);

        ViewExtensionsKt.clickWithThrottle(this.binding.getRoot(), new MajorClickAction(this));
        ViewExtensionsKt.clickWithThrottle(
                this.binding.ivChoose, new ChooseMajorAction(this));
    }
}
