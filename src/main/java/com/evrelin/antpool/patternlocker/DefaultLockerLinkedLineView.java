/*
 * Builds a fresh Path on each draw from the hit ids. The ids are used as indexes into the cell
 * list, so each must be 0 to 8 in that list's order. The line runs through the hit cells and then
 * on to the finger's point.
 */
package com.evrelin.antpool.patternlocker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.List;

/**
 * The track: a line in the hit (or error) colour from cell to cell, and on to the finger.
 */
public class DefaultLockerLinkedLineView implements ILockerLinkedLineView {

    private final DefaultStyleDecorator styleDecorator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DefaultLockerLinkedLineView(DefaultStyleDecorator styleDecorator) {
        this.styleDecorator = styleDecorator;
        // Round joins and caps smooth the turns at each cell and the end at the finger.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void draw(Canvas canvas, List<Integer> hitIndexList, List<CellBean> cellBeanList, float endX, float endY, boolean isError) {
        // With nothing hit there is no start point, so no line is drawn even while the finger is
        // down.
        if (hitIndexList.isEmpty()) {
            return;
        }
        Path path = new Path();
        CellBean first = cellBeanList.get(hitIndexList.get(0));
        path.moveTo(first.x, first.y);
        for (int i = 1; i < hitIndexList.size(); i++) {
            CellBean cell = cellBeanList.get(hitIndexList.get(i));
            path.lineTo(cell.x, cell.y);
        }
        // Both coordinates being zero is how the locker marks the finger as up, so the line then
        // stops at the last hit cell.
        if (endX != 0 || endY != 0) {
            path.lineTo(endX, endY);
        }
        paint.setColor(isError ? styleDecorator.getErrorColor() : styleDecorator.getHitColor());
        paint.setStrokeWidth(styleDecorator.getLineWidth());
        canvas.drawPath(path, paint);
    }
}
