/*
 * Shows a list of stored search records followed by one fixed text row, and lets the user rerun,
 * delete or clear them. initViews builds a BaseListAdapter with one layout and one holder factory
 * for each of the two view types, and sets it on the RecyclerView. initFragmentData reads that
 * adapter back and fills it with a row for each record from RecordManager. Every click that
 * changes records calls initFragmentData again to rebuild the list. A rerun click sends the
 * keyword to the hosting activity.
 */
package com.prinetra.university.component_form.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.data.record.RecordManager;
import com.prinetra.university.common_work.greendao.dao.RecordEntity;
import com.prinetra.university.common_work.interfaces.KeyCaller;
import com.prinetra.university.common_work.listener.RecordForUnivMajorBinding;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.databinding.FormItemRecordSearchBinding;
import com.prinetra.university.component_form.databinding.FormItemTextBinding;
import com.prinetra.university.component_form.ui.clear.RecordForUnivMajorPresenter;
import com.prinetra.university.component_form.ui.view.CommonFormDialogView;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;

import java.util.List;

public class RecordForUnivMajorFragment
        extends BaseMvpFragment<CommonFormDialogView, RecordForUnivMajorPresenter>
        implements CommonFormDialogView {
    private static final String TAG = "RecordForUnivMajorFragment";
    private RecordForUnivMajorBinding binding;
    /**
     * View type for one stored record row. ListItem.of, setLayout and setHolderFactory all key on
     * this value, so it must stay different from textType.
     */
    private final int searchType = 1;
    private final int textType = 2;
    /**
     * Source of the stored records. Every click that changes records goes through it and then
     * rebuilds the list with initFragmentData.
     */
    private RecordManager recordManager = new RecordManager();

    @Override
    public RecordForUnivMajorPresenter initPresenter() {
        return new RecordForUnivMajorPresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.common_fragment_record_for_univ_major;
    }

    @Override
    protected void setDataBinding(View contentView) {
        binding = (RecordForUnivMajorBinding) getContentViewByBinding(contentView);
    }

    @Override
    protected void initFragmentData() {
        // Reuses the adapter that initViews set on the RecyclerView, so this must run after
        // initViews.
        BaseListAdapter adapter = (BaseListAdapter) binding.recyclerView.getAdapter();
        // Clearing first keeps a rebuild after a delete or a clear from duplicating rows.
        adapter.getItems().clear();
        List<RecordEntity> list = recordManager.getRecords(6);
        for (RecordEntity entity : list) {
            adapter.getItems().add(ListItem.of(searchType, entity.getContent()));
        }
        // One text row is always appended after the records, even when there are none, so the
        // clear action stays last in the list.
        adapter.getItems().add(ListItem.of(textType, ""));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        BaseListAdapter adapter = new BaseListAdapter();
        adapter.setLayout(searchType, R.layout.form_item_record_search);
        adapter.setLayout(textType, R.layout.form_item_text);
        adapter.setHolderFactory(searchType, new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BaseListAdapter.BindingHolder createHolder() {
                return new BaseListAdapter.BindingHolder() {
                    private FormItemRecordSearchBinding searchBinding;

                    @Override
                    public void bind(List<ListItem> datas, ListItem item, int position) {
                        super.bind(datas, item, position);
                        // A record row's data is the content string that initFragmentData placed
                        // in its ListItem.
                        String content = (String) item.getData();
                        searchBinding.setContent(content);
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        searchBinding = (FormItemRecordSearchBinding) binding;
                        searchBinding.setClick(new ViewClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The keyword comes from the holder's item when the click happens,
                                // not when the binding was set up.
                                String keyword = (String) item.getData();
                                // The search area hands the keyword to the hosting activity, which
                                // must implement KeyCaller or the cast throws. The delete icon
                                // removes that one record and rebuilds the whole list.
                                if (v.getId() == R.id.layout_search) {
                                    ((KeyCaller) getActivity()).call(keyword);
                                } else if (v.getId() == R.id.iv_delete) {
                                    recordManager.deleteRecord(keyword);
                                    initFragmentData();
                                }
                            }
                        });
                    }
                };
            }
        });
        adapter.setHolderFactory(textType, new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BaseListAdapter.BindingHolder createHolder() {
                return new BaseListAdapter.BindingHolder() {
                    private FormItemTextBinding textBinding;

                    @Override
                    public void bind(List<ListItem> datas, ListItem item, int position) {
                        super.bind(datas, item, position);
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        textBinding = (FormItemTextBinding) binding;
                        textBinding.setClick(new ViewClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Removes every stored record. After the rebuild only this text
                                // row is left.
                                recordManager.clearRecords();
                                initFragmentData();
                            }
                        });
                    }
                };
            }
        });


        // The layout manager and decoration are set before the adapter. initFragmentData later
        // reads this adapter back from the RecyclerView.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new BorderDecoration(0, 1, 0, 0, new ColorDivider(ContextCompat.getColor(getContext(), R.color.color_dddddd))));
        binding.recyclerView.setAdapter(adapter);
    }

}
