/*
 * View contract that both supplies state to its caller (batch name, current batch list) and
 * receives results: a list, a message, or an index to select.
 */
package com.prinetra.university.common_work.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.CommonBatch;

import java.util.List;

/***
 * 批次查询View
 */

public interface CommonBatchView extends BaseView {

    String getBatchName();

    List<CommonBatch> getBatchList();

    void showBatchList(List<CommonBatch> ls);

    void showBatchMessage(String msg);

    void selectBatch(int index);
}
