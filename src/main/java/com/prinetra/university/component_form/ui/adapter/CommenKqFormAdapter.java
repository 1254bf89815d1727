/*
 * Shows the editable tb_type "0" form as a list of university slots; an opened slot holds a nested
 * RecyclerView of its major slots. convertNode draws each slot and sends taps on empty slots or
 * the change button to the OnSlotClickListener, while removing a university only turns its slot
 * back into an empty one. Each time an opened slot is drawn, a fresh FormMajorAdapter is built
 * over that slot's child list with its own drag helper, after the previous helper is detached.
 * Major removals go through the parent adapter, so the university row is redrawn with its new
 * count.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormNode;
import com.prinetra.university.component_form.ui.MajorItemTouchCallback;
import com.prinetra.university.component_form.ui.activity.CommonKqVoluntaryEditActivity;
import com.prinetra.university.util.ViewExtensionsKt;
import com.prinetra.university.view.voluntary_view.HtRvType;

/**
 * The editable form of universities with majors (tb_type "0"). A university slot shows its place,
 * name, code, location and whether it accepts adjustment (tap to switch), a handle to drag it to
 * another place and a mark to take it out; opened, it lists its major slots, which can be dragged,
 * taken out or filled. Empty slots call the listener to choose a university or majors.
 */
public class CommenKqFormAdapter extends UnivMajorNodeAdapter {

    /**
     * What a tap on an empty slot asks the screen for.
     */
    public interface OnSlotClickListener {
        /**
         * oldUniv is null when an empty slot is tapped, and it is the slot's current university
         * when the change button is tapped.
         */
        void onChooseUniv(int position, Univ oldUniv);

        /**
         * Sent with the university slot's position and university when an empty major slot is
         * tapped.
         */
        void onChooseMajors(int position, Univ univ);
    }

    /**
     * Must be set through setTouchHelper before a drag handle is touched, since the handle calls
     * startDrag on it without a check.
     */
    private ItemTouchHelper univTouchHelper;
    private final OnSlotClickListener slotClickListener;

    public CommenKqFormAdapter(OnSlotClickListener slotClickListener) {
        this.slotClickListener = slotClickListener;
        // Only the filled and empty university layouts are registered here, because major rows are
        // drawn by FormMajorAdapter.
        addItemType(HtRvType.RV_UNIV.getType(), R.layout.form_item_common_kq_univ_cd);
        addItemType(HtRvType.RV_UNIV_ADD.getType(), R.layout.form_item_common_kq_univ_add_cd);
    }

    /**
     * The helper that drags the slots of this list.
     */
    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.univTouchHelper = touchHelper;
    }

    /**
     * Taking a university out of the form empties its slot; the number of slots stays.
     */
    @Override
    public void remove(int position) {
        // The node is replaced by an empty one, so later places keep their numbers. For example,
        // taking out place 3 of 5 leaves 5 slots with slot 3 empty.
        setUnivAddAt(position);
        // Marks the form as changed by setting the static flag directly.
        CommonKqVoluntaryEditActivity.kqVoluntary = true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convertNode(@NonNull BaseViewHolder helper, @NonNull FormNode node) {
        TextView tvIndex = helper.itemView.findViewById(R.id.tv_zhiYuanIndex);
        // The place is the adapter position plus one, so position 0 shows "1志愿".
        tvIndex.setText((helper.getAdapterPosition() + 1) + "志愿");
        if (node.isUnivAdd()) {
            // The position is read when the slot is tapped, so it is still right after drags have
            // moved the row.
            ViewExtensionsKt.clickWithThrottle(helper.itemView, () -> {
                slotClickListener.onChooseUniv(helper.getAdapterPosition(), null);
                return null;
            });
            // Empty slots stop here, and the filled slot's views and listeners below are left as
            // they were.
            return;
        }
        Univ univ = node.getUniv();
        RelativeLayout layoutTj = helper.itemView.findViewById(R.id.layout_tj);
        TextView tvName = helper.itemView.findViewById(R.id.tv_univName);
        ImageView ivArrow = helper.itemView.findViewById(R.id.iv_arrow);
        TextView tvCode = helper.itemView.findViewById(R.id.tv_yuanXiaoDaiMa);
        ImageView ivDrag = helper.itemView.findViewById(R.id.iv_drag);
        TextView tvLocation = helper.itemView.findViewById(R.id.tv_location);
        ImageView ivDelete = helper.itemView.findViewById(R.id.iv_delete);
        TextView tvYixuan = helper.itemView.findViewById(R.id.tv_yixuan);
        TextView tvChange = helper.itemView.findViewById(R.id.tv_change);
        TextView tvChooseType = helper.itemView.findViewById(R.id.tv_chooseType);
        tvName.setText(univ.getName());
        // A null college code shows as "-".
        tvCode.setText("院校代码：" + (univ.getCollege_code() == null ? "-" : univ.getCollege_code()));
        tvLocation.setText(univ.getLocation());
        tvYixuan.setText("已选专业 " + node.getMajorNums());
        // is_tj "1" selects the badge and shows 服从调剂. Any other value, null included, shows 不服从调剂.
        tvChooseType.setSelected("1".equals(univ.getIs_tj()));
        tvChooseType.setText("1".equals(univ.getIs_tj()) ? "服从调剂" : "不服从调剂");
        ivArrow.setImageResource(node.getExpands() ? R.drawable.arrow_up_grey : R.drawable.arrow_down_grey);
        ivDrag.setVisibility(View.VISIBLE);
        ivDelete.setVisibility(View.VISIBLE);
        tvChange.setVisibility(View.VISIBLE);
        // Tapping the adjustment area runs the switch through the lambda class and then marks the
        // form as changed through EnableKqVoluntaryAction.
        layoutTj.setOnClickListener(v -> {
            new CommenKqFormAdapterHandleViewByTypeLetLambda1(univ, this, layoutTj, tvName, ivArrow, tvCode, ivDrag, tvLocation, tvYixuan, tvChange, tvChooseType).invoke();
            EnableKqVoluntaryAction.INSTANCE.invoke();
        });
        ivDelete.setOnClickListener(v -> new CommenKqFormAdapterHandleViewByType11(this, helper).invoke());
        tvChange.setOnClickListener(v -> slotClickListener.onChooseUniv(helper.getAdapterPosition(), univ));
        // A drag starts only on touch-down on the handle, and returning false lets the touch carry
        // on to other handlers.
        ivDrag.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                univTouchHelper.startDrag(helper);
            }
            return false;
        });
        // Tapping the card opens or closes its major list, using the adapter position at tap time.
        helper.itemView.findViewById(R.id.cl_univ).setOnClickListener(v -> {
            if (node.getExpands()) {
                collapseUniv(helper.getAdapterPosition());
            } else {
                expandUniv(helper.getAdapterPosition());
            }
        });
        RecyclerView rvMajor = helper.itemView.findViewById(R.id.rv_major);
        if (node.getExpands()) {
            rvMajor.setVisibility(View.VISIBLE);
            // A rebound view may still hold the previous major adapter and its helper. Detaching
            // that helper first keeps two helpers off the same RecyclerView.
            RecyclerView.Adapter<?> oldMajorAdapter = rvMajor.getAdapter();
            if (oldMajorAdapter instanceof FormMajorAdapter && ((FormMajorAdapter) oldMajorAdapter).touchHelper != null) {
                ((FormMajorAdapter) oldMajorAdapter).touchHelper.attachToRecyclerView(null);
            }
            // The child adapter keeps the position it was made with, so it is built fresh on each
            // bind rather than reused.
            FormMajorAdapter majorAdapter = new FormMajorAdapter(helper.getAdapterPosition(), this);
            ItemTouchHelper majorTouchHelper = new ItemTouchHelper(new MajorItemTouchCallback(majorAdapter));
            majorAdapter.touchHelper = majorTouchHelper;
            rvMajor.setLayoutManager(new LinearLayoutManager(rvMajor.getContext()));
            rvMajor.setAdapter(majorAdapter);
            majorTouchHelper.attachToRecyclerView(rvMajor);
            majorAdapter.setNewInstance(node.getChilds());
        } else {
            // A closed slot hides the list but leaves its adapter and helper in place until the
            // next open bind detaches them.
            rvMajor.setVisibility(View.GONE);
        }
    }

    /**
     * The major slots of one university slot (the slot's own child list, so changes stay in the
     * form).
     */
    public static class FormMajorAdapter extends UnivMajorNodeAdapter {
        /**
         * The university slot's position when this adapter was made. It is not updated if that
         * slot moves until the row is bound again.
         */
        private final int parentPosition;
        private final CommenKqFormAdapter parent;
        ItemTouchHelper touchHelper;

        FormMajorAdapter(int parentPosition, CommenKqFormAdapter parent) {
            this.parentPosition = parentPosition;
            this.parent = parent;
            addItemType(HtRvType.RV_MAJOR.getType(), R.layout.form_item_common_kq_major_cd);
            addItemType(HtRvType.RV_MAJOR_ADD.getType(), R.layout.form_item_common_kq_major_add_cd);
        }

        public int getParentPosition() {
            return parentPosition;
        }

        /**
         * Reads the parent's current row at the stored position, which is whatever node sits there
         * now.
         */
        public FormNode getParentItem() {
            return parent.getData().get(parentPosition);
        }

        /**
         * Empties the major slot at position (the majors after it move up) and redraws the
         * university.
         */
        public void removeMajor(int position, int parentPosition, FormNode parentItem) {
            // The change goes through the parent adapter, which then redraws the whole university
            // row so its 已选专业 count follows.
            replaceMajorWithAdd(position, parentPosition, parent);
            parent.notifyItemChanged(parentPosition);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void convertNode(@NonNull BaseViewHolder helper, @NonNull FormNode node) {
            // Rows alternate background by position: even positions use color_f4fbff and odd
            // positions use white.
            helper.itemView.findViewById(R.id.cl_major_bg).setBackgroundResource(helper.getAdapterPosition() % 2 == 0 ? R.color.color_f4fbff : R.color.white);
            if (node.isMajorAdd()) {
                ViewExtensionsKt.clickWithThrottle(helper.itemView, () -> {
                    // Asks for majors with the parent's stored position and the university read
                    // from the parent's row at tap time.
                    parent.slotClickListener.onChooseMajors(parentPosition, getParentItem().getUniv());
                    return null;
                });
                return;
            }
            Major major = node.getMajor();
            ((TextView) helper.itemView.findViewById(R.id.tv_major_name)).setText(major.getMajor());
            ((TextView) helper.itemView.findViewById(R.id.tv_zydm)).setText("专业代码 " + major.getMajor_code());
            View ivDelete = helper.itemView.findViewById(R.id.iv_delete);
            View ivDrag = helper.itemView.findViewById(R.id.iv_drag);
            ivDelete.setVisibility(View.VISIBLE);
            ivDrag.setVisibility(View.VISIBLE);
            ivDelete.setOnClickListener(v -> {
                new CommenKqFormAdapterFormMajorAdapterHandleViewByType6(this, helper).invoke();
                CommenKqFormAdapterFormMajorAdapterHandleViewByType3.INSTANCE.invoke();
            });
            ivDrag.setOnTouchListener((v, event) -> {
                // A missing helper is checked here, so a touch with no helper set does nothing.
                if (event.getAction() == MotionEvent.ACTION_DOWN && touchHelper != null) {
                    touchHelper.startDrag(helper);
                }
                return false;
            });
        }
    }
}
