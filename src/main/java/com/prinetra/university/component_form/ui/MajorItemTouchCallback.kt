/*
 * Lets the user drag major rows of a UnivMajorNodeAdapter up or down, but only among other major
 * rows, with swiping turned off. ItemTouchHelper calls onMove for each slot the row crosses.
 * onMove reorders the adapter's data list in place and reports the move. When the drag starts,
 * onSelectedChanged enlarges the row. After the drop, clearView rebinds the list and shrinks the
 * row back.
 */
package com.prinetra.university.component_form.ui

import android.os.Build
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.prinetra.university.common_work.R
import com.prinetra.university.component_form.ui.adapter.UnivMajorNodeAdapter
import java.util.Collections

/**
 * The drag flags allow only vertical moves, and the swipe flags of 0 turn swiping off, so onSwiped
 * below stays empty.
 */
class MajorItemTouchCallback(var htRvAdapter: UnivMajorNodeAdapter) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

    /**
     * Shifts the item one slot at a time. For example, 2 to 5 swaps (2,3), (3,4) and
     * (4,5), so rows 3 to 5 each move up one. Equal positions swap nothing but still notify.
     */
    private fun moveItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            (fromPosition until toPosition).forEach { i ->
                Collections.swap(htRvAdapter.data, i, i + 1)
            }
        } else if (fromPosition >= toPosition + 1) {
            // This branch is reached only when fromPosition is greater than toPosition. The loop
            // stops at toPosition + 1 because each swap reaches back one slot.
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(htRvAdapter.data, i, i - 1)
            }
        }
        // One notifyItemMoved covers the whole range, matching the single rotation the swaps make
        // in the list.
        htRvAdapter.notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Returns true only when both rows are majors, and ItemTouchHelper then carries on the drag
     * from the new slot. Any other pair leaves the data untouched and returns false.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val fromPostion = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        if (htRvAdapter.isMajorAt(fromPostion)) {
            if (htRvAdapter.isMajorAt(toPosition)) {
                moveItem(fromPostion, toPosition)
                return true
            } else {
                // This is logged only when a major is dragged over a non-major row; a non-major
                // source returns false without logging.
                LogUtils.d("\u4e13\u4e1a\u4e4b\u95f4\u4ea4\u6362\u9519\u8bef======")
            }
        }
        return false
    }

    override fun isLongPressDragEnabled(): Boolean {
        return false
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // ItemTouchHelper passes null here when the drag ends, so a row is enlarged only when it
        // is picked up; clearView undoes the enlargement.
        viewHolder?.let {
            val itemView = it.itemView
            enlargeItem(itemView)
        }
    }

    // 放大缩小
    fun enlargeItem(view: View) {
        // From Lollipop on, a property animation scales the row to 103% and sets translationZ to
        // 1.03 pixels for a slight lift. Older versions load a view animation instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            androidx.core.view.ViewCompat.animate(view).scaleX(1.03f).scaleY(1.03f).translationZ(1.03f).start()
        } else {
            val animation = AnimationUtils.loadAnimation(view.context, R.anim.focus_enlarge)
            // fillAfter keeps the enlarged state after the animation ends, and bringToFront draws
            // the row above its siblings while it is dragged.
            animation.fillAfter = true
            view.clearAnimation()
            view.animation = animation
            view.bringToFront()
            animation.start()
        }
    }

    /**
     * Reverses enlargeItem: scale and translationZ go back to 1.0 on Lollipop and up; below that,
     * focus_reduce plays and its end state is kept.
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

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Rebinds every row after the drop so the views match the reordered data, then shrinks the
        // dragged row back to normal size.
        htRvAdapter.notifyDataSetChanged()
        val itemView = viewHolder.itemView
        reduceItem(itemView)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }
}
