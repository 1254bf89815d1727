// Stands in for BGABanner (cn.bingoogolapple.bgabanner): the base of page transformers, which its
// callers know only by these names. transformPage hands a page to a(page, position) when it is off
// screen, to b when it is left of centre (or at it), to c when it is right of centre.
package cn.bingoogolapple.bgabanner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class c implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position < -1.0f || position > 1.0f) {
            a(page, position);
        } else if (position <= 0.0f) {
            b(page, position);
        } else {
            c(page, position);
        }
    }

    public abstract void a(View page, float position);

    public abstract void b(View page, float position);

    public abstract void c(View page, float position);
}
