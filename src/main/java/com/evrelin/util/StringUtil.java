/*
 * Masks phone numbers and email addresses for display.
 */
package com.evrelin.util;

public class StringUtil {

    /**
     * Keeps the first three and last four digits, e.g. 138****5678. Seven digits or fewer are
     * returned as they are.
     */
    public static String getHidePhone(String phone) {
        if (phone == null || phone.length() <= 7) {
            return phone;
        }
        StringBuilder sb = new StringBuilder(phone.substring(0, 3));
        // One star per hidden digit: 12345678 gives 123*5678, and eleven digits give four stars.
        for (int i = 3; i < phone.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(phone.substring(phone.length() - 4)).toString();
    }

    /**
     * Keeps the first two characters of the name and the domain, e.g. ab****@example.com. Text
     * without '@' is returned as it is.
     */
    public static String getHideEmail(String email) {
        int at = email == null ? -1 : email.indexOf('@');
        if (at < 0) {
            return email;
        }
        return email.substring(0, Math.min(2, at)) + "****" + email.substring(at);
    }
}
