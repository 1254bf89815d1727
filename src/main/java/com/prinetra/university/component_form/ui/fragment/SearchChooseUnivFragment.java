/*
 * Searches universities by keyword within a batch (pici) and lets the user pick one, subject to a
 * maximum count of chosen universities. The keyword arrives through forceLoad, and the presenter
 * loads pages that onGetAllUnivList feeds into a SearchUnivAdapter. After each result the limit
 * and chosen map are reapplied from the arguments. A valid pick reports the name to a history
 * receiver, posts a FormUnivSelectedEvent and closes the hosting activity.
 */
package com.prinetra.university.component_form.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.prinetra.university.bean.EventBusEvent.FormUnivSelectedEvent;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.interfaces.IHistoryReceiver;
import com.prinetra.university.common_work.interfaces.ISearchCaller;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormEnjoyCollegeBean;
import com.prinetra.university.component_form.databinding.FormSearchChooseUnivBinding;
import com.prinetra.university.component_form.ui.adapter.SearchUnivAdapter;
import com.prinetra.university.component_form.ui.clear.FormLikeUnivPresenter;
import com.prinetra.university.component_form.ui.view.EnjoyCollegeView;
import com.prinetra.university.component_form.ui.view.UnivClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SearchChooseUnivFragment
        extends BaseMvpFragment<EnjoyCollegeView, FormLikeUnivPresenter>
        implements EnjoyCollegeView, ISearchCaller {
    private static final String TAG = SearchChooseUnivFragment.class.getSimpleName();
    private FormSearchChooseUnivBinding binding;
    /**
     * Last keyword from forceLoad. It is kept so initFragmentData can apply it when the search
     * arrives before the fragment is added.
     */
    private String keyword = "";

    public static Bundle newInstance(String pici, int maxCount, Map<String, Univ> mChooseUnivMap) {
        Bundle bundle = new Bundle();
        bundle.putString("pici", pici);
        bundle.putInt("maxCount", maxCount);
        // The map is cast to Serializable, so the caller must pass a Map implementation that is
        // serializable.
        bundle.putSerializable("chooseUnivMap", (Serializable) mChooseUnivMap);
        return bundle;
    }

    /**
     * Copies the limit and the chosen-university map from the arguments into the presenter,
     * replacing the map's contents, then hands that same map to the adapter.
     */
    private void restoreArguments() {
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            presenter.setMaxCount(arguments.getInt("maxCount"));

            Map<String, Univ> chooseUnivMap = (Map) arguments.getSerializable("chooseUnivMap");

            presenter.chooseUnivMap.clear();
            presenter.chooseUnivMap.putAll(chooseUnivMap);
            ((SearchUnivAdapter) binding.recyclerView.getAdapter()).setChooseUnivMap(presenter.chooseUnivMap);
        }
    }

    @Override
    protected FormLikeUnivPresenter initPresenter() {
        return new FormLikeUnivPresenter(mActivity);
    }

    @Override
    public void forceLoad(String ckey) {
        LogUtils.d(TAG, "forceLoad: 关键key: " + ckey);
        keyword = ckey;
        // Before the fragment is added, only the keyword is stored, and initFragmentData uses it
        // later.
        if (isAdded() && presenter != null) {
            presenter.setKeyword(ckey);
            presenter.refresh();
        }
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_search_choose_univ;
    }

    @Override
    protected void setDataBinding(View contentView) {
        binding = (FormSearchChooseUnivBinding) getContentViewByBinding(contentView);
    }

    @Override
    protected void initFragmentData() {

        Bundle arguments = getArguments();
        // Loading starts only when a non-empty pici was passed.
        if (arguments != null && !TextUtils.isEmpty(arguments.getString("pici"))) {
            presenter.setPici(arguments.getString("pici"));
            presenter.setKeyword(keyword);
            presenter.refresh();
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initListener() {
        binding.layoutRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadMore();
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        LogUtils.d(TAG, "");
        SearchUnivAdapter.attach(binding.recyclerView, new UnivClickListener() {
            @Override
            public void onUnivSelected(Univ univ) {
                // The key joins cid and type_id with no separator. For example, 12 and 3 give
                // "123".
                String key = String.format("%s%s", univ.getCid(), univ.getType_id());
                // A new university is rejected when the map is full. With a maximum of 5 and 5
                // chosen, a new key gets the toast, while a key already in the map passes.
                if (!presenter.chooseUnivMap.containsKey(key) && presenter.chooseUnivMap.size() >= presenter.getMaxCount()) {
                    ToastUtils.showSuccessFailToast(String.format("院校数超过%s个", presenter.getMaxCount()), false);
                } else {
                    IHistoryReceiver receiver = null;

                    // The parent fragment is preferred over the activity as the history receiver.
                    // If neither implements it, no history update is made.
                    if (getParentFragment() instanceof IHistoryReceiver) {
                        receiver = (IHistoryReceiver) getParentFragment();
                    } else if (getActivity() instanceof IHistoryReceiver) {
                        receiver = (IHistoryReceiver) getActivity();
                    }
                    if (receiver != null) {
                        receiver.updateContent(univ.getName());
                    }
                    // The selection is delivered through EventBus, and then the hosting activity
                    // closes.
                    EventBus.getDefault().post(new FormUnivSelectedEvent(univ));
                    mActivity.finish();
                }
            }
        });
        binding.layoutRefresh.setLoad_nodata("");
    }

    @Override
    public void onGetGuessUnivList(List<Univ> univList) {

    }

    @Override
    public void onGetAllUnivList(List<Univ> univList) {
        SearchUnivAdapter adapter = (SearchUnivAdapter) binding.recyclerView.getAdapter();
        adapter.updateData(univList, presenter.isRefresh());
        // The first flag is whether this page came back empty. The second is whether the adapter
        // now has no rows at all.
        binding.layoutRefresh.finishWithTip(univList.isEmpty(), adapter.getItemCount() == 0);

        // The arguments are reapplied after each result, so the presenter's chosen map is reset to
        // the passed-in map every time.
        restoreArguments();
    }

    @Override
    public void onGetAllUnivListFailure() {

    }

    @Override
    public void onGetEnjoyCollegeList(FormEnjoyCollegeBean collegeBean) {

    }

    @Override
    public void onAddEnjoyCollege(boolean success) {

    }
}
