// Stands in for SpinKit (com.github.ybq.android.spinkit): a ProgressBar that shows a Sprite as its
// indeterminate drawable, in the colour given.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class SpinKitView extends ProgressBar {

    private int color = 0xFF808080;
    private Sprite sprite;

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
        // The library reads its style and colour from XML attributes; this stub ignores attrs and
        // always shows a CIRCLE sprite.
        setIndeterminateDrawable(SpriteFactory.create(Style.CIRCLE));
    }

    public void setColor(int color) {
        this.color = color;
        if (sprite != null) {
            sprite.setColor(color);
        }
    }

    @Override
    public void setIndeterminateDrawable(Drawable d) {
        super.setIndeterminateDrawable(d);
        if (d instanceof Sprite) {
            sprite = (Sprite) d;
            sprite.setColor(color);
        }
    }
}
