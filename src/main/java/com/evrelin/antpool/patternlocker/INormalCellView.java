/*
 * The locker view calls it for every cell whose isHit is false.
 */
package com.evrelin.antpool.patternlocker;

import android.graphics.Canvas;

/**
 * Draws a cell that the pattern has not hit.
 */
public interface INormalCellView {

    void draw(Canvas canvas, CellBean cellBean);
}
