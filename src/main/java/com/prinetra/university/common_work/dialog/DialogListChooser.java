/*
 * Builds a bottom popup that lists IShowMsg items, one row each with a divider, and highlights the
 * item that is identical to selectedItem. ListChooserViewHolderFactory creates rows that read
 * selectedItem from this popup. ListChooserItemClickListener writes the tapped item back into
 * selectedItem and passes it, with its adapter position, to adapterPosClick.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.IShowMsg;
import com.prinetra.university.common_work.listener.DialogListChooserBinding;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.listener.adapter.SelectorAdapter;
import com.prinetra.university.common_work.util.CommonUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.InsetItemDecoration;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice list shown from the bottom. A tap records the item, reports it with its position,
 * then calls dismiss().
 */
public class DialogListChooser extends BottomPopupView {
    /**
     * Receives the tapped item and its adapter position; it is package-visible so the row click
     * listener can call it, and it may be null.
     */
    com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.PositionClickListener<IShowMsg> adapterPosClick;
    /**
     * Rows to show, of any IShowMsg subtype; it defaults to an empty list, so a popup with no list
     * set shows no rows.
     */
    private List<? extends IShowMsg> items = new ArrayList<>();
    /**
     * Also written by ListChooserItemClickListener on each tap, before the callback runs.
     */
    IShowMsg selectedItem;
    private DialogListChooserBinding binding;

    public DialogListChooser(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        SelectorAdapter adapter = new SelectorAdapter();
        adapter.setLayout(R.layout.common_item_selector);
        adapter.setHolderFactory(new ListChooserViewHolderFactory(this));
        // Gives each row a dimen_1 bottom inset drawn in R.color.color_eeeeee as a divider.
        binding.recyclerView.addItemDecoration(new InsetItemDecoration(0, 0, 0, CommonUtils.getDimensionPixelSize2(R.dimen.dimen_1), new ColorDivider(ColorUtils.getColor(R.color.color_eeeeee))));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // items and selectedItem are read only when onCreate() runs, so set them first.
        adapter.setList(ListItem.ofList(items));
        adapter.notifyDataSetChanged();

        binding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Closing reports nothing and leaves selectedItem unchanged.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_list_chooser;
    }

    public void setAdapterPosClick(com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.PositionClickListener<IShowMsg> adapterPosClick) {
        this.adapterPosClick = adapterPosClick;
    }

    /**
     * Pass the same instance that appears in the list given to setiShowMsgs(), because matching is
     * by reference.
     */
    public void setiShowMsgSelector(IShowMsg iShowMsg) {
        this.selectedItem = iShowMsg;
    }

    public void setiShowMsgs(List<? extends IShowMsg> iShowMsgs) {
        this.items = iShowMsgs;
    }
}
