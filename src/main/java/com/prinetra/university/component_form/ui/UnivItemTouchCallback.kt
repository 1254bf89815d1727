/*
 * Reorders the university and add-university rows of a UnivMajorNodeAdapter by vertical drag, with
 * swiping and long-press start both turned off. The adapter is set after construction through the
 * nullable adapter field. Until it is set, every adapter call is skipped and onMove returns false.
 * onMove swaps the data list in place one slot at a time. onSelectedChanged enlarges the picked
 * row and, when some university is expanded, folds that row's nested major list. clearView rebinds
 * all rows and shrinks the row back.
 */
package com.prinetra.university.component_form.ui

import android.os.Build
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.prinetra.university.component_form.R
import com.prinetra.university.component_form.ui.adapter.UnivMajorNodeAdapter
import com.prinetra.university.view.voluntary_view.HtRvType
import java.util.Collections

class UnivItemTouchCallback : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
    /**
     * Assign this before any drag; the null-safe calls make a missing adapter act as if no row may
     * move.
     */
    var adapter: UnivMajorNodeAdapter? = null

    /**
     * Moves the item one slot per swap toward toPosition, so 1 to 3 swaps (1,2) then (2,3). This
     * is reached only after the adapter answered true in onMove, so adapter is not null here.
     */
    private fun moveItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            (fromPosition until toPosition).forEach { i ->
                Collections.swap(adapter?.data, i, i + 1)
            }
        } else if (fromPosition >= toPosition + 1) {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(adapter?.data, i, i - 1)
            }
        }
        // One notifyItemMoved covers the whole range that the swaps rotated.
        adapter?.notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Both positions must be university or add rows. The comparison with true turns a null adapter
     * into a refusal, and returning true lets ItemTouchHelper continue the drag from the new slot.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val fromPostion = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        if (adapter?.isUnivOrUnivAddAt(fromPostion) == true) {
            if (adapter?.isUnivOrUnivAddAt(toPosition) == true) {
                moveItem(fromPostion, toPosition)
                return true
            } else {
                // This is logged only when a university or add row is dragged over a row of
                // another kind.
                LogUtils.d("\u5fd7\u613f\u4e4b\u95f4\u4ea4\u6362\u9519\u8bef======")
            }
        }
        return false
    }

    override fun isLongPressDragEnabled(): Boolean {
        return false
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)

        // viewHolder is null when the drag ends, so everything below runs only when a row is
        // picked up.
        viewHolder?.let {
            // Only RV_UNIV and RV_UNIV_ADD holders are enlarged. The adapter is then asked the
            // same question again by position.
            if (viewHolder.itemViewType == HtRvType.RV_UNIV.type || viewHolder.itemViewType == HtRvType.RV_UNIV_ADD.type) {

                val itemView = it.itemView
                enlargeItem(itemView)
                val adapterPosition = viewHolder.adapterPosition
                if (adapter?.isUnivOrUnivAddAt(adapterPosition) == true) {
                    // Folding happens only when the adapter reports an expanded university and
                    // this row is a university rather than an add row.
                    if (adapter?.hasExpandedUniv() == true) {
                        if (adapter?.isUnivAt(adapterPosition) == true) {
                            // Assumes the university row layout holds both major_list and
                            // iv_arrow. The nested list is hidden and the arrow set to point down,
                            // and then the position is passed to expandOnly.
                            val childGroup = viewHolder.itemView.findViewById<RecyclerView>(R.id.major_list)
                            val arrow = viewHolder.itemView.findViewById<ImageView>(R.id.iv_arrow)
                            arrow.setImageResource(R.drawable.arrow_down_grey)
                            childGroup.visibility = View.GONE
                            adapter?.expandOnly(adapterPosition)
                        }
                    }
                }
            }

        }
    }

    // 放大缩小
    fun enlargeItem(view: View) {
        // From Lollipop on, the row is lifted with a 103% scale and a 1.03-pixel translationZ;
        // below that, a view animation is used and its end state is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            androidx.core.view.ViewCompat.animate(view).scaleX(1.03f).scaleY(1.03f).translationZ(1.03f).start()
        } else {
            val animation = AnimationUtils.loadAnimation(view.context, R.anim.focus_enlarge)
            // fillAfter holds the enlarged state after the animation, and bringToFront draws the
            // row above its neighbours while it is dragged.
            animation.fillAfter = true
            view.clearAnimation()
            view.animation = animation
            view.bringToFront()
            animation.start()
        }
    }

    /**
     * Reverses enlargeItem: scale and translationZ go back to 1.0, or focus_reduce plays and its
     * end state is kept.
     */
    fun reduceItem(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            androidx.core.view.ViewCompat.animate(view).scaleX(1.0f).scaleY(1.0f).translationZ(1.0f).start()
        } else {
            val animation = AnimationUtils.loadAnimation(view.context, R.anim.focus_reduce)
            animation.fillAfter = true
            view.clearAnimation()
            view.startAnimation(animation)
            animation.start()
        }
    }

    override fun clearView(recyclerView: androidx.recyclerview.widget.RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Rebinds every row after the drop so the views match the reordered data, then shrinks the
        // dragged row.
        adapter?.notifyDataSetChanged()
        val itemView = viewHolder.itemView
        reduceItem(itemView)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }
}
