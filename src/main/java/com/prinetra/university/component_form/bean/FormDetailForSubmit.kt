package com.prinetra.university.component_form.bean

import com.prinetra.university.common_work.bean.Major
import com.prinetra.university.common_work.bean.MajorForSubmit
import com.prinetra.university.common_work.bean.Univ

/**
 * A form of universities with majors (tb_type "0") as the server takes it: one row per major, with
 * the number of its choice (zyid) and its university; a choice without majors is one row with no
 * major.
 */
object FormDetailForSubmit {
    fun convert(univList: List<Univ>): ArrayList<MajorForSubmit> {
        val rows = ArrayList<MajorForSubmit>()
        univList.forEachIndexed { index, univ ->
            val zyid = univ.sort?.toIntOrNull() ?: (index + 1)
            val majors = univ.tb_major ?: arrayListOf()
            val list = if (majors.isEmpty()) listOf(Major()) else majors
            list.forEach { major ->
                major.zyid = zyid
                major.cid = univ.cid
                major.college_code = univ.college_code
                major.college_name = univ.name
                major.is_tj = univ.is_tj
                major.location = univ.location
                major.college_mark = univ.college_mark
                rows.add(major.createMajorForSubmit())
            }
        }
        return rows
    }
}
