package com.prinetra.university.component_major.api

import android.content.Context
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.bean.MajorSubject
import com.prinetra.university.common_work.bean.MajorCategory
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.constant.ApiUrls
import com.prinetra.university.component_major.bean.CategoryDetailBean

/**
 * The major catalogue (hot majors, the tree of all majors), a major's details, the universities
 * that offer it, and the user's collection of majors (type "3" of the collect API, the major's
 * code as its id).
 */
class MajorApi {
    companion object {
        private const val COLLECT_TYPE = "3"

        /**
         * The values joined with commas; null or empty gives "".
         */
        fun joinParams(values: List<String>?): String {
            return values?.joinToString(",") ?: ""
        }

        fun getHotMajors(context: Context?, callback: Callback<BaseBean<List<MajorCategory>>>) {
            OkGo.get<BaseBean<List<MajorCategory>>>(ApiUrls.MAJOR_HOT)
                .tag(context)
                .execute(callback)
        }

        fun getAllMajors(context: Context?, callback: Callback<BaseBean<List<MajorSubject>>>) {
            OkGo.get<BaseBean<List<MajorSubject>>>(ApiUrls.MAJOR_ALL)
                .tag(context)
                .execute(callback)
        }

        fun getMajorDetail(context: Context?, code: String?, callback: Callback<BaseBean<CategoryDetailBean>>) {
            OkGo.get<BaseBean<CategoryDetailBean>>(ApiUrls.MAJOR_DETAIL)
                .tag(context)
                .params("code", code)
                .execute(callback)
        }

        /**
         * One page of the universities offering the major, in the provinces and of the school
         * types given (joined with commas, "" for all).
         */
        fun getMajorUnivList(
            context: Context?, code: String?, name: String?, provinces: String?, types: String?,
            kq: String?, wl: String?, page: Int, callback: Callback<BaseBean<List<Univ>>>
        ) {
            OkGo.get<BaseBean<List<Univ>>>(ApiUrls.MAJOR_UNIV_LIST)
                .tag(context)
                .params("code", code)
                .params("name", name)
                .params("provinces", provinces)
                .params("types", types)
                .params("kq", kq)
                .params("wl", wl)
                .params("page", page)
                .execute(callback)
        }

        /**
         * The same for the spring exam: locations and types are the ids chosen.
         */
        fun getSpringMajorUnivList(
            context: Context?, code: String?, locations: String?, types: String?, kq: String?,
            wl: String?, page: Int, name: String?, callback: Callback<BaseBean<List<Univ>>>
        ) {
            OkGo.get<BaseBean<List<Univ>>>(ApiUrls.MAJOR_UNIV_LIST_SPRING)
                .tag(context)
                .params("code", code)
                .params("name", name)
                .params("location", locations)
                .params("type", types)
                .params("kq", kq)
                .params("wl", wl)
                .params("page", page)
                .execute(callback)
        }

        /**
         * Extra data "1" when the user has collected the major, else "0".
         */
        fun checkCollect(context: Context?, code: String?, callback: Callback<BaseBean<String>>) {
            OkGo.get<BaseBean<String>>(ApiUrls.MAJOR_COLLECT_CHECK)
                .tag(context)
                .params("code", code)
                .execute(callback)
        }

        fun addCollect(context: Context?, code: String?, callback: Callback<BaseBean<String>>) {
            OkGo.post<BaseBean<String>>(ApiUrls.COLLECT_ADD)
                .tag(context)
                .params("id", code)
                .params("type", COLLECT_TYPE)
                .execute(callback)
        }

        fun cancelCollect(context: Context?, code: String?, callback: Callback<BaseBean<String>>) {
            OkGo.post<BaseBean<String>>(ApiUrls.COLLECT_CANCEL)
                .tag(context)
                .params("id", code)
                .params("type", COLLECT_TYPE)
                .execute(callback)
        }
    }
}
