/*
 * Contract for the logging back end: level methods with an optional Throwable that return an int,
 * plus stdout printing and named channels for instant messages, HTTP, local and file-saved
 * entries.
 */
package com.evrelin.log;

public interface Logger {

    /**
     * Fields in an interface are implicitly static and final, so this is a constant shared by all
     * implementations.
     */
    public boolean debugEnade = true;

    int v(String tag, String msg);

    int v(String tag, String msg, Throwable tr);

    int d(String tag, String msg);

    int d(String tag, String msg, Throwable tr);

    int i(String tag, String msg);

    int i(String tag, String msg, Throwable tr);

    int w(String tag, String msg);

    int w(String tag, String msg, Throwable tr);

    int e(String tag, String msg);

    int e(String tag, String msg, Throwable tr);

    int l(String msg);

    void s(String tag, String msg);

    void s(String msg);

    int im(String msg);

    int http(String msg);

    int local(String msg);

    int save(String tag,String msg);
}
