/*
 * Holds the chosen province, city and district and walks the user through them with
 * AreaChoosePopup. Each label opens a popup listing the children of the level above it. Picking a
 * province automatically opens the city popup, and picking a city opens the district popup.
 * Picking a district fires confirmListener, and so does closing any popup without a choice. The
 * labels are refreshed after every popup result.
 */
package com.prinetra.university.component_children.view.area;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.prinetra.university.component_children.bean.ChildAreaBean;
import com.prinetra.university.component_children.databinding.AreaSelectorBinding;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AreaSelector {

    private final AreaSelectorBinding binding;

    /**
     * A new pick at a higher level clears every level below it, so a lower selection never
     * outlives the higher choice it was made under.
     */
    private ChildAreaBean selectedProvince;
    private ChildAreaBean selectedCity;
    private ChildAreaBean selectedDistrict;

    /**
     * Fired with null once a district is picked or a popup ends without a choice. May be unset.
     */
    private ItemClickListener<Void> confirmListener;

    public AreaSelector(AreaSelectorBinding binding) {
        this.binding = binding;
        // Shows the placeholder names until something is picked.
        refreshLabels();
        binding.provinceItem.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showAreaPopup(v.getContext(), null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.cityItem.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // If no province is chosen yet, the parent is null and the popup lists the top
                // level. The pick is then handled by its own level, not by the label that was
                // tapped.
                showAreaPopup(v.getContext(), selectedProvince);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.districtItem.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showAreaPopup(v.getContext(), selectedCity);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void showAreaPopup(Context context, ChildAreaBean parentAreaBean) {
        AreaChoosePopup popup = new AreaChoosePopup(context);
        popup.setParentAreaBean(parentAreaBean);
        popup.setAdapterClick(new ItemClickListener<ChildAreaBean>() {
            @Override
            public void onClick(ChildAreaBean areaBean) {
                if (areaBean != null) {
                    // The branch depends on the picked area's level. A level other than 1, 2 or 3
                    // changes nothing and only refreshes the labels.
                    switch (areaBean.getAreaLevel()) {
                        case 1:
                            selectedProvince = areaBean;
                            selectedCity = null;
                            selectedDistrict = null;
                            // Simulating a tap on the city label opens the next popup under the
                            // province just stored. For example, picking a level-1 area clears
                            // city and district and lists its level-2 children.
                            binding.cityItem.getRoot().performClick();
                            break;
                        case 2:
                            selectedCity = areaBean;
                            selectedDistrict = null;
                            binding.districtItem.getRoot().performClick();
                            break;
                        case 3:
                            selectedDistrict = areaBean;
                            if (confirmListener != null) {
                                confirmListener.onClick(null);
                            }
                            break;
                    }
                } else {
                    // Null means the popup was closed without a choice or had no children to show.
                    // The search is still confirmed with the levels chosen so far.
                    if (confirmListener != null) {
                        confirmListener.onClick(null);
                    }
                }
                refreshLabels();
            }
        });
        // Anchored below the selector's root view, with no shadow background and no animation.
        new com.lxj.xpopup.XPopup.Builder(context)
                .atView(binding.getRoot())
                .hasShadowBg(false)
                .popupPosition(PopupPosition.Bottom)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(popup)
                .show();
    }

    private void refreshLabels() {
        TextView provinceView = binding.provinceItem.nameView;
        provinceView.setText(selectedProvince != null ? selectedProvince.getAreaName() : "省份");
        TextView cityView = binding.cityItem.nameView;
        cityView.setText(selectedCity != null ? selectedCity.getAreaName() : "城市");
        TextView districtView = binding.districtItem.nameView;
        districtView.setText(selectedDistrict != null ? selectedDistrict.getAreaName() : "县区");
    }

    public ChildAreaBean getCity() {
        return selectedCity;
    }

    public ChildAreaBean getDistrict() {
        return selectedDistrict;
    }

    public ChildAreaBean getProvince() {
        return selectedProvince;
    }

    public void setConfirmListener(ItemClickListener<Void> confirmListener) {
        this.confirmListener = confirmListener;
    }
}
