/*
 * Builds a two-column filter panel: a left and a right RecyclerView, each driven by a
 * FilterAdapter, inside an inflated layout whose refresh layout shows a tip when there is no data.
 * initViews must run before any setter, since it creates both adapters and the refresh layout.
 * Taps on either column go to the OnFilterSelectListener given through setOnFilterViewListener,
 * which must be set before the first tap. A tap on an already selected right row clears the
 * selection instead. expandSelectedItem opens a nested list inside the selected right row, and
 * taps in that list go to onExpansiveItemSelected.
 */
package com.prinetra.university.component_raise.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.listener.adapter.SelectorAdapter;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.databinding.FilterHistoryItemBinding;
import com.prinetra.university.component_raise.databinding.FilterIndicatorItemBinding;
import com.prinetra.university.component_raise.databinding.FilterNormalItemBinding;
import com.prinetra.university.component_raise.databinding.FilterSmallItemBinding;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选分类列表
 */
public class FilterView extends FrameLayout {
    public static final int VIEW_TYPE_1 = 1;
    public static final int VIEW_TYPE_2 = 2;
    public static final int VIEW_TYPE_3= 3;


    private static final String TAG = FilterView.class.getSimpleName();

    private RecyclerView rightRecyclerView;
    private FilterAdapter leftAdapter;//左侧
    private FilterAdapter rightAdapter; //右侧adapter


    private OnFilterSelectListener listener;

    /**
     * These hold copies of the last data passed to setLeftData and setRightData, so the adapters
     * are filled from these lists and not from the caller's list.
     */
    private List<FilterItem> leftItems = new ArrayList<>();
    private List<FilterItem> rightItems = new ArrayList<>();
    private HTSmartRefreshLayout refreshLayout;

    public FilterView(@NonNull Context context) {
        super(context);
    }

    public FilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    // 展开扩展项
    private void showExpansiveItems(int pos, List<FilterItem> expansiveItems) {
        // Finds the row view for adapter position pos. getChildAt indexes only attached child
        // views, so pos is offset by the value read from the layout manager, and the row must be
        // on screen for childAt to exist.
        LinearLayoutManager layoutManager= (LinearLayoutManager) rightRecyclerView.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.x2();
        View childAt = rightRecyclerView.getChildAt(pos - firstVisibleItemPosition);

        RecyclerView recyclerView = (RecyclerView) childAt.findViewById(R.id.rv_expansive);
        recyclerView.setVisibility(VISIBLE);
        // Each call creates a fresh adapter for the row's rv_expansive, replacing any earlier one;
        // its rows use the raise_item_expansive layout.
        FilterAdapter expansiveAdapter = FilterAdapter.create(getContext(), recyclerView, R.layout.raise_item_expansive, new FilterView.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos, FilterItem item) {
                listener.onExpansiveItemSelected(item);
            }
        });
        expansiveAdapter.setItems(expansiveItems);
    }

    /**
     * Empties the item lists of both adapters, so both columns show no rows until new data is set;
     * the stored selected positions are left as they are.
     */
    public void clearSelections(){
        if(leftAdapter!=null) {
            leftAdapter.getItems().clear();
            leftAdapter.notifyDataSetChanged();
        }
        if(rightAdapter!=null) {
            rightAdapter.getItems().clear();
            rightAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Both arguments are passed to FilterAdapter.create as layout resource ids for each column's
     * rows, not as view-type numbers.
     */
    public void initViews(int leftViewType,int rightViewType) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.raise_layout_filter, null);
        RecyclerView rv_left = inflate.findViewById(R.id.rv_left);
        rightRecyclerView = inflate.findViewById(R.id.rv_right);

       leftAdapter = FilterAdapter.create(getContext(), rv_left, leftViewType, new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos, FilterItem dictItem) {
                Log.d(TAG, "onClick: dictitem" + (dictItem == null));
                LogUtils.d(TAG, "onItemClick1: ",dictItem.toString());
                listener.onLeftItemSelected(dictItem);
            }
        });
        rightAdapter = FilterAdapter.create(getContext(), rightRecyclerView, rightViewType, new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos, FilterItem dictItem) {
                LogUtils.d(TAG, "onItemClick2: ",dictItem.toString());


                LogUtils.d("onItemClick , 选中状态: " + v.isSelected());
                // A tap on a right row that is already selected resets the selection to -1 and
                // redraws without calling the listener; only a tap on an unselected row reaches
                // onRightItemSelected.
                if (v.isSelected()) {
                   rightAdapter.setSelectedPosition(-1);
                   rightAdapter.notifyDataSetChanged();
                } else {
                    listener.onRightItemSelected(dictItem);

                }
            }
        });


        rightAdapter = (FilterAdapter) rightRecyclerView.getAdapter();


        refreshLayout = inflate.findViewById(R.id.smart_refresh);
        // Sets the icon and the texts the refresh layout shows when the right column has no data.
        refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
        refreshLayout.setLoad_nodata("暂无此类数据");
        refreshLayout.setLoad_nodata_detail("报考君正在日以继夜收集");

        addView(inflate);
    }

    /**
     * 更新左侧数据
     */
    public void setLeftData(List<FilterItem> datalist) {
        // Clearing and refilling leftItems keeps the same list instance, and setItems then wraps
        // it into the adapter's own list.
        leftItems.clear();
        leftItems.addAll(datalist);
        LogUtils.d(TAG, "updateLeftData: datalist", datalist);
        leftAdapter.setItems(leftItems);
    }

    /**
     * 更新右侧数据
     */
    public  void setRightData(List<FilterItem> datalist) {
        rightItems.clear();
        rightItems.addAll(datalist);
        // The selection is reset before the new rows go in, so a position from the previous list
        // never marks a row of the new one.
        rightAdapter.setSelectedPosition(-1);
        rightAdapter.setItems(rightItems);
        // Both flags come from the new data. With an empty datalist the adapter also has zero
        // items, so both arguments are true.
        refreshLayout.finishWithTip(datalist.isEmpty(), rightAdapter.getItemCount() == 0);
    }

    public void expandSelectedItem(List<FilterItem> expansiveItems){
        // Returns early when no right row is selected or there is nothing to expand.
        Object oSelectedItem = rightAdapter.getSelectedData();
        if(oSelectedItem==null|| expansiveItems.isEmpty()){
            return;
        }
        FilterItem selectedItem = (FilterItem) oSelectedItem;
        List<ListItem> data = rightAdapter.getItems();

        // Matches the selected item by id, not by reference, and expands only the first row with
        // that id.
        for(int i=0;i<data.size();i++){
            FilterItem item = (FilterItem) data.get(i).getData();
            if(item.getId().equals(selectedItem.getId())){
                showExpansiveItems(i, expansiveItems);
                break;
            }
        }
    }
    public FilterAdapter getLeftAdapter() {
        return leftAdapter;
    }

    public FilterAdapter getRightAdapter() {
        return rightAdapter;
    }

    /**
     * pos becomes the selected position and all rows are redrawn so each row is re-bound with its
     * new state; -1 means no selection, as setRightData uses it.
     */
    public void setLeftSelect(int pos){
        leftAdapter.setSelectedPosition(pos);
        leftAdapter.notifyDataSetChanged();
    }
    public void setRightSelect(int index){
        rightAdapter.setSelectedPosition(index);
        rightAdapter.notifyDataSetChanged();
    }
    public void setOnFilterViewListener(OnFilterSelectListener listener) {
        this.listener = listener;
    }
    public  interface OnItemClickListener {
        void onItemClick(View view, int pos, FilterItem item);
    }

    public  interface OnFilterSelectListener {

        void onRightItemSelected(FilterItem item);

        void onLeftItemSelected(FilterItem item);
        void onExpansiveItemSelected(FilterItem item);

    }
    /**
     * A SelectorAdapter whose rows are FilterItem values wrapped in ListItem. create wires it to a
     * RecyclerView with a vertical LinearLayoutManager and a holder that fills in the names.
     */
    public static class FilterAdapter extends SelectorAdapter {

        public static FilterAdapter create(Context context, final RecyclerView recyclerView,
                                           int layoutId, OnItemClickListener listener) {
            FilterAdapter adapter = new FilterAdapter();
            adapter.setLayout(layoutId);

            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);

            adapter.setHolderFactory(new ViewHolderFactory() {
                @Override
                public SingleChoiceHolder createHolder() {
                    return new SingleChoiceHolder(){
                        // Filled by initBinding and used in bind to choose how the row is filled.
                        ViewDataBinding  binding;
                        @Override
                        public void  bind(final List<ListItem> data,ListItem i, final int position) {
                            super.bind(data, i,position);
                            final FilterItem item = (FilterItem) i.getData();

                            // Only the four known binding types get the name text; a row with any
                            // other binding keeps its layout as inflated.
                            if(binding instanceof FilterNormalItemBinding){
                                FilterNormalItemBinding viewItemNormal = (FilterNormalItemBinding) binding;
                                viewItemNormal.tvName.setText(item.getName());
                            }
                            else if(binding instanceof FilterSmallItemBinding){
                                FilterSmallItemBinding  viewItemSmall = (FilterSmallItemBinding) binding;
                                viewItemSmall.tvName.setText(item.getName());
                                // Small rows always hide their extra view.
                                viewItemSmall.extraView.setVisibility(View.GONE);
                            }
                            else if(binding instanceof FilterIndicatorItemBinding){
                                FilterIndicatorItemBinding  viewItemPre = (FilterIndicatorItemBinding) binding;
                                viewItemPre.tvName.setText(item.getName());
                                // The indicator follows the root view's selected state at bind
                                // time, so a selection change appears only after the row is
                                // re-bound; the selection setters here call notifyDataSetChanged
                                // for that.
                                viewItemPre.selectedIndicator.setVisibility(binding.getRoot().isSelected() ? View.VISIBLE : View.INVISIBLE);
                            }
                            else if(binding instanceof FilterHistoryItemBinding){
                                FilterHistoryItemBinding viewHistoryNormal = (FilterHistoryItemBinding) binding;
                                viewHistoryNormal.tvName.setText(item.getName());
                            }


                            // The click listener is replaced on every bind, so a recycled holder
                            // reports its current position and item, not those of the row it
                            // showed before.
                            clickListener= new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listener.onItemClick(v, position, item);
                                }
                            };

                        }

                        @Override
                        public void initBinding(ViewDataBinding dataBinding) {
                            super.initBinding(dataBinding);
                            binding = dataBinding;
                        }
                    };
                }
            });

            return adapter;
        }

        /**
         * Replaces all rows: the adapter's list is cleared, the new FilterItems are wrapped with
         * ListItem.ofList, and every row is redrawn.
         */
        public void setItems( List<FilterItem>  dataList){
            getItems().clear();
            addItems(ListItem.ofList(dataList));
            notifyDataSetChanged();
        }
    }
}
