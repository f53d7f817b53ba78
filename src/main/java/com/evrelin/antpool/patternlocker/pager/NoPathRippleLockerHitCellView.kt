/*
 * Paints a hit cell of the pattern lock as a filled disc with a coloured ring. One shared Paint
 * has its style, width and colour reset on every draw call. The chained setters supply the colours
 * and the ring width. Each starts at 0 and draws nothing visible until it is set.
 */
package com.evrelin.antpool.patternlocker.pager

import android.graphics.Canvas
import android.graphics.Paint
import android.support.annotation.ColorInt
import com.evrelin.antpool.patternlocker.CellBean
import com.evrelin.antpool.patternlocker.IHitCellView

/**
 * A hit cell with the track hidden: only a ring of the hit (or error) colour on the fill disc, no
 * ripple or dot.
 */
class NoPathRippleLockerHitCellView : IHitCellView {

    @ColorInt
    private var hitColor: Int = 0
    @ColorInt
    private var errorColor: Int = 0
    @ColorInt
    private var fillColor: Int = 0
    private var lineWidth: Float = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setHitColor(@ColorInt hitColor: Int): NoPathRippleLockerHitCellView {
        this.hitColor = hitColor
        return this
    }

    fun setErrorColor(@ColorInt errorColor: Int): NoPathRippleLockerHitCellView {
        this.errorColor = errorColor
        return this
    }

    fun setFillColor(@ColorInt fillColor: Int): NoPathRippleLockerHitCellView {
        this.fillColor = fillColor
        return this
    }

    fun setLineWith(lineWidth: Float): NoPathRippleLockerHitCellView {
        this.lineWidth = lineWidth
        return this
    }

    /**
     * The ring is drawn at the radius minus half the line width, so the stroke's outer edge meets
     * the disc's edge: a radius of 40 and a width of 4 give a stroke from 36 to 40.
     */
    override fun draw(canvas: Canvas, cellBean: CellBean, isError: Boolean) {
        paint.style = Paint.Style.FILL
        paint.color = fillColor
        canvas.drawCircle(cellBean.x, cellBean.y, cellBean.radius, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = lineWidth
        paint.color = if (isError) errorColor else hitColor
        canvas.drawCircle(cellBean.x, cellBean.y, cellBean.radius - lineWidth / 2f, paint)
    }
}
