/*
 * Lays a PatternLockerView out at 300 by 300 px inside a real activity. It then feeds the view
 * touch events and logs every listener callback in order. The test checks that a stroke between
 * non-neighbouring centres also picks up the cell it passes over, and that the clear comes only
 * after a delay.
 */
package com.evrelin.antpool.patternlocker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A pattern drawn by touch is reported as the cells its path crosses, in order, then cleared. */
@RunWith(RobolectricTestRunner.class)
public class PatternLockerViewTest {

    @Test
    public void reportsCrossedCellsInOrderThenClears() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PatternLockerView view = new PatternLockerView(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(view, new FrameLayout.LayoutParams(300, 300));
        activity.setContentView(root);
        // Idling the looper runs the layout pass, so the view has its 300 px size before any touch
        // is mapped to a cell.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> events = new ArrayList<>();
        view.setOnPatternChangedListener(new OnPatternChangeListener() {
            public void onStart(PatternLockerView v) { events.add("start"); }
            public void onChange(PatternLockerView v, List<Integer> ids) { events.add("change " + ids); }
            public void onComplete(PatternLockerView v, List<Integer> ids) { events.add("complete " + ids); }
            public void onClear(PatternLockerView v) { events.add("clear"); }
        });

        // Cells are 100 px apart with centres at 50, 150 and 250: one stroke along the top row,
        // one jump down the right column, each skipping the middle cell's centre.
        touch(view, MotionEvent.ACTION_DOWN, 50, 50);
        touch(view, MotionEvent.ACTION_MOVE, 250, 50);
        touch(view, MotionEvent.ACTION_MOVE, 250, 250);
        // The point (50, 270) lies in column 0 of the bottom row, cell 6. Moving there from cell 8
        // crosses cell 7 at x = 150, so both are added as 7 and then 6.
        touch(view, MotionEvent.ACTION_MOVE, 50, 270);
        touch(view, MotionEvent.ACTION_UP, 50, 270);

        // The DOWN on cell 0 reports only a start. The first change comes with the first move,
        // already holding cells 0, 1 and 2, and complete repeats the final list on UP.
        assertEquals(Arrays.asList("start", "change [0, 1, 2]", "change [0, 1, 2, 5, 8]",
                "change [0, 1, 2, 5, 8, 7, 6]", "complete [0, 1, 2, 5, 8, 7, 6]"), events);
        // The clear is not sent on UP. It arrives only after looper time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("clear", events.get(events.size() - 1));
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        // The view's onTouchEvent is called directly, skipping touch dispatch.
        view.onTouchEvent(event);
        event.recycle();
    }
}
