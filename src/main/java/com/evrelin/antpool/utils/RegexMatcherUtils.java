/*
 * Static validity checks for phone numbers, email addresses, web addresses and package files. Each
 * returns false for null except matcherEmail, which leaves null to MathUtil.
 */
package com.evrelin.antpool.utils;

import com.evrelin.util.MathUtil;

import java.io.File;
import java.util.regex.Pattern;

public class RegexMatcherUtils {

    /**
     * Only ASCII digits are accepted, so "+8613..." or a number with spaces or dashes fails.
     */
    private static final Pattern PHONE = Pattern.compile("^\\d{5,15}$");

    private static final Pattern URL = Pattern.compile("^https?://[^\\s/?#]+[^\\s]*$");

    /**
     * 5 to 15 digits; the country code is chosen apart.
     */
    public static boolean matcherPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean matcherEmail(String email) {
        return MathUtil.emailMatches(email);
    }

    /**
     * An http or https address.
     */
    public static boolean isUrl(String url) {
        return url != null && URL.matcher(url).matches();
    }

    /**
     * True for an existing file whose name ends in ".apk".
     */
    public static boolean isApk(File file) {
        // Directories and missing files fail, and the suffix check ignores case, so "A.APK"
        // passes.
        return file != null && file.isFile() && file.getName().toLowerCase().endsWith(".apk");
    }
}
