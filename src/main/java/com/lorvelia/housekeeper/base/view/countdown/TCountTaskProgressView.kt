/*
 * Draws a circular progress ring with a full track, a coloured arc whose sweep follows progress as
 * a percentage, and a filled white disc in the middle. In init, styled attributes set the stroke
 * widths, the colours, an optional two-colour gradient and the starting progress. onMeasure then
 * derives the centre, the disc radius, the square arc bounds and the gradient shader from the
 * measured size. onDraw paints from those cached values, and the setters only change a paint and
 * invalidate.
 */
package com.lorvelia.housekeeper.base.view.countdown

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.lorvelia.housekeeper.base.R

/**
 * Description : 圆环任务进度视图
 */
class TCountTaskProgressView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    /** 画笔. */
    private val centerPaint: Paint
    private val backPaint: Paint
    private val progressPaint: Paint

    /** 表盘矩阵框. */
    private var arcRect: RectF? = null
    /** 中心点坐标. */
    private var centerX = 0f
    private var centerY = 0f
    /** 圆的半径. */
    private var radius = 0f

    /** 渐变色. */
    private var gradientColors: IntArray? = null

    /**
     * A percentage from 0 to 100 that is not clamped; onDraw sweeps 360 * progress / 100 degrees,
     * so 25 gives 90, and every assignment, including the one in init, redraws.
     */
    var progress = 0f
        set(percentage) {
            field = percentage
            invalidate()
        }

    init {
        // 获取自定义属性
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.TCountTaskProgressView)

        // 绘制的画笔
        centerPaint = Paint().apply {
            // 设置画笔颜色
            color = Color.WHITE
            // 抗锯齿
            isAntiAlias = true
            isDither = true
        }

        // 大刻度(进度槽)画笔
        backPaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            // 抗锯齿
            isAntiAlias = true
            // 设置为抖动
            isDither = true
            typedArray?.let {
                strokeWidth = it.getDimension(R.styleable.TCountTaskProgressView_backWidth, 5f)
                color = it.getColor(R.styleable.TCountTaskProgressView_backColor, Color.LTGRAY)
            }
        }

        progressPaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            // 抗锯齿
            isAntiAlias = true
            // 设置为抖动
            isDither = true
            typedArray?.let {
                strokeWidth = it.getDimension(R.styleable.TCountTaskProgressView_progressWidth, 10f)
                color = it.getColor(R.styleable.TCountTaskProgressView_progressColor, Color.BLUE)
            }
        }

        // 渐变色
        typedArray?.let {
            // Both defaults are Color.WHITE, whose int value is -1, so the gradient is kept only
            // when both attributes are given with a colour other than opaque white.
            val progressStartColor = it.getColor(R.styleable.TCountTaskProgressView_progressStartColor, Color.WHITE)
            val progressFirstColor = it.getColor(R.styleable.TCountTaskProgressView_progressFirstColor, Color.WHITE)
            // 渐变颜色不能为 -1
            if (progressStartColor != -1 && progressFirstColor !=-1) {
                // 取颜色值数组
                gradientColors = intArrayOf(progressStartColor, progressFirstColor)
            }
            // 当前百分比, 默认值 0
            progress = it.getFloat(R.styleable.TCountTaskProgressView_countProgress, 0.0f)
            it.recycle()
        }
    }

    /**
     * Drawing order matters: first the track, then the progress arc from 275 degrees (5 past
     * twelve o'clock, clockwise), then the disc, which paints over any stroke lying inside its
     * radius.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // arcRect is null until the first onMeasure, so before that only the centre disc is
        // painted.
        arcRect?.let {
            // 画进度槽
            canvas.drawArc(it, 0f, 360f, false, backPaint)
            // 前景色Progress
            canvas.drawArc(it, 275f, (360 * progress / 100), false, progressPaint)
        }
        // 画中心
        canvas.drawCircle(centerX, centerY, radius, centerPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The radius uses the smaller padded side. For example, a smaller side of 100 with a back
        // stroke of 5 gives a radius of (100 - 10) / 2 = 45.
        val width = measuredWidth - paddingLeft - paddingRight
        val height = measuredHeight - paddingTop - paddingBottom
        // 求中心点
        centerX = (measuredWidth / 2).toFloat()
        centerY = (measuredHeight / 2).toFloat()
        // 算半径
        radius = (minOf(width, height) - backPaint.strokeWidth * 2) / 2

        // 取宽高中较小的一边
        val size = if (width > height) height else width
        // 矩形边长(减去较粗的画笔宽度)
        val arcWidth = (size - Math.max(backPaint.strokeWidth, progressPaint.strokeWidth)).toInt()
        // Example with no padding, a 200 by 100 view and strokes of 5 and 10: size 100, arcWidth
        // 90, startX 55, startY 5; shrinking by the thicker stroke leaves half a stroke on each
        // side for the part drawn outside the rect.
        val startX = paddingLeft + (width - arcWidth) / 2
        val startY = paddingTop + (height - arcWidth) / 2
        // 构建矩形框
        arcRect = RectF(startX.toFloat(), startY.toFloat(), (startX + arcWidth).toFloat(), (startY + arcWidth).toFloat())

        // Rebuilt on every measure because the vertical gradient runs from y 0 to y measuredWidth
        // and mirrors beyond it.
        gradientColors?.let { colorsArray ->
            if (colorsArray.size > 1) {
                // 竖直颜色渐变, TileMode.MIRROR: 关于结束边缘镜像对称
                val mLinearGradient = LinearGradient(
                        0f,
                        0f,
                        0f,
                        measuredWidth.toFloat(),
                        colorsArray,
                        null,
                        Shader.TileMode.MIRROR
                )
                progressPaint.shader = mLinearGradient
            }
        }
    }

    fun setBackColor(@ColorRes colorRes: Int) {
        backPaint.color = ContextCompat.getColor(context, colorRes)
        invalidate()
    }

    fun setBackWidth(width: Int) {
        // Only redraws, so arcRect keeps the inset from the previous measure until layout runs
        // again.
        backPaint.strokeWidth = width.toFloat()
        invalidate()
    }

    fun setProgressColor(@ColorRes colorRes: Int) {
        progressPaint.color = ContextCompat.getColor(context, colorRes)
        // Dropping the shader lets the plain colour show, but gradientColors is kept, so the next
        // onMeasure installs the gradient shader again.
        progressPaint.shader = null
        invalidate()
    }

    fun setProgressWidth(width: Int) {
        progressPaint.strokeWidth = width.toFloat()
        invalidate()
    }

    /**
     * 设置进度渐变色
     * @param colors 颜色资源数组, 至少两个
     */
    fun setProgressColor(@ColorRes colors: IntArray?) {
        if (colors == null || colors.size < 2) return
        val colorsArray = IntArray(colors.size)
        // Stored before filling; being the same array, onMeasure later sees the resolved colours
        // and rebuilds the shader if measuredWidth was still 0 here.
        gradientColors = colorsArray
        colors.forEachIndexed { index, i ->
            colorsArray[index] = ContextCompat.getColor(context, i)
        }
        // 竖直颜色渐变, TileMode.MIRROR: 关于结束边缘镜像对称
        val mLinearGradient = LinearGradient(
                0f,
                0f,
                0f,
                measuredWidth.toFloat(),
                colorsArray,
                null,
                Shader.TileMode.MIRROR
        )
        progressPaint.shader = mLinearGradient
        invalidate()
    }
}
