/*
 * Shows the batches in a RecyclerView, under a title built from the user's score year and
 * province. initViews installs the list adapter. initFragmentData asks the presenter for batches
 * and fetches the year through a callback, and the presenter hands its results back through
 * showBatchList, which replaces the adapter's rows. Each GradeEvent received on the bus reruns
 * initFragmentData, so both the list and the title reload whenever that event is posted.
 */
package com.prinetra.university.component_form.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.CommonBatch;
import com.prinetra.university.common_work.bean.YearBean;
import com.prinetra.university.common_work.bean.eventbus.GradeEvent;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.databinding.FormFragmentFormSelfBinding;
import com.prinetra.university.component_form.databinding.FormItemBatchScoreBinding;
import com.prinetra.university.component_form.ui.presenter.FormSelfPresenter;
import com.prinetra.university.component_form.ui.view.BatchView;
import com.prinetra.university.util.CommonUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FormSelfFragment extends BaseMvpFragment<BatchView, FormSelfPresenter> implements BatchView {
    private static final String TAG = "FormSelfFragment";
    private boolean hideRecommend;
    private FormFragmentFormSelfBinding binding;

    @Override
    public FormSelfPresenter initPresenter() {
        return new FormSelfPresenter();
    }

    /**
     * Runs on the main thread because the reload it triggers ends in view updates. Every
     * GradeEvent reloads both the batch list and the title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(GradeEvent event) {
        initFragmentData();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_form_self;
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initFragmentData() {
        // The batch list comes back asynchronously through showBatchList, independent of the year
        // lookup below, so the two may finish in either order.
        presenter.loadBatchList(mActivity);

        // The year arrives through a callback, and errors are ignored, so on failure the title
        // keeps whatever text it already had.
        UserInstance.getInstance().getYearByWork(this, new UserInstance.MsgCaller<YearBean>() {
            @Override
            public void data(YearBean bean) {
                // The title resource takes two arguments: the province score year from the bean
                // and the province name looked up from the user's KQ value.
                binding.tvTitle.setText(getString(R.string.hp_form_self_title, bean.getProvince_score_year(), CommonUtils.getProvinceName(UserInstance.getInstance().getKQ())));
            }

            @Override
            public void error(String msg, Object object) {
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (getArguments() != null) {
            hideRecommend = getArguments().getBoolean("HIDE_RECOMMEND", false);
        }
        // Each row is inflated from form_item_batch_score, and the factory gives every row its own
        // holder with its own item binding.
        BaseListAdapter adapter = new BaseListAdapter();
        adapter.setLayout(R.layout.form_item_batch_score);
        adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BaseListAdapter.BindingHolder createHolder() {
                return new BaseListAdapter.BindingHolder() {
                    private FormItemBatchScoreBinding itemBinding;
                    @Override
                    public void bind(List<ListItem> list, ListItem item, int position) {
                        super.bind(list, item, position);
                        itemBinding.setPosition(position);
                        // The item's data is cast to CommonBatch, so the adapter must only ever
                        // hold CommonBatch entries, as showBatchList ensures through
                        // ListItem.ofList.
                        itemBinding.setBean((CommonBatch) item.getData());
                    }
                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        // Keeps the row binding so that bind can set the position and the bean on
                        // it; bind depends on this having run first.
                        itemBinding = (FormItemBatchScoreBinding) binding;
                    }
                };
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // The batch column header uses a fixed literal when isCode12KqLegacy holds for the
        // context, and otherwise the hp_control_batch string resource.
        binding.setBatchTitle(CommonUtils.isCode12KqLegacy(getContext()) ? "分段" : getString(R.string.hp_control_batch));
    }

    @Override
    protected void setDataBinding(View contentView) {
        binding = (FormFragmentFormSelfBinding) getContentViewByBinding(contentView);
    }

    @Override
    public void onTipData(String msg) {

    }

    @Override
    public void showBatchList(List<CommonBatch> batches) {
        // Relies on initViews having installed a BaseListAdapter. The whole list is swapped and
        // fully refreshed, so an empty batch list clears every row.
        BaseListAdapter adapter = (BaseListAdapter) binding.recyclerView.getAdapter();
        adapter.setList(ListItem.ofList(batches));
        adapter.notifyDataSetChanged();
    }
}
