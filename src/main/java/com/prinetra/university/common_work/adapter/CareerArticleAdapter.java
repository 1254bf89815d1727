/*
 * Sets up a vertical RecyclerView of career articles and binds each article's cover image,
 * keyword-highlighted title, type label and count into a career_item_article data-binding layout.
 * setupCareerList creates the adapter and its holder factory. Callers then feed rows through
 * setKeywordAndData or setData, which store the keyword that every later bind reads. Tapping a row
 * runs a SingleCall chain with a LoginRule appended and fetches the user profile. It then notifies
 * the optional click listener and opens the article's detail URL, with the login token appended,
 * in WebRawBrowserActivity.
 */
package com.prinetra.university.common_work.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.CareerArticleBean;
import com.prinetra.university.common_work.bean.CareerArticleType;
import com.prinetra.university.common_work.listener.CareerItemArticleBinding;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.constant.ApiUrls;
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

/**
 * Both fields are read from inside the holders through the captured adapter reference, so changing
 * them affects only rows bound or tapped afterwards.
 */
public class CareerArticleAdapter extends BaseListAdapter {

    private String keyword;
    private ItemClickListener<CareerArticleBean> clickListener;

    /**
     * Wires a list for article rows with a linear layout, a spacing decoration built from dimen_8,
     * and a new adapter whose holders bind CareerArticleBean items. The adapter is not returned,
     * so callers reach it through list.getAdapter() and must cast it before setting data or a
     * listener.
     */
    public static void setupCareerList(RecyclerView list) {
        final Context context = list.getContext();
        list.setLayoutManager(new LinearLayoutManager(context));
        int articleSpace = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_8);
        list.addItemDecoration(new SpacingItemDecoration(0,0,0,articleSpace,null));
        final CareerArticleAdapter adapter = new CareerArticleAdapter();
        list.setAdapter(adapter);
        adapter.setLayout(R.layout.career_item_article);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private CareerItemArticleBinding itemBinding;
                    @Override
                    public void bind(List<ListItem> data, ListItem item, int position) {
                        super.bind(data, item, position);
                        CareerArticleBean article = (CareerArticleBean)item.getData();
                        // The image path goes through ConfigUtil.toAbsoluteUrl before loading,
                        // with a transparent placeholder colour and the dimen_10 pixel size passed
                        // as the rounding argument.
                        CommonUtils.loadRoundedImage(ConfigUtil.toAbsoluteUrl(article.getImg()),
                                android.R.color.transparent, CommonUtils.getDimensionPixelSize2(R.dimen.dimen_10), itemBinding.coverImage);
                        // A null keyword becomes an empty string and a set one is trimmed, so "
                        // math " highlights "math" in the title using colorPrimary.
                        SpanTextUtils.highlightKeyword(itemBinding.titleText, article.getTitle(), adapter.keyword != null ?adapter.keyword.trim() : "", com.blankj.utilcode.util.ColorUtils.getColor(R.color.colorPrimary));
                        // A type code that getType cannot resolve leaves the label blank rather
                        // than showing the raw code.
                        CareerArticleType type = CareerArticleType.getType(article.getType());
                        itemBinding.typeText.setText(type != null ? type.getTitle() : "");
                        // An empty or null count hides the view. Otherwise the text is run through
                        // parseLongSafe and shown as the resulting number's decimal string.
                        if (TextUtils.isEmpty(article.getCount())) {
                            itemBinding.countText.setVisibility(View.GONE);
                        } else {
                            itemBinding.countText.setVisibility(View.VISIBLE);
                            itemBinding.countText.setText(String.valueOf(CommonUtils.parseLongSafe(article.getCount())));
                        }
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (CareerItemArticleBinding)binding;
                        // The listener is attached once per holder. It reads the holder's
                        // inherited item field when tapped, not when attached, so it acts on
                        // whichever article was bound most recently.
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(final View v) {

                                // The callback is queued first and LoginRule is appended last
                                // before execute, and the article-opening work happens inside that
                                // callback rather than directly in onClick.
                                SingleCall.getDefault().addFirst(new ValidCallback() {
                                    @Override
                                    public void call() {
                                        final CareerArticleBean article = (CareerArticleBean)item.getData();
                                        FragmentActivity activity = (FragmentActivity) com.blankj.utilcode.util.ActivityUtils.getActivityByContext(v.getContext());
                                        // The profile is fetched before navigating because its
                                        // login token is appended to the detail URL. The error
                                        // branch is empty, so a failed lookup leaves the tap
                                        // without visible effect.
                                        UserInstance.getInstance().getProfileByWork(activity, new UserInstance.MsgCaller<UserProfile>() {
                                            @Override
                                            public void data(UserProfile profile) {
                                                if (adapter.clickListener != null) {
                                                    adapter.clickListener.onClick(article);
                                                }
                                                // The intent gets an empty string and true as its
                                                // last two arguments, and handleIntent is applied
                                                // with false before the activity starts.
                                                Intent intent = WebRawBrowserActivity.getIntent(v.getContext(),
                                                        ApiUrls.appendToken(article.getDetail_url(), profile.getLogin_token()), "", true);
                                                WebRawBrowserActivity.handleIntent(intent, false);
                                                v.getContext().startActivity(intent);
                                            }

                                            @Override
                                            public void error(String errorMsg, Object result) {

                                            }
                                        });

                                    }
                                }).addRuleLast(new LoginRule(context)).execute();

                                // Tracking runs as soon as execute returns, whether or not the
                                // chain has gone on to open the article.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
    }

    public void setClickListener(ItemClickListener<CareerArticleBean> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Stores the keyword for later binds, optionally empties the list, appends the new rows and
     * redraws everything. With clear false, pages accumulate: 10 rows followed by 10 more gives
     * 20.
     */
    public void setKeywordAndData(String keyword, List<CareerArticleBean> data, boolean clear) {
        this.keyword = keyword;
        if (clear) {
            getItems().clear();
        }
        getItems().addAll(ListItem.ofList(data));
        notifyDataSetChanged();
    }

    public void setData(List<CareerArticleBean> data, boolean clear) {
        // Passes a null keyword, which bind turns into an empty string, so no term is highlighted.
        setKeywordAndData(null, data, clear);
    }
}
