/*
 * Reads whether the app's notifications are on, opens the screen where the user can turn them on,
 * and prepares a notification builder on a channel. The settings intent and the channel handling
 * both split on Android 8 (Oreo).
 */
package com.evrelin.antpool.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.evrelin.antpool.R;

public class NotificationUtils {

    public static boolean isNotificationEnabled(Context context) {
        // Reports the app-wide switch only, not individual channels.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens the system's notification settings of this app.
     */
    public static void gotoSetNotification(Context context) {
        Intent intent;
        // Oreo and later have a per-app notification page that takes the package as an extra;
        // earlier versions fall back to the app details page, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // Needed when context is not an Activity, such as the application context, or
        // startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * A builder for a silent progress notification on the channel channelId, which is created
     * on Android 8 and later.
     */
    public static NotificationCompat.Builder onCreateNotification(Context context, NotificationManager manager, String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id doubles as its visible name, and IMPORTANCE_LOW shows the
            // notification without sound. Creating a channel that already exists does not change
            // its importance, so repeated calls keep the first settings.
            NotificationChannel channel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(channel);
        }
        // setOnlyAlertOnce keeps updates to a shown notification with the same id from alerting
        // again; the caller adds content and posts it.
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(context.getString(R.string.app_name))
                .setOnlyAlertOnce(true);
    }
}
