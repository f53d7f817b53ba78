package com.evrelin.log;

/**
 * The log manager for system inner.
 */

public final class LogManager {

    /**
     * Every static call below forwards to this one shared LoggerDefault instance.
     */
    private static Logger logger = new LoggerDefault();

    /**
     * Gets the logger.
     *
     * @return the logger
     */
    @Deprecated
    public static Logger getLogger() {
        // Returns the shared instance, so anything set on it affects every caller of this class.
        return logger;
    }

    /**
     * Verbose.
     *
     * @param tag
     *            the tag
     * @param msg
     *            the msg
     */
    public static int v(String tag, String msg) {

        // This verbose overload forwards to the debug level, unlike the three-argument v, which
        // stays at verbose.
        return logger.d(tag, msg);
    }

    /**
     * Verbose.
     *
     * @param tag
     *            the tag
     * @param msg
     *            the msg
     * @param tr
     *            the tr
     */
    public static int v(String tag, String msg, Throwable tr) {
        return logger.v(tag, msg, tr);
    }

    /**
     * Debug.
     *
     * @param tag
     *            the tag
     * @param msg
     *            the msg
     */
    public static int d(String tag, String msg) {
        return logger.d(tag, msg);
    }

    /**
     * Debug.
     *
     * @param tag
     *            the tag
     * @param msg
     *            the msg
     * @param tr
     *            the tr
     */
    public static int d(String tag, String msg, Throwable tr) {
        return logger.d(tag, msg, tr);
    }

    /**
     * Info.
     *
     * @param tag
     *            the tag
     * @param msg
     *            the msg
     */
    public static int i(String tag, String msg) {
        return logger.i(tag, msg);
    }

    /**
     * Info.
     *
     * @param tag
     *            the tag
     * @param msg
     *            the msg
     * @param tr
     *            the tr
     */
    public static int i(String tag, String msg, Throwable tr) {
        return logger.i(tag, msg, tr);
    }

    /**
     * Warn.
     *
     * @param tag
     *            the tag
     * @param msg
     *            the msg
     */
    public static int w(String tag, String msg) {
        return logger.w(tag, msg);
    }

    /**
     * Warn.
     *
     * @param tag
     *            the tag
     * @param msg
     *            the msg
     * @param tr
     *            the tr
     */
    public static int w(String tag, String msg, Throwable tr) {
        return logger.w(tag, msg, tr);
    }

    /**
     * Error.
     *
     * @param tag
     *            the tag
     * @param msg
     *            the msg
     */
    public static int e(String tag, String msg) {
        return logger.e(tag, msg);
    }

    /**
     * Error.
     *
     * @param tag
     *            the tag
     * @param msg
     *            the msg
     * @param tr
     *            the tr
     */
    public static int e(String tag, String msg, Throwable tr) {
        return logger.e(tag, msg, tr);
    }

    /**
     * Writes the line to standard output and to logcat under the "Logger" tag.
     */
    public static int l(String log) {
        return logger.l(log);
    }

    /**
     * Writes to standard output only, not to logcat.
     */
    public static void s(String log) {
        logger.s(log);
    }

    public static void s(String tag, String log) {
        logger.s(tag,log);
    }

    /**
     * Instant message.
     *
     * @param msg
     *            the msg
     */
    public static int im(String msg) {
        // Logged at info level under the "IM" tag.
        return logger.im(msg);
    }

    /**
     * Http.
     *
     * @param msg
     *            the msg
     */
    public static int http(String msg) {
        // Logged at info level under the "HTTP" tag.
        return logger.http(msg);
    }

    /**
     * Local.
     *
     * @param msg
     *            the msg
     */
    public static int local(String msg) {
        // Logged at info level under the "LOCAL" tag.
        return logger.local(msg);
    }

    /**
     * Also appends the entry to a log file in the background; the logcat copy goes out under the
     * "IM" tag.
     */
    public static int save(String tag,String msg) {
        return logger.save(tag,msg);
    }

}
