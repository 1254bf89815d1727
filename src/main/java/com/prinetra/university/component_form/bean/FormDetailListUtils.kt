package com.prinetra.university.component_form.bean

import com.prinetra.university.common_work.bean.Univ

/**
 * The forms of new-exam provinces as the server takes them: one row per choice, numbered in order
 * (sort 1, 2, ...).
 */
object FormDetailListUtils {
    /**
     * Major groups (tb_type "1"): each choice keeps the majors chosen in its group (tb_major).
     */
    fun convertDetailListOfMajorGroup(univList: List<Univ>): ArrayList<Univ> {
        val rows = ArrayList<Univ>()
        univList.forEachIndexed { index, univ ->
            univ.sort = (index + 1).toString()
            rows.add(univ)
        }
        return rows
    }

    /**
     * Single majors at universities (tb_type "2"): each choice is a university and one major
     * (major_code, major_name of the row).
     */
    fun convertMajorUnivKqDetailList(univList: List<Univ>): ArrayList<Univ> {
        val rows = ArrayList<Univ>()
        univList.forEachIndexed { index, univ ->
            univ.sort = (index + 1).toString()
            rows.add(univ)
        }
        return rows
    }
}
