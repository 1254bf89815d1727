/*
 * Draws a semicircular gauge: a grey half-ring, a gradient arc covering progress/100 of its 180
 * degrees, eleven tick marks, a caption, and the numeric value followed by " %". The six paints
 * are set up once in init and reused on every draw. setProgress stores the value and caption, then
 * calls invalidate so onDraw runs again. onDraw moves the origin to (width/2, width/2), so the
 * dial's size and centre depend on width only, and each later translate stacks upward from that
 * point.
 */
package com.prinetra.university.component_hp.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.prinetra.university.common_work.util.CommonUtils
import com.prinetra.university.component_hp.R

/**
 *自定义表盘
 */
class GKZSDialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var bgPaint = Paint()  //背景画笔
    private var progressPaint = Paint()  //进度条画笔
    private var kdPaint = Paint()  //刻度画笔
    private var textPaint = Paint()  //进度的文字
    private var progressTextPaint = Paint()  //进度的文字
    private var progressFuhaoPaint = Paint()  //进度的符号
    var text1: String = "超过的往年考生"
    /**
     * Used to inset the arc rectangle by half the stroke, so the round-capped ring stays inside
     * the view's width.
     */
    private val progressStrokeWidth =
        CommonUtils.getDimensionPixelSize2(R.dimen.dimen_22).toFloat()  //进度条的宽度
    /**
     * Not clamped here, so a value above 100 sweeps past 180 degrees and a negative one sweeps
     * backwards.
     */
    private var progress = 0 //进度值 0-100


    private var logTag = "自定义表盘"
    /**
     * 获取x，y绕原点旋转后的坐标
     */
    private fun rotatePoint(x: Float, y: Float, angle: Float): Pair<Float, Float> {
        val radians = Math.toRadians(angle.toDouble())
        val newX = (x * Math.cos(radians) - y * Math.sin(radians)).toFloat()
        val newY = (x * Math.sin(radians) + y * Math.cos(radians)).toFloat()
        // Runs on every call, which is 23 times per onDraw.
        LogUtils.d("获取坐标===$angle==坐标(${x},${y})======坐标(${newX},${newY})===${Math.cos(radians).toInt()}")
        return Pair(newX, newY)
    }

    /**
     * Must run after the property initialisers above, because initProgressPaint reads
     * progressStrokeWidth. Kotlin runs initialisers and init blocks in declaration order.
     */
    init {
        initBgPaint()
        initProgressPaint()
        initKdPaint()
        initTextPaint()
        initProgressTextPaint()
        initProgressFuhaoPaint()
    }

    /**
     * Description：初始化背景画笔
     */
    private fun initBgPaint() {
        bgPaint.isAntiAlias = true
        bgPaint.style = Paint.Style.STROKE
        bgPaint.strokeCap = Paint.Cap.ROUND
        bgPaint.strokeWidth = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_22).toFloat()
        bgPaint.color = Color.parseColor("#EEF0F6")
    }

    /**
     * Description：初始化刻度画笔
     */
    private fun initKdPaint() {
        kdPaint.isAntiAlias = true
        kdPaint.style = Paint.Style.STROKE
        kdPaint.strokeCap = Paint.Cap.ROUND
        kdPaint.strokeWidth = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_4).toFloat()
        kdPaint.color = Color.parseColor("#d3d7df")
    }

    /**
     * Description：初始化变化进度画笔
     */
    private fun initProgressPaint() {
        progressPaint.isAntiAlias = true
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeCap = Paint.Cap.ROUND
        progressPaint.strokeWidth = progressStrokeWidth
    }

    /**
     * Description：初始化进度文字画笔
     */
    private fun initTextPaint() {
        // Replaces the Paint created at the field declaration with a new anti-aliased one.
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.isAntiAlias = true
        textPaint.textSize = CommonUtils.getDimensionPixelSize2(R.dimen.font_26).toFloat()
        textPaint.color = Color.parseColor("#444444")
    }

    /**
     * Description：初始化进度文字画笔
     */
    private fun initProgressTextPaint() {
        progressTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        progressTextPaint.textAlign = Paint.Align.LEFT
        progressTextPaint.isAntiAlias = true
        progressTextPaint.textSize = CommonUtils.getDimensionPixelSize2(R.dimen.font_70).toFloat()
        progressTextPaint.color = Color.parseColor("#000000")
        val font: Typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        progressTextPaint.typeface = font
    }

    /**
     * Description：初始化符号文字画笔
     */
    private fun initProgressFuhaoPaint() {
        progressFuhaoPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        progressFuhaoPaint.textAlign = Paint.Align.LEFT
        progressFuhaoPaint.isAntiAlias = true
        progressFuhaoPaint.textSize = CommonUtils.getDimensionPixelSize2(R.dimen.font_50).toFloat()
        progressFuhaoPaint.color = Color.parseColor("#000000")
        val font: Typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        progressFuhaoPaint.typeface = font
    }

    /**
     * Description：设置进度值和文字
     */
    fun setProgress(progress: Int, text: String = "超过的往年考生") {
        text1 = text
        this.progress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The y offset is also width/2, so the half-ring's baseline sits at mid-width and the view
        // height plays no part.
        canvas.translate(width.shr(1).toFloat(), width.shr(1).toFloat())
        // Example: width 400 and stroke 22 give left = -200 + 11 = -189 and right = 189.
        val left = -width.shr(1) + progressStrokeWidth / 2
        val right = width.shr(1) - progressStrokeWidth / 2
        val out = RectF(left, left, right, right)
        //绘制背景 ,有刻度的绘制背景
        canvas.drawArc(out, 180f, 180f, false, bgPaint)
        // Example: progress 50 gives a sweep of 90, ending at the top.
        val sweep: Float = progress / 100f * 180f

        // The gradient runs from the arc's start to its current end point, so the whole colour
        // range always spans just the drawn part. Example: progress 50 with left -189 puts the end
        // near (0, -189).
        val coordinates = rotatePoint(left, 0f, sweep)
        val gradient = LinearGradient(
            left,
            0f,
            coordinates.first,
            coordinates.second,
            Color.parseColor("#5879F4"),
            Color.parseColor("#FF5A32"),
            Shader.TileMode.CLAMP
        )
        // Rebuilt on each draw because the end point moves with progress.
        progressPaint.shader = gradient

        canvas.drawArc(out, 180f, sweep, false, progressPaint)

        canvas.translate(0f, -CommonUtils.getDimensionPixelSize2(R.dimen.dimen_6).toFloat())
        // Tick radii come from fixed dimensions, not from width. Each tick runs from radius
        // dimen_360/2 inward by dimen_12.
        var inner = -CommonUtils.getDimensionPixelSize2(R.dimen.dimen_360) / 2
        val out2 =
            -CommonUtils.getDimensionPixelSize2(R.dimen.dimen_360) / 2 + CommonUtils.getDimensionPixelSize2(
                R.dimen.dimen_12
            )
        // Draws the tick at 0 degrees. The loop below adds ten more at 18-degree steps up to 180,
        // giving eleven ticks in all.
        canvas.drawLine(inner.toFloat(), 0f, out2.toFloat(), 0f, kdPaint)
        //绘制刻度

        //绘制背景 ,有刻度的绘制刻度线

        (1..10).forEach {
            val first = rotatePoint(inner.toFloat(), 0f, (18 * it).toFloat())
            val last = rotatePoint(out2.toFloat(), 0f, (18 * it).toFloat())
            canvas.drawLine(first.first, first.second, last.first, last.second, kdPaint)
        }

        //绘制进度文字
        canvas.translate(0f, -CommonUtils.getDimensionPixelSize2(R.dimen.dimen_28).toFloat())

        //绘制进度文字
        val bounds = Rect()
        // textPaint is centre-aligned, so the caption is centred on x = 0, the dial's middle.
        val text = text1
        textPaint.getTextBounds(text, 0, text.length, bounds)
        canvas.drawText(text, -bounds.left.toFloat(), 0f, textPaint)

        //绘制进度值
        val bounds1 = Rect()
        // This local shadows the text1 property for the rest of onDraw.
        val text1 = "$progress"
        progressTextPaint.getTextBounds(text1, 0, text1.length, bounds1)
        val bound1width: Int = bounds1.width()
        val bounds2 = Rect()
        // Measured with the symbol paint because " %" is drawn smaller than the number.
        progressFuhaoPaint.getTextBounds(" %", 0, 2, bounds2)
        val bounds2width: Int = bounds2.width()
        // Shifts left by half the combined width of number and symbol, so the pair is roughly
        // centred on the dial.
        canvas.translate(-(bound1width + bounds2width).toFloat() / 2, 0f)
        // The baseline sits above the caption by the caption's height plus 20 px plus dimen_10.
        // The number is raised 2 px more than the symbol.
        canvas.drawText(
            text1,
            2f,
            -bounds.height()
                .toFloat() - 20 - CommonUtils.getDimensionPixelSize2(R.dimen.dimen_10) - 2,
            progressTextPaint
        )
        // Starts at the number's right bound, so the symbol follows the number directly.
        canvas.drawText(
            " %",
            bounds1.right.toFloat(),
            -bounds.height()
                .toFloat() - 20 - CommonUtils.getDimensionPixelSize2(R.dimen.dimen_10),
            progressFuhaoPaint
        )

    }

    /**
     * Uses both spec sizes whatever the mode, so wrap_content (AT_MOST) takes the full size the
     * parent offers.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        Log.i(logTag, "onMeasure")
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)

        Log.i(logTag, "widthSize:" + widthSpecSize);
        Log.i(logTag, "heightSize:" + heightSpecSize);
        setMeasuredDimension(widthSpecSize, heightSpecSize)
    }

}
