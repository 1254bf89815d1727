/*
 * Loads a drawable resource as a bitmap through Glide and, when it arrives asynchronously, hands
 * it to the attached view through showBitmap. If scaling the design to the screen width would make
 * it taller than the screen, only the top part is passed on. A second helper turns display metrics
 * into inch-based values. The result reaches the view only through the Glide callback, so the view
 * must still be attached when loading finishes.
 */
package com.prinetra.university.common_work.guide.presenter

import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.university.common_work.view.BitmapView

class GuidePresenter : BasePresent<BitmapView>() {
    fun loadAndCropImage(context: Context, resId: Int, designWidth: Int, designHeight: Int, screenWidth: Int, screenHeight: Int) {
        Glide.with(context).asBitmap().load(resId).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Integer arithmetic: with designs 750x1624 and a screen width of 1080,
                // 1080*1624/750 = 2338 (truncated from 2338.56); a designWidth of 0 would throw
                // ArithmeticException.
                val scrBitmapHeight = screenWidth * designHeight / designWidth  //  设计图，换算到实际展示的图片高度
                LogUtils.d("图片：换算高度>>${scrBitmapHeight}==${screenWidth}===${screenHeight}")
                // This compares the displayed image height against the screen height. Images
                // taller than the screen take the crop branch.
                if (scrBitmapHeight <= screenHeight) {
                    //  图片高度不超过屏幕，不需要裁剪，直接展示图片
                    LogUtils.d("图片：不裁剪>>${resource.width}==${resource.height}==${screenWidth}===${screenHeight}")
                    // The bitmap is passed with its own decoded size, not the screen size.
                    view.showBitmap(resource, resource.width, resource.height)
                } else {//    图片高度超过屏幕，需要裁剪
                    LogUtils.d("图片：裁剪前>>${resource.width}==${resource.height}====${screenWidth}===${screenHeight}")
                    // Cropping keeps the full width and, from the top-left corner, the rows that
                    // fit the screen height, scaled to the decoded bitmap height.
                    val cropBitmap = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.height * screenHeight / scrBitmapHeight)
                    cropBitmap?.run {
                        LogUtils.d("图片：裁剪后>>${cropBitmap.width}==${cropBitmap.height}==${screenWidth}===${screenHeight}")
                        view.showBitmap(cropBitmap, cropBitmap.width, cropBitmap.height)
                    }
                }

            }
        })

    }

    //  按屏幕英寸尺寸计算：宽度的平方，以及宽与高之积
    fun getScreenSize(mContext: Context): Pair<Int, Int> {
        // Pixels divided by the horizontal dpi gives a Float width in inches.
        val width =
            mContext.resources.displayMetrics.widthPixels / mContext.resources.displayMetrics.xdpi
        val hight =
            mContext.resources.displayMetrics.heightPixels / mContext.resources.displayMetrics.ydpi
        // toInt truncates: 1080 px at 400 xdpi is 2.7 in, so 7.29 becomes 7; with 2340 px at 400
        // ydpi (5.85 in) the product 15.795 becomes 15.
        return Pair<Int, Int>((width * width).toInt(), (width * hight).toInt())
    }
}
