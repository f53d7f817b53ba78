/*
 * The default line view implements it, and setLinkedLineView swaps it. The locker calls it before
 * drawing cells.
 */
package com.evrelin.antpool.patternlocker;

import android.graphics.Canvas;

import java.util.List;

/**
 * Draws the track through the hit cells in their order, and on to the finger at endX, endY while
 * it is down (both 0 once it is up).
 */
public interface ILockerLinkedLineView {

    void draw(Canvas canvas, List<Integer> hitIndexList, List<CellBean> cellBeanList, float endX, float endY, boolean isError);
}
