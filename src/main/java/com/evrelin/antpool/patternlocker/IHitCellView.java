/*
 * Lets the locker view swap how hit cells look through setHitCellView.
 */
package com.evrelin.antpool.patternlocker;

import android.graphics.Canvas;

/**
 * Draws a cell that the pattern has hit, in the error look when the pattern was judged wrong.
 */
public interface IHitCellView {

    void draw(Canvas canvas, CellBean cellBean, boolean isError);
}
