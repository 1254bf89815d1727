/*
 * Declares the callbacks a screen implements to receive a list of selectable batches and a tip
 * text, on top of the BaseView contract.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.CommonBatch;

import java.util.List;

public interface BatchView extends BaseView {
    /**
     * 显示可选择的批次列表
     *
     * @param batchBeans 批次集合
     */
    void showBatchList(List<CommonBatch> batchBeans);
    void onTipData(String tipData);
}
