/*
 * Builds a vertical list of source files where each row shows an icon chosen from the file's
 * extension type and the file name, and tapping a row opens the detail screen for that file's id.
 * The static setup method creates the adapter, gives it the row layout and a holder factory, then
 * wires the layout manager, spacing and adapter onto the RecyclerView. Rows are filled later
 * through setData, which replaces the whole list of SourceBean objects.
 */
package com.prinetra.university.component_source.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.SourceBean;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_source.R;
import com.prinetra.university.component_source.bean.FileTypeEnum;
import com.prinetra.university.component_source.databinding.SourceItemHomeBinding;
import com.prinetra.university.component_source.ui.activity.SourceDetailActivity;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SourceHomeAdapter extends BaseListAdapter {
    public static void setUpRecyclerView(RecyclerView recyclerView) {
        SourceHomeAdapter adapter = new SourceHomeAdapter();
        adapter.setLayout(R.layout.source_item_home);
        // Each holder receives its binding in initBinding, which must run before bind, since bind
        // writes through itemBinding and would hit a null field otherwise.
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {

                    private SourceItemHomeBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        // The cast assumes every list item wraps a SourceBean, which holds when
                        // rows arrive only through setData; any other data type throws
                        // ClassCastException here.
                        SourceBean bean = (SourceBean) item.getData();
                        // The icon comes from FileTypeEnum.findType keyed on the bean's extension
                        // type, so files with the same extension type share one icon.
                        FileTypeEnum fileType = FileTypeEnum.findType(bean.getFile_ext_type());

                        itemBinding.icon.setImageResource(fileType.getIcon());
                        itemBinding.desc.setText(bean.getFile_name());
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (SourceItemHomeBinding) binding;
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v)
                            {
                                // the holder's currently bound item
                                SourceBean sourceBean = (SourceBean) item.getData();
                                SourceDetailActivity.goHere(v.getContext(), sourceBean.getId());
                                // The click is reported to the analytics tracker after the detail
                                // screen has been started.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }

        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The height is read once from the dimen_14 resource and reused for both spacing values
        // passed to the decoration below.
        int height = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_14);
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(0, 0, 0, height, 0, 0, 0, height, null);
        recyclerView.addItemDecoration(spacingItemDecoration);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Replaces the whole list with the given beans wrapped as ListItems and redraws every row,
     * since notifyDataSetChanged gives RecyclerView no item-level changes to animate.
     */
    public void setData(List<SourceBean> sourceBeans) {
        setList(ListItem.ofList(sourceBeans));
        notifyDataSetChanged();
    }
}
