/*
 * Shows an APK download's progress, completion and failure in one system notification, then
 * launches the package installer for the downloaded file. Callers drive it as a listener: onStart,
 * repeated onProgress, then onSuccess or onError. Each step rebuilds the shared builder and
 * re-posts under id 1, so every step replaces the same notification. When installing unknown apps
 * is not yet allowed, the file path is kept in RepositoryManager and the IUpgradeListener is asked
 * to obtain the permission.
 */
package com.evrelin.antpool.feature.upgrade;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;

import com.evrelin.antpool.R;
import com.evrelin.antpool.common.repository.RepositoryManager;
import com.evrelin.antpool.utils.NotificationUtils;
import com.evrelin.antpool.utils.RegexMatcherUtils;

import java.io.File;

public class UpgradeNotification {

    private Context context;
    private NotificationCompat.Builder builder;
    private Notification notification;
    private NotificationManager notificationManager;
    /**
     * Time in milliseconds of the last posted progress update; onProgress compares against it to
     * throttle.
     */
    private long progressTime;

    private String downloadProgress;
    private String downloadError;
    private String downloadCompleted;
    private String downloadInstall;

    private IUpgradeListener iUpgradeListener;


    public UpgradeNotification(Context context, IUpgradeListener listener) {
        this.context = context;
        this.iUpgradeListener = listener;
        downloadProgress = context.getString(R.string.download_progress);
        downloadError = context.getString(R.string.download_error);
        downloadCompleted = context.getString(R.string.download_completed);
        downloadInstall = context.getString(R.string.download_install);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // This one builder is reused for every later update, so a title, text or progress set
        // earlier carries over unless it is overwritten.
        builder = NotificationUtils.onCreateNotification(context, notificationManager, "update");
        notification = builder.build();

    }

    public void onStart() {
        // Without this call progressTime stays 0, so the first onProgress still passes the
        // throttle.
        progressTime = System.currentTimeMillis();
    }

    public void onProgress(int progress) {
        long currentTime = System.currentTimeMillis();
        // Posts at most once per 200 ms. With progressTime at 1000, a call at 1150 is dropped; one
        // at 1250 is shown and becomes the new reference.
        if (currentTime - progressTime > 200) {
            builder.setProgress(100, progress, false);
            builder.setContentText(downloadProgress + ":" + progress + "%");
            notification = builder.build();
            notificationManager.notify(1, notification);
            progressTime = currentTime;
        }
    }

    public void onSuccess(File file) {
        // A null file leaves the notification unchanged and starts no install.
        if (file != null) {
            builder.setContentTitle(downloadCompleted)
                    .setContentText(downloadInstall)
                    .setProgress(100, 100, false)
                    .setAutoCancel(true);
            notification = builder.build();
            notificationManager.notify(1, notification);
            try {
                installApkWithNotify(file);
            } catch (Exception e) {

            }
        }
    }


    public void onError() {
        builder.setContentTitle(downloadError);
        notification = builder.build();
        notificationManager.notify(1, notification);
    }

    public void installApkWithNotify(File fileName) {

        // Files that RegexMatcherUtils does not accept as an APK are ignored, and the notification
        // gets no tap action.
        if (!RegexMatcherUtils.isApk(fileName)) {
            return;
        }

        // With no listener, the installer is launched directly even when the permission is
        // missing.
        if (!isGranted() && iUpgradeListener != null) {
            RepositoryManager.getInstance().setTempApkUrl(fileName.getPath());
            iUpgradeListener.requestInstallPermission(fileName);
        } else {
            // Clearing the stored path marks that no install is waiting on a permission grant.
            RepositoryManager.getInstance().setTempApkUrl("");
            context.startActivity(getInstallIntent(fileName));

        }

        // Tapping the notification later reopens the installer for the same file, including after
        // the permission request was shown instead.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, getInstallIntent(fileName), 0);
        notification = builder.setContentIntent(pendingIntent).build();
        notificationManager.notify(1, notification);
    }

    /**
     * 安装apk
     */
    public void installApk(File fileName) {


        if (!RegexMatcherUtils.isApk(fileName)) {
            return;
        }

        // Same permission branch as installApkWithNotify, but the installer intent is started in
        // both branches and no tap action is attached to the notification.
        if (!isGranted() && iUpgradeListener != null) {
            RepositoryManager.getInstance().setTempApkUrl(fileName.getPath());
            iUpgradeListener.requestInstallPermission(fileName);
        } else {
            RepositoryManager.getInstance().setTempApkUrl("");

        }
        context.startActivity(getInstallIntent(fileName));
    }


    private boolean isGranted() {
        // Before Android 8.0 there is no per-app install-unknown-apps permission, so installation
        // counts as allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return context.getPackageManager().canRequestPackageInstalls();
        } else {
            return true;
        }

    }

    private Intent getInstallIntent(File fileName) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        // Needed because the context need not be an Activity, and starting an activity from a
        // non-Activity context requires a new task.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(context, "com.antpool.app.android.fileProvider", fileName);
            i.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            i.setDataAndType(Uri.fromFile(fileName),
                    "application/vnd.android.package-archive");
        }
        return i;
    }


    /**
     * Implemented by the code that can ask the user for the install permission; it receives the
     * APK waiting to be installed.
     */
    public interface IUpgradeListener {
        void requestInstallPermission(File file);
    }
}
