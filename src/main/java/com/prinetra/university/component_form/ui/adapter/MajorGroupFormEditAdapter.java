/*
 * Binds a two-level editable form whose outer rows are major-group slots and whose expanded rows
 * each hold a nested list of that group's major slots. An empty outer slot asks the slot listener
 * for a university. A filled slot shows the group's details and adjustment choice and opens or
 * closes when tapped. Each bind of an expanded row builds a new FormMajorAdapter and
 * ItemTouchHelper for the nested list, first detaching the helper left by an earlier bind.
 * Deleting a major goes through replaceMajorWithAdd on the nested adapter and then notifies the
 * outer row, so the nested list is rebuilt from the node's children. setTouchHelper has to be
 * called before an outer drag handle is pressed.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormNode;
import com.prinetra.university.component_form.ui.MajorItemTouchCallback;
import com.prinetra.university.util.ViewExtensionsKt;
import com.prinetra.university.view.voluntary_view.HtRvType;

/**
 * The editable form of major groups with majors (tb_type "1"). A slot holds one major group of a
 * university: its place, name, group code and subject requirements, whether it accepts
 * adjustment, a handle to drag it and a mark to take it out; opened, it lists its major slots.
 */
public class MajorGroupFormEditAdapter extends UnivMajorNodeAdapter {
    /**
     * Null until setTouchHelper is called; the outer drag handle uses it without a null check.
     */
    private ItemTouchHelper univTouchHelper;
    /**
     * Also reached by each FormMajorAdapter through its parent, so major-slot taps go to the same
     * listener.
     */
    private final CommenKqFormAdapter.OnSlotClickListener slotClickListener;

    public MajorGroupFormEditAdapter(CommenKqFormAdapter.OnSlotClickListener slotClickListener) {
        this.slotClickListener = slotClickListener;
        addItemType(HtRvType.RV_UNIV.getType(), R.layout.form_item_majorgroup_kq_univ_cd);
        addItemType(HtRvType.RV_UNIV_ADD.getType(), R.layout.form_item_common_kq_univ_add_cd);
    }

    /**
     * The helper that drags the slots of this list.
     */
    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.univTouchHelper = touchHelper;
    }

    /**
     * Taking a major group out of the form empties its slot.
     */
    public void removeMajorGroup(int position) {
        setUnivAddAt(position);
    }

    /**
     * The label is the adapter position plus one, so the first slot reads "1志愿". Empty slots show
     * it too.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convertNode(@NonNull BaseViewHolder helper, @NonNull FormNode node) {
        TextView tvIndex = helper.itemView.findViewById(R.id.tv_zhiYuanIndex);
        tvIndex.setText((helper.getAdapterPosition() + 1) + "志愿");
        // An empty slot only forwards throttled taps and returns, because the add layout lacks the
        // views found below.
        if (node.isUnivAdd()) {
            ViewExtensionsKt.clickWithThrottle(helper.itemView, () -> {
                slotClickListener.onChooseUniv(helper.getAdapterPosition(), null);
                return null;
            });
            return;
        }
        Univ univ = node.getUniv();
        TextView tvName = helper.itemView.findViewById(R.id.tv_univName);
        LinearLayout llXuanke01 = helper.itemView.findViewById(R.id.ll_xuanke_01);
        LinearLayout llXuanke02 = helper.itemView.findViewById(R.id.ll_xuanke_02);
        TextView tvCode = helper.itemView.findViewById(R.id.tv_yuanXiaoDaiMa);
        TextView tvLocation = helper.itemView.findViewById(R.id.tv_location);
        TextView tvGroup = helper.itemView.findViewById(R.id.tv_zhuanyeGroupName);
        RelativeLayout layoutTj = helper.itemView.findViewById(R.id.layout_tj);
        TextView tvShouxuan = helper.itemView.findViewById(R.id.tv_shouxuan);
        ImageView ivArrow = helper.itemView.findViewById(R.id.iv_arrow);
        ImageView ivDrag = helper.itemView.findViewById(R.id.iv_drag);
        TextView tvCixuan = helper.itemView.findViewById(R.id.tv_cixuan);
        TextView tvXuankeTag = helper.itemView.findViewById(R.id.tv_xuanke_tag);
        TextView tvYixuan = helper.itemView.findViewById(R.id.tv_yixuan);
        TextView tvChooseType = helper.itemView.findViewById(R.id.tv_chooseType);
        tvName.setText(univ.getName());
        tvCode.setText("院校代码：" + (univ.getCollege_code() == null ? "-" : univ.getCollege_code()));
        tvLocation.setText(univ.getLocation());
        tvGroup.setText("专业组" + univ.getMajor_group_code());
        tvShouxuan.setText(univ.getMajor_mark());
        tvCixuan.setText(univ.getMajor_mark_second());
        // A "gk_type" of "2" or "3" uses the single "选科" label and hides the second requirement
        // row. Other values show "首选" and both rows.
        boolean oneRow = "2".equals(SPUtils.getInstance().getString("gk_type")) || "3".equals(SPUtils.getInstance().getString("gk_type"));
        tvXuankeTag.setText(oneRow ? "选科" : "首选");
        llXuanke02.setVisibility(oneRow ? View.GONE : View.VISIBLE);
        tvYixuan.setText("已选专业 " + node.getMajorNums());
        // Only an Is_tj of exactly "1" marks the choice selected and reads "服从调剂". Any other
        // value, null included, reads "不服从调剂".
        tvChooseType.setSelected("1".equals(univ.getIs_tj()));
        tvChooseType.setText("1".equals(univ.getIs_tj()) ? "服从调剂" : "不服从调剂");
        // The arrow points up while the group is expanded and down while it is closed.
        ivArrow.setImageResource(node.getExpands() ? R.drawable.arrow_up_grey : R.drawable.arrow_down_grey);
        ivDrag.setVisibility(View.VISIBLE);
        View ivDelete = helper.itemView.findViewById(R.id.iv_delete);
        ivDelete.setVisibility(View.VISIBLE);
        View tvChange = helper.itemView.findViewById(R.id.tv_change);
        tvChange.setVisibility(View.VISIBLE);
        // The adjustment toggle receives the university together with the row's views to update.
        layoutTj.setOnClickListener(v -> new ToggleTjChoiceAction(univ, this, tvName, llXuanke01, llXuanke02, tvCode, tvLocation, tvGroup,
                layoutTj, tvShouxuan, ivArrow, ivDrag, tvCixuan, tvXuankeTag, tvYixuan, tvChooseType).invoke());
        ivDelete.setOnClickListener(v -> new ShowDeleteMajorGroupDialogAction(this, helper).invoke());
        tvChange.setOnClickListener(v -> slotClickListener.onChooseUniv(helper.getAdapterPosition(), univ));
        ivDrag.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                univTouchHelper.startDrag(helper);
            }
            return false;
        });
        // The position is read at tap time, so the toggle still targets the right row after it has
        // been dragged.
        helper.itemView.findViewById(R.id.cl_univ).setOnClickListener(v -> {
            if (node.getExpands()) {
                collapseUniv(helper.getAdapterPosition());
            } else {
                expandUniv(helper.getAdapterPosition());
            }
        });
        RecyclerView majorList = helper.itemView.findViewById(R.id.major_list);
        if (node.getExpands()) {
            majorList.setVisibility(View.VISIBLE);
            // A recycled view keeps the adapter from its last bind. Its helper is detached first
            // so two helpers never listen on the same nested list.
            if (majorList.getAdapter() instanceof FormMajorAdapter && ((FormMajorAdapter) majorList.getAdapter()).touchHelper != null) {
                ((FormMajorAdapter) majorList.getAdapter()).touchHelper.attachToRecyclerView(null);
            }
            // A new adapter on each bind takes the row's current position, because parentPosition
            // is fixed when the adapter is built.
            FormMajorAdapter majorAdapter = new FormMajorAdapter(this, helper.getAdapterPosition(), univ);
            // The helper is stored on the adapter so the adapter's drag handles can start drags
            // and a later bind can detach it.
            ItemTouchHelper majorTouchHelper = new ItemTouchHelper(new MajorItemTouchCallback(majorAdapter));
            majorAdapter.touchHelper = majorTouchHelper;
            majorList.setLayoutManager(new LinearLayoutManager(majorList.getContext()));
            majorList.setAdapter(majorAdapter);
            majorTouchHelper.attachToRecyclerView(majorList);
            // The children are handed over after the layout manager, adapter and helper are in
            // place.
            majorAdapter.setNewInstance(node.getChilds());
        } else {
            majorList.setVisibility(View.GONE);
        }
    }

    /**
     * The major slots of one major group.
     */
    public static class FormMajorAdapter extends UnivMajorNodeAdapter {
        /**
         * Both fields hold the same group university passed to the constructor.
         */
        public final Univ univ;
        public final Univ majorGroup;
        private final MajorGroupFormEditAdapter parent;
        /**
         * The outer row position at build time, used to reach the group's node in the parent and
         * to refresh that row.
         */
        private final int parentPosition;
        /**
         * Package-private so the outer adapter can set and detach it. It stays null until then,
         * which the drag handle checks.
         */
        ItemTouchHelper touchHelper;

        FormMajorAdapter(MajorGroupFormEditAdapter parent, int parentPosition, Univ majorGroup) {
            this.parent = parent;
            this.parentPosition = parentPosition;
            this.univ = majorGroup;
            this.majorGroup = majorGroup;
            addItemType(HtRvType.RV_MAJOR.getType(), R.layout.form_item_common_kq_major_cd);
            addItemType(HtRvType.RV_MAJOR_ADD.getType(), R.layout.form_item_common_kq_major_add_cd);
        }

        /**
         * Empties the major slot at position of the group; the majors after it move up.
         */
        public void deleteMajor(int position, Univ univ, Univ majorGroup) {
            // The parent is passed in so the change reaches the group's node. Notifying the parent
            // row then rebinds it, which replaces this adapter with one built from the updated
            // children.
            replaceMajorWithAdd(position, parentPosition, parent);
            parent.notifyItemChanged(parentPosition);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void convertNode(@NonNull BaseViewHolder helper, @NonNull FormNode node) {
            // Rows alternate backgrounds: even positions (0, 2, …) use color_f4fbff and odd
            // positions use white.
            helper.itemView.findViewById(R.id.cl_major_bg).setBackgroundResource(helper.getAdapterPosition() % 2 == 0 ? R.color.color_f4fbff : R.color.white);
            // An empty major slot asks for majors for the whole group at the parent position, not
            // for this one row.
            if (node.isMajorAdd()) {
                ViewExtensionsKt.clickWithThrottle(helper.itemView, () -> {
                    parent.slotClickListener.onChooseMajors(parentPosition, majorGroup);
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
            ivDelete.setOnClickListener(v -> new ShowDeleteMajorDialogAction(this, helper).invoke());
            ivDrag.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN && touchHelper != null) {
                    touchHelper.startDrag(helper);
                }
                return false;
            });
        }
    }
}
