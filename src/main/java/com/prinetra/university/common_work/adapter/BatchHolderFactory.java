/*
 * Creates BatchHolder instances that share one picker's settings: the user's score, the batch to
 * show checked, the selection listener, and the type that chooses which open flag counts (0, 1, or
 * any other value for always open).
 */
package com.prinetra.university.common_work.adapter;

import com.prinetra.university.common_work.dialog.BatchPickerDialog;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.SelectorAdapter;

final class BatchHolderFactory extends BaseListAdapter.ViewHolderFactory {

    final int userScore;
    final String highlightBatch;
    final BatchPickerDialog.OnBatchSelectListener listener;
    final int type;

    BatchHolderFactory(int userScore, String highlightBatch, BatchPickerDialog.OnBatchSelectListener listener, int type) {
        this.userScore = userScore;
        this.highlightBatch = highlightBatch;
        this.listener = listener;
        this.type = type;
    }

    @Override
    public SelectorAdapter.SingleChoiceHolder createHolder() {
        return new BatchHolder(this);
    }
}
