/*
 * Provides a pull-down refresh header for the SmartRefreshLayout library: a RelativeLayout that
 * inflates an icon-and-title row and updates it from the layout's callbacks. Every constructor
 * runs init, which reads the ClassicsHeader styleable for the finish delay, the last-time flag,
 * the spinner style and the colors. The layout calls onInitialized and hands over the
 * RefreshKernel. After that, setPrimaryColor and the text-size and relayout setters pass
 * background and remeasure requests to it; before that they only store values. While a pull runs,
 * onStateChanged switches the title among the shared static texts, and onFinish shows the finished
 * icon and returns the delay before collapsing.
 */
package com.prinetra.university.plugwidget.smartRefreshLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.prinetra.university.plugwidget.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class HTSmartHeader extends RelativeLayout implements RefreshHeader {

    protected ImageView iconImage;
    protected TextView titleText;

    /**
     * Returned from getSpinnerStyle. init may replace it from the srlClassicsSpinnerStyle
     * attribute, and setSpinnerStyle may replace it later.
     */
    protected SpinnerStyle spinnerStyle = SpinnerStyle.Translate;//显示样式
    /**
     * Starts at 0 and is set by setPrimaryColor. onInitialized passes it to the kernel, so a color
     * chosen before the header is attached still reaches the kernel.
     */
    protected int primaryColor;//主题颜色
    /**
     * Null until onInitialized runs, which is why every setter checks it before calling it.
     */
    protected RefreshKernel kernel;//内核部分

    /**
     * Returned by onFinish as the delay the layout waits before collapsing. It is 500 unless the
     * srlFinishDuration attribute or setFinishDuration changes it.
     */
    protected int finishDuration = 500;//结束延时
    /**
     * Read from srlEnableLastTime; setEnableLastTime changes it and asks the kernel to remeasure.
     */
    protected boolean enableLastTime = true;//显示上次刷新时间

    /**
     * These texts are static, so assigning one changes what every header shows from its next state
     * change or finish onward.
     */
    public static String pullDownText = "";
    public static String refreshingText = "";
    public static String loadingText = "正在加载...";
    public static String releaseText = "好了啦，松手了喔~";
    public static String finishText = "耶，刷新成功~";
    public static String failedText = "刷新失败";

    //<editor-fold desc="RelativeLayout">
    public HTSmartHeader(Context context) {
        super(context);
        // init runs after super in every constructor, so titleText and iconImage exist before the
        // layout can call any RefreshHeader method.
        init(context, null);
    }

    public HTSmartHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HTSmartHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public HTSmartHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // A solid background is set before the attributes are read. A primary or accent color
        // attribute later replaces it through setPrimaryColor; without one it stays.
        setBackgroundColor(0xFFFF0000);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The row is inflated without attaching it, then added with explicit params, so it fills
        // the width and wraps its height.
        View header = inflater.inflate(R.layout.ht_smart_head, this, false);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.addView(header, lp);
        titleText = (TextView) header.findViewById(R.id.state_tv);
        iconImage = (ImageView) header.findViewById(R.id.pull_icon);

        // In the layout editor preview the title shows refreshingText.
        if (this.isInEditMode()) {
            titleText.setText(refreshingText);
        }

        // attrs is null for the one-argument constructor; obtainStyledAttributes then yields no
        // values, so each getter below returns the fallback passed to it.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsHeader);
        finishDuration = ta.getInt(R.styleable.ClassicsHeader_srlFinishDuration, finishDuration);
        enableLastTime = ta.getBoolean(R.styleable.ClassicsHeader_srlEnableLastTime, enableLastTime);
        // The stored integer is used directly as an index into SpinnerStyle.values. When the
        // attribute is absent, it falls back to spinnerStyle.ordinal.
        spinnerStyle = SpinnerStyle.values[ta.getInt(R.styleable.ClassicsHeader_srlClassicsSpinnerStyle, spinnerStyle.ordinal)];

        // A color of 0 counts as unset. setPrimaryColors applies only its first argument, so the
        // accent value is never applied here. With only an accent set, the call passes 0 as the
        // first argument, which sets the primary color and background to 0.
        final int accentColor = ta.getColor(R.styleable.ClassicsHeader_srlAccentColor, 0);
        final int primaryColor = ta.getColor(R.styleable.ClassicsHeader_srlPrimaryColor, 0);
        if (primaryColor != 0) {
            if (accentColor != 0) {
                setPrimaryColors(primaryColor, accentColor);
            } else {
                setPrimaryColors(primaryColor);
            }
        } else if (accentColor != 0) {
            setPrimaryColors(0, accentColor);
        }
        // The TypedArray is recycled only after every attribute has been read; it must not be read
        // afterward.
        ta.recycle();
    }
    //</editor-fold>

    //<editor-fold desc="RefreshHeader">
    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    /**
     * 控制颜色，只使用第一个颜色作为主题颜色
     */
    @Override
    @Deprecated
    public void setPrimaryColors(int... primaryColors) {
        // An empty array does nothing. When the current background is a BitmapDrawable the call is
        // skipped, so an image background is kept.
        if (primaryColors.length > 0 && !(getBackground() instanceof BitmapDrawable)) {
            setPrimaryColor(primaryColors[0]);
        }
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        // The kernel is kept for later requests, and the header area is painted at once with
        // whatever primaryColor holds.
        this.kernel = kernel;
        this.kernel.requestDrawBackgroundFor(this, primaryColor);
    }

    /**
     * Drag, release and animator callbacks are no-ops, so the icon and title change only on state
     * changes and on finish.
     */
    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int fraction, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    /**
     * Only None and PullDownToRefresh reset the icon. The smart_finished icon set in onFinish stays
     * through other states until one of those two arrives.
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                iconImage.setImageResource(R.drawable.smart_refresh);
                titleText.setText(pullDownText);
                break;
            // Refreshing, ReleaseToRefresh and Loading change only the title, so the icon set by
            // the last None or PullDownToRefresh stays.
            case Refreshing:
                titleText.setText(refreshingText);
                break;
            case ReleaseToRefresh:
                titleText.setText(releaseText);
                break;
            case Loading:
                titleText.setText(loadingText);
                break;
            // Any other state leaves the title and icon as they are, so the text set by onFinish
            // stays visible.
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The finished icon is shown for success and failure alike; only the title differs.
        iconImage.setImageResource(R.drawable.smart_finished);
        if (success) {
            titleText.setText(finishText);
        } else {
            titleText.setText(failedText);
        }
        return finishDuration;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Reports no horizontal-drag support, so onHorizontalDrag can stay empty.
        return false;
    }
    //</editor-fold>

    //<editor-fold desc="API">

    /**
     * 设置主题颜色
     */
    public HTSmartHeader setPrimaryColor(int primaryColor) {
        // The color is stored first, so a later onInitialized can reuse it. The header's own
        // background is then repainted, and the kernel is asked too once it exists.
        this.primaryColor = primaryColor;
        setBackgroundColor(primaryColor);
        if (kernel != null) {
            kernel.requestDrawBackgroundFor(this, this.primaryColor);
        }
        return this;
    }

    public TextView getTitleText() {
        return titleText;
    }

    /**
     * 设置背景显示模式
     */
    public HTSmartHeader setSpinnerStyle(SpinnerStyle mSpinnerStyle) {
        // Only stores the value; no kernel request is made. Returning this allows chaining, as the
        // default header creator does.
        this.spinnerStyle = mSpinnerStyle;
        return this;
    }

    /**
     * 设置完成动作方法的延时
     */
    public HTSmartHeader setFinishDuration(int duration) {
        // Takes effect at the next onFinish, which returns this value.
        this.finishDuration = duration;
        return this;
    }

    /**
     * 设置字体大小
     */
    public HTSmartHeader setTitleTextSize(float size) {
        // A new text size changes the header height, so the kernel is asked to remeasure. Before
        // onInitialized only the size changes.
        titleText.setTextSize(size);
        if (kernel != null) {
            kernel.requestRemeasureHeightFor(this);
        }
        return this;
    }

    /**
     * 设置字体大小
     *
     * @param unit The desired dimension unit.
     * @see android.util.TypedValue#COMPLEX_UNIT_PX
     * @see android.util.TypedValue#COMPLEX_UNIT_DIP
     * @see android.util.TypedValue#COMPLEX_UNIT_SP
     * @see android.util.TypedValue#COMPLEX_UNIT_PT
     */
    public HTSmartHeader setTitleTextSize(int unit, float size) {
        // Same as the one-argument form, but the size is read in the given TypedValue unit.
        titleText.setTextSize(unit, size);
        if (kernel != null) {
            kernel.requestRemeasureHeightFor(this);
        }
        return this;
    }

    /**
     * 设置是否启用上次更新于时间
     */
    public HTSmartHeader setEnableLastTime(boolean enable) {
        // Stores the flag and asks for a remeasure when a kernel is present.
        enableLastTime = enable;
        if (kernel != null) {
            kernel.requestRemeasureHeightFor(this);
        }
        return this;
    }

    /**
     * 请求内核重新测量头部
     */
    public HTSmartHeader requestRelayout(float spinnerStyle) {
        // Only asks an attached kernel to remeasure the header; before onInitialized it does
        // nothing.
        if (kernel != null) {
            kernel.requestRemeasureHeightFor(this);
        }
        return this;
    }

    /**
     * 请求内核重新测量头部
     */
    public HTSmartHeader requestRelayout(int spinnerStyle, float textSize) {
        // Same remeasure request as the one-argument form.
        if (kernel != null) {
            kernel.requestRemeasureHeightFor(this);
        }
        return this;
    }
    //</editor-fold>
}
