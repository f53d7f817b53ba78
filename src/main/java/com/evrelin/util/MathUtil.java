/*
 * Checks email address syntax against one precompiled pattern.
 */
package com.evrelin.util;

import java.util.regex.Pattern;

public class MathUtil {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * True for a whole address such as name@example.com; null or empty is false.
     */
    public static boolean emailMatches(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}
