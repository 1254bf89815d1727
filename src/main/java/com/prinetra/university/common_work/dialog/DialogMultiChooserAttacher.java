/*
 * Shows a partial-shadow drop-down containing a multi-select grid, with reset, confirm and a mask
 * that closes it. The caller sets the options, the current selection and a confirm listener.
 * onCreate() lets MultiSelectAdapter set up the grid and its adapter, then gives it the options
 * and the selection. Confirm passes the adapter's selected beans to the listener and dismisses,
 * and reset calls the adapter's selectDefault(). onShow() reapplies the stored selection, so each
 * opening starts from it.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.adapter.MultiSelectAdapter;
import com.prinetra.university.common_work.bean.CommonMultiBean;
import com.prinetra.university.common_work.listener.CommonDropdownMultiBtnPopupBinding;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选下拉弹窗
 */
public class DialogMultiChooserAttacher extends PartShadowPopupView {

    private CommonDropdownMultiBtnPopupBinding binding;
    private ItemClickListener<List<CommonMultiBean>> adapterClick;
    private List<CommonMultiBean> dataList = new ArrayList<>();
    private List<CommonMultiBean> selectedList;

    public DialogMultiChooserAttacher(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Removes the vertical offset from the anchor, the elevation shadow on API 21 and above,
        // and the container's background, leaving only the layout's own content visible.
        defaultOffsetY = 0;
        if (Build.VERSION.SDK_INT >= 21) {
            attachPopupContainer.setElevation(0);
        }
        attachPopupContainer.setBackgroundColor(ColorUtils.getColor(android.R.color.transparent));
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // setUpMultiSelectGrid must run first, because the next line reads back the adapter it
        // installs and casts it to MultiSelectAdapter.
        MultiSelectAdapter.setUpMultiSelectGrid(binding.recyclerView);
        MultiSelectAdapter adapter = (MultiSelectAdapter) binding.recyclerView.getAdapter();
        // dataList is handed over once here. Calling setDataList after onCreate() does not reach the
        // adapter.
        adapter.setItems(this.dataList);
        adapter.setSelectedBeans(selectedList);
        binding.tvReset.setOnClickListener(v1 -> {
            adapter.selectDefault();
        });
        binding.tvConfirm.setOnClickListener(v1 -> {
            // The confirmed selection goes only to adapterClick. selectedList is not updated here,
            // so the caller must pass the result back through setSelectedList for onShow() to reapply
            // it.
            List<CommonMultiBean> list = adapter.getSelectedBeans();
            if (adapterClick != null) {
                adapterClick.onClick(list);
            }
            // dismiss() runs even when no listener is set.
            DialogMultiChooserAttacher.this.dismiss();
        });
        // Tapping the mask dismisses without calling adapterClick. The next onShow() puts
        // selectedList back over any picks that were not confirmed.
        binding.viewMask.setOnClickListener(v -> DialogMultiChooserAttacher.this.dismiss());
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Reapplies selectedList to the adapter each time onShow() runs.
        MultiSelectAdapter adapter = (MultiSelectAdapter) binding.recyclerView.getAdapter();
        adapter.setSelectedBeans(selectedList);
    }

    public void setSelectedList(List<CommonMultiBean> selectedList) {
        this.selectedList = selectedList;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.common_dropdown_multi_btn_popup;
    }

    public void setAdapterClick(ItemClickListener<List<CommonMultiBean>> adapterClick) {
        this.adapterClick = adapterClick;
    }

    @Override
    protected int getMaxWidth() {
        return -1;
    }

    public void setDataList(List<CommonMultiBean> dataList) {
        this.dataList = dataList;
    }
}
