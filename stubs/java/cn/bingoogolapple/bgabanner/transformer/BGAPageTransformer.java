// Stands in for BGABanner (cn.bingoogolapple.bgabanner): the base of page transformers.
// transformPage hands a page to handleInvisiblePage when it is off screen, to handleLeftPage when
// it is left of centre (or at it), to handleRightPage when it is right of centre.
package cn.bingoogolapple.bgabanner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class BGAPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position < -1.0f || position > 1.0f) {
            handleInvisiblePage(page, position);
        } else if (position <= 0.0f) {
            handleLeftPage(page, position);
        } else {
            handleRightPage(page, position);
        }
    }

    public abstract void handleInvisiblePage(View page, float position);

    public abstract void handleLeftPage(View page, float position);

    public abstract void handleRightPage(View page, float position);
}
