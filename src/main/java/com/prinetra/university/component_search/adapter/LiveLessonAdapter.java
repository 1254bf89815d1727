/*
 * Shows live lesson search results with cover image, highlighted title, teacher and date.
 * setupLiveList creates the adapter and holder factory and attaches them to the RecyclerView, and
 * setLessonList supplies rows and the keyword used for highlighting. A tap passes through
 * SingleCall with a LoginRule. Inside, it records the click, then either opens the lesson directly
 * or, for an unpaid priced lesson, shows a dialog whose confirm action routes to the classroom
 * detail.
 */
package com.prinetra.university.component_search.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.bean.LessonBean;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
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
import com.prinetra.university.component_search.databinding.SearchLiveItemBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.text.SpanTextUtils;
import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class LiveLessonAdapter extends BaseListAdapter {

    /**
     * Shared by all holders through the adapter reference; null is treated as "" when
     * highlighting.
     */
    private String searchKeyword;

    public static void setupLiveList(RecyclerView recyclerView) {
        LiveLessonAdapter adapter = new LiveLessonAdapter();
        adapter.setLayout(R.layout.search_item_live);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {

                    private SearchLiveItemBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        LessonBean classicBean = (LessonBean) item.getData();
                        // The corner radius is dimen_10 converted from pixels to dp, and a rounded
                        // grey shape is used as the placeholder.
                        ImageLoaderUtil.getInstance()
                                .loadCornerImg(classicBean.getImgUrl(), itemBinding.coverImage, R.drawable.shape_rectangle_solid_eeeeee_corner_5dp,
                                        SizeUtils.px2dp(CommonUtils.getDimensionPixelSize2(R.dimen.dimen_10)));
                        // Highlights the trimmed keyword inside the course title in the primary
                        // color.
                        SpanTextUtils.highlightKeyword(itemBinding.titleText, classicBean.getCourse_title(), adapter.searchKeyword != null ? adapter.searchKeyword.trim() : "", ColorUtils.getColor(R.color.colorPrimary));
                        itemBinding.teacherText.setText(classicBean.getC_teacher_name_complete());
                        itemBinding.dateText.setText(classicBean.getDate());
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (SearchLiveItemBinding) binding;
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {

                                SingleCall.getDefault().addFirst(new ValidCallback() {
                                    @Override
                                    public void call() {
                                        // Uses the holder's item at click time, so a recycled
                                        // holder acts on the lesson it currently shows.
                                        LessonBean data = (LessonBean) item.getData();
                                        AnalyticsEvents.trackSearchResultClick(data.getCourse_title());

                                        // Opens the lesson when it is paid for (is_pay 1) or its
                                        // price string is exactly "0". For example, is_pay 0 with
                                        // price "0" opens directly, while is_pay 0 with price "99"
                                        // shows the dialog. A price such as "0.00" does not equal
                                        // "0" and also takes the dialog path.
                                        if (data.getIs_pay() == 1 || data.getPrice().equals("0")) {
                                            //已购买或免费课程
                                            ComponentRouter.route(new ComponentParameter.LessonDetail(data));
                                        } else {

                                            // The dialog is cancelable and has no cancel action.
                                            // Its confirm action routes to the classroom by
                                            // classroom_guid and returns true.
                                            DialogUtils.showTextsDialogWithCancelable(itemBinding.getRoot().getContext(), "温馨提示", "该课程为付费课程，需购买该堂课程才能观看", "否", "是", new ConfirmAction() {
                                                @Override
                                                public boolean action() {
                                                    ComponentRouter.route(new ComponentParameter.ClassroomDetail(data.getClassroom_guid()));
                                                    return true;
                                                }
                                            }, null, true);
                                        }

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

        // Same decoration as the job list but with dimen_8 as the fourth spacing argument.
        int padding = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_8);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, padding, null));
        recyclerView.setAdapter(adapter);
    }

    /**
     * refresh true clears existing rows first; otherwise the new lessons are appended after them.
     * The keyword is stored before notifyDataSetChanged so every rebound row uses it.
     */
    public void setLessonList(String keyword, List<LessonBean> list, boolean refresh) {
        this.searchKeyword = keyword;

        if (refresh)
            getItems().clear();
        getItems().addAll(ListItem.ofList(list));
        notifyDataSetChanged();
    }

}
