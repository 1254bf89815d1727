/*
 * Sets up a two-column grid of career video cards. A tap checks login, fetches the user profile
 * and opens the video page in the in-app web browser. The static setup method builds the adapter
 * and a holder factory; its anonymous holders read adapter state at bind and click time: keyword
 * for highlighting, hideNumber for the count row and clickListener for tap callbacks.
 * updateCareerVideos and setCareerVideos fill the list and refresh every row, while the two
 * setters only take effect when rows are next bound.
 */
package com.prinetra.university.common_work.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.CareerVideoBean;
import com.prinetra.university.common_work.bean.CareerVideoType;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.listener.CareerVideoItemBinding;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.common_work.web.WebRawBrowserActivity;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.text.SpanTextUtils;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class CareerVideoAdapter extends BaseListAdapter {

    public static void setUpCareerVideoGrid(RecyclerView recyclerView) {
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        int spacing = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_6);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, spacing, spacing, null));

        CareerVideoAdapter adapter = new CareerVideoAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setLayout(R.layout.career_item_video);
        ViewHolderFactory factory = new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {

                    private CareerVideoItemBinding binding;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        CareerVideoBean bean = (CareerVideoBean) item.getData();
                        CommonUtils.loadImage(ConfigUtil.toAbsoluteUrl(bean.getImg()), R.color.color_d8d8d8, binding.imageView);
                        // As in the test grid, a null keyword becomes an empty string and the
                        // keyword is trimmed before highlighting the title.
                        SpanTextUtils.highlightKeyword(binding.titleText, bean.getTitle(), adapter.keyword != null ? adapter.keyword.trim() : "",
                                ColorUtils.getColor(R.color.colorPrimary));
                        // An unknown careerplan_type yields a null type, so the type label is left
                        // blank instead of failing.
                        CareerVideoType type = CareerVideoType.getType(bean.getCareerplan_type());
                        binding.typeText.setText(type != null ? type.getTitle() : "");
                        // The number row is hidden when hideNumber is set or the bean has no
                        // number. Otherwise the text is parsed with parseLongSafe and turned back
                        // into a string, so the row shows the parsed value rather than the raw
                        // text.
                        if (adapter.hideNumber || TextUtils.isEmpty(bean.getNumber())) {
                            binding.numberText.setVisibility(View.GONE);
                        } else {
                            binding.numberText.setVisibility(View.VISIBLE);
                            binding.numberText.setText(String.valueOf(CommonUtils.parseLongSafe(bean.getNumber())));
                        }
                    }

                    @Override
                    public void initBinding(ViewDataBinding vdb) {
                        binding = (CareerVideoItemBinding) vdb;
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(final View v) {
                                // The tap is queued on the default SingleCall with a LoginRule
                                // appended. The rule is built from the context captured at setup,
                                // while the callback uses the tapped view's context.
                                SingleCall.getDefault().addFirst(new ValidCallback() {
                                    @Override
                                    public void call() {
                                        // The item is read inside the callback, so it is the bean
                                        // bound to this row when the callback runs.
                                        CareerVideoBean bean = (CareerVideoBean) item.getData();
                                        final FragmentActivity activity = (FragmentActivity) ActivityUtils.getActivityByContext(v.getContext());
                                        UserInstance.getInstance().getProfileByWork(activity, new UserInstance.MsgCaller<UserProfile>() {
                                            @Override
                                            public void data(UserProfile data) {
                                                // The click listener is told only after the profile
                                                // arrives, and it is told even when the type is
                                                // unknown and no page opens.
                                                if (adapter.clickListener != null) {
                                                    adapter.clickListener.onClick(bean);
                                                }
                                                CareerVideoType type = CareerVideoType.getType(bean.getCareerplan_type());
                                                // Without a known type no URL is built and nothing
                                                // opens.
                                                if (type != null) {
                                                    // An empty detail_url falls back to the classroom
                                                    // URL built from token, classroom guid and type.
                                                    // Otherwise the detail URL is combined with the same
                                                    // three values.
                                                    String url = TextUtils.isEmpty(bean.getDetail_url()) ?
                                                            ApiUrls.buildClassroomUrl(data.getLogin_token(),
                                                            bean.getClassroom_guid(), type)
                                                            :
                                                            ApiUrls.buildClassroomDetailUrl(bean.getDetail_url(), data.getLogin_token(), bean.getClassroom_guid(), type)
                                                            ;
                                                    // The intent is built with an empty string and true,
                                                    // then passed through handleIntent with false before
                                                    // startActivity, so the launch carries whatever
                                                    // handleIntent sets on it.
                                                    Intent intent = WebRawBrowserActivity.getIntent(
                                                            v.getContext(), url, "", true);
                                                    WebRawBrowserActivity.handleIntent(intent, false);
                                                    v.getContext().startActivity(intent);
                                                }
                                            }

                                            @Override
                                            public void error(String msg, Object data) {

                                            }
                                        });
                                    }
                                }).addRuleLast(new LoginRule(context)).execute();
                                // Tracking runs right after execute, whether or not the login
                                // check lets the callback run.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        };
        adapter.setHolderFactory(factory);
    }

    /**
     * Set by setClickListener; while it is null, taps still open the page but notify no one.
     */
    private ItemClickListener<CareerVideoBean> clickListener;
    private String keyword;
    /**
     * Defaults to false, so counts are shown. setHideNumber does not refresh, so a change appears
     * when rows are next bound.
     */
    private boolean hideNumber = false;

    public void setClickListener(ItemClickListener<CareerVideoBean> clickListener) {
        this.clickListener = clickListener;
    }

    public void setHideNumber(boolean hideNumber) {
        this.hideNumber = hideNumber;
    }

    /**
     * With reset the previous rows are cleared; otherwise the videos are appended. The new keyword
     * applies to every row, and all rows are rebound at once.
     */
    public void updateCareerVideos(String keyword, List<CareerVideoBean> careerVideos, boolean reset) {
        this.keyword = keyword;
        if (reset) {
            getItems().clear();
        }
        getItems().addAll(ListItem.ofList(careerVideos));
        notifyDataSetChanged();
    }

    /**
     * Clears the keyword, so rows are highlighted with an empty string.
     */
    public void setCareerVideos(List<CareerVideoBean> careerVideos, boolean reset) {
        updateCareerVideos(null, careerVideos, reset);
    }

}
