/*
 * Shows job search results as a vertical list. Each row highlights the search keyword inside the
 * job name and shows the company name. setupJobList builds the adapter, its row holder factory,
 * the layout manager and spacing, and attaches them to the RecyclerView. setJobList then feeds
 * rows and the keyword that the holders read while binding. Tapping a row goes through SingleCall
 * with a LoginRule before tracking the click and routing to the job detail screen.
 */
package com.prinetra.university.component_search.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.bean.JobDataBean;
import com.prinetra.university.common_work.listener.SearchResultItemBinding;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.AnalyticsEvents;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.component_search.R;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.text.SpanTextUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class JobSearchAdapter extends BaseListAdapter {

    /**
     * Read by every bind call, so it must be set before rows are bound; setJobList sets it before
     * notifying.
     */
    private String searchKeyword;

    public static void setupJobList(RecyclerView recyclerView) {
        JobSearchAdapter adapter = new JobSearchAdapter();
        adapter.setLayout(R.layout.search_item_search_1);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {

                    private SearchResultItemBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        JobDataBean classicBean = (JobDataBean) item.getData();
                        // Highlights the trimmed keyword in the job name; a null keyword is
                        // replaced by "", so a search for " java " highlights "java".
                        SpanTextUtils.highlightKeyword(itemBinding.nameText, classicBean.getName(), adapter.searchKeyword != null ? adapter.searchKeyword.trim() : "",
                                ColorUtils.getColor(R.color.colorPrimary));
                        itemBinding.companyText.setText(classicBean.getC_name());
                        // The divider is always hidden for job rows; row separation comes from the
                        // item decoration instead.
                        itemBinding.divider.setVisibility(View.GONE);
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (SearchResultItemBinding) binding;
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {

                                // The navigation callback is registered first and a LoginRule is
                                // appended last, and then the chain is executed; the tracking and
                                // routing happen inside that callback.
                                SingleCall.getDefault().addFirst(new ValidCallback() {
                                    @Override
                                    public void call() {

                                        // Reads the holder's item when the click happens rather
                                        // than when the listener was created, so a recycled holder
                                        // opens the row it currently shows.
                                        JobDataBean jobDataBean = (JobDataBean) item.getData();

                                        AnalyticsEvents.trackSearchResultClick(jobDataBean.getName());

                                        ComponentRouter.route(new ComponentParameter.JobDetail(jobDataBean.getName(), jobDataBean.getId()));
                                    }
                                }).addRuleLast(new LoginRule(v.getContext())).execute();

                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

        // Spacing is passed only in the decoration's fourth argument, taken from dimen_20 in
        // pixels.
        int padding = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, padding, null));
        recyclerView.setAdapter(adapter);
    }

    /**
     * With refresh true the list is replaced; with false the new page is appended.
     * notifyDataSetChanged rebinds every row, so earlier rows are also re-highlighted with the new
     * keyword.
     */
    public void setJobList(String keyword, List<JobDataBean> list, boolean refresh) {
        this.searchKeyword = keyword;

        if (refresh)
            getItems().clear();
        getItems().addAll(ListItem.ofList(list));
        notifyDataSetChanged();
    }

}
