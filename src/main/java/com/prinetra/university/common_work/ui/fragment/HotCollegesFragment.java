/*
 * Lists hot colleges in a recycler view. `initViews` installs and configures the
 * `UnivListAdapter2`, `initFragmentData` asks the presenter to load, and the presenter answers
 * through `showUnivList`. The adapter must already be in place when results arrive, because
 * `showUnivList` casts `getAdapter()` directly.
 */
package com.prinetra.university.common_work.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.adapter.UnivListAdapter2;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.guide.presenter.HotCollegesPresenter;
import com.prinetra.university.common_work.view.UnivResultView;
import com.prinetra.university.common_work.listener.HotCollegesBinding;

import java.util.List;

public class HotCollegesFragment extends BaseMvpFragment<UnivResultView, HotCollegesPresenter> implements UnivResultView {
    private HotCollegesBinding binding;

    public static Bundle newArgs(boolean canScroll) {
        Bundle args = new Bundle();
        args.putBoolean("CAN_SCROLL", canScroll);
        return args;
    }

    @Override
    protected HotCollegesPresenter initPresenter() {
        return new HotCollegesPresenter();
    }

    /**
     * Passes the whole list to the adapter with a null first argument and `true` as the flag.
     */
    @Override
    public void showUnivList(List<Univ> univs) {
        ((UnivListAdapter2)binding.recyclerView.getAdapter()).updateUnivs(null, univs, true);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.common_fragment_hot_colleges;
    }

    @Override
    protected void initFragmentData() {

        presenter.loadHotColleges(this);

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // `bindUnivList` creates and attaches the adapter, which the next line reads back to
        // enable bold names.
        UnivListAdapter2.bindUnivList(binding.recyclerView, false);
        UnivListAdapter2 adapter = (UnivListAdapter2) binding.recyclerView.getAdapter();
        adapter.setBoldName(true);
        Bundle args = getArguments();
        // Nested scrolling follows `CAN_SCROLL`, defaulting to true when the key is missing.
        // Without any arguments the recycler's setting is left untouched.
        if (args != null) {
            binding.recyclerView.setNestedScrollingEnabled(args.getBoolean("CAN_SCROLL", true));
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void setDataBinding(View contentView) {
        binding = (HotCollegesBinding) getContentViewByBinding(contentView);
    }
}
