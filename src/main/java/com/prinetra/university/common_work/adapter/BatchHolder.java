/*
 * Binds one batch row of the picker and decides whether that batch can be chosen. The minimum
 * score, the open flag chosen by the factory's type, the user's score and, when
 * CommonUtils.isCode3Kq() is true, the user's own selected batch together set canSelect and a
 * reason text. The factory's highlighted batch marks the checked row, and a BatchClickListener is
 * attached only to selectable rows.
 */
package com.prinetra.university.common_work.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.common_work.bean.CommonBatch;
import com.prinetra.university.common_work.listener.HpItemCommonPiciListBinding;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.listener.adapter.SelectorAdapter;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.util.CommonUtils;

import java.util.List;

class BatchHolder extends SelectorAdapter.SingleChoiceHolder {

    final BatchHolderFactory factory;

    BatchHolder(BatchHolderFactory factory) {
        this.factory = factory;
    }

    private HpItemCommonPiciListBinding binding;

    @Override
    public void bind(List<ListItem> list, ListItem bean, int position) {
        super.bind(list, bean, position);
        CommonBatch item = (CommonBatch) bean.getData();
        binding.setBean(item);
        // This is read after super.bind, so the root's selected state set by the base holder
        // decides whether the name is bold or normal.
        boolean selected = binding.getRoot().isSelected();
        binding.tvName.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
        // A score that parses to 0 or less shows the not-published label and leaves canSelect
        // false with an empty reason.
        int minScore = DataUtils.str2Int(item.getScore());
        binding.setScoreText(minScore > 0 ? String.format("%s分", minScore) : "暂未公布");
        String reason = "";
        boolean canSelect = minScore > 0;

        //判断志愿批次是否开放
        if (minScore > 0) {
            if (isBatchOpen(item)) {
                // Example: a minimum of 550 with a user score of 560 stays selectable. A user
                // score of 540 gets the low-score reason instead.
                if (minScore <= factory.userScore) {
                    canSelect = true;
                } else {
                    reason = "分数过低不可选择";
                    canSelect = false;
                }
            } else {
                reason = "暂未开放";
                canSelect = false;
            }
        }

        //判断该选项是否是学生选定的志愿批次
        if (CommonUtils.isCode3Kq() && !TextUtils.equals(UserInstance.getInstance().getSelectGrade().getPici(), item.getBatch2())) {
            canSelect = false;
            reason = "暂不开放";
        }

        binding.setCanSelect(canSelect);
        binding.tvTip.setText(reason);
        // A highlighted batch that is not selectable is shown unchecked.
        binding.setChecked(TextUtils.equals(factory.highlightBatch, item.getBatch2()) && canSelect);
        View.OnClickListener itemClickListener = new BatchClickListener(this, item);
        // Null clears a listener left on this reused view by an earlier binding.
        binding.getRoot().setOnClickListener(canSelect ? itemClickListener : null);
    }

    /**
     * Type 0 and type 1 read different open flags, and any other type treats every batch as open.
     */
    private boolean isBatchOpen(CommonBatch batch) {
        if (factory.type == 0) {
            //为1是开放
            return TextUtils.equals("1", batch.getIs_open_znpp());
        }
        if (factory.type == 1) {
            //为1是开放
            return TextUtils.equals("1", batch.getIs_open_lqgl());
        }

        return true;
    }

    @Override
    public void initBinding(ViewDataBinding binding) {
        super.initBinding(binding);
        this.binding = (HpItemCommonPiciListBinding) binding;
    }

}
