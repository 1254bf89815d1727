/*
 * Binds the rows of an editable form in which each slot holds one university with one of its
 * majors. An empty slot passes taps to the slot listener so a university can be chosen for that
 * position. A filled slot shows the university and major details, with subject-requirement labels
 * that depend on the stored "gk_type". Its delete mark runs
 * MajorGroupAndUnivFormEditAdapterHandleViewByType9, its change button passes the current
 * university to the listener, and its handle starts a drag through the helper given to
 * setTouchHelper, which has to be set before any handle is pressed.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormNode;
import com.prinetra.university.util.ViewExtensionsKt;
import com.prinetra.university.view.voluntary_view.HtRvType;

/**
 * The editable form of single majors at universities (tb_type "2"): each slot holds a university
 * and one of its majors, with a handle to drag it to another place and a mark to take it out.
 */
public class MajorGroupAndUnivFormEditAdapter extends UnivMajorNodeAdapter {
    /**
     * Null until setTouchHelper is called; the drag handle listener uses it without a null check.
     */
    private ItemTouchHelper touchHelper;
    private final CommenKqFormAdapter.OnSlotClickListener slotClickListener;

    /**
     * The node's item type picks the layout: a filled university slot or an empty add slot.
     */
    public MajorGroupAndUnivFormEditAdapter(CommenKqFormAdapter.OnSlotClickListener slotClickListener) {
        this.slotClickListener = slotClickListener;
        addItemType(HtRvType.RV_UNIV.getType(), R.layout.form_item_majorgroup_and_univ_kq_univ_cd);
        addItemType(HtRvType.RV_UNIV_ADD.getType(), R.layout.form_item_common_kq_univ_add_cd);
    }

    /**
     * The helper that drags the slots of this list.
     */
    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    /**
     * Taking a choice out of the form empties its slot.
     */
    @Override
    public void remove(int position) {
        // Goes through setUnivAddAt instead of the base removal, so anyone calling remove on this
        // adapter gets the emptying behaviour.
        setUnivAddAt(position);
    }

    /**
     * The index label is the adapter position plus one, so position 0 reads "1志愿". It is set
     * before the empty-slot check so both kinds of row show it.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convertNode(@NonNull BaseViewHolder helper, @NonNull FormNode node) {
        ((TextView) helper.itemView.findViewById(R.id.tv_zhiYuanIndex)).setText((helper.getAdapterPosition() + 1) + "志愿");
        // An empty slot has only the throttled row tap. It returns early because the add layout
        // has none of the views bound below.
        if (node.isUnivAdd()) {
            ViewExtensionsKt.clickWithThrottle(helper.itemView, () -> {
                // The position is read at click time rather than bind time, so it stays correct
                // after drags move the row. Null means there is no current university to replace.
                slotClickListener.onChooseUniv(helper.getAdapterPosition(), null);
                return null;
            });
            return;
        }
        Univ univ = node.getUniv();
        ((TextView) helper.itemView.findViewById(R.id.tv_univName)).setText(univ.getName());
        ((TextView) helper.itemView.findViewById(R.id.tv_yuanXiaoDaiMa)).setText("院校代码：" + (univ.getCollege_code() == null ? "-" : univ.getCollege_code()));
        ((TextView) helper.itemView.findViewById(R.id.tv_location)).setText(univ.getLocation());
        ((TextView) helper.itemView.findViewById(R.id.tv_zydm)).setText("专业代码 " + univ.getMajor_code());
        ((TextView) helper.itemView.findViewById(R.id.tv_major)).setText(univ.getMajor_name());
        ((TextView) helper.itemView.findViewById(R.id.tv_shouxuan)).setText(univ.getMajor_mark());
        ((TextView) helper.itemView.findViewById(R.id.tv_cixuan)).setText(univ.getMajor_mark_second());
        // A "gk_type" of "2" or "3" labels the marks "选科" and hides the second requirement row.
        // Any other value, including a missing one, shows "首选" and both rows.
        boolean oneRow = "2".equals(SPUtils.getInstance().getString("gk_type")) || "3".equals(SPUtils.getInstance().getString("gk_type"));
        ((TextView) helper.itemView.findViewById(R.id.tv_xuanke_tag)).setText(oneRow ? "选科" : "首选");
        helper.itemView.findViewById(R.id.ll_xuanke_02).setVisibility(oneRow ? View.GONE : View.VISIBLE);
        View ivDelete = helper.itemView.findViewById(R.id.iv_delete);
        View ivDrag = helper.itemView.findViewById(R.id.iv_drag);
        View tvChange = helper.itemView.findViewById(R.id.tv_change);
        // These visibilities are set on every bind so the edit controls always show on a filled
        // slot.
        ivDelete.setVisibility(View.VISIBLE);
        ivDrag.setVisibility(View.VISIBLE);
        tvChange.setVisibility(View.VISIBLE);
        ivDelete.setOnClickListener(v -> new MajorGroupAndUnivFormEditAdapterHandleViewByType9(this, helper).invoke());
        // The current university goes to the listener so it knows which choice is being changed.
        tvChange.setOnClickListener(v -> slotClickListener.onChooseUniv(helper.getAdapterPosition(), univ));
        // On ACTION_DOWN the drag starts at once. Returning false leaves the event unconsumed for
        // other handlers.
        ivDrag.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touchHelper.startDrag(helper);
            }
            return false;
        });
    }
}
