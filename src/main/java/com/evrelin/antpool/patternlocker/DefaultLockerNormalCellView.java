/*
 * Draws an unhit cell with one reused Paint, resetting style, colour and width before each circle.
 * getStyleDecorator hands out the decorator it draws with.
 */
package com.evrelin.antpool.patternlocker;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * An unhit cell: a disc of the fill colour ringed in the normal colour.
 */
public class DefaultLockerNormalCellView implements INormalCellView {

    private final DefaultStyleDecorator styleDecorator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DefaultLockerNormalCellView(DefaultStyleDecorator styleDecorator) {
        this.styleDecorator = styleDecorator;
    }

    public DefaultStyleDecorator getStyleDecorator() {
        return styleDecorator;
    }

    @Override
    public void draw(Canvas canvas, CellBean cellBean) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(styleDecorator.getFillColor());
        // The fill disc hides the track line where it passes under the cell.
        canvas.drawCircle(cellBean.x, cellBean.y, cellBean.radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(styleDecorator.getLineWidth());
        paint.setColor(styleDecorator.getNormalColor());
        // Insetting by half the line width keeps the ring's outer edge on the cell's radius, the
        // same inset the hit view uses.
        canvas.drawCircle(cellBean.x, cellBean.y, cellBean.radius - styleDecorator.getLineWidth() / 2, paint);
    }
}
