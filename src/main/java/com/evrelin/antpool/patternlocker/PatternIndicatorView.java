/*
 * Mirrors a pattern in miniature. updateState copies the given ids, stores the error flag and asks
 * for a redraw. Each onDraw rebuilds the nine cells from the current size with CellFactory, draws
 * the track first and then every cell over it. Hit cells are filled in the pattern colour and the
 * others are ringed in the normal colour. One Paint is shared by all of it; its stroke width and
 * join are set once in the constructor, and its style and colour are reset before each use.
 */
package com.evrelin.antpool.patternlocker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.evrelin.antpool.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A small 3x3 picture of a pattern: the given cell ids are filled and joined in order, in the error
 * colour when the pattern is wrong.
 */
public class PatternIndicatorView extends View {

    private final int normalColor;
    private final int hitColor;
    private final int errorColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final List<Integer> hitIndexList = new ArrayList<>();
    private boolean isError;

    public PatternIndicatorView(Context context) {
        this(context, null);
    }

    public PatternIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PatternIndicatorView);
        // Each colour falls back to the same app resources the locker view uses, so the two match
        // unless their attributes differ.
        normalColor = ta.getColor(R.styleable.PatternIndicatorView_piv_color, getResources().getColor(R.color.pattern_locker_view_normal));
        hitColor = ta.getColor(R.styleable.PatternIndicatorView_piv_hitColor, getResources().getColor(R.color.pattern_locker_view_hit));
        errorColor = ta.getColor(R.styleable.PatternIndicatorView_piv_errorColor, getResources().getColor(R.color.pattern_locker_view_error));
        paint.setStrokeWidth(ta.getDimension(R.styleable.PatternIndicatorView_piv_lineWidth, getResources().getDimension(R.dimen.pattern_locker_view_line_width)));
        // Recycled only after the last attribute is read, since a recycled array can't be read
        // again.
        ta.recycle();
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * Shows the pattern of these cell ids; null or empty shows none.
     */
    public void updateState(List<Integer> hitIndexList, boolean isError) {
        // The ids are copied rather than kept, so later changes to the caller's list don't change
        // the picture.
        this.hitIndexList.clear();
        if (hitIndexList != null) {
            this.hitIndexList.addAll(hitIndexList);
        }
        this.isError = isError;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the smaller side so the view is square; for example, 200 by 120 is measured as 120
        // by 120.
        int a = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(a, a);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<CellBean> cells = CellFactory.create(this);
        int color = isError ? errorColor : hitColor;
        if (!hitIndexList.isEmpty()) {
            Path path = new Path();
            for (int i = 0; i < hitIndexList.size(); i++) {
                // Ids index the cell list directly, so each must be 0 to 8.
                CellBean cell = cells.get(hitIndexList.get(i));
                if (i == 0) {
                    path.moveTo(cell.x, cell.y);
                } else {
                    path.lineTo(cell.x, cell.y);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(color);
            canvas.drawPath(path, paint);
        }
        for (CellBean cell : cells) {
            // A cell counts as hit if its id appears anywhere in the list, however many times.
            boolean isHit = hitIndexList.contains(cell.id);
            // Hit cells are filled and the rest are stroked, at the same radius of 0.3 of a third
            // of the side.
            paint.setStyle(isHit ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(isHit ? color : normalColor);
            canvas.drawCircle(cell.x, cell.y, cell.radius, paint);
        }
    }
}
