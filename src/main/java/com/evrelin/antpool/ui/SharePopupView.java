/*
 * Bottom sheet that previews a screenshot and lets the user save it to storage or send it to one
 * of four external apps. The constructor keeps two forms of the same image. The file path feeds
 * the zoomable preview and every share intent. The in-memory bitmap is used only by the save
 * action and is recycled when the sheet closes. onCreate starts a spinner that runs until the
 * preview reports it is loaded or has failed, checks once which target apps are installed, and
 * stores the answers in flags that the share buttons read later. Each share method builds an
 * ACTION_SEND intent aimed at a fixed component and reports any exception with a toast instead of
 * throwing.
 */
package com.evrelin.antpool.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmActivity;
import com.evrelin.antpool.base.PermissionListener;
import com.evrelin.antpool.utils.AntPoolShotUtils;
import com.evrelin.antpool.utils.SystemUtils;
import com.evrelin.file.BFileUtil;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public class SharePopupView extends BottomPopupView {

    /**
     * Request codes passed to startActivityForResult; the friend and moment shares both use the
     * WXPYQ code, so a result handler cannot tell those two apart by code alone.
     */
    public static final int REQUEST_ESLULT_WX = 1001;
    public static final int REQUEST_ESLULT_QQ = 1002;
    public static final int REQUEST_ESLULT_WXPYQ = 1003;
    public static final int REQUEST_ESLULT_WB = 1004;
    /**
     * Bitmap copy of the screenshot; the save button writes it out and onDismiss recycles it, so
     * it cannot be drawn or saved once the sheet has closed.
     */
    Bitmap mPreViewImage;
    private Map mYMParams;
    BaseMvvmActivity mActivity;
    /**
     * Path of the screenshot file; it builds the preview source, and each share click wraps it in
     * a new File.
     */
    private String mShotViewPath;

    /**
     * Install flags filled once in onCreate; the share buttons read them rather than checking
     * again, so an app installed while the sheet is open still counts as missing.
     */
    private boolean isInstallWx;
    private boolean isInstallQQ;
    private boolean isInstallWB;
    private RankingRequestPermission mRequestPermission;
    /**
     * Preview source built once in the constructor from the path and handed to the preview view in
     * onCreate.
     */
    private ImageSource PreImageSource;

    public void onShareActivityResult(int requestCode, int resultCode, Intent data) {

    }


    /**
     * Contract for asking a host to grant storage permission, with the outcome reported through a
     * RankingPermissionCallBack.
     */
    public interface RankingRequestPermission {
        void onRequestSaveImagePermission(RankingPermissionCallBack callback);
    }

    public interface RankingPermissionCallBack {
        void Success();

        void fail();
    }


    /**
     * ImageSource.uri is built from shotViewPath here, before any view exists; ymMap is stored as
     * given.
     */
    public SharePopupView(BaseMvvmActivity activity, String shotViewPath, Bitmap image, Map ymMap) {
        super(activity);
        mYMParams = ymMap;
        mActivity = activity;
        mPreViewImage = image;
        mShotViewPath = shotViewPath;
        PreImageSource = ImageSource.uri(mShotViewPath);
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        // Both pivots are 0.5 relative to the view, so the spinner turns about its own centre; at
        // 2000 ms for each 0 to 360 degree cycle it turns 180 degrees per second, repeating until
        // cancelled.
        final RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF
                , 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
        rotate.setDuration(2000);//设置动画持续周期
        rotate.setRepeatCount(Animation.INFINITE);//设置重复次数
        rotate.setFillAfter(false);
        rotate.setStartOffset(1);
        // The image callbacks below hide this spinner; only onImageLoaded also cancels the
        // rotation.
        final ImageView loading = findViewById(R.id.loading_iv);
        loading.setAnimation(rotate);

        SubsamplingScaleImageView preViewIv = (SubsamplingScaleImageView) findViewById(R.id.shot_iv);
        preViewIv.setImage(PreImageSource);
        // Every load outcome hides the spinner, so it does not keep turning over a failed preview.
        // That covers ready, fully loaded, and each of the three error callbacks.
        // onPreviewReleased does nothing.
        preViewIv.setOnImageEventListener(new SubsamplingScaleImageView.OnImageEventListener() {
            @Override
            public void onReady() {
                loading.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onImageLoaded() {
                rotate.cancel();
                loading.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onPreviewLoadError(Exception e) {

                loading.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onImageLoadError(Exception e) {

                loading.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onTileLoadError(Exception e) {
                loading.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPreviewReleased() {

            }
        });
        findViewById(R.id.share_cancel_tv).setOnClickListener(v -> {
            dismiss();
        });


        // Storage permissions are requested through the host activity on every press; the save
        // itself runs only in onGranted.
        findViewById(R.id.save_image_btn).setOnClickListener(view -> mActivity.requestRunPermisssion(new String[]{

                Manifest.permission.WRITE_EXTERNAL_STORAGE
                ,
                Manifest.permission.READ_EXTERNAL_STORAGE

        }, new PermissionListener() {
            @Override
            public void onGranted() {

                String path;

                // With external storage mounted, images go to an antpool/images folder under its
                // root, created on first use; otherwise they go to the directory from
                // BFileUtil.getFileDir.
                if (BFileUtil.isMountSdcard()) {

                    path = BFileUtil.getExternalStorageDirectory() + File.separator + "antpool" + File.separator + "images";

                    File mFile = new File(path);
                    if (!mFile.exists()) {
                        mFile.mkdirs();
                    }
                } else {
                    path = BFileUtil.getFileDir(mActivity);
                }

                // Saves the bitmap, not the file at mShotViewPath; success is judged only by
                // whether a file exists at the returned path.
                String savePath = AntPoolShotUtils.saveToSD(mPreViewImage,0, path);

                final File file = new File(savePath);
                // The type comes from the file name, e.g. shot.png gives image/png, and is passed
                // to the media scanner together with the path.
                String type = getMimeType(file);
                if (file.exists()) {

                    // The scan runs asynchronously, so the success toast comes from its callback
                    // and may appear after the dismiss call below has already closed the sheet.
                    MediaScannerConnection.scanFile(mActivity, new String[]{file.getPath()}, new String[]{type}, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            ToastUtils.show(mActivity.getString(R.string.save_image));
                        }
                    });
                    dismiss();
                } else {
                    ToastUtils.show(mActivity.getString(R.string.fail));
                }
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {

                // Any denied permission ends the save with the generic failure toast; nothing is
                // retried.
                ToastUtils.show(getResources().getString(R.string.fail));

            }
        }));


        // When this check fails, both the friend and moment buttons get an overlay and an
        // uninstalled label, because both targets share the one isInstallWx flag.
        if (!SystemUtils.isWeixinAvilible()) {
            findViewById(R.id.pyq_overspread_iv).setVisibility(View.VISIBLE);
            findViewById(R.id.pyq_uninstall_tv).setVisibility(View.VISIBLE);
            findViewById(R.id.wx_uninstall_tv).setVisibility(View.VISIBLE);
            findViewById(R.id.wx_overspread_iv).setVisibility(View.VISIBLE);

            isInstallWx = false;
        } else {

            isInstallWx = true;
        }

        if (!SystemUtils.isQQClientAvailable()) {
            findViewById(R.id.qq_overspread_iv).setVisibility(View.VISIBLE);
            findViewById(R.id.qq_uninstall_tv).setVisibility(View.VISIBLE);
            isInstallQQ = false;

        } else {

            isInstallQQ = true;
        }

        if (!SystemUtils.isSinaWBClientAvailable()) {
            findViewById(R.id.wb_overspread_iv).setVisibility(View.VISIBLE);
            findViewById(R.id.wb_uninstall_tv).setVisibility(View.VISIBLE);
            isInstallWB = false;

        } else {

            isInstallWB = true;
        }

        // Each share click returns early with a tip toast if its target is missing. Otherwise it
        // shares the file at mShotViewPath rather than the bitmap, then dismisses the sheet
        // without waiting for a result.
        findViewById(R.id.share_pgq_btn).setOnClickListener(v -> {

            if (!isInstallWx) {
                ToastUtils.show(getResources().getString(R.string.share_uninstalled_tip));
                return;
            }

            shareWechatMoment(mActivity, "comeFrom AntPool", new File(mShotViewPath));
            dismiss();
        });
        findViewById(R.id.share_wx_btn).setOnClickListener(v -> {

            if (!isInstallWx) {
                ToastUtils.show(getResources().getString(R.string.share_uninstalled_tip));
                return;
            }
            shareWechatFriend(mActivity, "comeFrom AntPool", new File(mShotViewPath));
            dismiss();
        });
        findViewById(R.id.share_qq_btn).setOnClickListener(v -> {

            if (!isInstallQQ) {
                ToastUtils.show(getResources().getString(R.string.share_uninstalled_tip));
                return;
            }
            shareImageToQQ(mActivity, new File(mShotViewPath));
            dismiss();
        });
        findViewById(R.id.share_wb_btn).setOnClickListener(v -> {

            if (!isInstallWB) {
                ToastUtils.show(getResources().getString(R.string.share_uninstalled_tip));
                return;
            }
            shareToSinaFriends(mActivity, new File(mShotViewPath));
            dismiss();
        });

    }


    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

        // Recycling frees the pixel memory at once; the save handler writes the bitmap before it
        // calls dismiss, so the save finishes before this runs.
        if (mPreViewImage != null) {
            mPreViewImage.recycle();
            System.gc();
        }

    }

    /**
     * Maps by file extension only, through the JDK's built-in name table; an unknown or missing
     * extension gives null.
     */
    public String getMimeType(File filePath) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(filePath.getName());
        return contentTypeFor;
    }

    public void shareImageToQQ(Context context, File file) {
        try {


            Uri uri =
                    Build.VERSION.SDK_INT < 24
                            ?
                            Uri.fromFile(file)
                            :
                            Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(),
                                    file.getAbsolutePath(), file.getName(), null));


            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // FLAG_ACTIVITY_NEW_TASK lets this start from a Context that may not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setType("image/*");
            intent.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
            context.startActivity(Intent.createChooser(intent, "Share"));

        } catch (Exception e) {
            ToastUtils.show(context.getString(R.string.share_cancel));
        }
    }


    /**
     * Sends to the friend share screen through a chooser with request code REQUEST_ESLULT_WXPYQ.
     * The stream is attached only when file is an existing regular file; otherwise the intent goes
     * out with no image.
     */
    public static void shareWechatFriend(Activity activity, String title, File file) {
        try {
            Intent intent = new Intent();
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
            intent.setComponent(comp);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");
            if (file != null && file.isFile() && file.exists()) {

                intent.putExtra(Intent.EXTRA_STREAM,
                        Build.VERSION.SDK_INT < 24
                                ?
                                Uri.fromFile(file)
                                :
                                Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                                        file.getAbsolutePath(), file.getName(), null)));
            }

            // Kdescription carries the caption; a null or empty title becomes an empty string.
            intent.putExtra("Kdescription", TextUtils.isEmpty(title) ? "" : title);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivityForResult(Intent.createChooser(intent, "Share"), REQUEST_ESLULT_WXPYQ);
        } catch (Exception e) {
            ToastUtils.show(activity.getString(R.string.share_cancel));
        }

    }


    /**
     * Builds the same intent as shareWechatFriend but targets the timeline activity and starts it
     * directly, with no chooser.
     */
    public static void shareWechatMoment(Activity activity, String title, File file) {
        try {
            Intent intent = new Intent();
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
            intent.setComponent(comp);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");
            if (file != null && file.isFile() && file.exists()) {

                intent.putExtra(Intent.EXTRA_STREAM,
                        Build.VERSION.SDK_INT < 24
                                ?
                                Uri.fromFile(file)
                                :
                                Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                                        file.getAbsolutePath(), file.getName(), null)));
            }
            intent.putExtra("Kdescription", TextUtils.isEmpty(title) ? "" : title);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivityForResult(intent, REQUEST_ESLULT_WXPYQ);
        } catch (Exception e) {
            ToastUtils.show(activity.getString(R.string.share_cancel));
        }
    }


    /**
     * Attaches an empty EXTRA_TEXT, adds the image stream only when file is an existing regular
     * file, and starts the fixed composer activity with request code REQUEST_ESLULT_WB.
     */
    public void shareToSinaFriends(Activity activity, File file) {
        try {
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            String type = "image/*";
            shareIntent.setType(type);
            PackageManager packageManager = activity.getPackageManager();

            shareIntent.setClassName("com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity");

            String shareBody = "";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

            if (file.isFile() && file.exists()) {
                shareIntent.putExtra(Intent.EXTRA_STREAM,
                        Build.VERSION.SDK_INT < 24
                                ?
                                Uri.fromFile(file)
                                :
                                Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                                        file.getAbsolutePath(), file.getName(), null))

                );
            }

            activity.startActivityForResult(shareIntent, REQUEST_ESLULT_WB);


        } catch (Exception e) {
            // The toast text comes from the mActivity field rather than the activity argument.
            ToastUtils.show(mActivity.getString(R.string.share_cancel));

        }
    }


    /**
     * The inflated layout must contain every view id looked up in onCreate, or findViewById
     * returns null and the listener setup throws.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.share_popupview;
    }
}
