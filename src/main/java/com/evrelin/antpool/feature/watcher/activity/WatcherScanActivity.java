/*
 * Reads a watcher QR code from the camera or from a picked photo, checks the decoded link with the
 * view model, and forwards a valid link to the add screen. Both input paths end the same way: the
 * text is stored in resultUrl, the phone vibrates and getWatcherInfo is called. The
 * watcherInfoLiveData observer then either opens the add screen with resultUrl in the "url" extra
 * and finishes, or shows a retry dialog. Photo decoding runs on a worker thread and reports back
 * through mHandler. The camera starts through GalleryUtils after a permission check on each
 * onStart and stops in onStop.
 */
package com.evrelin.antpool.feature.watcher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmActivity;
import com.evrelin.antpool.databinding.ActivityWatcherScanBinding;
import com.evrelin.antpool.feature.home.dialog.CommonDialog;
import com.evrelin.antpool.feature.watcher.dto.WatcherInfoDTO;
import com.evrelin.antpool.feature.watcher.viewmodel.WatcherViewModel;
import com.evrelin.antpool.utils.SystemUtils;
import com.evrelin.widget.gallery.GalleryEnums;
import com.evrelin.widget.gallery.GalleryUtils;
import com.lxj.xpopup.XPopup;

/**
 * @Description 观察者-页面
 */
public class WatcherScanActivity extends BaseMvvmActivity<WatcherViewModel, ActivityWatcherScanBinding> implements QRCodeView.Delegate {

    /**
     * Message codes posted from the photo-decoding thread to mHandler.
     */
    private static final int QRCORD_DECODE_SUCCESS = 1;
    private static final int QRCORD_DECODE_FAIL = 2;


    private CommonDialog mIncomeDialog;
    /**
     * Set before each lookup so that the success branch forwards the same link that was checked.
     */
    private String resultUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate must be registered here for camera results to reach onScanQRCodeSuccess.
        mBindingView.zxingview.setDelegate(this);
    }

    @Override
    protected void onViewListener() {
        super.onViewListener();
        mBindingView.backIv.setOnClickListener(v -> finish());
        mBindingView.photosTv.setOnClickListener(v -> GalleryUtils.getInstance().openPhotos(WatcherScanActivity.this));
    }

    @Override
    protected void getData() {
        super.getData();

        mViewModel.watcherInfoLiveData.observe(this, resource -> {
            if (resource == null) {
                return;
            }

            switch (resource.getStatus()) {
                case SUCCESS:
                    dismissLoading();
                    WatcherInfoDTO watcherInfoDTO = resource.getData();
                    // Only an enabled watcher is forwarded. A disabled one gets the same retry
                    // dialog as an error.
                    if (watcherInfoDTO.isEnable()) {
                        ARouter.getInstance().build("/watcher/add").withString("url", resultUrl).navigation();
                        finish();
                    } else {
                        onErrorHandle();
                    }
                    break;
                case ERROR:
                    dismissLoading();
                    onErrorHandle();
                    break;
                case LOADING:
                    // Recognition is stopped while the lookup runs. Only the retry action in
                    // onErrorHandle starts it again.
                    mBindingView.zxingview.stopSpot();
                    showLoading();
                    break;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every onStart, so returning from settings or from the photo picker checks
        // permission again and restarts the camera through onUnauthorizedCallback.
        GalleryUtils.getInstance().openCamera(this, onUnauthorizedCallback);
    }

    @Override
    protected void onStop() {
        mBindingView.zxingview.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mBindingView.zxingview.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }


    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // A 200 ms vibration as feedback that a code was decoded.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String url) {
        vibrate();
        resultUrl = url;
        mViewModel.getWatcherInfo(url);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e("WatcherScanActivity", "打开相机出错");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        GalleryUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults, onUnauthorizedCallback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data); // 读取相册
        String picturePath = GalleryUtils.getInstance().onActivityResult(this, requestCode, resultCode, data);
        // parsePhoto returns early on a null or empty path, so a result that carries no picture
        // path does nothing.
        parsePhoto(picturePath);
    }

    private void parsePhoto(String picturePath) {
        if (TextUtils.isEmpty(picturePath)) {
            return;
        }
        // The picture file is decoded on a new thread. Its outcome is posted as a Message instead
        // of touching views from that thread.
        new Thread(() -> {
            Message message = new Message();
            String decodeQRCodeResult = QRCodeDecoder.syncDecodeQRCode(picturePath);
            if (!TextUtils.isEmpty(decodeQRCodeResult)) {
                message.what = QRCORD_DECODE_SUCCESS;
                message.obj = decodeQRCodeResult;
            } else {
                message.what = QRCORD_DECODE_FAIL;
            }
            // mHandler is created with the activity on the main thread and uses that thread's
            // looper, so handleMessage runs the view model call and the dialogs there.
            mHandler.sendMessage(message);
        }).start();
    }

    GalleryUtils.OnUnauthorizedCallback onUnauthorizedCallback = new GalleryUtils.OnUnauthorizedCallback() {
        @Override
        public void OnSuccess(GalleryEnums.AuthType authType) {
            // Camera preview and the scan frame start only after the camera permission is granted.
            if (authType == GalleryEnums.AuthType.CAMERA) {
                mBindingView.zxingview.startCamera();
                mBindingView.zxingview.startSpotAndShowRect();
            }
        }

        @Override
        public void OnUnauthorized(GalleryEnums.AuthType authType) {

            // Without permission, the dialog offers to open this app's settings or to cancel, and
            // cancelling closes the screen.
            new XPopup.Builder(WatcherScanActivity.this)
                    .asConfirm("", getString(R.string.watcher_scan_permission), getString(R.string.cancel), getString(R.string.setting),
                            () -> {
                                SystemUtils.toSelfSetting(WatcherScanActivity.this);
                            }, WatcherScanActivity.this::finish, false)
                    .bindLayout(R.layout.pool_dialog_scan_layout)
                    .show();
        }
    };

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                // Same steps as a camera scan: vibrate, remember the link and look it up.
                case QRCORD_DECODE_SUCCESS:
                    vibrate();
                    String url = (String) msg.obj;
                    resultUrl = url;
                    mViewModel.getWatcherInfo(url);
                    break;
                case QRCORD_DECODE_FAIL:
                    onErrorHandle();
                    break;
            }

            super.handleMessage(msg);
        }
    };

    /**
     * 二维码识别异常
     */
    private void onErrorHandle() {

        // Recognition stops before the dialog appears. Only the retry button restarts it, and the
        // dialog's other action does nothing.
        mBindingView.zxingview.stopSpot();

        new XPopup.Builder(this)
                .asConfirm("", getString(R.string.watcher_scan_error), "", getString(R.string.watcher_scan_retry),
                        () -> mBindingView.zxingview.startSpot(), () -> {
                        }, true)
                .bindLayout(R.layout.pool_dialog_scan_layout)
                .show();
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_watcher_scan;
    }
}
