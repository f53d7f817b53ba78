/*
 * Shows a full-screen popup that shares text, and for some targets an image, to WeChat friends,
 * WeChat Moments, QQ or Weibo, or copies a link. The constructor inflates the view, builds the
 * PopupWindow and checks once which of these apps are installed. showShareWebPanel then binds
 * every button and shows the window. Each share button either shows a not-installed toast, or
 * starts an explicit intent to the target app, logs a statistics event and dismisses the panel.
 * Each share method catches any exception and shows a cancel toast instead.
 */
package com.evrelin.antpool.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.evrelin.antpool.utils.SystemUtils;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;

/*
 * desc   :  a panel contain share to other platform
 */

public class AntSharePanel {

    private View shareContentView;


    private Activity mActivity;
    private PopupWindow mSharePopupWindow;
    /**
     * These install flags are read only at construction, so an app installed or removed while this
     * panel exists isn't noticed.
     */
    private boolean isInstallWx;
    private boolean isInstallQQ;
    private boolean isInstallWB;

    public AntSharePanel(Activity activity) {
        mActivity = activity;
        // shareContentView is a fresh instance field, so this check is always true here and each
        // panel inflates and owns its own view and window.
        if (shareContentView == null) {
            shareContentView = LayoutInflater.from(activity).inflate(R.layout.ranking_share_popupview, null);
            mSharePopupWindow = new PopupWindow(shareContentView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            // Because the popup is neither focusable nor outside-touchable, key events such as
            // back go to the activity; callers can close it with dismissSharePanel.
            mSharePopupWindow.setFocusable(false);
            mSharePopupWindow.setOutsideTouchable(false);
            mSharePopupWindow.setTouchable(true);
            // Disabling clipping lets the full-size window extend past the screen's decor bounds.
            mSharePopupWindow.setClippingEnabled(false);
        }
        if (false == SystemUtils.isWeixinAvilible()) {
            isInstallWx = false;
        } else {
            isInstallWx = true;
        }
        if (false == SystemUtils.isQQClientAvailable()) {
            isInstallQQ = false;
        } else {
            isInstallQQ = true;
        }
        if (false == SystemUtils.isSinaWBClientAvailable()) {
            isInstallWB = false;
        } else {
            isInstallWB = true;
        }
    }

    /**
     * Call this after construction. Every call rebinds all listeners, replacing the earlier ones,
     * so the captured image, text and url are those of the latest call. Each share target gets
     * content and url joined with no separator, e.g. content "Look" and url "/r/7" become
     * "Look/r/7".
     */
    public void showShareWebPanel(final File savedImage, final String title, final String content, final String url) {
        shareContentView.findViewById(R.id.share_cancel_tv).setOnClickListener(v -> mSharePopupWindow.dismiss());

        shareContentView.findViewById(R.id.share_pgq_btn).setOnClickListener(v -> {
            if (false == isInstallWx) {
                ToastUtils.show(mActivity.getResources().getString(R.string.share_uninstalled_tip));
            } else {
                shareWechatMoment(mActivity, title, content + url, savedImage);
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageWetseason_areaShare_posWechatFriendCircle);
                mSharePopupWindow.dismiss();
            }
        });
        shareContentView.findViewById(R.id.share_wx_btn).setOnClickListener(v -> {
            if (false == isInstallWx) {
                ToastUtils.show(mActivity.getResources().getString(R.string.share_uninstalled_tip));
            } else {
                shareWechatFriend(mActivity, title, content + url, savedImage);
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageWetseason_areaShare_posWechatFriend);
                mSharePopupWindow.dismiss();
            }
        });
        shareContentView.findViewById(R.id.share_qq_btn).setOnClickListener(v -> {
            if (false == isInstallQQ) {
                ToastUtils.show(mActivity.getResources().getString(R.string.share_uninstalled_tip));
            } else {
                shareImageToQQ(mActivity, title, content + url, savedImage);
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageWetseason_areaShare_posQQ);
                mSharePopupWindow.dismiss();
            }
        });
        shareContentView.findViewById(R.id.share_wb_btn).setOnClickListener(v -> {
            if (false == isInstallWB) {
                ToastUtils.show(mActivity.getResources().getString(R.string.share_uninstalled_tip));
            } else {
                shareToSinaFriends(mActivity, title, content + url, savedImage);
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageWetseason_areaShare_posWeibo);
                mSharePopupWindow.dismiss();
            }
        });

        // Tapping the shot image also closes the panel.
        shareContentView.findViewById(R.id.shot_iv).setOnClickListener(view-> mSharePopupWindow.dismiss() );

        ((TextView)shareContentView.findViewById(R.id.save_tv)).setText(AppApplication.getInstance().getResources().getString(R.string.copy_link));

        // The save button is relabelled as copy link. It copies only url, not content, as plain
        // text labelled "link". The panel is dismissed even when no clipboard service is returned.
        shareContentView.findViewById(R.id.save_image_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageWetseason_areaShare_posCopylink);
                ClipboardManager cmb = (ClipboardManager) AppApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                if (cmb != null) {
                    cmb.setPrimaryClip(ClipData.newPlainText("link", url));
                    ToastUtils.show(AppApplication.getInstance().getResources().getString(R.string.toast_copy_clipboard));
                }
                mSharePopupWindow.dismiss();
            }
        });

        // With MATCH_PARENT size, BOTTOM gravity and zero offsets, the popup covers the whole
        // window.
        mSharePopupWindow.showAtLocation(shareContentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Does nothing when the window isn't showing.
     */
    public void dismissSharePanel() {
        if (mSharePopupWindow != null && mSharePopupWindow.isShowing()) {
            mSharePopupWindow.dismiss();
        }
    }

    public boolean isPanelShow() {
        if (mSharePopupWindow != null) {
            return mSharePopupWindow.isShowing();
        }
        return false;
    }

    /**
     * Only the description is sent, as plain text, to QQ's JumpActivity through a chooser. Any
     * failure, such as the activity not being found, shows the share_cancel toast.
     */
    public void shareImageToQQ(Context context, String title, String description, File savedImage) {
        try {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // A null or empty description becomes "", so the extra is never null.
            shareIntent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(description) ? "" : description);

            // NEW_TASK lets this start from any Context, not only an Activity.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.setType("text/plain");
            shareIntent.setComponent(new ComponentName("com.tencent.mobileqq","com.tencent.mobileqq.activity.JumpActivity"));
            Intent chooser = Intent.createChooser(shareIntent, "Share");
            context.startActivity(chooser);
        } catch (Exception e) {
            ToastUtils.show(context.getString(R.string.share_cancel));
        }
    }

    /**
     * Sends the description as plain text to WeChat's ShareImgUI through a chooser, started for
     * result with request code 1003 so the caller's onActivityResult receives it.
     */
    public static void shareWechatFriend(Activity context, String title, String description,
                                         File savedImage) {
        try {
            Intent intent = new Intent();
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
            intent.setComponent(comp);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(description) ? "" : description);

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intent chooser = Intent.createChooser(intent, "Share");
            context.startActivityForResult(chooser, 1003);
        } catch (Exception e) {
            ToastUtils.show(context.getString(R.string.share_cancel));
        }
    }

    /**
     * Opens the Moments screen directly, without a chooser. The image goes in EXTRA_STREAM and the
     * text in both EXTRA_TEXT and "Kdescription". It uses request code 1003, the same as the
     * friend share, so a result handler can't tell the two apart.
     */
    public static void shareWechatMoment(Activity context, String title, String description,
                                         File savedImage) {
        try {
            Intent intent = new Intent();
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
            intent.setComponent(comp);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");

            ArrayList<Uri> imageUris = new ArrayList<Uri>();
            // An empty list is put first. When a usable file exists, the single Uri put below
            // overwrites the same EXTRA_STREAM key; otherwise the empty list stays.
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);

            // A null, missing or non-regular file sends no image, only text.
            if (savedImage != null && savedImage.isFile()&&savedImage.exists()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    String url = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                            savedImage.getAbsolutePath(),
                            savedImage.getName(),
                            null);
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(url));
                } else {
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(savedImage));
                }
            }

            intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(description) ? "" : description);
            intent.putExtra("Kdescription", TextUtils.isEmpty(description) ? "" : description);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivityForResult(intent, 1003);
        } catch (Exception e) {
            ToastUtils.show(context.getString(R.string.share_cancel));
        }
    }

    /**
     * Opens Weibo's composer directly with request code 1004. savedImage isn't null-checked here,
     * so a null file throws and lands in the catch, which shows the cancel toast.
     */
    public  void shareToSinaFriends(Activity context, String title, String description, File savedImage) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            context.getPackageManager();
            shareIntent.setClassName("com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity");
            // This empty text is replaced by the EXTRA_TEXT put after the image is attached.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "");
            if(savedImage.isFile()&&savedImage.exists()) {
                // The MediaStore-or-file Uri choice works the same as in shareWechatMoment.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    String url = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                            savedImage.getAbsolutePath(),
                            savedImage.getName(),
                            null);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(url));
                } else {
                    shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(savedImage));
                }
            }

            shareIntent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(description) ? "" : description);
            context.startActivityForResult(shareIntent, 1004);
        } catch (Exception e) {
            ToastUtils.show(mActivity.getString(R.string.share_cancel));
        }
    }

}
