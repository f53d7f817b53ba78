// Stand-in for cn.bingoogolapple.qrcode.zxing.ZXingView (BGAQRCode, not served here): the QRCodeView
// that layouts name; decoding is zxing's (QRCodeDecoder).
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {
    public ZXingView(Context context, AttributeSet attrs) {
        // Nothing is set up beyond QRCodeView here, while BGAQRCode's ZXingView also decodes
        // camera frames with zxing.
        super(context, attrs);
    }
}
