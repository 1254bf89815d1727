/*
 * Tracks the last loaded page: getPage picks the page to request, and updatePage moves forward
 * only after non-empty data.
 */
package com.prinetra.university.common_work.bean

/**
 * Starts at 0, so the first getPage(false) gives 1.
 */
data class HttpPage(var currPage: Int = FIRST_PAGE - 1) {
    fun getPage(loadFirst: Boolean): Int {
        return if (loadFirst) FIRST_PAGE else currPage + 1
    }

    fun updatePage(isDataEmpty: Boolean, loadFirst: Boolean) {
        if (!isDataEmpty) {
            if (loadFirst) {
                currPage = FIRST_PAGE
            } else {
                currPage++
            }
        }
    }

    companion object {
        val FIRST_PAGE: Int = 1
    }
}
