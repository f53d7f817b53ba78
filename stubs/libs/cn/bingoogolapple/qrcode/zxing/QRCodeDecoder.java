// Stand-in for cn.bingoogolapple.qrcode.zxing.QRCodeDecoder (BGAQRCode, not served here): decodes a
// QR code in an image with com.google.zxing:core (served).
package cn.bingoogolapple.qrcode.zxing;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

public class QRCodeDecoder {
    /** The text of the QR code in the image file at picturePath, or null when none is found. */
    public static String syncDecodeQRCode(String picturePath) {
        Bitmap bitmap;
        try (InputStream in = new FileInputStream(picturePath)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
        return bitmap == null ? null : syncDecodeQRCode(bitmap);
    }

    /** The text of the QR code in bitmap, or null when none is found. */
    public static String syncDecodeQRCode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            // Only QR codes are read, in one pass with a HybridBinarizer; BGAQRCode's decoder also
            // reads other barcode formats and retries with a GlobalHistogramBinarizer when the
            // first pass fails.
            return new QRCodeReader().decode(binaryBitmap, hints).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
