/*
 * An older batch chooser in which the presenter holds a plain string list of batches, an initial
 * batch and the selected batch. initFragmentData asks the presenter to load batches. When
 * onRefresh runs, it picks a batch from the list and publishes it. Clicking the root view opens a
 * popup list of the batches. Both paths end in selectBatch, which updates the label and posts the
 * choice on the event bus.
 */
package com.prinetra.university.common_work.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.prinetra.university.bean.EventBusEvent.ChanageBatchEvent;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.dialog.DialogListChooser3;
import com.prinetra.university.common_work.guide.presenter.DeprecatedBatchPresenter;
import com.prinetra.university.common_work.view.RefreshView;
import com.prinetra.university.common_work.listener.BatchChooserBinding;
import com.lxj.xpopup.XPopup;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ComBottomAdapterResult;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class DeprecatedBatchFragment extends BaseMvpFragment<RefreshView, DeprecatedBatchPresenter> implements RefreshView {
    private BatchChooserBinding binding;

    @Override
    protected boolean haveBus() {
        return true;
    }

    /**
     * Each selection posts ChanageBatchEvent with both the chosen batch and the full list, so
     * subscribers also get the current list.
     */
    private void selectBatch(String batch) {
        presenter.selectedBatch = batch;
        binding.tvBatch.setText(batch);
        EventBus.getDefault().post(new ChanageBatchEvent(presenter.selectedBatch, presenter.batches));
    }

    public String getSelectedBatch() {
        return presenter.selectedBatch;
    }

    @Override
    protected DeprecatedBatchPresenter initPresenter() {
        return new DeprecatedBatchPresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_common_batch_chooser;
    }

    @Override
    public void onRefresh() {
        // The first batch is the default. It is replaced below only if the initial batch is
        // present in the list. For example, with [A, B, C] and initial B, B is chosen. With
        // initial D, A is chosen. With an empty list, the old selectedBatch is kept and still
        // posted.
        if (presenter.batches.size() > 0) {
            presenter.selectedBatch = presenter.batches.get(0);
        }

        if (!TextUtils.isEmpty(presenter.initialBatch)) {
            String temp = null;
            for (String s : presenter.batches) {
                if (TextUtils.equals(s, presenter.initialBatch)) {
                    temp = s;
                    break;
                }
            }

            if (temp != null) {
                presenter.selectedBatch = temp;
            }
        }

        selectBatch(presenter.selectedBatch);
    }

    @Override
    protected void initFragmentData() {
        presenter.loadBatches(this);
    }

    @Override
    protected void initListener() {
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A new chooser is built on each click. Each batch is wrapped as an IdAndName with
                // a null id, and the row's name is what gets selected.
                DialogListChooser3 chooser = new DialogListChooser3(v.getContext());
                chooser.setAdapterPosClick(new ComBottomAdapterResult<IdAndName>() {
                    @Override
                    public void onResult(IdAndName idAndName, int position) {
                        selectBatch(idAndName.getName());
                    }
                });
                List<IdAndName> batches = new ArrayList<>();
                for (String batch :presenter.batches) {
                    batches.add(new IdAndName(null, batch));
                }
                chooser.setiShowMsgs(batches);
                // The popup closes when the user touches outside it.
                new XPopup.Builder(v.getContext()).dismissOnTouchOutside(Boolean.TRUE).asCustom(chooser).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A null arguments bundle is tolerated here, and the rounded bottom background applies
        // only when SHOW_CORNER is true.
        boolean showCorner = getArguments() != null ? getArguments().getBoolean("SHOW_CORNER", false) : false;
        if (showCorner) {
            binding.container.setBackgroundResource(R.drawable.shape_rectangle_solid_ffffff_corner_bottom10dp);
        }
    }

    @Override
    protected void setDataBinding(View content) {
        binding = (BatchChooserBinding) getContentViewByBinding(content);
    }

    @Override
    protected void lazyLoad() {

    }
}
