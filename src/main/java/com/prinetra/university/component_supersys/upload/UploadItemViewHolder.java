/*
 * Binds one grid cell to a SuperSysVolunteerInfoBean, treating the bean whose id is "add_item" as
 * the add placeholder. It reads the adapter's editMode to decide whether to show the delete icon.
 * Each cell gets a fresh ItemClickListener carrying its position.
 */
package com.prinetra.university.component_supersys.upload;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_supersys.R;
import com.prinetra.university.component_supersys.bean.SuperSysVolunteerInfoBean;
import com.prinetra.university.component_supersys.databinding.UploadItemBinding;

import java.util.List;

class UploadItemViewHolder extends BaseListAdapter.BindingHolder {
   final UploadViewHolderFactory factory;

    private UploadItemBinding binding;

    UploadItemViewHolder(UploadViewHolderFactory factory) {
        this.factory = factory;
    }

    @Override
    public void bind(List<ListItem> list, ListItem listItem, int position) {
        super.bind(list, listItem, position);
        // Items whose data is not a SuperSysVolunteerInfoBean keep only the base class binding.
        if (listItem.getData() instanceof SuperSysVolunteerInfoBean) {
            SuperSysVolunteerInfoBean bean = (SuperSysVolunteerInfoBean) listItem.getData();
            boolean addItem = TextUtils.equals("add_item", bean.getId());
            // The delete icon appears only in edit mode and never on the placeholder.
            binding.setShowDelete(factory.adapter.editMode && !addItem);
            binding.imageVolunteer.setScaleType(ImageView.ScaleType.CENTER);
            // The placeholder shows the add drawable. Other cells load the bean's img with center
            // crop and a corner radius of dimen_10.
            ImageLoaderUtil.getInstance().loadCenterCropWithCorner(factory.activity,
                addItem ? Integer.valueOf(R.drawable.super_sys_record_button_add) : bean.getImg(),
                binding.imageVolunteer,
                CommonUtils.getDimensionPixelSize2(R.dimen.dimen_10)
            );
            // Creating a new listener on every bind keeps the captured position current after
            // notifyDataSetChanged rebinds the cells.
            binding.setClick(new ItemClickListener(this, position, bean, addItem));
        }
    }

    @Override
    public void initBinding(ViewDataBinding binding) {
        // Must run before bind, because bind uses this binding.
        this.binding = (UploadItemBinding) binding;
    }

}
