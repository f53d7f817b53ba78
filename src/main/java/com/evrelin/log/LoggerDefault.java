/*
 * Sends level logs to Android logcat, s to standard output, and save entries both to logcat and to
 * a file on disk. File writes run on one shared background thread and append to a current log file
 * until it reaches the size limit, then that file is renamed to a timestamped old file and writing
 * starts afresh. mFileSize and the lock object are the shared state for this write and rotate
 * path; renameLogFile re-enters the lock that logToFile already holds.
 */
package com.evrelin.log;

import android.text.TextUtils;
import android.util.Log;

import com.evrelin.file.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LoggerDefault implements Logger {

    private static final String TAG = "LoggerDefault";

    private static final String LOG_FILE    = "temp";
    private static final String OBDEREN_LOG     = "obderen_log_now.temp";
    private static final String OBDEREN_LOG_OLD = "obderen_log_old.temp";
    /**
     * Static and single-threaded, so save calls from every instance are written one at a time in
     * submission order.
     */
    private static ExecutorService mExecutorService = Executors.newFixedThreadPool(1);
    /**
     * Guards open, write and rotate; Java monitors are re-entrant, so renameLogFile can take it
     * again inside logToFile.
     */
    private final Object mLockObj = new Object();
    /**
     * 日志文件
     */
    private long LOG_MAXSIZE = 1024 * 1024 * 4;
    private Calendar mDate;

    /**
     * Byte count of the current file, reread from its length on every write and reset to 0
     * whenever a stream is closed.
     */
    private long mFileSize;

    @Override
    public int v(String tag, String msg) {

        return Log.v(tag, msg);
    }

    @Override
    public int v(String tag, String msg, Throwable tr) {
        return Log.v(tag, msg, tr);
    }

    @Override
    public int d(String tag, String msg) {
        return Log.d(tag, msg);
    }

    @Override
    public int d(String tag, String msg, Throwable tr) {
        return Log.d(tag, msg, tr);
    }

    @Override
    public int i(String tag, String msg) {
        return Log.i(tag, msg);
    }

    @Override
    public int i(String tag, String msg, Throwable tr) {
        return Log.i(tag, msg, tr);
    }

    @Override
    public int w(String tag, String msg) {
        return Log.w(tag, msg);
    }

    @Override
    public int w(String tag, String msg, Throwable tr) {
        return Log.w(tag, msg, tr);
    }

    @Override
    public int e(String tag, String msg) {
        return Log.e(tag, msg);
    }

    @Override
    public int e(String tag, String msg, Throwable tr) {
        return Log.e(tag, msg, tr);
    }


    /**
     * Writes the same text twice: once to standard output through s and once to logcat under the
     * fixed tag "Logger".
     */
    @Override
    public int l(final String log) {
        s(log);
        // The leading newline starts the message on its own line after logcat's prefix.
        return Log.i("Logger", "\n" + log);
    }

    @Override
    public void s(String tag,String msg) {
        System.out.println(tag+"==>"+msg);
    }

    @Override
    public void s(String msg) {
        System.out.println(msg);
    }


    @Override
    public int http(String msg) {
        return Log.i("HTTP", "\n" + msg);
    }

    @Override
    public int local(String msg) {
        return Log.i("LOCAL", "\n" + msg);
    }

    @Override
    public int im(String msg) {
        return Log.i("IM", "\n" + msg);
    }

    @Override
    public int save(String tag, String msg) {
        // Null or empty tag and message are replaced, so a file entry is never blank.
        if (TextUtils.isEmpty(tag))
            tag = "NULL_TAG";
        if (TextUtils.isEmpty(msg))
            msg = "NULL_MSG";
        // Copied into final locals so the anonymous Runnable can capture them.
        final String TAG = tag;
        final String MSG = msg;
        // Returns at once; the file write happens later on the executor thread, and its IO errors
        // are only printed there.
        mExecutorService.submit(new Runnable() {
            @Override public void run() {
                logToFile(TAG,MSG);
            }
        });

        // The returned value comes from the logcat call, not from the file write.
        return  Log.i("IM", "\n" + msg);
    }

    private void logToFile(String tag, String msg) {
        synchronized(mLockObj) {
            // A null file means no path could be resolved, and the entry is dropped.
            File logFile = openAbsoluteFile(OBDEREN_LOG);
            if (logFile != null) {
                File dir = logFile.getParentFile();
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                FileOutputStream fos = null;
                try {
                    // A new file is opened for overwrite with size 0; an existing one in append
                    // mode, with its length as the starting size.
                    if (!logFile.exists()) {
                        logFile.createNewFile();
                        fos = new FileOutputStream(logFile);
                        mFileSize = 0;
                    } else {
                        fos = new FileOutputStream(logFile, true);
                        mFileSize = logFile.length();
                    }
                    // Checked before writing, so one entry can push the file past the limit: with
                    // the 4 MB limit of 4,194,304 bytes, a file at 4,194,303 still takes a whole
                    // entry.
                    if (mFileSize < LOG_MAXSIZE) {
                        byte[] bytes = getFormatLog(tag, msg).getBytes("utf-8");
                        fos.write(bytes);
                        fos.write("\r\n".getBytes());
                        fos.flush();
                        // The trailing CRLF is not counted, and the close right after resets this
                        // count to 0 anyway.
                        mFileSize += bytes.length;
                        closeLogFileOutStream(fos);
                    } else {
                        // file is full: rotate it and write the entry into a fresh one
                        closeLogFileOutStream(fos);
                        // After the rename the current file no longer exists, so the recursive
                        // call takes the create branch and writes into a new file.
                        renameLogFile();
                        logToFile(tag, msg);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Runs after the closes above too; closing a FileOutputStream that is already
                    // closed has no effect.
                    closeLogFileOutStream(fos);
                }
            }
        }
    }

    /**
     * Builds tag, " : ", then the time (weekday, date, 12-hour clock with AM/PM marker and zone),
     * with the message appended directly after the zone and no separator.
     */
    private synchronized String getFormatLog(String tag, String msg) {
        StringBuffer buf = new StringBuffer();
        Date now = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("E yyyy.MM.dd 'at' hh:mm:ss a zzz");
        return buf.append(tag)
                .append(" : ")
                .append(format.format(now))
                .append(msg).toString();
    }

    private void closeLogFileOutStream(FileOutputStream out) {
        if (out != null) {
            try {
                out.close();
                // Only a successful close resets the size counter.
                mFileSize = 0;
            } catch (Exception e) {
                Log.e(TAG, "closeLogFileOutStream -> " + e.toString());
            }
        }
    }

    private void renameLogFile() {
        synchronized(mLockObj) {
            File nowLogFile = openAbsoluteFile(OBDEREN_LOG);
            // The millisecond prefix gives each rotation its own old file name, so earlier old
            // files are kept; the delete only acts on an exact name clash.
            File oldLogFile = openAbsoluteFile(System.currentTimeMillis()+"_"+OBDEREN_LOG_OLD);
            if (oldLogFile != null && oldLogFile.exists()) {
                oldLogFile.delete();
            }
            if (nowLogFile != null && nowLogFile.exists()) {
                nowLogFile.renameTo(oldLogFile);
            }
        }
    }

    private File openAbsoluteFile(String fileName) {
        // Every log file name is resolved under LOG_FILE through FileUtils.contactFile; callers
        // treat a null result as nothing to write or rotate.
        return FileUtils.contactFile(LOG_FILE, fileName, null);
    }
}
