// Stands in for SpinKit (com.github.ybq.android.spinkit): makes the drawable of a loading style.
package com.github.ybq.android.spinkit;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class SpriteFactory {

    public static Sprite create(Style style) {
        return new Sprite();
    }
}
