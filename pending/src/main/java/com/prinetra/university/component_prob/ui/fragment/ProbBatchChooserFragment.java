/*
 * Shows the presenter's current batch in a bound label and, when the root view is clicked, opens a
 * DialogListChooser3 with two entries: the presenter's selectedBatch and its disabledBatch marked
 * disabled. The list callback writes the picked name back through setSelectedValue, and
 * getSelectedValue reads the same presenter field, so the presenter holds the state and the label
 * mirrors it. binding is assigned only in setDataBinding, so initListener and initFragmentData
 * rely on it having run first.
 */
package com.prinetra.university.component_prob.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.listener.BatchChooserBinding;
import com.prinetra.university.common_work.dialog.DialogListChooser3;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.mvp.presenter.ProbBatchChooserPresenter;
import com.prinetra.university.component_prob.mvp.view.ProbBatchChooserView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ProbBatchChooserFragment extends BaseMvpFragment<ProbBatchChooserView, ProbBatchChooserPresenter> implements ProbBatchChooserView {

    private BatchChooserBinding binding;

    /**
     * The one place here that changes the selection; it sets the presenter field and the label
     * together so this class never updates one without the other.
     */
    private void setSelectedValue(String value) {
        presenter.selectedBatch = value;
        binding.tvBatch.setText(value);
    }

    public String getSelectedValue() {
        return presenter.selectedBatch;
    }

    @Override
    protected ProbBatchChooserPresenter initPresenter() {
        return new ProbBatchChooserPresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_common_batch_chooser;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                DialogListChooser3 dialog = new DialogListChooser3(v.getContext());
                dialog.setAdapterPosClick(new com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.c_2<IdAndName>() {
                    @Override
                    public void a(IdAndName item, int position) {
                        setSelectedValue(item.getName());
                    }
                });
                List<IdAndName> list = new ArrayList<>();
                // Both entries get a null id, which is harmless because the callback reads only
                // the name.
                list.add(new IdAndName(null, presenter.selectedBatch));
                // The list adds whatever setDisable returns, which the list type requires to be an
                // IdAndName.
                list.add(new IdAndName(null, presenter.disabledBatch).setDisable(true));
                dialog.setiShowMsgs(list);
                new com.lxj.xpopup.b_2.a_2(v.getContext())
                        .F(Boolean.TRUE)
                        .o(dialog)
                        .G();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initFragmentData() {
        // Copies the presenter's starting value into the label; until then nothing in this class
        // has set the label's text.
        setSelectedValue(presenter.selectedBatch);
    }

    @Override
    protected void setDataBinding(View parentLayout) {
        binding = (BatchChooserBinding) getContentViewByBinding(parentLayout);
    }
}
