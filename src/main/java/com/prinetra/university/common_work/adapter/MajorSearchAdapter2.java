/*
 * Shows major-search results in a RecyclerView. setup builds the adapter and a holder factory,
 * then sets a vertical layout and item spacing. Each holder highlights the stored keyword in the
 * major's name and fills the category and level labels. setData stores the keyword that every
 * later bind reads, then replaces or appends the items. A row click is queued on a SingleCall
 * chain with a LoginRule, and the queued callback alone does the analytics, the optional listener
 * call and the navigation, so all three depend on that chain.
 */
package com.prinetra.university.common_work.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.MajorCategory;
import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.common_work.listener.SearchItemSearch1Binding;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.AnalyticsEvents;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.text.SpanTextUtils;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class MajorSearchAdapter2 extends BaseListAdapter{

    /**
     * Search text from the latest setData call, read by every holder through the captured adapter
     * reference; null is treated as an empty string when highlighting.
     */
    private String keyword;
    /**
     * Convenience form: no extra padding and no click listener.
     */
    public static void setup(RecyclerView rv){
        setup(rv,false,null);
    }

    /**
     * withPadding chooses the spacing decoration and is also forwarded to the major page; listener
     * may be null.
     */
    public static void setup(RecyclerView rv, final boolean withPadding, final ItemClickListener<MajorName> listener){
        final MajorSearchAdapter2 adapter = new MajorSearchAdapter2();
        adapter.setLayout(R.layout.search_item_search_1);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private SearchItemSearch1Binding binding;
                    @Override
                    public void bind(List<ListItem> data, ListItem t, int position) {
                        super.bind(data, t, position);
                        MajorName majorName = (MajorName) t.getData();
                        // The keyword is trimmed so surrounding spaces do not prevent a match, and
                        // null becomes an empty string before highlighting.
                        SpanTextUtils.highlightKeyword(binding.tvName, majorName.getName(), adapter.keyword == null ? "" : adapter.keyword.trim(), ColorUtils.getColor(R.color.colorPrimary));
                        // Joins getT_name and getM_name with a hyphen, e.g. "A" and "B" give
                        // "A-B".
                        binding.tvCategory.setText(String.format("%s-%s", majorName.getT_name(), majorName.getM_name()));
                        // Both branches set visibility explicitly because holders are reused, so a
                        // hidden label must be shown again for a row that has a level.
                        if (TextUtils.isEmpty(majorName.getLevelStr())) {
                            binding.tvLevel.setVisibility(View.GONE);
                        } else {
                            binding.tvLevel.setVisibility(View.VISIBLE);
                            binding.tvLevel.setText(majorName.getLevelStr());
                        }
                    }

                    @Override
                    public void initBinding(ViewDataBinding b) {
                        // The click listener is installed once per holder and reads the holder's
                        // item only when it fires, so it always follows the row currently bound.
                        this.binding = (SearchItemSearch1Binding) b;
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(final View v) {
                                // runs only after the login rule has passed
                                SingleCall.getDefault().addFirst(new ValidCallback() {
                                    @Override
                                    public void call() {
                                        // The item is read when the callback runs, not when the
                                        // tap happened.
                                        MajorCategory category = (MajorName) item.getData();
                                        AnalyticsEvents.trackSearchResultClick(category.getName());
                                        ItemClickListener itemClickListener = listener;
                                        if(null != itemClickListener){
                                            itemClickListener.onClick(category);
                                        }
                                        // Navigation happens whether or not a listener was
                                        // supplied, and after it is notified.
                                        ComponentRouter.navigate(new ComponentParameter.MajorParameter(category).setWithPadding(withPadding));
                                    }
                                }).addRuleLast(new LoginRule(v.getContext())).execute();

                                // The raw click is recorded on every tap, independent of what the
                                // rule chain decides.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        int large = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_30);
        int small = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20);

        // The padded form passes both the large (dimen_30) and small (dimen_20) sizes to the
        // longer SpacingItemDecoration constructor; the plain form passes only the small size.
        if(withPadding){
            rv.addItemDecoration(new SpacingItemDecoration(0,large,0,small,0,large,small,small,null));
        }else{
            rv.addItemDecoration(new SpacingItemDecoration(0,0,0,small,null));
        }

        rv.setAdapter(adapter);
    }

    /**
     * refresh true replaces the list for a new search, false appends a further page; the keyword
     * is updated in both cases, and the full notify redraws old rows with it too.
     */
    public void setData(String keyword,List<MajorName> majorNames,boolean refresh){
        this.keyword = keyword;

        if(refresh){
            getItems().clear();
        }

        getItems().addAll(ListItem.ofList(majorNames));

        notifyDataSetChanged();
    }



}
