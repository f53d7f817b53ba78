// Stand-in for cn.jpush.android.api.JPushInterface (JPush's Android client, a push service not
// rebuilt here): no push connection; it keeps in the app's preferences what it is given (channel,
// alias, tags, stopped state), which its readers return.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {
    private static final String PREFS = "JPushInterface";
    private static boolean sDebugMode;

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static void init(Context context) {
        // Only records that init ran; JPush's init also starts the client's push connection.
        prefs(context).edit().putBoolean("init", true).apply();
    }

    public static void setChannel(Context context, String channel) {
        prefs(context).edit().putString("channel", channel).apply();
    }

    public static void setAlias(Context context, int sequence, String alias) {
        // The sequence is ignored and no result callback follows, unlike JPush, which reports
        // alias operations asynchronously under that sequence.
        prefs(context).edit().putString("alias", alias).apply();
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        prefs(context).edit().putStringSet("tags", new HashSet<>(tags)).apply();
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean("stopped", true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean("stopped", false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean("stopped", false);
    }

    /** The stand-in's reader of the alias last set. */
    public static String getAlias(Context context) {
        return prefs(context).getString("alias", null);
    }

    /** The stand-in's reader of the tags last set. */
    public static Set<String> getTags(Context context) {
        return prefs(context).getStringSet("tags", new HashSet<>());
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
