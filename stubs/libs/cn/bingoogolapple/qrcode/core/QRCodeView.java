// Stand-in for cn.bingoogolapple.qrcode.core.QRCodeView (BGAQRCode, not served here). The real view
// is a camera preview; this one has no camera: it keeps the camera and spotting state, draws the
// scan frame while asked to, and hands a frame given to decodeQRCode (a Bitmap) to the decoder,
// telling the delegate of the text found while spotting (which then stops, as after a scan).
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

public abstract class QRCodeView extends RelativeLayout {
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Delegate mDelegate;
    private boolean mCameraStarted;
    private boolean mSpotAble;
    private boolean mShowRect;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        mCameraStarted = true;
    }

    public void stopCamera() {
        stopSpot();
        mShowRect = false;
        mCameraStarted = false;
        invalidate();
    }

    public void startSpot() {
        mSpotAble = true;
    }

    public void startSpotAndShowRect() {
        startSpot();
        mShowRect = true;
        invalidate();
    }

    public void stopSpot() {
        mSpotAble = false;
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /** Decodes one frame; while the camera runs and spotting is on, a code found goes to the delegate. */
    public void decodeQRCode(Bitmap frame) {
        if (!mCameraStarted || !mSpotAble) return;
        String result = QRCodeDecoder.syncDecodeQRCode(frame);
        if (!TextUtils.isEmpty(result) && mDelegate != null) {
            mSpotAble = false;
            mDelegate.onScanQRCodeSuccess(result);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mShowRect) {
            float side = Math.min(getWidth(), getHeight()) * 0.6f;
            float left = (getWidth() - side) / 2;
            float top = (getHeight() - side) / 2;
            canvas.drawRect(left, top, left + side, top + side, framePaint);
        }
    }

    /**
     * The library's view calls onCameraAmbientBrightnessChanged and onScanQRCodeOpenCameraError
     * from its camera. This stub never calls either one; only onScanQRCodeSuccess is ever invoked.
     */
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
