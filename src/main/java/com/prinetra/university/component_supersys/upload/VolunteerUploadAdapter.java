/*
 * Drives a three-column grid of volunteer images that can end with an "add_item" placeholder,
 * which opens the image picker. The holders and click listener in this package read the state set
 * from outside: imageCount, addEnabled, editMode and listener. setAddEnabled takes effect only on
 * the next replaceItems, and addBeans relies on the placeholder already being the last item.
 */
package com.prinetra.university.component_supersys.upload;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.component_supersys.R;
import com.prinetra.university.component_supersys.bean.SuperSysVolunteerInfoBean;
import com.prinetra.university.component_supersys.ui.view.VolunteerItemListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.List;

public class VolunteerUploadAdapter extends BaseListAdapter {

    /**
     * Count of images held outside the grid. It is used only in the 20-image limit and is not
     * updated by list changes.
     */
    private int imageCount;
    private boolean addEnabled;
    VolunteerItemListener listener;
    boolean editMode;

    /**
     * Wires the item layout, the holder factory and a 3-span GridLayoutManager to the
     * RecyclerView, then returns the adapter for further setup.
     */
    public static VolunteerUploadAdapter bindTo(Activity activity, RecyclerView recyclerView) {
        VolunteerUploadAdapter adapter = new VolunteerUploadAdapter();
        adapter.setLayout(R.layout.supersys_item_upload_img);
        adapter.setHolderFactory(new UploadViewHolderFactory(adapter, activity));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
        return adapter;
    }

    /**
     * Opens a multi-select image picker with the camera enabled, allowing between 1 and
     * remainNumber images, with compression on. 188 is the request code passed for the result.
     */
    final void openGallery2(Activity activity, int remainNumber) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(remainNumber)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .minimumCompressSize(120)
                .withAspectRatio(1, 1)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .forResult(188, null);
    }


    public void addBeans(List<SuperSysVolunteerInfoBean> beans) {
        // With adding enabled, new beans go before the last item; for example, [a, add] plus [b,
        // c] becomes [a, b, c, add]. On an empty list the index would be -1 and addAll throws.
        if (addEnabled) {
            // keep the "add" placeholder as the last item
            getItems().addAll(getItems().size() - 1, ListItem.ofList(beans));
        } else {
            getItems().addAll(ListItem.ofList(beans));
        }

        notifyDataSetChanged();
    }

    public int getImageCount() {
        return imageCount;
    }

    public boolean isAddEnabled() {
        return addEnabled;
    }

    public void setEditMode(boolean editMode) {
        // Every cell is rebound because each holder reads editMode only while binding.
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public void setImageCount(int imageCount) {
        // No refresh happens here; the new count is read on the next placeholder tap.
        this.imageCount = imageCount;
    }

    public void setListener(VolunteerItemListener listener) {
        this.listener = listener;
    }

    public void setAddEnabled(boolean addEnabled) {
        this.addEnabled = addEnabled;
    }

    public void replaceItems(List<SuperSysVolunteerInfoBean> beans) {
        // Rebuilds the list from scratch. The placeholder is appended only if addEnabled is
        // already true at this point.
        getItems().clear();
        getItems().addAll(ListItem.ofList(beans));
        if (addEnabled) {
            // placeholder item that opens the image picker
            getItems().add(ListItem.of(new SuperSysVolunteerInfoBean("add_item", "")));
        }
        notifyDataSetChanged();
    }
}
