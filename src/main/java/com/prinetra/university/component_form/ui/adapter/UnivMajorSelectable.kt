package com.prinetra.university.component_form.ui.adapter

import com.prinetra.university.common_work.bean.Major
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.component_form.bean.FormNode

/**
 * What a form list of university slots (each with its major slots) offers the edit screens: what a
 * row holds, opening and closing a slot, filling and emptying slots, and the universities of the
 * form in order.
 */
interface UnivMajorSelectable {
    fun isUnivAt(position: Int): Boolean

    fun isUnivOrUnivAddAt(position: Int): Boolean

    fun hasExpandedUniv(): Boolean

    fun buildNodes(data: List<Univ>, count: Int, level: Int): Array<FormNode>

    fun expandUniv(position: Int)

    fun collapseUniv(position: Int)

    fun expandOnly(position: Int)

    fun fillMajors(position: Int, univPosition: Int, currentMajorAdapter: UnivMajorNodeAdapter, majorList: List<Major>)

    fun updateMajors(position: Int, univPosition: Int, currentMajorAdapter: UnivMajorNodeAdapter, majorList: List<Major>)

    fun setUnivAddAt(position: Int)

    fun setUnivWithMajors(position: Int, univ: Univ, majorList: List<Major>)

    fun isMajorAt(position: Int): Boolean

    fun replaceUnivWithMajors(position: Int, univPosition: Int, univ: Univ, majorList: List<Major>)

    fun replaceMajorWithAdd(position: Int, univPosition: Int, univAdapter: UnivMajorNodeAdapter)

    fun setUnivs(position: Int, data: List<Univ>)

    fun getUnivList(): ArrayList<Univ>
}
