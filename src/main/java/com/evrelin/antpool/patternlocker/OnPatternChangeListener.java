/*
 * The locker view passes onChange and onComplete a new copy of its hit list each time, so a
 * listener may keep or change that list without affecting the view.
 */
package com.evrelin.antpool.patternlocker;

import java.util.List;

/**
 * Follows a pattern being drawn: the finger goes down, a cell is added, the finger comes up with the
 * hit cell ids in order, and the pattern is cleared from the view.
 */
public interface OnPatternChangeListener {

    void onStart(PatternLockerView view);

    void onChange(PatternLockerView view, List<Integer> hitIndexList);

    void onComplete(PatternLockerView view, List<Integer> hitIndexList);

    void onClear(PatternLockerView view);
}
