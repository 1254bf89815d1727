/*
 * Shows one page of a four-image guide, choosing the image from the "position" fragment argument
 * and setting it as the background of ivGuide. The binding is filled in setDataBinding, which has
 * to run before initFragmentData reads it. The presenter is created through initPresenter, but
 * this fragment issues no load request to it.
 */
package com.prinetra.university.common_work.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.prinetra.university.common_work.R
import com.prinetra.university.common_work.base.BaseMvpFragment
import com.prinetra.university.common_work.guide.presenter.GuidePresenter
import com.prinetra.university.common_work.view.BitmapView
import com.prinetra.university.common_work.listener.LoginGuideFragmentBinding

class GuideFragment: BaseMvpFragment<BitmapView, GuidePresenter>(), BitmapView {

    /** 设计图宽高 */
    private val designWidth = 750
    private val designHeight = 1624
    /**
     * Index 0..3 in this array is the page position read in initFragmentData.
     */
    private val guidePicResIds = intArrayOf(R.drawable.guide_pic_1, R.drawable.guide_pic_2, R.drawable.guide_pic_3, R.drawable.guide_pic_4)
    override fun initPresenter(): GuidePresenter = GuidePresenter()

    override fun getCreateViewLayoutId(): Int = R.layout.login_fragment_guide

    /**
     * Reading this before setDataBinding has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LoginGuideFragmentBinding
    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
    }

    override fun lazyLoad() {
    }

    override fun initFragmentData() {
        // A missing bundle or missing key gives 0, the first image; any position outside 0..3
        // throws ArrayIndexOutOfBoundsException on the next line.
        val position = arguments?.getInt("position") ?: 0
        binding.ivGuide.setBackgroundResource(guidePicResIds[position])
    }

    override fun setDataBinding(childView: View?) {
        binding = getContentViewByBinding(childView) as LoginGuideFragmentBinding
    }

    override fun showBitmap(bitmap: Bitmap, width: Int, hight: Int) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
