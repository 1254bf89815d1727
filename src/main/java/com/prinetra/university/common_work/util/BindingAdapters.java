package com.prinetra.university.common_work.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.blankj.utilcode.util.SizeUtils;

/**
 * The binding adapters of the layouts: resources, colours and pictures that a layout binds.
 */
public class BindingAdapters {

    public static void setImageRes(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /**
     * A resource of 0 or less leaves the view's picture as it is.
     */
    public static void setImageResIfPositive(ImageView view, int resId) {
        if (resId > 0) {
            view.setImageResource(resId);
        }
    }

    /**
     * A colour resource of 0 leaves the text colour as it is.
     */
    public static void setTextColorRes(TextView view, int colorRes) {
        if (colorRes != 0) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    public static void setBackgroundRes(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    /**
     * Gives the text's shadow this colour resource, keeping its radius and offset.
     */
    public static void setShadowColor(TextView view, int colorRes) {
        if (colorRes != 0) {
            view.setShadowLayer(view.getShadowRadius(), view.getShadowDx(), view.getShadowDy(),
                    ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    /**
     * Loads the picture at url cropped to the view with corners of radiusDp, or as a circle;
     * placeholderRes (0 for none) shows while it loads.
     */
    public static void loadCornerImage(ImageView view, String url, int placeholderRes, int radiusDp, boolean circle) {
        RequestOptions options = circle ? RequestOptions.circleCropTransform()
                : new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Math.max(1, SizeUtils.dp2px(radiusDp))));
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes);
        }
        Glide.with(view).load(url).apply(options).into(view);
    }
}
