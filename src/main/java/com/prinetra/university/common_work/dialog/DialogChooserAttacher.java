/*
 * Shows an attached popup of strings with an optional leading title row, laid out as a five-column
 * grid or as a wrapping flow. Callers set the list, title, current index, layout mode and listener
 * before the popup is created, and onCreate() builds the adapter from them once. Rows made through
 * ChooserViewHolderFactory read currPos, flowManager and adapterClick from this popup, and they
 * map adapter positions to data indexes with getSelectableIndex().
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.listener.DialogChooserAttacherBinding;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.FlowLayoutManager;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.InsetItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class DialogChooserAttacher extends PartShadowPopupView {
    /**
     * Both types share one layout and one holder factory; the type only decides whether
     * getSelectableIndex() counts a row.
     */
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_ITEM = 2;
    com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.PositionClickListener<String> adapterClick;
    private DialogChooserAttacherBinding binding;
    private String allTitle;
    private List<String> dataList = new ArrayList<>();
    /**
     * Data index of the highlighted item, -1 by default; -1 matches no data row but does match the
     * title row.
     */
    int currPos = -1;

    // Index of the given adapter position among the data items, the title row not counted
    final int getSelectableIndex(int position) {
        // This needs the adapter set in onCreate(), so it must not run before the popup is
        // created.
        List<ListItem> listItems = ((BaseListAdapter) binding.recyclerView.getAdapter()).getItems();
        int res = -1;
        // A position at or past the list size returns -1.
        if (listItems.size() > position) {
            // Starts at -1 and counts item rows from 0 through position inclusive: with a title
            // row, position 0 gives -1 and position 3 gives 2. The cost is linear in position on
            // each call.
            for (int i = 0; i <= position; i++) {
                if (listItems.get(i).getType() == TYPE_ITEM) {
                    res++;
                }
            }
        }
        return res;
    }

    /**
     * Read both when onCreate() builds the list and when each row is bound, so it must be set before onCreate()
     * runs.
     */
    boolean flowManager = false;

    public DialogChooserAttacher(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Zeroes the base class's default vertical offset.
        defaultOffsetY = 0;
        if (Build.VERSION.SDK_INT >= 21){
            attachPopupContainer.setElevation(0);
        }
        attachPopupContainer.setBackgroundColor(ColorUtils.getColor(android.R.color.transparent));
    }

    @Override
    protected int getMaxWidth() {
        return -1;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());

        BaseListAdapter adapter = new BaseListAdapter();
        adapter.setLayout(TYPE_TITLE, R.layout.common_item_text_2);
        adapter.setLayout(TYPE_ITEM, R.layout.common_item_text_2);
        ChooserViewHolderFactory chooserViewHolderFactory = new ChooserViewHolderFactory(this);
        adapter.setHolderFactory(TYPE_TITLE, chooserViewHolderFactory);
        adapter.setHolderFactory(TYPE_ITEM, chooserViewHolderFactory);

        // The layout manager is fixed here; a later setFlowManager() changes row widths in newly
        // created holders but does not change the manager.
        if (flowManager) {
            binding.recyclerView.setLayoutManager(new FlowLayoutManager());
            // Puts left and right insets of dimen_24 around each row, with none vertically and no
            // divider.
            binding.recyclerView.addItemDecoration(new InsetItemDecoration(CommonUtils.getDimensionPixelSize2(R.dimen.dimen_24), 0, CommonUtils.getDimensionPixelSize2(R.dimen.dimen_24), 0, null));
        } else {
            // The title row occupies one cell like any item.
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        }
        binding.recyclerView.setAdapter(adapter);
        // A null or empty title adds no row, so the data index then equals the adapter position.
        if (!TextUtils.isEmpty(allTitle)) {
            adapter.getItems().add(ListItem.of(TYPE_TITLE, allTitle));
        }
        adapter.getItems().addAll(ListItem.ofList(TYPE_ITEM, dataList));
        adapter.notifyDataSetChanged();

        binding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Closing does not call adapterClick.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_chooser_attacher;
    }

    public void setAdapterClick(com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.PositionClickListener<String> adapterClick) {
        this.adapterClick = adapterClick;
    }

    public void setAllTitle(String allTitle) {
        this.allTitle = allTitle;
    }

    public void setCurrPos(int currPos) {
        // Takes a data index, as compared in ChooserItemHolder.bind(), not an adapter position.
        this.currPos = currPos;
    }

    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
    }

    public void setFlowManager(boolean flowManager) {
        this.flowManager = flowManager;
    }
}
