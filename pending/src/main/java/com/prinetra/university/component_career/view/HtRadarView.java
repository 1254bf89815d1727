/*
 * Custom view that draws a radar chart: a polygon grid of three rings with one spoke per axis, a
 * title outside each vertex, and two data polygons, one grey-outlined and one blue with a dot at
 * each vertex. The constructor reads styling from XML attributes and then builds every paint, and
 * onSizeChanged fixes the center and radius. setTitles must come before setData, because setData
 * takes the axis count from the shorter of the data and title arrays and derives the angle step
 * from it. Every point is first computed in ordinary polar form and then passed through getX/getY,
 * which turns the chart so that axis 0 points straight up and later axes run counterclockwise on
 * screen.
 */
package com.prinetra.university.component_career.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.g0;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_career.R;

public class HtRadarView extends View {
    /**
     * Outer ring radius in pixels, set in onSizeChanged; a data value of 1.0 reaches exactly this
     * ring.
     */
    private float radius;
    // 雷达区域的中心位置
    private int centerX, centerY;
    // 雷达区域的边数
    private int sideCount = 8;
    // 网状的颜色
    private int netColor;
    // 角度的单位长度（每两个角度之间相隔的长度并且所有角度间的长度一致）
    private float angleStep;

    // 标题文字颜色
    private int textColor;
    // 标题文字的大小
    private int tagSize;
    // 标题
    private String[] titles;


    private int extraOffset;

    // 数据百分比
    private double[] percent;

    // 对比数据百分比
    private double[] comparePercent;


    // 数据区画笔颜色
    private int overlayColor;

    // 数据区画笔透明度
    private int overlayAlpha;
    /**
     * All paints are rebuilt in initPaints; netPaint strokes both the rings and the spokes.
     */
    private Paint netPaint;
    private Paint pointPaint;
    private Paint labelPaint;
    private TextPaint labelTextPaint;
    private Paint shadowPaint;
    private Paint percentStrokePaint;
    private Paint overlayFillPaint;
    private Paint overlayStrokePaint;
    /**
     * Gates the two data polygons in onDraw; it stays false until setData or refresh runs, so a
     * fresh view shows only the grid and the titles.
     */
    private boolean hasData;

    /**
     * Chains to the three-argument constructor with no attributes, so every style value falls back
     * to its default.
     */
    public HtRadarView(Context context) {
        this(context, null);
        initPaints(context);
    }


    /**
     * 初始化画笔
     */
    private void initPaints(Context context) {
        //获取多边形的边数 根据百分比集合的长度和标题的长度中较小值为准
        sideCount = Math.min(percent.length, titles.length);

        // 雷达图正多边形顶点之间的连线
        netPaint = new Paint();
        netPaint.setAntiAlias(true);
        netPaint.setColor(netColor);
        netPaint.setStyle(Paint.Style.STROKE);
        netPaint.setStrokeWidth(CommonUtils.getDimensionPixelSize2(R.dimen.dimen_2));

        // 标题
        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(tagSize);
        labelPaint.setColor(textColor);
        labelPaint.setStyle(Paint.Style.STROKE);


        // StaticLayout in drawLabel needs a TextPaint, so a copy is taken once labelPaint is
        // configured and inherits its size and color; labelPaint itself is still used to measure
        // title widths.
        labelTextPaint = new TextPaint(labelPaint);

        // 雷达点的画笔
        pointPaint = new Paint();
        // Opaque blue fill for the dots drawn at each compare-data vertex.
        pointPaint.setAntiAlias(true);
        pointPaint.setColor(Color.parseColor("#0077FF"));
        pointPaint.setStyle(Paint.Style.FILL);

        percentStrokePaint = new Paint();
        percentStrokePaint.setAntiAlias(true);
        percentStrokePaint.setColor(Color.parseColor("#999999"));
        percentStrokePaint.setStyle(Paint.Style.STROKE);
        percentStrokePaint.setStrokeWidth(CommonUtils.getDimensionPixelSize2(R.dimen.dimen_2));

        // 数据区的画笔
        shadowPaint = new Paint();
        // Translucent black fill under the primary data polygon; percentStrokePaint outlines the
        // same polygon in grey.
        shadowPaint.setAntiAlias(true);
        shadowPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        shadowPaint.setColor(Color.parseColor("#33000000"));

        overlayStrokePaint = new Paint();
        overlayStrokePaint.setAntiAlias(true);
        overlayStrokePaint.setColor(Color.parseColor("#0077FF"));
        overlayStrokePaint.setStyle(Paint.Style.STROKE);
        overlayStrokePaint.setStrokeWidth(CommonUtils.getDimensionPixelSize2(R.dimen.dimen_2));


        // Half-transparent form of the blue used by overlayStrokePaint and the dots, so the grid
        // shows through the compare polygon.
        overlayFillPaint = new Paint();
        overlayFillPaint.setAntiAlias(true);
        overlayFillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        overlayFillPaint.setColor(Color.parseColor("#800077FF"));
    }

    /**
     * Enables the data polygons and redraws, but recomputes neither sideCount nor angleStep; it
     * calls invalidate, so it has to run on the UI thread, unlike setData.
     */
    public void refresh() {
        hasData = true;
        invalidate();
    }

    /**
     * Neither array is copied, only referenced; comparePercent must hold at least sideCount values
     * because drawCompareArea indexes it up to sideCount - 1.
     */
    public void setData(double[] percent, double[] comparePercent) {
        this.percent = percent;
        this.comparePercent = comparePercent;
        sideCount = Math.min(percent.length, titles.length);
        // Example: six titles and six values give sideCount 6 and angleStep 2π/6 ≈ 1.047 rad, or
        // 60° between axes; if no titles were set, sideCount is 0 and no axis is drawn.
        angleStep = (float) (2 * Math.PI / sideCount);
        hasData = true;
        // postInvalidate lets setData be called from any thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制雷达图
        drawNet(canvas);

        // 绘制文字
        drawTitlesOutside(canvas);

        // 绘制数据区
        if (hasData) {
            // Primary area first and compare area second, so the blue polygon and its dots are
            // painted over the grey one.
            drawPercentArea(canvas);
            drawCompareArea(canvas);
        }


    }

    /**
     * 绘制雷达图
     *
     * @param canvas
     */
    private void drawNet(Canvas canvas) {
        // Translating to the center makes ring and spoke coordinates relative to it; restore
        // undoes this because the title and data drawing that follows uses absolute coordinates.
        canvas.save();
        canvas.translate(centerX, centerY);

        // 每层正多边形的路径
        Path path = new Path();
        // 网格的层数
        int centerCount = 3;
        // 画网状的条数
        int count = centerCount + 1;
        // 相邻两层之间的半径差
        float r = radius / (centerCount);

        // Four passes with radii 0, r, 2r and 3r (= radius), the first being a degenerate ring at
        // the center; for example, radius 195 puts rings at 65, 130 and 195 px.
        for (int i = 0; i < count; i++) {
            float curR = r * i;
            path.reset();
            for (int k = 0; k < sideCount; k++) {
                if (k == 0) {
                    // Vertex 0 has angle 0, so its polar point (curR, 0) maps to (0, -curR),
                    // straight above the center.
                    path.moveTo(getX(curR,0), getY(curR,0));
                } else {
                    float x = (float) (curR * Math.cos(angleStep * k));
                    float y = (float) (curR * Math.sin(angleStep * k));
                    path.lineTo(getX(x,y), getY(x,y));
                }
            }
            path.close();
            canvas.drawPath(path, netPaint);
        }

        // 绘制从中心出发的射线
        for (int i = 1; i < sideCount +1; i++) {
            // Spokes run for i = 1..sideCount; i = sideCount gives angle 2π, the same direction as
            // axis 0, so each axis gets exactly one spoke.
            path.reset();
            path.moveTo(0, 0);
            float x = (float) (radius * Math.cos(angleStep * i));
            float y = (float) (radius * Math.sin(angleStep * i));
            path.lineTo(getX(x,y), getY(x,y));
            canvas.drawPath(path, netPaint);
        }

        canvas.restore();
    }




    // 坐标变换：(x, y) -> (-y, -x)
    private float getX(float x,float y){
        // Polar point (r cos θ, r sin θ) becomes (-r sin θ, -r cos θ): θ = 0 lands straight up and
        // θ = 90° to the left, so axes advance counterclockwise on a y-down screen.
        return  -y;
    }
    private float getY(float x,float y){
        return  -x;
    }


    /***
     * 描绘在圆的外面的文字
     */
    private void drawTitlesOutside(Canvas canvas) {
        Paint.FontMetrics fontMetrics = labelPaint.getFontMetrics();
        float fontHeight = fontMetrics.descent - fontMetrics.ascent;
        // Degrees between axes, used only to classify each label's screen direction; with
        // sideCount 0 this is infinite, but the loop below then does not run.
        float angle = 360.0f / sideCount;

        for (int i = 0; i < sideCount; i++) {
            //根据弧度计算坐标 fontHeight/2 是为了调整坐标点的位置在 半径+半高
            float x = (float) (centerX + (radius + fontHeight / 2) * Math.cos(angleStep * i));
            float y = (float) (centerY + (radius + fontHeight / 2) * Math.sin(angleStep * i));
            float dx = x - centerX;
            float dy = y - centerY;
            // Only the offset from the center is rotated, then the center is added back, so labels
            // line up with the rotated vertices.
            x = getX(dx, dy) + centerX;
            y = getY(dx, dy) + centerY;

            float fontlenght = labelPaint.measureText(titles[i]);
            //根据对应的角度计算文字所在的方位
            int oldElement = (int) (i * angle);
            // Turns the axis angle into the label's screen direction in degrees (0 right, 90 down,
            // 180 left, 270 up), with +720 keeping the operand positive before %. Example: 7 axes
            // give angle ≈ 51.43, so i = 1 truncates to 51 and yields position 219, an upper-left
            // label.
            int position = (270 - oldElement + 720) % 360;
            // Right-hand label: it starts dimen_20 right of the anchor and wraps within the space
            // left up to the canvas edge, with the width never below 0.
            if (position == 0) {
                x = x + CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20);
                drawLabel(canvas, titles[i], labelTextPaint, (int) Math.max(canvas.getWidth() - x, 0), x, y);
                continue;
            }

            // Left-hand label: it ends dimen_20 before the anchor and its start is clamped at 0,
            // so a title too long for the space wraps instead of drawing off the canvas.
            if (position == 180) {
                float left = Math.max(x - CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20) - fontlenght, 0);
                drawLabel(canvas, titles[i], labelTextPaint, (int) Math.max(x - CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20) - left, 0), left, y);
                continue;
            }

            // Bottom label: centered under the vertex on its unwrapped width and pushed down by
            // dimen_20.
            if (position == 90) {
                x = x - fontlenght / 2;
                y = y + CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20);
                drawLabel(canvas, titles[i], labelTextPaint, (int) (canvas.getWidth() - x), x, y);
                continue;
            }
            // Top label: centered above the vertex with both edges clamped to the canvas;
            // drawLabel draws downward from y, so the text's top begins dimen_20 above the anchor.
            if (position == 270) {
                float left = Math.max(x - fontlenght / 2, 0);
                float withr = Math.min(x + fontlenght / 2, canvas.getWidth());
                y = y - CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20);

                drawLabel(canvas, titles[i], labelTextPaint, (int) (withr - left), left, y);
                continue;
            }

            // Diagonal directions reuse the right- or left-hand layout, depending on which side of
            // the vertical axis they fall.
            if ((position > 270 && position < 360) || (position > 0 && position < 90)) {
                x = x + CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20);
                drawLabel(canvas, titles[i], labelTextPaint, (int) Math.max(canvas.getWidth() - x, 0), x, y);
                continue;
            }
            if ((position > 90 && position < 180) || (position > 180 && position < 270)) {
                float left = Math.max(x - CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20) - fontlenght, 0);
                drawLabel(canvas, titles[i], labelTextPaint, (int) Math.max(x - CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20) - left, 0), left, y);
                continue;
            }
        }

    }

    /**
     * Draws the text as a StaticLayout whose top-left corner is (x, y), wrapping lines at width
     * pixels; save/restore keeps the translation local to this label.
     */
    private void drawLabel(Canvas canvas, String label, TextPaint labelPaint, int width, float x, float y) {
        canvas.save();
        canvas.translate(x, y);
        StaticLayout sl = new StaticLayout(label, labelPaint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        sl.draw(canvas);
        canvas.restore();
    }


    /**
     * 描绘文本
     *
     * @param canvas
     */
    private void drawTitles(Canvas canvas) {
        Paint.FontMetrics fontMetrics = labelPaint.getFontMetrics();
        float fontHeight = fontMetrics.descent - fontMetrics.ascent;

        for (int i = 0; i < sideCount; i++) {
            float x = (float) (centerX + (radius + fontHeight / 2) * Math.cos(angleStep * i));
            float y = (float) (centerY + (radius + fontHeight / 2) * Math.sin(angleStep * i));
            float rawWidth = labelPaint.measureText(titles[i]);
            g0.l("坐标>>>" + x + "===" + y + "=====" + angleStep * i);
            if (angleStep * i > 0 && angleStep * i < Math.PI) {
                canvas.drawText(titles[i], x - rawWidth / 2, y + fontHeight, labelPaint);
            } else if (angleStep * i >= Math.PI && angleStep * i < 3 * Math.PI / 2) {
                canvas.drawText(titles[i], x - rawWidth, y + fontHeight / 2, labelPaint);
            } else if (angleStep * i >= 4.537855971961473 && angleStep * i <= 4.886921988807907) {
                canvas.drawText(titles[i], x - rawWidth / 2, y, labelPaint);
            } else {
                canvas.drawText(titles[i], x, y + fontHeight / 2, labelPaint);
            }
        }
    }

    /**
     * 绘制数据区域
     *
     * @param canvas
     */
    private void drawPercentArea(Canvas canvas) {
        // Vertex i lies percent[i] of the way out along axis i, so values above 1 reach past the
        // outer ring; for example, radius 195 and 0.5 give a vertex 97.5 px from the center.
        // percent must hold at least sideCount values.
        Path path = new Path();
        for (int i = 0; i < sideCount; i++) {
            float x = (float) (centerX + radius * Math.cos(angleStep * i) * percent[i]);
            float y = (float) (centerY + radius * Math.sin(angleStep * i) * percent[i]);
            if (i == 0) {
                // For i = 0 the sine term is 0, so passing 0 as the y offset is the same as
                // passing y - centerY.
                path.moveTo(getX( x - centerX,0)+centerX, getY(x - centerX,0)+centerY);
            } else {
                path.lineTo(getX(x - centerX, y - centerY) + centerX, getY(x - centerX, y - centerY) + centerY);
            }

        }
        path.close();
        // Filled first and outlined second, so the grey stroke stays visible over the fill.
        canvas.drawPath(path, shadowPaint);
        canvas.drawPath(path, percentStrokePaint);
    }

    /**
     * 绘制数据区域
     *
     * @param canvas
     */
    private void drawCompareArea(Canvas canvas) {
        // Builds the polygon the same way as drawPercentArea but from comparePercent, and also
        // draws a dot of radius dimen_10/2 at each vertex.
        Path path = new Path();
        for (int i = 0; i < sideCount; i++) {
            float x = (float) (centerX + radius * Math.cos(angleStep * i) * comparePercent[i]);
            float y = (float) (centerY + radius * Math.sin(angleStep * i) * comparePercent[i]);
            if (i == 0) {
                path.moveTo(getX(x - centerX,0)+centerX, getY(x - centerX,0)+centerY);
            } else {
                path.lineTo(getX(x - centerX, y - centerY) + centerX, getY(x - centerX, y - centerY) + centerY);
            }


            // Dots are painted inside the loop, before the polygon, so the half-transparent fill
            // and the stroke land on top of them.
            canvas.drawCircle(getX(x - centerX, y - centerY) + centerX, getY(x - centerX, y - centerY) + centerY, CommonUtils.getDimensionPixelSize2(R.dimen.dimen_10) / 2, pointPaint);
        }
        path.close();
        canvas.drawPath(path, overlayFillPaint);
        canvas.drawPath(path, overlayStrokePaint);
    }


    /**
     * Inflation constructor used by XML layouts; the chained constructor has already read the
     * attributes and built the paints.
     */
    public HtRadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initPaints(context);
    }

    public HtRadarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);


        // sideCount still holds its initial 8 here, so angleStep starts at 45° and keeps that
        // value until setData, even though initPaints sets sideCount to 0.
        angleStep = (float) (2 * Math.PI / sideCount);
        // Empty arrays rather than null, because initPaints reads both lengths; together they give
        // sideCount 0.
        titles = new String[0];
        percent = new double[0];
        comparePercent = new double[0];
        hasData = false;

        //获取自定义属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HtRadarView, defStyle, 0);
        netColor = a.getColor(R.styleable.HtRadarView_netColor, context.getResources().getColor(R.color.color_dddddd));
        overlayAlpha = a.getInteger(R.styleable.HtRadarView_overlayAlpha, 130);
        // Read as an integer attribute; when absent, the font_24 dimension in pixels becomes the
        // label text size.
        tagSize = a.getInteger(R.styleable.HtRadarView_tagsize, CommonUtils.getDimensionPixelSize2(R.dimen.font_24));
        overlayColor = a.getColor(R.styleable.HtRadarView_overlayColor, 0xff303F9F);
        textColor = a.getColor(R.styleable.HtRadarView_textcolor, context.getResources().getColor(R.color.color_333333));
        a.recycle();
        // Must come after the attribute reads, since the paints take netColor, tagSize and
        // textColor from the fields.
        initPaints(context);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

//        宽和高都是自适应模式
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            // A side measured AT_MOST, such as wrap_content, becomes 200 raw pixels without
            // density scaling; when neither side is AT_MOST, super.onMeasure's result stands.
            setMeasuredDimension(200, 200);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //说明高度是固定的
            setMeasuredDimension(200, heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //说明宽是固定的
            setMeasuredDimension(widthSize, 200);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Radius comes from a fixed dimension, not from w or h; only the center follows the new
        // size. Example: if dimen_390 resolves to 390 px, radius is 195.
        radius =  CommonUtils.getDimensionPixelSize2(R.dimen.dimen_390)/2 ;
        centerX = w / 2;
        centerY = h / 2;
        postInvalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }


    /**
     * Stores the array without changing sideCount, angleStep or hasData and without redrawing;
     * only setData recomputes the axis count.
     */
    public void setPercent(double[] percent) {
        this.percent = percent;
    }

    /**
     * Must precede setData, which takes sideCount from the shorter of titles and percent;
     * drawTitlesOutside indexes titles up to sideCount - 1.
     */
    public void setTitles(String[] titles) {
        this.titles = titles;
    }
}
