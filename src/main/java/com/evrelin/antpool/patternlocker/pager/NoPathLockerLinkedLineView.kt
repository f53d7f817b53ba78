/*
 * Draws no connecting line for the pattern lock. The draw call leaves the canvas untouched, so
 * only the hit cells show which cells were chosen.
 */
package com.evrelin.antpool.patternlocker.pager

import android.graphics.Canvas
import com.evrelin.antpool.patternlocker.CellBean
import com.evrelin.antpool.patternlocker.DefaultStyleDecorator
import com.evrelin.antpool.patternlocker.ILockerLinkedLineView

/**
 * The track when it is hidden: nothing is drawn between the cells, so the order does not show.
 * It is built from the locker's style like the default line view, but draws with none of it.
 */
class NoPathLockerLinkedLineView(@Suppress("UNUSED_PARAMETER") styleDecorator: DefaultStyleDecorator) : ILockerLinkedLineView {

    /**
     * Nothing from the hit list or the finger position is used, and the error state changes
     * nothing.
     */
    override fun draw(canvas: Canvas, hitIndexList: List<Int>, cellBeanList: List<CellBean>, endX: Float, endY: Float, isError: Boolean) {
    }
}
