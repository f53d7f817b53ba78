/*
 * Paints a hit cell of the pattern lock in four layers on one shared Paint: the fill disc, a
 * translucent wash of the state colour over it, a solid centre dot, then a ring. Colours and ring
 * width come from the chained setters and start at 0 until set. For every layer except the fill,
 * isError picks errorColor over hitColor.
 */
package com.evrelin.antpool.patternlocker.pager

import android.graphics.Canvas
import android.graphics.Paint
import android.support.annotation.ColorInt
import com.evrelin.antpool.patternlocker.CellBean
import com.evrelin.antpool.patternlocker.IHitCellView

/**
 * A hit cell with the track shown: a fill disc under a translucent ripple of the hit (or error)
 * colour, ringed in that colour with a dot of it in the middle.
 */
class RippleLockerHitCellView : IHitCellView {

    @ColorInt
    private var hitColor: Int = 0
    @ColorInt
    private var errorColor: Int = 0
    @ColorInt
    private var fillColor: Int = 0
    private var lineWidth: Float = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setHitColor(@ColorInt hitColor: Int): RippleLockerHitCellView {
        this.hitColor = hitColor
        return this
    }

    fun setErrorColor(@ColorInt errorColor: Int): RippleLockerHitCellView {
        this.errorColor = errorColor
        return this
    }

    fun setFillColor(@ColorInt fillColor: Int): RippleLockerHitCellView {
        this.fillColor = fillColor
        return this
    }

    fun setLineWith(lineWidth: Float): RippleLockerHitCellView {
        this.lineWidth = lineWidth
        return this
    }

    override fun draw(canvas: Canvas, cellBean: CellBean, isError: Boolean) {
        val color = if (isError) errorColor else hitColor
        paint.style = Paint.Style.FILL
        paint.color = fillColor
        canvas.drawCircle(cellBean.x, cellBean.y, cellBean.radius, paint)
        // The ripple is the colour at about a quarter of its alpha.
        paint.color = color and 0x43FFFFFF
        canvas.drawCircle(cellBean.x, cellBean.y, cellBean.radius, paint)
        // The style is still FILL here, so the dot is solid, at a third of the radius: a radius of
        // 60 gives a dot of radius 20.
        paint.color = color
        canvas.drawCircle(cellBean.x, cellBean.y, cellBean.radius / 3f, paint)
        // The paint switches to STROKE only after the dot. The ring sits half a line width inside,
        // so its outer edge meets the disc's edge.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = lineWidth
        canvas.drawCircle(cellBean.x, cellBean.y, cellBean.radius - lineWidth / 2f, paint)
    }
}
