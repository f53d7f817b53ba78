/*
 * Draws a hit cell in three layers with one shared Paint. Style and colour are switched before
 * each circle, so the order of the setStyle and setColor calls decides what each layer looks like.
 */
package com.evrelin.antpool.patternlocker;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A hit cell: ringed in the hit (or error) colour with a dot of it in the middle.
 */
public class DefaultLockerHitCellView implements IHitCellView {

    private final DefaultStyleDecorator styleDecorator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DefaultLockerHitCellView(DefaultStyleDecorator styleDecorator) {
        this.styleDecorator = styleDecorator;
    }

    @Override
    public void draw(Canvas canvas, CellBean cellBean, boolean isError) {
        int color = isError ? styleDecorator.getErrorColor() : styleDecorator.getHitColor();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(styleDecorator.getFillColor());
        // The fill disc goes down first and covers the track line, which the locker draws before
        // the cells.
        canvas.drawCircle(cellBean.x, cellBean.y, cellBean.radius, paint);
        paint.setColor(color);
        canvas.drawCircle(cellBean.x, cellBean.y, cellBean.radius / 3f, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(styleDecorator.getLineWidth());
        // Stroking at the radius less half the line width keeps the ring inside the cell. For
        // example, radius 30 and width 4 stroke at 28, covering 26 to 30.
        canvas.drawCircle(cellBean.x, cellBean.y, cellBean.radius - styleDecorator.getLineWidth() / 2, paint);
    }
}
