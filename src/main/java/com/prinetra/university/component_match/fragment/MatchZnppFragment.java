/*
 * Shows smart-match results in a pull-to-refresh list that is hosted by MatchZnppListActivity.
 * initViews reads the "pici" argument and fetches home-page info asynchronously. From that info's
 * tb_type it picks one of three list adapters, sets the host's top tip, installs the empty view
 * and refresh listeners, and then starts presenter.load(). The presenter answers through
 * showMajorGroup, showNormalInfo or showSpecialInfo. Each of these feeds the current adapter and
 * pushes the counts to the host through updateFilterState. Event-bus handlers forward sort,
 * chooser and keyword changes to the presenter, and non-VIP users see at most five items with no
 * paging.
 */
package com.prinetra.university.component_match.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ScreenUtils;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.interfaces.IActivityView;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.VipOpenUtil;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.adapter.MajorGroupAdapter;
import com.prinetra.university.component_match.adapter.MatchSpecialAdapter;
import com.prinetra.university.component_match.adapter.NormalKqAdapter;
import com.prinetra.university.component_match.bean.MatchChooserEvent;
import com.prinetra.university.component_match.bean.MatchCwbTabBean;
import com.prinetra.university.component_match.bean.MatchGlSortEvent;
import com.prinetra.university.component_match.bean.MatchMajorGroupInfo;
import com.prinetra.university.component_match.bean.MatchNormalInfo;
import com.prinetra.university.component_match.bean.MatchSpecialInfo;
import com.prinetra.university.component_match.databinding.MatchZnppBinding;
import com.prinetra.university.component_match.presenter.MatchResultPresenter;
import com.prinetra.university.component_match.view.MatchResultView;
import com.prinetra.university.component_match.ui.activity.MatchZnppListActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchZnppFragment extends BaseMvpFragment<MatchResultView, MatchResultPresenter> implements MatchResultView{
    /**
     * Host activity, cast from mActivity in initViews. It receives the scroll listener, top tips,
     * filter counts and visibility flags.
     */
    private MatchZnppListActivity listActivity;
    /**
     * Assigned in setDataBinding; every view access in this fragment goes through it.
     */
    private MatchZnppBinding binding;

    /**
     * Runs inside the home-info callback after an adapter has been chosen. The refresh and
     * load-more listener is therefore installed only once home info has loaded successfully.
     */
    private void initEmptyView(){
        String emptyTips = getResources().getString(R.string.match_str_no_data_tip);
        String emptyTips2 = getResources().getString(R.string.match_str_no_data_tip2);
        TextView emptyTxt =  binding.refreshLayout.getTipTv_empty();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) emptyTxt.getLayoutParams();
        // Empty-state text spans 80% of the value from ScreenUtils.getScreenWidth(); for example, 1080 gives a width of
        // 864.
        params.width =(int) (ScreenUtils.getScreenWidth() * 0.8);
        emptyTxt.setLayoutParams(params);
        // The size is in raw pixels, so it does not follow the user's font-scale setting.
        emptyTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, 27f);
        binding.refreshLayout.setLoad_nodata(emptyTips);
        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
        binding.refreshLayout.setLoad_nodata_btn(emptyTips2);
        binding.refreshLayout.setTipBtnEmptysetBackgroundResource(R.drawable.smart_btn_empty_ffff710f);
        binding.refreshLayout.setTipEmptyOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty-state button opens the VIP validation flow; the callback ignores its
                // result.
                VipOpenUtil.openVipValidation(mActivity, "010", "智能匹配", new IComponentCallback() {
                    @Override
                    public void onResult(CC cc, CCResult result) {

                    }
                });
            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // pull to refresh
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                listActivity.unfoldButton() ;
                // Pull-to-refresh first calls the host's unfoldButton, then asks the presenter for
                // the first page again.
                presenter.reloadFirstPage();
            }

            // load more
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Non-VIP users never request a further page; load-more ends with
                // refreshLayout.finishLoadMoreWithNoMoreData() instead.
                if(presenter.isDuokuiVip()){
                    presenter.nextPage();
                }else{
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    protected MatchResultPresenter initPresenter() {
        // The presenter uses the host activity as its context.
        return new MatchResultPresenter(mActivity);
    }


    @Override
    protected void initFragmentData() {

    }

    /**
     * Public entry for reloading the first page; unlike pull-to-refresh it does not call
     * unfoldButton on the host.
     */
    public void refresh(){
        presenter.reloadFirstPage();
    }


    @Override
    protected boolean haveBus() {
        // Returns true so the base class treats this fragment as an event-bus user, which the
        // three @Subscribe handlers below rely on.
        return true;
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.match_fragment_znpp_normla_kq;
    }

    @Override
    protected void initListener() {
        // Hands list scrolling to the host's own listener.
        binding.recyclerView.addOnScrollListener(listActivity.getScrollListener());
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Throws ClassCastException if the fragment is placed in any other activity.
        listActivity = (MatchZnppListActivity) mActivity;
        Bundle bundle = getArguments();
        // The "pici" value becomes the presenter's subject type and is also passed to
        // MajorGroupAdapter when tb_type is "1".
        String pc = bundle.getString("pici");
        presenter.setSubjectType(pc);
        // Captured once here for the two setupList branches; the normal branch instead re-reads
        // presenter.isDuokuiVip() when the callback runs.
        boolean isVip = presenter.isDuokuiVip();

        //调用顺序特别注意
        UserInstance.getInstance().getHomeInfoByWork(this, new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean bean) {
                String tbType = bean.getTb_type();
                String gkType = bean.getGk_type();
                presenter.setResultType(tbType);
                // hasSpecial is true only when gk_type equals "1"; TextUtils.equals also handles a
                // null gk_type.
                presenter.setHasSpecial(TextUtils.equals(gkType,"1"));
                presenter.setHasMore(bean.isFirstYearGk());

                IActivityView iActivityView = (IActivityView) getActivity();

                // tb_type "1" selects major groups and "2" selects the special list. Any other
                // value, including null, falls through to the normal exam-area list.
                if(TextUtils.equals("1",tbType)){
                    MajorGroupAdapter.setupList(iActivityView.getContentView(),binding.recyclerView,pc,isVip,bean.isFirstYearGk(),presenter.getHasSpecial());
                    // The first tip depends on whether this is the first gaokao year; the second
                    // tip is the same in both grouped branches.
                    listActivity.setTopTip(bean.isFirstYearGk()?R.string.match_first_tips:R.string.match_first_tips_normal_kq,R.string.match_base_data_result_tips);

                }else if(TextUtils.equals("2",tbType)){
                    MatchSpecialAdapter.setupList(iActivityView.getContentView(),binding.recyclerView,isVip,bean.isFirstYearGk(),presenter.getHasSpecial());
                    listActivity.setTopTip(bean.isFirstYearGk()?R.string.match_first_tips:R.string.match_first_tips_normal_kq,R.string.match_base_data_result_tips);

                }else{
                    //普通考区
                    NormalKqAdapter.setup(binding.recyclerView,presenter.isDuokuiVip());
                    listActivity.setTopTip(R.string.match_first_tips_normal_kq,R.string.match_str_explain_normal_kq);

                }
                initEmptyView();
                presenter.load();
            }

            @Override
            public void error(String code, Object msg) {
                // On error only the code is toasted. No adapter, empty view or refresh listener is
                // installed, and load() is not called.
                com.blankj.utilcode.util.ToastUtils.showShort(code);
            }
        });
    }

    @Override
    protected void lazyLoad() {



    }


    /**
     * 刷新筛选后的数据
     * @param bean
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCall(MatchCwbTabBean bean) {
          com.blankj.utilcode.util.LogUtils.d("onEventCall , : " + bean.toString());
          // The tab's cwbId becomes the presenter's sortKey. The show methods later pass it to the
          // adapter's setGlType.
          presenter.setSortKey(bean.getCwbId());

    }

    @Override
    protected void setDataBinding(View view) {
        super.setDataBinding(view);
        // Must run before initViews' callback and the show methods, which all dereference binding.
        binding = (MatchZnppBinding) getContentViewByBinding(view);
    }

    /**
     * 刷新筛选后的数据
     * @param event
     **/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCall(MatchChooserEvent event) {
          com.blankj.utilcode.util.LogUtils.d("onEventCall , : " + event.toString());
          // The chooser event is passed to the presenter unchanged.
          presenter.applyChooser(event);
    }

    /**
     * 刷新筛选后的数据
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCall(MatchGlSortEvent event) {
        com.blankj.utilcode.util.LogUtils.d("onEventCall , : " + event.getGlsort());
        // The glsort value from the event is stored as the presenter's keyword.
        presenter.setKeyword(event.getGlsort());

    }

    /**
     * Pushes result state to the host. hideTitle is true only when all four counts are zero, and
     * that value is passed to setShowFilter. For a non-VIP with counts 2,1,0,0 and 3 adapter
     * items, the VIP layout shows, the Gl view is VISIBLE and the empty tip is shown because 3 <=
     * 5.
     */
    private void updateFilterState(int chong, int wen,int bao, int wei, boolean listIsEmpty, int adapterCount) {
        boolean hideTitle = chong + wen + bao + wei == 0;
        listActivity.setShowFilter(hideTitle);
        listActivity.setAdapterIsEmpty(adapterCount == 0);
        listActivity.updateCwbCount(chong, wen, bao, wei);
        listActivity.setVipTjLayoutVisible(!presenter.isDuokuiVip() && adapterCount>0);
        // A VIP sees the empty tip only when this page's list is empty. A non-VIP also sees it
        // whenever the adapter holds five or fewer items, which always holds after truncation on
        // the first page.
        boolean showEmptyView = (!presenter.isDuokuiVip() && adapterCount <= 5) || listIsEmpty;
        listActivity.setGlVisibility(adapterCount>0?View.VISIBLE:View.GONE);
        binding.refreshLayout.finishWithTip(showEmptyView, adapterCount == 0);
    }


    /*
     * 获取到的是专业组数据
     *
     * @param info
     */
    @Override
    public void showMajorGroup(MatchMajorGroupInfo info) {
        // For non-VIP users only the first five items are kept; for example, 12 items become a
        // subList view of indices 0–4.
        List infoList = info.getInfo();
        if (!presenter.isDuokuiVip() && infoList.size() > 5) {
            infoList = infoList.subList(0, 5);
        }
        //show the info in recyclerview, see MajorGroupAdapter
        MajorGroupAdapter adapter = (MajorGroupAdapter) binding.recyclerView.getAdapter();

        // Passes the presenter's first-page flag along with the items so the adapter knows which
        // page they belong to.
        adapter.setMajorGroups(infoList, presenter.isFirstPage());

        // The last argument is the adapter's total item count after the update, which can differ
        // from this page's infoList size.
        updateFilterState(info.getChong_count()
                ,info.getWen_count()
                ,info.getBao_count()
                ,info.getWei_count()
                ,infoList.isEmpty(),adapter.getItemCount());
    }

    @Override
    public void showNormalInfo(MatchNormalInfo info) {
        List infoList = info.getInfo();
        if (!presenter.isDuokuiVip() && infoList.size() > 5) {
            infoList = infoList.subList(0, 5);
        }

        NormalKqAdapter adapter = (NormalKqAdapter) binding.recyclerView.getAdapter();
        // The current sort key is set before the data so the adapter binds rows with it.
        adapter.setGlType(presenter.sortKey);
        // The whole info object goes to the adapter in addition to the possibly truncated list.
        adapter.setNormalInfo(info);
        //show the info in recyclerview, see NormalKqAdapter
        adapter.setNormalKqList(infoList, presenter.isFirstPage());

        updateFilterState(info.getChong_count()
                ,info.getWen_count()
                ,info.getBao_count()
                ,info.getWei_count()
                ,infoList.isEmpty(),adapter.getItemCount());
    }

    @Override
    public void showSpecialInfo(MatchSpecialInfo info) {
        List infoList = info.getInfo();
        if (!presenter.isDuokuiVip() && infoList.size() > 5) {
            infoList = infoList.subList(0, 5);
        }
        MatchSpecialAdapter adapter = (MatchSpecialAdapter) binding.recyclerView.getAdapter();
        // Like the normal list, the special adapter gets the sort key before its rows.
        adapter.setGlType(presenter.sortKey);
//show the info in recyclerview, see MatchSpecialAdapter
        adapter.setSpecialList(infoList, presenter.isFirstPage());

        updateFilterState(info.getChong_count()
                ,info.getWen_count()
                ,info.getBao_count()
                ,info.getWei_count()
                ,infoList.isEmpty(),adapter.getItemCount());
    }

}
