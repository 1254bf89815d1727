/*
 * Handles taps on one cell of the volunteer-image grid: deleting an image, or opening the gallery
 * from the placeholder cell. It reaches the adapter and activity through the holder's factory and
 * caps the total at 20 images.
 */
package com.prinetra.university.component_supersys.upload;

import android.view.View;

import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.component_supersys.R;
import com.prinetra.university.component_supersys.bean.SuperSysVolunteerInfoBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ItemClickListener implements ViewClickListener {
   final SuperSysVolunteerInfoBean bean;
   final boolean addItem;
   final UploadItemViewHolder holder;
   final int position;

    ItemClickListener(UploadItemViewHolder holder, int position, SuperSysVolunteerInfoBean bean, boolean addItem) {
        this.holder = holder;
        this.position = position;
        this.bean = bean;
        this.addItem = addItem;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.image_delete) {
            // When adding is enabled, the item at the bound position is removed locally. Otherwise
            // deletion is handed to the adapter's listener, and nothing happens if no listener is
            // set.
            if (holder.factory.adapter.isAddEnabled()) {
                holder.factory.adapter.getItems().remove(position);
                holder.factory.adapter.notifyDataSetChanged();
            } else if (holder.factory.adapter.listener != null) {
                holder.factory.adapter.listener.onDeleteItem(bean);
            }
        } else if (v.getId() == R.id.image_volunteer) {
            if (addItem) {
                // the "add" placeholder itself is not an image
                int imageCount = holder.factory.adapter.getImageCount() + holder.factory.adapter.getItemCount() - 1;
                // Example: 5 already counted plus 4 grid items (3 images and the placeholder)
                // gives 8, so the picker may select up to 12 more.
                if (imageCount >= 20) {
                    ToastUtils.showWarningToast(String.format("最多上传%s张", 20));
                } else {
                    holder.factory.adapter.openGallery2(holder.factory.activity, 20 - imageCount);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
