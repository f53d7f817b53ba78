/*
 * Builds the cell list that the locker and indicator views draw from, worked out from the view's
 * current size and padding.
 */
package com.evrelin.antpool.patternlocker;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the nine cells out in a square centred in a view's padded area.
 */
class CellFactory {

    static List<CellBean> create(View view) {
        float width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        float height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        float side = Math.min(width, height);
        float step = side / 3f;
        float left = view.getPaddingLeft() + (width - side) / 2f;
        float top = view.getPaddingTop() + (height - side) / 2f;
        List<CellBean> cells = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            // Each cell takes a third of the side. For example, a 300 px square gives a step of
            // 100, so cell 4 (row 1, column 1) sits at 150,150 from the square's corner with
            // radius 30.
            cells.add(new CellBean(i, left + (i % 3 + 0.5f) * step, top + (i / 3 + 0.5f) * step, step * 0.3f));
        }
        return cells;
    }
}
