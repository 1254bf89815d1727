/*
 * Sets up a two-column grid of member-zone cards. setupVipGrid creates this adapter, gives it the
 * card layout and a holder factory, attaches a GridLayoutManager and a spacing decoration, then
 * installs the adapter. Data arrives later through setVipZones, which wraps the zones as list
 * items and notifies the RecyclerView. Each card loads its zone image and, on a throttled tap,
 * passes the zone's mod type and the view's context to HomeIconHelper.
 */
package com.prinetra.university.component_hp.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.bean.AllConfigBean;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_hp.databinding.HpItemVipFunctionBinding;
import com.prinetra.university.component_hp.i.HomeIconHelper;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.util.ViewExtensionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 首页会员专区的功能卡片，以两列网格展示
 */
public class VipFunctionAdapter extends BaseListAdapter {

    /**
     * Each call adds another item decoration, so calling it twice on the same RecyclerView stacks
     * a second SpacingItemDecoration.
     */
    public static void setupVipGrid(RecyclerView recyclerView) {
        BaseListAdapter adapter = new VipFunctionAdapter();
        adapter.setLayout(com.prinetra.university.component_hp.R.layout.hp_item_vip_function);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    // Set in initBinding; bind reads the image view through it, so initBinding
                    // must run before bind.
                    private HpItemVipFunctionBinding viewBinding;

                    @Override
                    public void bind(List<ListItem> datas, ListItem item, int position) {
                        super.bind(datas, item, position);
                        // The cast assumes each list item wraps a VipZone, which setVipZones
                        // ensures by building the list from VipZone objects.
                        AllConfigBean.VipZone zone = (AllConfigBean.VipZone) item.getData();
                        ImageLoaderUtil.getInstance().loadImage(zone.getImg(), viewBinding.ivImage);
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        this.viewBinding = (HpItemVipFunctionBinding) binding;
                        // The handler is attached once per holder and reads item only at tap time,
                        // so it acts on whichever zone the holder shows when tapped.
                        ViewExtensionsKt.clickWithThrottle(viewBinding.ivImage, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                AllConfigBean.VipZone zone = (AllConfigBean.VipZone) item.getData();
                                HomeIconHelper.INSTANCE.handleModuleClick(zone.getMod_type(), viewBinding.getRoot().getContext());
                                return null;
                            }
                        });
                    }
                };
            }
        });
        // 每行 2 个
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        int horizontalDivider = CommonUtils.getDimensionPixelSize2(com.prinetra.university.common_work.R.dimen.dimen_12);
        int verticalDivider = CommonUtils.getDimensionPixelSize2(com.prinetra.university.common_work.R.dimen.dimen_30);
        SpacingItemDecoration divider = new SpacingItemDecoration(horizontalDivider, verticalDivider, 0, 0,
                horizontalDivider, verticalDivider, 0, 0, null);
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(adapter);
    }

    public void setVipZones(List<AllConfigBean.VipZone> zones) {
        // ListItem.ofList wraps each zone so the holder can unwrap it with getData;
        // notifyDataSetChanged then asks the RecyclerView to rebind every row.
        this.setList(ListItem.ofList(zones));
        notifyDataSetChanged();
    }
}
