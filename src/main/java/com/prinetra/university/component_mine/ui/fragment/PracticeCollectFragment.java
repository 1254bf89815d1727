/*
 * Shows the user's collected practice problems in a paged, refreshable list that a subject filter
 * can narrow. The presenter supplies pages through onLoadSuccess or onLoadFailure and the subject
 * list through initSubjectFilter; a tap on the filter writes presenter.selectedSubject and reloads
 * from page one. The empty-state message is HTML with a custom "check" tag, and a tag handler
 * turns that tag into a clickable link to the practice component. Un-collect events remove the
 * matching row locally.
 */
package com.prinetra.university.component_mine.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.prinetra.university.bean.EventBusEvent.RaisePracticeCollectEvent;
import com.prinetra.university.bean.Subject;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.RaiseProblemBean;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.component_mine.adapter.CollectPracticeAdapter;
import com.prinetra.university.component_mine.databinding.FragmentCollectListPracticeBinding;
import com.prinetra.university.component_mine.mvp.view.PracticeCollectView;
import com.prinetra.university.component_mine.ui.present.PracticeCollectPresenter;
import com.prinetra.university.util.LinkClickSpan;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.PositionClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.xml.sax.XMLReader;

/**
 * FileName: PracticeCollectFragment
 */
public class PracticeCollectFragment extends BaseMvpFragment<PracticeCollectView, PracticeCollectPresenter> implements PracticeCollectView {
    private FragmentCollectListPracticeBinding binding;
    
    /**
     * first=true restarts paging, for example after a filter change; false fetches the next page.
     * The host activity must be an RxAppCompatActivity.
     */
    private void requestData(boolean first) {
        presenter.loadData((RxAppCompatActivity) getActivity(), first);
        
    }
    
    @Override
    protected boolean haveBus() {
        return true;
    }
    
    @Override
    public int getCreateViewLayoutId() {
        return R.layout.mine_fragment_collect_list_practice;
    }
    
    @Override
    protected void lazyLoad() {
    
    }
    
    @Override
    protected void setDataBinding(View contentView) {
        binding = getContentViewByBinding(contentView);
    }
    
    @Override
    protected void initFragmentData() {
        requestData(true);
    }
    
    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_collection_practice);
        // The three arguments fill the template as <check><font color='…'>…</font></check>. The
        // font tag colours the link text with the theme colour, and the custom check tag marks the
        // range the tag handler makes clickable.
        binding.refreshLayout.setLoad_nodata(String.format("您还没收藏过练习，<%s><font color='%s'>挑选练习</font></%s>",
                "check",
                getString(R.string.color_theme_2),
                "check"));
        // The handler must be set so the unknown check tag is handled and not just dropped when
        // the HTML is parsed.
        binding.refreshLayout.setEmptyTagHandler(new Html.TagHandler() {
            // Holds the output length recorded at the opening check tag until the closing tag
            // arrives.
            private int startIndex = 0;
            
            @Override
            public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                // Only the check tag is handled; any other unknown tag is left alone.
                if (TextUtils.equals(tag, "check")) {
                    if (opening) {  // 标签开始的时候
                        // The opening tag records where the link text will begin; nothing has been
                        // written for it yet.
                        startIndex = output.length();
                    } else {
                        // At the closing tag the span covers startIndex up to the current end,
                        // which is exactly the link text. EXCLUSIVE_EXCLUSIVE keeps text added at
                        // either edge out of the link.
                        output.setSpan(new LinkClickSpan() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View widget) {
                                // Opens the practice action of the COMPONENT_RAISE component
                                // through the router.
                                ComponentRouter.route(new ComponentParameter("COMPONENT_RAISE",
                                        "COMPONENT_RAISE_PRACTICE"));
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                            }
                        }, startIndex, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        });
        // The adapter installed here is the CollectPracticeAdapter that the later casts expect.
        CollectPracticeAdapter.setUpList(binding.recyclerView);
    }
    
    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout FreshLayout) {
                requestData(true);
            }
            
            @Override
            public void onLoadMore(@NonNull RefreshLayout FreshLayout) {
                requestData(false);
            }
        });
    }
    
    @Override
    protected PracticeCollectPresenter initPresenter() {
        return new PracticeCollectPresenter();
    }
    
    @Subscribe
    public void eventbus(RaisePracticeCollectEvent event) {
        // Only un-collect events change the list; collect events wait for the next refresh.
        if (!event.isCollected()) {
            CollectPracticeAdapter adapter = (CollectPracticeAdapter) binding.recyclerView.getAdapter();
            adapter.removeById(event.getId());
            // The second flag shows the empty tip once the last practice has been removed.
            binding.refreshLayout.finishWithTip(false, adapter.getItemCount() == 0);
        }
    }

    /**
     * View callback that builds the filter from presenter.subjects. Position -1 is the "all
     * subjects" entry, selected at the start, and the names keep the presenter's order.
     */
    @Override
    public void initSubjectFilter() {
        binding.subjectFilter.setCurrPos(-1);
        binding.subjectFilter.setAllTitle("全部科目");
        List<String> list = new ArrayList<>();
        for (Subject subject : presenter.subjects) {
            list.add(subject.getSubjectName());
        }
        binding.subjectFilter.setDataList(list);
        binding.subjectFilter.setAdapterClick(new PositionClickListener<String>() {
            @Override
            public void onClick(String data, int pos) {
                // The "all" entry (pos -1) clears the subject filter. Any other position filters
                // by that subject's name. Either way paging restarts from the first page.
                if (pos == -1) {
                    presenter.selectedSubject = null;
                } else {
                    presenter.selectedSubject = data;
                }
                requestData(true);
            }
        });
    }

    @Override
    public void onLoadFailure() {
        // The error state fills the screen only when nothing is listed yet.
        binding.refreshLayout.showErrorState(binding.recyclerView.getAdapter()
                             .getItemCount() == 0);
    }

    @Override
    public void onLoadSuccess(List<RaiseProblemBean> data, boolean isFirst) {
        CollectPracticeAdapter adapter = (CollectPracticeAdapter) binding.recyclerView.getAdapter();
        // isFirst lets the adapter start over, for example after a filter change, or add to the
        // current rows.
        adapter.setData(data, isFirst);
        // An empty later page with rows already shown passes true and false: no more data, but no
        // empty tip.
        binding.refreshLayout.finishWithTip(data.isEmpty(), adapter.getItemCount() == 0);
    }
}
