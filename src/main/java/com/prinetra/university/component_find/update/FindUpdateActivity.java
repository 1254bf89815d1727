/*
 * Shows a paged list of updates for the user whose id comes in the launching intent, from either
 * the recommend endpoint or the plain update endpoint depending on the is_recommend extra. myInit
 * binds the views and builds the list, starts the first load, then attaches the pull-to-refresh
 * and load-more listeners, all of which go through loadList. Each response reaches onListLoaded,
 * which edits the shared updateList that the adapter reads and records the last page loaded in
 * page; failures go to onLoadFailed. Event bus UpdateEvents either replace one matching entry in
 * place or, when they carry no update, start a full refresh.
 */
package com.prinetra.university.component_find.update;

import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.bean.EventBusEvent.UpdateEvent;
import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.prinetra.university.component_find.adapter.UpdateAdapter;
import com.prinetra.university.component_find.bean.FindUpdateRecommendListHttpBean;
import com.prinetra.university.component_find.http.FindApi;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.util.LinkClickSpan;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xml.sax.XMLReader;

public class FindUpdateActivity extends MyActivity {

    /**
     * Page number sent for every refresh; load-more instead asks for page + 1.
     */
    private final static int FIRST_PAGE = 1;
    @BindView(R2.id.resultList)
    ListView mList;
    @BindView(R2.id.refresh_view)
    HTSmartRefreshLayout mLayout;
    @BindView(R2.id.tvTitle)
    TextView mTitleTv;
    @BindView(R2.id.tipBar)
    View tipBar;

    private String uid;
    private String nickname;

    /**
     * Read once from the intent; it picks the endpoint in loadList and the title and follow
     * setting in initView.
     */
    private boolean isRecommend;

    private UpdateAdapter adapter;

    /**
     * The same instance the adapter was given, so it is edited in place and is not reassigned
     * after initView.
     */
    private List<Update> updateList;
    private static final String TAG = "FindUpdateActivity";
    /**
     * Zero means nothing loaded yet; for example, a refresh that returns items sets it to 1, and a
     * later load-more that asks for 2 and gets items makes it 2.
     */
    private int page = 0;

    /**
     * A refresh empties the list first. An empty load-more leaves the list and page unchanged, so
     * the next load-more asks for the same page again.
     */
    private void onListLoaded(boolean refresh, Response<BaseBean<FindUpdateRecommendListHttpBean>> response) {
        // Expects body, extra data and info list to be non-null; an empty info list is the only
        // sign that no more data exists.
        final List<Update> updates = response.body().getExtraData().getInfo();
        final int size = updates.size();
        if (refresh) {
            page = 0;
            updateList.clear();
        }
        if (size > 0) {
            if (refresh) {
                page = FIRST_PAGE;
            } else {
                page++;
            }

            if (refresh) {
                updateList.clear();
                updateList.addAll(updates);
            } else {
                updateList.addAll(updates);
            }
        }
        adapter.notifyDataSetChanged();
        // The first flag says this batch was empty (no more pages), the second that the whole list
        // is empty, so the layout can show the empty tip set up in initView.
        mLayout.finishWithTip(updates.size() == 0, adapter.getCount() == 0);
    }

    private void initListener() {
        // Both gestures funnel into loadList, whose flag decides which page is requested and
        // whether onListLoaded clears the list.
        mLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadList(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadList(true);
            }
        });

        // Retrying from the error tip starts again from the first page, not from the page that
        // failed.
        mLayout.setTipErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadList(true);
            }
        });
    }

    private void initView() {
        // Must run before any use of the bound fields, which stay null until binding.
        ButterKnife.bind(this);
        mLayout.setLoad_nodata_icon(R.drawable.tip_dynamic);
        mLayout.setLoad_nodata(getString(R.string.tip_empty_2));
        mLayout.setLoad_nodata_detail(getString(R.string.tip_empty_3));

        // Makes the text inside a <publish> tag a link to the publish screen
        mLayout.setTagHandler(new Html.TagHandler() {
            // Character offset where the publish text begins, recorded on the opening tag and used
            // as the span start on the closing tag.
            private int spanStart;

            @Override
            public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                if (TextUtils.equals(tag, "publish")) {
                    if (opening) {
                        spanStart = output.length();
                    } else {
                        // The span covers exactly the characters emitted between the two tags, and
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the
                        // link.
                        output.setSpan(new LinkClickSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                Intent intent = new Intent(FindUpdateActivity.this, FindPublishActivity.class);
                                startActivity(intent);
                            }
                        }, spanStart, output.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        });

        updateList = new ArrayList<>();
        adapter = new UpdateAdapter(this, updateList);
        mList.setAdapter(adapter);

        // Missing extras give null for uid and nickname and false for is_recommend, so the
        // non-recommend branch is the default.
        uid = getIntent().getStringExtra("uid");
        nickname = getIntent().getStringExtra("nickname");
        isRecommend = getIntent().getBooleanExtra("is_recommend", false);

        if (isRecommend) {
            mTitleTv.setText(getString(R.string.find_recommend_update_name, nickname));
        } else {
            mTitleTv.setText(getString(R.string.find_all_update_name, "我"));
            adapter.setShowFollow(false);
        }

    }


    private void loadList(final boolean refresh) {
        if (isRecommend) {
            // A refresh always asks for FIRST_PAGE and a load-more for page + 1, for example 3
            // after two pages have loaded; page itself changes only when a non-empty response
            // arrives.
            FindApi.getRecommendUpdateList(this, uid, refresh ? FIRST_PAGE : page + 1, new SimpleResponseCallback<BaseBean<FindUpdateRecommendListHttpBean>>(this) {

                @Override
                public void onSimpleError(Response<BaseBean<FindUpdateRecommendListHttpBean>> response) {
                    super.onSimpleError(response);
                    onLoadFailed();
                }


                @Override
                public void onSimpleSuccess(Response<BaseBean<FindUpdateRecommendListHttpBean>> response) {
                    // The base callback's handling runs first, then the list is updated using the
                    // refresh flag this callback captured when the request was made.
                    super.onSimpleSuccess(response);
                    onListLoaded(refresh, response);
                }
            });
        } else {
            // Same paging and callbacks as the recommend branch; only the endpoint differs.
            FindApi.getUpdateList(this, uid, refresh ? FIRST_PAGE : page + 1, new SimpleResponseCallback<BaseBean<FindUpdateRecommendListHttpBean>>(this) {

                @Override
                public void onSimpleError(Response<BaseBean<FindUpdateRecommendListHttpBean>> response) {
                    super.onSimpleError(response);
                    onLoadFailed();
                }


                @Override
                public void onSimpleSuccess(Response<BaseBean<FindUpdateRecommendListHttpBean>> response) {
                    super.onSimpleSuccess(response);
                    onListLoaded(refresh, response);
                }
            });
        }
    }

    private void onLoadFailed() {
        // Passes whether the list is empty, so the layout can tell a failed first load from a
        // failed later page.
        mLayout.showErrorState(adapter.getCount() == 0);
    }

    /**
     * Delivered on the main thread because it edits updateList and notifies the adapter that the
     * list view reads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(UpdateEvent event) {
        Update evt = event.getUpdate();
        if (evt != null) {
            for (Update update : updateList) {
                if (TextUtils.equals(update.getId(), evt.getId())) {
                    // Only the first entry with the same id is replaced, and the loop breaks right
                    // after the change instead of iterating further.
                    updateList.set(updateList.indexOf(update), evt);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        } else {
            // With no update to match, a refresh is started, which reaches loadList(true) through
            // the refresh listener.
            mLayout.autoRefresh();
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.simple_title_list_layout;
    }

    public void initData() {
        loadList(true);
    }

    @Override
    public void myInit() {
        // The views and the adapter must exist before initData's request, whose response writes to
        // them.
        initView();
        initData();
        initListener();
    }

    @OnClick({R2.id.tvBack})
    public void onClick(View v) {
        // Only the back view is wired to this handler, so clicks from any other id are ignored.
        if (v.getId() == R.id.tvBack) {
            finish();
        }
    }

    @Override
    protected boolean isEventBusEnabled() {
        // Turns on event bus handling in the base activity, which the eventbus subscriber above
        // depends on.
        return true;
    }
}
