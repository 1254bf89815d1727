/*
 * Horizontal attach popup that shows one text beside an anchor, built on XPopup's
 * HorizontalAttachPopupView. It keeps the popup info's offsets as given, draws a transparent
 * background, and reports maxWidth to the base layout through getMaxWidth.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.listener.PopupTipBinding;
import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * Attach popup showing a single text. The text is bound once in onCreate(), so call setTip before that.
 */
public class PopupTip extends HorizontalAttachPopupView {
    private String tip;
    /**
     * Returned unchanged by getMaxWidth; stays 0 until setMaxWidth is called.
     */
    private int maxWidth = 0;
    private PopupTipBinding binding;

    public PopupTip(@NonNull Context context) {
        super(context);

    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    @Override
    protected int getMaxWidth() {
        return maxWidth;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // dp2px of 0 is 0, so a zero offset stays zero and a nonzero offset passes through
        // unchanged: offsetY 12 gives defaultOffsetY 12.
        defaultOffsetY = popupInfo.offsetY == 0 ? XPopupUtils.dp2px(getContext(), 0) : popupInfo.offsetY;
        defaultOffsetX = popupInfo.offsetX == 0 ? XPopupUtils.dp2px(getContext(), 0) : popupInfo.offsetX;
        // Only when there is no shadow background, the device is below API 21 and
        // getPopupBackground returns null are both offsets reduced by bgDrawableMargin.
        if (!popupInfo.hasShadowBg && Build.VERSION.SDK_INT < 21 && getPopupBackground() == null) {
            defaultOffsetX = defaultOffsetX - bgDrawableMargin;
            defaultOffsetY = defaultOffsetY - bgDrawableMargin;

        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.tvTip.setText(tip);

    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.common_popup_tip;
    }

    @Override
    protected Drawable getPopupBackground() {
        // A transparent background, so only the layout's own views are visible around the tip.
        return getResources().getDrawable(R.color.transparent);
    }


}
