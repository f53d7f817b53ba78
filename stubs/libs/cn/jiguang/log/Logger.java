// Stand-in for cn.jiguang.log.Logger (JPush's JCore, not served here).
package cn.jiguang.log;

import android.util.Log;

public class Logger {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
