/*
 * A popup listing the areas one level below a parent area, or the top level when no parent is set,
 * loaded through AreaRepository. The result is reported to adapterClick and the popup then
 * dismisses itself. A tapped row reports its area. Tapping the mask or cancel, or a load that
 * returns no areas, reports null. The parent is read in onCreate when loading starts, so
 * setParentAreaBean must be called before the popup is shown.
 */
package com.prinetra.university.component_children.view.area;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_children.R;
import com.prinetra.university.component_children.bean.ChildAreaBean;
import com.prinetra.university.component_children.databinding.AreaPopupBinding;
import com.prinetra.university.component_children.http.AreaRepository;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 选择省市区Popup
 */
public class AreaChoosePopup extends PartShadowPopupView {

    /**
     * Bound to the popup's inflated content in onCreate. The load callback reads the adapter
     * through it.
     */
    private AreaPopupBinding binding;

    /**
     * Null means the top level is loaded.
     */
    private ChildAreaBean parentAreaBean;

    /**
     * Receives either the chosen area or null. Null means the popup ended without a choice. It may
     * be unset, and every use checks for null.
     */
    private ItemClickListener<ChildAreaBean> adapterClick;

    public AreaChoosePopup(@NonNull @NotNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        this.binding = DataBindingUtil.bind(getPopupImplView());
        // Picking a row hands the area to adapterClick, then calls dismiss().
        AreaListAdapter.setupList(binding.recyclerView, new ItemClickListener<ChildAreaBean>() {
            @Override
            public void onClick(ChildAreaBean o) {
                if (adapterClick != null) {
                    adapterClick.onClick(o);
                }
                dismiss();
            }
        });
        binding.maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (adapterClick != null) {
                    // Closing by the mask reports null, like cancel, so the caller still learns
                    // that picking has ended.
                    adapterClick.onClick(null);
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (adapterClick != null) {
                    adapterClick.onClick(null);
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Runs last, after the adapter is installed, because the load callback casts and fills
        // that adapter.
        loadAreas();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.child_popup_area_choose;
    }

    private void loadAreas() {
        // The requested level is one below the parent's level, with "-1" as the parent id at the
        // top. For example, a parent with area level 2 requests level 3 children under that
        // parent's area id.
        int lvl = 1;
        String parentAreaId = "-1";
        if (parentAreaBean != null) {
            lvl += parentAreaBean.getAreaLevel();
            parentAreaId = parentAreaBean.getAreaId();
        }
        AreaRepository.fetchAreas(getContext(), lvl, parentAreaId, null, new SimpleResponseCallback<BaseBean<List<ChildAreaBean>>>(getContext()) {
            @Override
            public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<List<ChildAreaBean>>> response) {
                super.onSimpleSuccess(response);
                AreaListAdapter adapter = (AreaListAdapter) binding.recyclerView.getAdapter();
                // Replaces the whole list with the response's extra data.
                adapter.setAreas(response.body().getExtraData());
                // 没有下级区域时结束选择
                if (adapter.getItemCount() == 0) {
                    if (adapterClick != null) {
                        adapterClick.onClick(null);
                    }
                    AreaChoosePopup.this.dismiss();
                }
            }
        });
    }

    /**
     * Must be called before the popup is shown, since loadAreas reads it in onCreate.
     */
    public void setParentAreaBean(ChildAreaBean parentAreaBean) {
        this.parentAreaBean = parentAreaBean;
    }

    public void setAdapterClick(ItemClickListener<ChildAreaBean> adapterClick) {
        this.adapterClick = adapterClick;
    }
}
