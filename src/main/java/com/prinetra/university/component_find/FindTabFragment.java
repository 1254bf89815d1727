/*
 * Shows the recommended posts as a paged list that FindApi fetches and an UpdateAdapter draws from
 * the shared updateList. initViews builds the title bar, refresh layout and adapter. initListener
 * then wires publishing, the subject link, pull-to-refresh, load-more and error retry, and it
 * reads mLayout, so it needs initViews to have assigned it first. Every path ends in loadList,
 * which either restarts at the first page or asks for the page after the last one merged. A
 * successful publish result or any UpdateEvent on the bus reloads from the first page.
 */
package com.prinetra.university.component_find;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.BaseFragment2;
import com.prinetra.university.bean.EventBusEvent.UpdateEvent;
import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.component_find.adapter.UpdateAdapter;
import com.prinetra.university.component_find.bean.FindUpdateRecommendListHttpBean;
import com.prinetra.university.component_find.http.FindApi;
import com.prinetra.university.component_find.subject.activity.HpSubjectActivity;
import com.prinetra.university.component_find.update.FindPublishActivity;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The 高考圈 tab: the posts recommended to the user, page by page, with publishing (logged in) and
 * the subjects. A post published here, or changed or removed anywhere, reloads the list.
 */
public class FindTabFragment extends BaseFragment2 {
    /**
     * Pages sent to the server start at 1, and every refresh asks for this page.
     */
    private static final int FIRST_PAGE = 1;
    /**
     * Request code that onActivityResult matches, so that only the publish screen's result
     * triggers a reload.
     */
    private static final int REQUEST_PUBLISH = 2001;

    private HTSmartRefreshLayout mLayout;
    private UpdateAdapter adapter;
    /**
     * The adapter reads this same instance, so it is only cleared and added to in place; assigning
     * a new list would leave the adapter showing the old one.
     */
    private final List<Update> updateList = new ArrayList<>();
    /**
     * Last page merged into the list; 0 until a load returns posts.
     */
    private int page = 0;

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.find_fragment_tab;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The shared title bar is repurposed here: back is hidden, tvMore becomes the subject link
        // and ivMenu the publish button, both wired in initListener.
        View root = getView();
        ((TextView) root.findViewById(R.id.tvTitle)).setText(R.string.find_tab_title);
        root.findViewById(R.id.tvBack).setVisibility(View.GONE);
        ((TextView) root.findViewById(R.id.tvMore)).setText(R.string.find_subject);
        ImageView ivMenu = root.findViewById(R.id.ivMenu);
        ivMenu.setImageResource(R.drawable.find_publish_send);
        mLayout = root.findViewById(R.id.refresh_view);
        // The icon and text here are the empty state that finishWithTip can show when no posts are
        // loaded.
        mLayout.setLoad_nodata_icon(R.drawable.tip_dynamic);
        mLayout.setLoad_nodata(getString(R.string.tip_empty_2));
        ListView list = root.findViewById(R.id.resultList);
        adapter = new UpdateAdapter(mActivity, updateList);
        adapter.setShowFollow(true);
        list.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        View root = getView();
        root.findViewById(R.id.ivMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The publish screen opens through SingleCall with a LoginRule attached, and it is
                // started for a result so that onActivityResult can reload after a post.
                SingleCall.getDefault().addFirst(new ValidCallback() {
                    @Override
                    public void call() {
                        startActivityForResult(new Intent(mActivity, FindPublishActivity.class), REQUEST_PUBLISH);
                    }
                }).addRuleLast(new LoginRule(mActivity)).execute();
            }
        });
        root.findViewById(R.id.tvMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, HpSubjectActivity.class));
            }
        });
        // Pull-down restarts at the first page, and pull-up asks for the next page.
        mLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadList(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadList(false);
            }
        });
        // A tap on the error tip retries from the first page and does not resume from the failed
        // page.
        mLayout.setTipErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadList(true);
            }
        });
    }

    @Override
    protected void initFragmentData() {
        loadList(true);
    }

    /**
     * refresh picks FIRST_PAGE; otherwise the request is page + 1. For example, after two
     * non-empty pages page is 2 and load-more asks for 3.
     */
    private void loadList(final boolean refresh) {
        FindApi.getRecommendUpdateList(this, UserUtils.getUid(), refresh ? FIRST_PAGE : page + 1,
                new SimpleResponseCallback<BaseBean<FindUpdateRecommendListHttpBean>>(this) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<FindUpdateRecommendListHttpBean>> response) {
                        super.onSimpleSuccess(response);
                        List<Update> updates = response.body().getExtraData().getInfo();
                        // The list is cleared only once the new response has arrived, so a failed
                        // refresh keeps the old rows on screen.
                        if (refresh) {
                            page = 0;
                            updateList.clear();
                        }
                        // page moves forward only when posts came back. If page 3 is empty, page
                        // stays 2 and the next load-more asks for 3 again.
                        if (updates.size() > 0) {
                            page = refresh ? FIRST_PAGE : page + 1;
                            updateList.addAll(updates);
                        }
                        adapter.notifyDataSetChanged();
                        // Passes whether this page was empty and whether the whole list is empty;
                        // a refresh that returns nothing gives true, true.
                        mLayout.finishWithTip(updates.isEmpty(), adapter.getCount() == 0);
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<FindUpdateRecommendListHttpBean>> response) {
                        super.onSimpleError(response);
                        // Passes whether no rows are loaded, so the layout can tell a failure with
                        // nothing shown from one that still has old rows.
                        mLayout.showErrorState(adapter.getCount() == 0);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the publish request reloads; a cancelled publish leaves the list and
        // page as they are.
        if (requestCode == REQUEST_PUBLISH && resultCode == android.app.Activity.RESULT_OK) {
            loadList(true);
        }
    }

    @Override
    protected boolean haveBus() {
        // Returning true opts this fragment in to the bus, which onUpdateChanged needs in order to
        // receive events.
        return true;
    }

    /**
     * Runs on the main thread, so loadList and the adapter are touched there; any UpdateEvent
     * reloads from page 1 whatever it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateChanged(UpdateEvent event) {
        loadList(true);
    }
}
