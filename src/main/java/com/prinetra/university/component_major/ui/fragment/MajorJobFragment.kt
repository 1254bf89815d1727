/*
 * Fills the jobs tab of a major's details. It shares the major_fragment_detail_text layout with
 * the introduction tab, but hides that layout's info line. initFragmentData reads major_code from
 * the arguments and asks MajorApi.getMajorDetail for the detail. On success it renders the
 * detail's job field as HTML into the content text view.
 */
package com.prinetra.university.component_major.ui.fragment

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import com.lzy.okgo.model.Response
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.base.BaseView
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.base.BaseMvpFragment
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback
import com.prinetra.university.component_major.R
import com.prinetra.university.component_major.api.MajorApi
import com.prinetra.university.component_major.bean.CategoryDetailBean

/**
 * The jobs tab of a major's details (就业前景).
 */
class MajorJobFragment : BaseMvpFragment<BaseView, BasePresent<BaseView>>() {
    companion object {
        /**
         * Builds the arguments this fragment reads back. Only major_code is used here, while
         * IS_SPRING is stored alongside it.
         */
        fun createArgs(code: String, isSpring: Boolean): Bundle {
            val bundle = Bundle()
            bundle.putString("major_code", code)
            bundle.putBoolean("IS_SPRING", isSpring)
            return bundle
        }
    }

    override fun getCreateViewLayoutId(): Int = R.layout.major_fragment_detail_text

    override fun isBinding(): Boolean = false

    override fun initPresenter(): BasePresent<BaseView> = object : BasePresent<BaseView>() {}

    override fun initViews(savedInstanceState: Bundle?) {
        // The shared layout's info line is meant for the introduction tab, so it is hidden here.
        view?.findViewById<View>(R.id.tv_major_info)?.visibility = View.GONE
    }

    override fun initListener() {
    }

    override fun initFragmentData() {
        // With no arguments or no key, the code is null and the request is still made with it.
        val code = arguments?.getString("major_code")
        MajorApi.getMajorDetail(activity, code, object : SimpleResponseCallback<BaseBean<CategoryDetailBean>>(activity) {
            override fun onSimpleSuccess(response: Response<BaseBean<CategoryDetailBean>>?) {
                super.onSimpleSuccess(response)
                // A null response, body or extra data ends the callback without touching any view.
                val detail = response?.body()?.extraData ?: return
                // If the view is gone by the time the response arrives, the safe call skips the
                // update. A null job is shown as empty text.
                view?.findViewById<TextView>(R.id.tv_major_content)?.text =
                    Html.fromHtml(detail.job ?: "", Html.FROM_HTML_MODE_COMPACT)
            }
        })
    }

    override fun lazyLoad() {
    }
}
