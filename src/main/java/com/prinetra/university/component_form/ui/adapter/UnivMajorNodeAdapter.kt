/*
 * Keeps a flat list of FormNode slots for a university and major selection form, where each slot
 * is an add placeholder, a university or a major. The build methods turn Univ lists into a fixed
 * number of slots ordered by each Univ's sort value. The edit methods then change slots in place
 * and notify the RecyclerView; some of them take a second adapter instance that holds the major
 * slots of one university. getUnivList writes slot positions and chosen majors back into the Univ
 * objects, and subclasses draw rows through convertNode.
 */
package com.prinetra.university.component_form.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinetra.university.common_work.bean.Major
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.component_form.bean.FormNode
import com.prinetra.university.util.isValidIndex
import com.prinetra.university.view.voluntary_view.HtRvType

abstract class UnivMajorNodeAdapter : BaseMultiItemQuickAdapter<FormNode, BaseViewHolder>(ArrayList()), UnivMajorSelectable {

    // ==============================
    // 基础查询
    // ==============================

    override fun isUnivAt(position: Int): Boolean =
        data.isValidIndex(position) && data[position].isUniv

    override fun isUnivOrUnivAddAt(position: Int): Boolean =
        data.isValidIndex(position) && (data[position].isUniv || data[position].isUnivAdd)

    /**
     * True when any university slot is open; false on an empty list.
     */
    override fun hasExpandedUniv(): Boolean =
        data.any { it.isUniv && it.expands }

    // ==============================
    // 节点构建
    // ==============================

    override fun buildNodes(data: List<Univ>, count: Int, level: Int): Array<FormNode> {
        // Starts with count add placeholders at the given level, so slots with no matching Univ
        // stay open for adding.
        val nodes = Array(count) { FormNode(HtRvType.RV_UNIV_ADD.type.toString(), HtRvType.RV_UNIV_ADD, level, false) }
        data.forEach { univ ->
            val index = univ.sort.toInt() - 1
            // A Univ lands in slot sort minus one, so sort "3" fills index 2; sort 0, negatives
            // and values above count are skipped, a later Univ with the same sort overwrites the
            // earlier one, and a non-numeric sort throws NumberFormatException.
            if (index in 0 until count) nodes[index].apply {
                nodeType = HtRvType.RV_UNIV
                nodeValue = univ
                // Majors fill the node's existing child slots in order, majors beyond the number
                // of child slots are dropped, and expands is true only when the list is non-empty.
                univ.major_list?.let { majors ->
                    val majorNodes = childs
                    expands = majors.isNotEmpty()
                    majors.forEachIndexed { mIndex, major ->
                        if (mIndex < majorNodes.size)
                            majorNodes[mIndex].apply { nodeValue = major; nodeType = HtRvType.RV_MAJOR }
                    }
                }
            }
        }
        return nodes
    }

    /**
     * Same placement as buildNodes, but reads majors from tb_major, the field getUnivList writes,
     * instead of major_list.
     */
    fun buildNodesFromMajors(data: List<Univ>, count: Int, level: Int): Array<FormNode> {
        val nodes = Array(count) { FormNode(HtRvType.RV_UNIV_ADD.type.toString(), HtRvType.RV_UNIV_ADD, level, false) }
        data.forEach { univ ->
            val index = univ.sort.toInt() - 1
            if (index in 0 until count) nodes[index].apply {
                nodeType = HtRvType.RV_UNIV
                nodeValue = univ
                univ.tb_major?.let { majors ->
                    val majorNodes = childs
                    expands = majors.isNotEmpty()
                    majors.forEachIndexed { mIndex, major ->
                        if (mIndex < majorNodes.size)
                            majorNodes[mIndex].apply { nodeValue = major; nodeType = HtRvType.RV_MAJOR }
                    }
                }
            }
        }
        return nodes
    }

    /**
     * Places universities by sort at level 0 only, leaving child slots and expansion untouched.
     */
    fun buildNodesBySort(data: List<Univ>, count: Int): Array<FormNode> =
        Array(count) { FormNode(HtRvType.RV_UNIV_ADD.type.toString(), HtRvType.RV_UNIV_ADD, 0, false) }.also { nodes ->
            data.forEach { univ ->
                val index = univ.sort.toInt() - 1
                if (index in 0 until count)
                    nodes[index].apply { nodeType = HtRvType.RV_UNIV; nodeValue = univ }
            }
        }

    // ==============================
    // 展开/收起
    // ==============================

    override fun expandUniv(position: Int) {
        // Only university slots change; invalid positions and other slot types are ignored, and
        // just that one row is redrawn.
        if (data.isValidIndex(position) && data[position].isUniv) {
            data[position].expands = true
            notifyItemRangeChanged(position, 1)
        }
    }

    override fun collapseUniv(position: Int) {
        if (data.isValidIndex(position) && data[position].isUniv) {
            data[position].expands = false
            notifyItemRangeChanged(position, 1)
        }
    }

    // 收起所有大学节点，position 处只重置状态不刷新
    override fun expandOnly(position: Int) {
        // Rows other than position go through collapseUniv, so only university slots among them
        // change, and each of those is redrawn.
        data.forEachIndexed { index, node ->
            if (index != position) collapseUniv(index) else node.expands = false
        }
    }

    // ==============================
    // 填充大学/专业
    // ==============================

    override fun fillMajors(position: Int, univPosition: Int, currentMajorAdapter: UnivMajorNodeAdapter, majorList: List<Major>) {
        // After this slot's children are cleared, each major claims the first slot in
        // currentMajorAdapter that still reports isMajorAdd, so majors fill add slots front to
        // back and majors beyond the free slots are dropped; only this adapter is refreshed
        // afterwards.
        data[position].clearChilds()
        majorList.forEach { major ->
            currentMajorAdapter.data.find { it.isMajorAdd }?.apply {
                nodeType = HtRvType.RV_MAJOR
                nodeValue = major
                expands = false
            }
        }
        notifyDataSetChanged()
    }

    override fun updateMajors(position: Int, univPosition: Int, currentMajorAdapter: UnivMajorNodeAdapter, majorList: List<Major>) {
        // Every major is written into the same slot at univPosition, so with several majors only
        // the last one remains; that row and this adapter's row at position are both redrawn.
        majorList.forEach { major ->
            if (currentMajorAdapter.data.isValidIndex(univPosition)) {
                currentMajorAdapter.data[univPosition].apply { nodeType = HtRvType.RV_MAJOR; nodeValue = major; expands = false }
            }
        }
        currentMajorAdapter.notifyItemRangeChanged(univPosition, 1)
        notifyItemRangeChanged(position, 1)
    }

    /**
     * Turns a university slot back into an empty add placeholder, dropping its children and its
     * expansion.
     */
    override fun setUnivAddAt(position: Int) {
        if (data.isValidIndex(position) && data[position].isUniv) {
            data[position].apply {
                nodeValue = HtRvType.RV_UNIV_ADD.type.toString()
                nodeType = HtRvType.RV_UNIV_ADD
                expands = false
                clearChilds()
            }
            notifyItemRangeChanged(position, 1)
        }
    }

    override fun setUnivWithMajors(position: Int, univ: Univ, majorList: List<Major>) {
        if (data.isValidIndex(position)) {
            data[position].apply {
                nodeType = HtRvType.RV_UNIV
                nodeValue = univ
                expands = majorList.isNotEmpty()
                clearChilds()
                // Children are filled by index, so majorList must not be longer than childs or
                // indexing throws.
                val majorNodes = childs
                majorList.forEachIndexed { index, major ->
                    majorNodes[index].apply { nodeType = HtRvType.RV_MAJOR; nodeValue = major }
                }
            }
            notifyItemRangeChanged(position, 1)
        }
    }

    override fun isMajorAt(position: Int): Boolean =
        data.isValidIndex(position) && data[position].isMajor

    override fun replaceUnivWithMajors(position: Int, univPosition: Int, univ: Univ, majorList: List<Major>) {
        // The old slot at univPosition is emptied before the new university is written, so when
        // both positions are equal the new data wins.
        setUnivAddAt(univPosition)
        setUnivWithMajors(position, univ, majorList)
    }

    override fun replaceMajorWithAdd(position: Int, univPosition: Int, univAdapter: UnivMajorNodeAdapter) {
        // Removing the last major empties the whole university in univAdapter instead of leaving a
        // university with no majors.
        val majorCount = data.count { it.isMajor }
        if (majorCount == 1) {
            univAdapter.setUnivAddAt(univPosition)
        } else if (data.isValidIndex(position) && data[position].isMajor) {
            data[position].apply { nodeValue = HtRvType.RV_MAJOR_ADD.type.toString(); nodeType = HtRvType.RV_MAJOR_ADD; expands = false }
            // Moving the new add slot to the end keeps chosen majors packed at the front: majors
            // A, B, C with B removed become A, C, add, which shifts positions and needs a full
            // refresh.
            val node = data.removeAt(position)
            data.add(node)
            notifyDataSetChanged()
            univAdapter.notifyItemRangeChanged(univPosition, 1)
        }
    }

    override fun setUnivs(position: Int, data: List<Univ>) {
        if (this.data.isValidIndex(position)) {
            // The first Univ replaces the slot at position; each further one takes the first
            // remaining add slot, and Univs left over once no add slot remains are dropped. The
            // data parameter shadows the adapter's list, so the list is reached as this.data.
            data.forEachIndexed { index, univ ->
                if (index == 0) {
                    this.data[position].apply { nodeType = HtRvType.RV_UNIV; nodeValue = univ; expands = false; clearChilds() }
                } else {
                    this.data.find { it.isUnivAdd }?.apply { nodeType = HtRvType.RV_UNIV; nodeValue = univ; expands = false; clearChilds() }
                }
            }
            notifyDataSetChanged()
        }
    }

    // ==============================
    // 收集数据
    // ==============================

    override fun getUnivList(): ArrayList<Univ> {
        // Rewrites each university's sort as its 1-based slot index, so index 0 becomes "1",
        // matching the sort minus one placement in the build methods, and replaces tb_major with
        // its major children; the Univ objects are changed in place.
        data.forEachIndexed { index, node ->
            if (node.isUniv) {
                val univ = node.univ
                univ?.sort = (index + 1).toString()
                val majors = node.childs.filter { it.isMajor }.map { it.major!! }
                univ?.tb_major = ArrayList(majors)
            }
        }
        // The result keeps slot order and skips add placeholders.
        return ArrayList(data.filter { it.isUniv }.map { it.univ!! })
    }

    /**
     * Rows are drawn by subclasses through convertNode.
     */
    protected override fun convert(helper: BaseViewHolder, item: FormNode) = convertNode(helper, item)

    abstract fun convertNode(helper: BaseViewHolder, node: FormNode)
}
