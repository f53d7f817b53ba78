/*
 * A PatternHelper holds the state of one setting or checking session: the first drawing while
 * setting, the failure count while checking, and the flags and message of the last call. A screen
 * calls a validate method after each drawing, then reads isOk, isFinish and getMessage. Drawings
 * are compared as the text of their cell index lists, so the order of cells matters.
 */
package com.evrelin.antpool.utils;

import android.text.TextUtils;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;

import java.util.List;

/**
 * Checks drawn patterns: drawn twice alike to set one (stored through SafeHelper), or drawn against
 * the stored one with the failures counted. Each check leaves a message for the screen.
 */
public class PatternHelper {
    /**
     * Fewest cells a pattern may join.
     */
    public static final int MAX_SIZE = 4;
    /**
     * Failed checks allowed.
     */
    public static final int MAX_TIMES = 5;

    /**
     * Result text of the last call, formatted from the app's string resources.
     */
    private String message;
    /**
     * First drawing of a setting session; null or empty means the next drawing is treated as a
     * first one.
     */
    private String tmpPwd;
    /**
     * Counts up and is never reset here, so a new helper is needed for a new count.
     */
    private int times;
    private boolean isFinish;
    private boolean isOk;

    /**
     * The first drawing is kept, the second must match it; then the pattern is stored and the
     * setting is finished. A short or different drawing starts over.
     */
    public void validateForSetting(List<Integer> hitIndexList) {
        isFinish = false;
        isOk = false;
        // A null or short drawing clears the kept one, so the user starts over from the first
        // drawing.
        if (hitIndexList == null || hitIndexList.size() < MAX_SIZE) {
            tmpPwd = null;
            message = getString(R.string.pattern_setting_size_error, MAX_SIZE);
            return;
        }
        if (TextUtils.isEmpty(tmpPwd)) {
            tmpPwd = convert2String(hitIndexList);
            message = getString(R.string.pattern_setting_redraw);
            // isOk is also true for an accepted first drawing; only isFinish tells that setting is
            // done.
            isOk = true;
            return;
        }
        if (tmpPwd.equals(convert2String(hitIndexList))) {
            // The pattern is stored as its list text, the same form validateForChecking compares
            // against.
            SafeHelper.getInstance().setPattern(tmpPwd);
            message = getString(R.string.pattern_setting_success);
            isOk = true;
            isFinish = true;
        } else {
            tmpPwd = null;
            message = getString(R.string.pattern_setting_diff_error);
        }
    }

    /**
     * A match finishes the check; a miss counts, and the fifth miss finishes it too (not ok).
     */
    public void validateForChecking(List<Integer> hitIndexList) {
        // isFinish is not cleared here, so once a check has finished it stays finished.
        isOk = false;
        String pattern = SafeHelper.getInstance().getPattern();
        // With no stored pattern or a null drawing, every attempt counts as a miss.
        if (hitIndexList != null && !TextUtils.isEmpty(pattern) && pattern.equals(convert2String(hitIndexList))) {
            message = getString(R.string.pattern_check_success);
            isOk = true;
            isFinish = true;
        } else {
            times++;
            isFinish = times >= MAX_TIMES;
            // Remaining tries, never below 0. Example: the third miss shows 2; the fifth sets
            // isFinish and shows 0, as does every miss after it.
            message = getString(R.string.pattern_check_error, Math.max(MAX_TIMES - times, 0));
        }
    }

    public boolean isOk() {
        return isOk;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Failed checks so far.
     */
    public int getTimes() {
        return times;
    }

    private static String convert2String(List<Integer> hitIndexList) {
        // Uses List.toString, so [0, 4, 8, 5] becomes "[0, 4, 8, 5]"; the same cells in another
        // order give different text.
        return hitIndexList.toString();
    }

    private static String getString(int resId, Object... formatArgs) {
        return AppApplication.getInstance().getString(resId, formatArgs);
    }
}
