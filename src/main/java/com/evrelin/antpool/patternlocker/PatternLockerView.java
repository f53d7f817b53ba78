/*
 * Turns touches into an ordered list of cell ids and draws them through three swappable drawers:
 * the line first, then each cell as hit or normal. A down resets the pattern and a move hits cells
 * along the finger's path. An up reports a copy of the ids to the listener; if any cell was hit,
 * it also freezes touches and posts clearAction, which unfreezes and clears. hitIndexList and each
 * CellBean's isHit hold the same state, and every change here updates both. The cell list is built
 * lazily, dropped on a size change and rebuilt with its flags restored from hitIndexList.
 */
package com.evrelin.antpool.patternlocker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evrelin.antpool.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A 3x3 pattern lock. A finger drawn over the square hits the cells its path crosses, in order;
 * the listener gets the hit ids (0 to 8, row by row). updateStatus shows the pattern as right or
 * wrong; a second after the finger comes up the pattern is cleared.
 */
public class PatternLockerView extends View {

    /**
     * Milliseconds a finished pattern stays, taking no touches, before it is cleared.
     */
    private static final int FREEZE_DURATION = 1000;

    private final INormalCellView normalCellView;
    /**
     * Not final, so setHitCellView can swap it; onDraw calls it with no null check.
     */
    private IHitCellView hitCellView;
    private ILockerLinkedLineView linkedLineView;
    private OnPatternChangeListener listener;

    /**
     * Ids in the order they were hit; each appears once, since updateHitState skips cells already
     * hit.
     */
    private final List<Integer> hitIndexList = new ArrayList<>();
    /**
     * Null until first needed and again after a size change, so it is read through
     * getCellBeanList.
     */
    private List<CellBean> cellBeanList;
    private boolean isError;
    /**
     * True from the end of a non-empty pattern until clearAction runs; in that time touches go to
     * the base view.
     */
    private boolean isFreezing;
    /**
     * Where the finger is while down, 0 and 0 once up.
     */
    private float endX;
    private float endY;

    /**
     * Posted a second after the finger comes up. It lifts the freeze before clearing, so taps work
     * again as soon as onClear is called.
     */
    private final Runnable clearAction = new Runnable() {
        @Override
        public void run() {
            isFreezing = false;
            clearHitState();
        }
    };

    public PatternLockerView(Context context) {
        this(context, null);
    }

    public PatternLockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PatternLockerView);
        // One decorator is shared by all three default drawers, so they draw with the same colours
        // and width.
        DefaultStyleDecorator styleDecorator = new DefaultStyleDecorator(
                ta.getColor(R.styleable.PatternLockerView_plv_color, getResources().getColor(R.color.pattern_locker_view_normal)),
                ta.getColor(R.styleable.PatternLockerView_plv_fillColor, getResources().getColor(R.color.pattern_locker_view_fill)),
                ta.getColor(R.styleable.PatternLockerView_plv_hitColor, getResources().getColor(R.color.pattern_locker_view_hit)),
                ta.getColor(R.styleable.PatternLockerView_plv_errorColor, getResources().getColor(R.color.pattern_locker_view_error)),
                ta.getDimension(R.styleable.PatternLockerView_plv_lineWidth, getResources().getDimension(R.dimen.pattern_locker_view_line_width)));
        ta.recycle();
        normalCellView = new DefaultLockerNormalCellView(styleDecorator);
        hitCellView = new DefaultLockerHitCellView(styleDecorator);
        linkedLineView = new DefaultLockerLinkedLineView(styleDecorator);
    }

    public INormalCellView getNormalCellView() {
        return normalCellView;
    }

    /**
     * Invalidating shows the new drawer at once rather than at the next touch.
     */
    public void setHitCellView(IHitCellView hitCellView) {
        this.hitCellView = hitCellView;
        invalidate();
    }

    public void setLinkedLineView(ILockerLinkedLineView linkedLineView) {
        this.linkedLineView = linkedLineView;
        invalidate();
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the drawn pattern as wrong (true) or right (false).
     */
    public void updateStatus(boolean isError) {
        // Only the colours change. Called from onComplete, it colours the pattern for the frozen
        // second, after which clearHitState resets isError to false.
        this.isError = isError;
        invalidate();
    }

    /**
     * Removes the pattern from the view and tells the listener.
     */
    public void clearHitState() {
        // The cell flags are cleared only if the list exists; otherwise getCellBeanList later
        // rebuilds it from the now-empty hitIndexList.
        hitIndexList.clear();
        if (cellBeanList != null) {
            for (CellBean cellBean : cellBeanList) {
                cellBean.isHit = false;
            }
        }
        isError = false;
        // The listener hears of every clear, including one with nothing hit and one made by a
        // direct call rather than clearAction.
        if (listener != null) {
            listener.onClear(this);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Forces a square; for example, 1080 by 1500 is measured as 1080 by 1080.
        int a = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(a, a);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cell positions depend on the size, so the list is dropped and rebuilt at the new size
        // when next read.
        cellBeanList = null;
    }

    private List<CellBean> getCellBeanList() {
        if (cellBeanList == null) {
            cellBeanList = CellFactory.create(this);
            // Restores the hit flags from hitIndexList, so a rebuilt list matches the pattern in
            // progress.
            for (int id : hitIndexList) {
                cellBeanList.get(id).isHit = true;
            }
        }
        return cellBeanList;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<CellBean> cells = getCellBeanList();
        // The line goes first, so each cell's fill disc covers it where it passes under.
        linkedLineView.draw(canvas, hitIndexList, cells, endX, endY, isError);
        for (CellBean cellBean : cells) {
            if (cellBean.isHit) {
                hitCellView.draw(canvas, cellBean, isError);
            } else {
                normalCellView.draw(canvas, cellBean);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the view is disabled or frozen, touches go to View's default handling and the
        // pattern is left alone.
        if (!isEnabled() || isFreezing) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new stroke starts from scratch: the list and the flags are cleared together
                // and the error colour is dropped, even if the last pattern is still showing.
                hitIndexList.clear();
                for (CellBean cellBean : getCellBeanList()) {
                    cellBean.isHit = false;
                }
                isError = false;
                // The start is set to the touch point before updateHitState, so the first segment
                // has zero length and only the cell under the finger can be hit.
                endX = event.getX();
                endY = event.getY();
                updateHitState(event.getX(), event.getY());
                if (listener != null) {
                    listener.onStart(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // onChange is called only when this move added a cell.
                if (updateHitState(event.getX(), event.getY()) && listener != null) {
                    listener.onChange(this, new ArrayList<>(hitIndexList));
                }
                break;
            case MotionEvent.ACTION_UP:
                // The last segment is taken first; the zeroed end then stops the line at the last
                // hit cell.
                updateHitState(event.getX(), event.getY());
                endX = 0;
                endY = 0;
                if (listener != null) {
                    listener.onComplete(this, new ArrayList<>(hitIndexList));
                }
                // An empty pattern is neither frozen nor cleared, so no onClear follows it.
                if (!hitIndexList.isEmpty()) {
                    isFreezing = true;
                    postDelayed(clearAction, FREEZE_DURATION);
                }
                break;
            default:
                // Other actions, such as cancel, go to View's default handling, with no redraw and
                // no change to the pattern.
                return super.onTouchEvent(event);
        }
        invalidate();
        return true;
    }

    /**
     * Hits every cell the finger's path from its last point to x, y crosses, nearest the last point
     * first, so a fast stroke that skips over a cell still takes it. Returns whether any was hit.
     */
    private boolean updateHitState(float x, float y) {
        // The last point before this touch. endX and endY move on at once, so the line view and
        // the next call start from x, y.
        float fromX = endX;
        float fromY = endY;
        endX = x;
        endY = y;
        float dx = x - fromX;
        float dy = y - fromY;
        // Zero when the finger hasn't moved; t is then 0 and the test measures from the point
        // itself.
        float lengthSquared = dx * dx + dy * dy;
        List<float[]> crossed = new ArrayList<>();
        for (CellBean cellBean : getCellBeanList()) {
            if (cellBean.isHit) {
                continue;
            }
            // t is where along the stroke the cell centre is nearest, 0 at its start, 1 at its end.
            float t = lengthSquared == 0 ? 0 : Math.max(0, Math.min(1, ((cellBean.x - fromX) * dx + (cellBean.y - fromY) * dy) / lengthSquared));
            float nearX = fromX + t * dx - cellBean.x;
            float nearY = fromY + t * dy - cellBean.y;
            // A cell is crossed when the segment's nearest point lies within its radius. For
            // example, from 0,0 to 200,0 past a cell at 100,20 with radius 30: t is 0.5 and the
            // nearest point is 100,0, 20 away, so the cell is hit.
            if (nearX * nearX + nearY * nearY <= cellBean.radius * cellBean.radius) {
                // t is stored with the id so hits can be ordered along the stroke; ids 0 to 8 are
                // exact as floats.
                crossed.add(new float[]{t, cellBean.id});
            }
        }
        // Sorting by t adds cells in the order the finger reached them. For example, a stroke from
        // cell 0's centre to cell 2's centre adds 1 (t 0.5) before 2 (t 1).
        Collections.sort(crossed, (a, b) -> Float.compare(a[0], b[0]));
        for (float[] hit : crossed) {
            int id = (int) hit[1];
            getCellBeanList().get(id).isHit = true;
            hitIndexList.add(id);
        }
        return !crossed.isEmpty();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the pending clear keeps clearAction, and the onClear it calls, from running
        // after the view leaves the window.
        removeCallbacks(clearAction);
        super.onDetachedFromWindow();
    }
}
