/*
 * Binding adapters that set an image or background from a resource id through custom layout
 * attributes; two attribute names lead to the same background call.
 */
package com.prinetra.baselibrary.utils;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters that set a drawable resource bound in a layout.
 */
public class DataBindingCommonUtil {

    @BindingAdapter("src_htjy")
    public static void setSrc_htjy(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    @BindingAdapter("backGround_htjy")
    public static void setBackGround_htjy(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    /**
     * Same call as backGround_htjy, under a shorter attribute name.
     */
    @BindingAdapter("backGround")
    public static void setBackGround(View view, int resId) {
        view.setBackgroundResource(resId);
    }
}
