/*
 * Shows News search results as a vertical RecyclerView list and highlights the keyword in each
 * title. bindNewsListWithListener builds the adapter and gives it a holder factory. The holders
 * fill the cover, title, time and count, and send taps to a detail page. The binder then sets the
 * layout manager, the spacing and the adapter. updateNews stores the keyword that holders read at
 * bind time, appends or replaces items and redraws the whole list. useFixedType decides both the
 * spacing and the type passed to navigation.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.News;
import com.prinetra.university.common_work.listener.NewsItemBinding;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.util.AnalyticsEvents;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.text.SpanTextUtils;
import com.prinetra.university.util.AppUtils;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class NewsListAdapter extends BaseListAdapter {
    /**
     * Read by every holder when it binds; null is treated as an empty keyword.
     */
    private String keyword;
    
    /**
     * Default binding: the type comes from each item and there is no extra click listener.
     */
    public static void bindNewsList(RecyclerView recyclerView) {
        bindNewsListWithListener(recyclerView, false, null);
    }

    public static void bindNewsListWithListener(RecyclerView recyclerView, boolean useFixedType, ItemClickListener<News> listener) {
        NewsListAdapter adapter = new NewsListAdapter();
        adapter.setLayout(R.layout.search_item_info_news);
        // Each holder keeps its own binding, stored by initBinding and read by bind.
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private NewsItemBinding binding;

                    @Override
                    public void bind(List<ListItem> data, ListItem item, int position) {
                        super.bind(data, item, position);
                        News news = (News) item.getData();
                        // Relative image paths are made absolute, and the corner radius is the
                        // dimen_10 pixel size converted back to dp.
                        ImageLoaderUtil.getInstance().loadCornerImg(ConfigUtil.toAbsoluteUrl(news.getImg()),
                                binding.ivCover,
                                R.drawable.shape_rectangle_solid_eeeeee_corner_5dp,
                                SizeUtils.px2dp(CommonUtils.getDimensionPixelSize2(R.dimen.dimen_10)));
                        // The keyword is trimmed before matching, so " math " highlights the same
                        // text as "math".
                        SpanTextUtils.highlightKeyword(binding.tvTitle, news.getTitle(), adapter.keyword != null ? adapter.keyword.trim() : "", ColorUtils.getColor(R.color.colorPrimary));
                        // The time string goes through parseLongSafe and is shown in the pattern
                        // yyyy-MM-dd  HH:mm, with two spaces before the hour.
                        binding.tvTime.setText(AppUtils.formatTimestamp("yyyy-MM-dd  HH:mm",CommonUtils.parseLongSafe(news.getTime())));
                        binding.tvCount.setText(news.getCount());
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        this.binding = (NewsItemBinding)binding;
                        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                // Reads the holder's current item at tap time, so a recycled row
                                // opens the news it is showing now.
                                News news = (News) item.getData();
                                // Every tap is logged as a search-result click, and the optional
                                // listener runs before navigation.
                                AnalyticsEvents.trackSearchResultClick(news.getTitle());
                                if (listener != null) {
                                    listener.onClick(news);
                                }
                                // With a fixed type, "11" is sent for every item; otherwise the
                                // type comes from getTypeFromFr on the item.
                                if (useFixedType) {
                                    ComponentRouter.navigate(new ComponentParameter.Params(news.getId(), "11", false));
                                } else {
                                    ComponentRouter.navigate(new ComponentParameter.Params(news.getId(), news.getTypeFromFr(), false));
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
        //强制竖向列表布局
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        int verMargin = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20);
        int bottomHorMargin = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_30);

        // Fixed-type lists use the nine-argument spacing with both dimen_30 and dimen_20 values.
        // Other lists pass only dimen_20, in the fourth slot.
        if (useFixedType) {
            recyclerView.addItemDecoration(new SpacingItemDecoration(
                    0,
                    bottomHorMargin,
                    0,
                    verMargin,
                    0,
                    bottomHorMargin,
                    verMargin,
                    verMargin,
                    null));
        } else {
            // Existing decorations are not removed here, so each call on the same RecyclerView
            // adds one more.
            recyclerView.addItemDecoration(new SpacingItemDecoration(
                    0,
                    0,
                    0,
                    verMargin,
                    null));
        }

        recyclerView.setAdapter(adapter);
    }


    /**
     * With reset true the list is replaced; with reset false the new items are appended. Example:
     * calls with 10 and then 5 items, reset false, give 15 rows. The keyword is replaced either
     * way, and it applies to the old rows too once they redraw.
     */
    public void updateNews(String keyword, List<News> news, boolean reset) {
        this.keyword = keyword;
        if (reset) {
            getItems().clear();
        }
        getItems().addAll(ListItem.ofList(news));
        notifyDataSetChanged();
    }

}
