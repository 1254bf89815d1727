/*
 * Shrinks and fades banner pages as they move away from the centre. transformPage() sends each
 * position up to 0 to handleLeftPage() and each positive one to handleRightPage(). Both clamp the
 * scale at minScale, map it linearly to an alpha between minAlpha and 1, and shift the page
 * sideways to offset the shrink. The two limits are shared state, set through range-checked
 * setters.
 */
package com.prinetra.university.common_work.d;

import androidx.core.view.ViewCompat;
import android.view.View;

import cn.bingoogolapple.bgabanner.transformer.BGAPageTransformer;

public class ScaleAlphaPageTransformer extends BGAPageTransformer {

    private float minScale = 0.85f;//默认缩放比例
    private float minAlpha = 0.65f;//默认透明度

    /**
     * Values outside 0.6 to 1.0 are silently ignored, and the previous value stays; setMinScale()
     * follows the same rule.
     */
    public void setMinAlpha(float minAlpha) {
        if (minAlpha >= 0.6f && minAlpha <= 1.0f) {//透明度区间限制
            this.minAlpha = minAlpha;
        }
    }

    public void setMinScale(float minScale) {
        if (minScale >= 0.6f && minScale <= 1.0f) {//缩放区间限制
            this.minScale = minScale;
        }
    }

    public ScaleAlphaPageTransformer() {

    }

    /**
     * Both values go through the setters, so out-of-range arguments leave the defaults of 0.65
     * alpha and 0.85 scale.
     */
    public ScaleAlphaPageTransformer(float minAlpha, float minScale) {
        setMinAlpha(minAlpha);
        setMinScale(minScale);
    }

    @Override
    public void transformPage(View page, float position) {
        // Position 0 is the centred page, so it goes to handleLeftPage() and gets scale 1 and alpha 1.
        if (position <= 0)//变大
            handleLeftPage(page, position);
        else
            handleRightPage(page, position);//变小
    }

    @Override
    public void handleInvisiblePage(View page, float position) {
        //TODO 未处理的情况
    }

    @Override
    public void handleLeftPage(View page, float position) {
        // At position -0.1 the scale is 0.9, while at -0.5 it would be 0.5 but clamps to 0.85.
        // Alpha maps the scale linearly, so 0.9 gives 0.65 + (0.05 / 0.15) * 0.35 ≈ 0.77. A
        // minScale of 1 is special-cased so the alpha formula never divides by zero.
        float scaleFactor = Math.max(minScale, position + 1);//缩放比例
        float pageHeight = page.getHeight();
        float vertMargin = pageHeight * (1 - scaleFactor) / 2 / 2;//垂直方向偏移量
        float pageWidth = page.getWidth();
        float horzMargin = pageWidth * (1 - scaleFactor) / 2;//水平方向偏移量

        // For a 600 by 1000 page at scale 0.9, horzMargin is 30 and vertMargin is 25, so the page
        // moves 5 pixels right.
        ViewCompat.setTranslationX(page, horzMargin - vertMargin);//X轴也需要处理位移问题

        ViewCompat.setScaleX(page, scaleFactor);
        ViewCompat.setScaleY(page, scaleFactor);
        //透明度与缩放比例是成乘正比例变换的
        ViewCompat.setAlpha(page, minScale >= 1.0f ? 1.0f : minAlpha + (scaleFactor - minScale) / (1 - minScale) * (1 - minAlpha));
    }

    @Override
    public void handleRightPage(View page, float position) {
        // This mirrors handleLeftPage() with 1 - position, and the shift sign at the translation step is
        // reversed.
        float scaleFactor = Math.max(minScale, 1 - position);//缩放比例
        float pageHeight = page.getHeight();
        float vertMargin = pageHeight * (1 - scaleFactor) / 2 / 2;//垂直方向偏移量
        float pageWidth = page.getWidth();
        float horzMargin = pageWidth * (1 - scaleFactor) / 2 ;//水平方向偏移量

        ViewCompat.setTranslationX(page, -horzMargin + vertMargin);//X轴也需要处理位移问题

        ViewCompat.setScaleX(page, scaleFactor);
        ViewCompat.setScaleY(page, scaleFactor);
        //透明度与缩放比例是成乘正比例变换的
        ViewCompat.setAlpha(page, minScale >= 1.0f ? 1.0f : minAlpha + (scaleFactor - minScale) / (1 - minScale) * (1 - minAlpha));

    }
}
