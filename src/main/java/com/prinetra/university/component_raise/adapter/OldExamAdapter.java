/*
 * Lists past exams by name in a vertical list with divider lines. Tapping an exam passes it
 * through a validation chain before routing to the exam screen. setupRecycler configures the
 * holder, layout manager and divider on the given RecyclerView, and updateData replaces or appends
 * exams.
 */
package com.prinetra.university.component_raise.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.bean.ExamOldBean;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.common_work.valid.error.OperateRule;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.databinding.ItemOldBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class OldExamAdapter extends BaseListAdapter {

    public static void setupRecycler(RecyclerView recyclerView) {
        BaseListAdapter adapter = new OldExamAdapter();
        adapter.setLayout(R.layout.raise_item_old);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private ItemOldBinding itemBinding;
                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        ExamOldBean data = (ExamOldBean) item.getData();
                        // Only the exam's name is displayed; the whole bean is passed on when the
                        // row is clicked.
                        itemBinding.tvName.setText(data.getName());
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (ItemOldBinding) binding;
                        // Attached once per holder; the exam is read from item instead of a
                        // captured item, so recycled holders stay correct.
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(final View v) {
                                // The route is not called directly. It is wrapped in a
                                // ValidCallback added first, a LoginRule and an OperateRule with a
                                // fixed code and label are appended after it, and execute() runs
                                // the chain. Whether and when routing happens therefore depends on
                                // SingleCall and those rules.
                                SingleCall.getDefault()
                                        .addFirst(new ValidCallback() {
                                            @Override
                                            public void call() {
                                                // The item is read when the callback runs, so it
                                                // reflects whatever exam the row is bound to at that
                                                // moment.
                                                ExamOldBean data = (ExamOldBean) item.getData();
                                                ComponentRouter.route(new ComponentParameter.OldExamParameter(data));
                                            }
                                        })
                                        .addRuleLast(new LoginRule(v.getContext()))
                                        .addRuleLast(new OperateRule(v.getContext(), "008", "备考提分"))
                                        .execute();
                                // The click is recorded once execute() returns, whatever the chain
                                // decided.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Rows are separated by a divider sized by dimen_1 and drawn in color_dddddd.
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, CommonUtils.getDimensionPixelSize2(R.dimen.dimen_1), new ColorDivider(ColorUtils.getColor(R.color.color_dddddd))));
        recyclerView.setAdapter(adapter);
    }

    /**
     * With isFresh true the list is replaced; with false a further page is appended to the
     * existing exams.
     */
    public void updateData(List<ExamOldBean> newDatas, boolean isFresh) {
        if(isFresh) {
            getItems().clear();
        }
        getItems().addAll(ListItem.ofList(newDatas));
        notifyDataSetChanged();
    }
}
