/*
 * Captures views as bitmaps and writes them to storage as JPEG files. For a NestedScrollView,
 * getScrollScreenShot draws the content into an RGB_565 bitmap as tall as all its children.
 * viewShot makes a bitmap from that capture and picks a path: the given name, or a timestamped
 * file in the app cache directory from createImagePath. It writes the image with
 * compressAndGenImage and reports the bitmap and path through ShotCallback. saveToSD writes into a
 * caller-given directory, lowers JPEG quality when a size limit is given, and recycles the bitmap
 * afterwards.
 */
package com.evrelin.antpool.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.evrelin.antpool.application.AppApplication;
import com.evrelin.file.BFileUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AntPoolShotUtils {

    /**
     * @param sv 指定NestedScroolView
     * @return 指定NestedScrollView截图
     */
    public static Bitmap getScrollScreenShot(NestedScrollView sv) {
        // 累加所有子View的高度，得到NestedScrollView内容的实际高度
        int h = 0;
        Bitmap bitmap = null;
        if (sv != null) {
            // Only direct children are summed and the width comes from the scroll view itself, so
            // one child 2400 px tall in a 1080 px wide view gives a 1080 x 2400 bitmap.
            for (int i = 0; i < sv.getChildCount(); i++) {
                h += sv.getChildAt(i).getHeight();
            }

            // A zero total height, with no children or before layout, yields null, because
            // Bitmap.createBitmap rejects a zero dimension.
            if (h > 0) {
                // RGB_565 keeps no alpha and uses two bytes per pixel.
                bitmap = Bitmap.createBitmap(sv.getWidth(), h, Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(bitmap);
                sv.draw(canvas);
                return bitmap;
            }
        }

        return null;
    }

    public static Bitmap getScreenShot(View view) {
        // The root view is captured, so the result covers the whole window and not just the given
        // view. A new bitmap is made from the drawing cache before the cache is disabled, since
        // disabling it discards the cached bitmap.
        View dView = view.getRootView();
        dView.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(dView.getDrawingCache());
        dView.setDrawingCacheEnabled(false);
        return bitmap;
    }


    /**
     * The name is filled with a timestamp that has one-second resolution, so two shots within the
     * same second get the same file name. The path template joins a directory and a name with a
     * slash.
     */
    private final static String IMAGE_FILE_NAME_TEMPLATE = "Image%s.jpg";
    private final static String IMAGE_FILE_PATH_TEMPLATE = "%s/%s";

    /**
     * 截取scrollview的屏幕
     *
     * @param scrollView  NestedScrollView
     * @param shotCallback 截图完成回调
     */
    public static void viewShot(NestedScrollView scrollView, String fileName, ShotCallback shotCallback) {
        // A null view returns without calling the callback, unlike an empty capture below.
        if (scrollView == null) {
            Log.e("shot", "view is null");
            return;
        }

        Bitmap bmp = getScrollScreenShot(scrollView);
        if (null == bmp) {
            if (null != shotCallback) {
                shotCallback.onShotComplete(null, null);
            }
            return;
        } else {
            Bitmap createBitmap = Bitmap.createBitmap(bmp);
            String filePath = "";
            // fileName is used as a full output path. An empty one falls back to createImagePath,
            // which returns an empty string when external storage is not mounted. Opening that
            // empty path then throws, and this is reported as a failed shot.
            if (TextUtils.isEmpty(fileName)) {
                filePath = createImagePath();
            } else {
                filePath = fileName;
            }
            if (null == createBitmap) {
                Log.e("shot", "bmp is null");
            } else {
                Log.e("shot", "bmp not null=" + createBitmap.getByteCount());
            }

            // A failed write is reported as a failed shot: the callback gets null for both.
            try {
                compressAndGenImage(createBitmap, filePath);
                Log.e("shot", "--->截图保存地址：" + filePath);
            } catch (IOException e) {
                e.printStackTrace();
                createBitmap = null;
                filePath = null;
            }

            if (null != shotCallback) {
                shotCallback.onShotComplete(createBitmap, filePath);
            }
        }

        Log.e("shot", "start0");
    }

    /**
     * filePath is a directory that the timestamped name is appended to, and size is a limit in KB
     * where zero means no limit. A null bitmap or unmounted external storage returns an empty
     * string.
     */
    public static String saveToSD(Bitmap bmp, int size, String filePath) {
        if (null == bmp) {
            Log.e("shot", "saveToSD--->bmp is null");
            return "";
        }

        //验证外存是否已mount
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //以日期给文件命名
            long currentTimeMillis = System.currentTimeMillis();
            String fileName = String.format(IMAGE_FILE_NAME_TEMPLATE, new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date(currentTimeMillis)));
            String path = String.format(IMAGE_FILE_PATH_TEMPLATE, filePath, fileName);

            Log.e("shot", "saveToSD--->file path:" + path);

            File file = new File(path);
            // A failure in createNewFile is only logged; opening the stream later decides whether
            // the write succeeds.
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            Log.e("shot", "saveToSD--->file AbsolutePath:" + path);
            // Write errors are only logged and the path is still returned, so a non-empty result
            // does not show that the file was written.
            try {
                compressAndGenImage(bmp, path, size);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Once storage is mounted, the bitmap is recycled on every path, so callers cannot
                // draw or save bmp again after this call.
                bmp.recycle();
            }
            return path;
        }

        return "";
    }

    /**
     * Creates an empty file at a timestamped path in the app cache directory and returns that
     * path. It returns an empty string when external storage is not mounted.
     */
    public static String createImagePath() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //以日期给文件命名
            long currentTimeMillis = System.currentTimeMillis();
            String fileName = String.format(IMAGE_FILE_NAME_TEMPLATE, new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date(currentTimeMillis)));
            String path = String.format(IMAGE_FILE_PATH_TEMPLATE, BFileUtil.getCacheDir(AppApplication.getInstance()), fileName);

            File file = new File(path);
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return path;
        }

        return "";
    }

    /**
     * The size test uses integer kilobytes. A 153,600-byte result gives 153600 / 1024 = 150, which
     * is not above a maxSize of 150, so output up to 1,023 bytes over the limit passes.
     */
    public static void compressAndGenImage(Bitmap image, String outPath, int maxSize) throws IOException {
        int options = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);


        // 循环判断如果压缩后图片是否大于maxSize,大于继续压缩
        if (maxSize != 0) {
            // Each pass re-encodes the original bitmap at 10 lower quality, e.g. 100, 90, 80. If
            // maxSize cannot be reached, the image is kept at quality 0.
            while (baos.toByteArray().length / 1024 > maxSize && options > 0) {
                // 重置baos即清空baos
                baos.reset();
                // 这里压缩options%，把压缩后的数据存放到baos中
                options -= 10;
                image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            }
        }


        // The file at outPath is created or truncated, then the whole encoded JPEG is written at
        // once from the in-memory buffer.
        FileOutputStream out = new FileOutputStream(outPath);

        out.write(baos.toByteArray());
        Log.e("shot", "compressAndGenImage--->文件大小：" + baos.size() + "，压缩比例：" + options);
        out.flush();
        out.close();
    }

    /**
     * Writes at fixed quality 100 with no size limit; viewShot saves through this overload.
     */
    public static void compressAndGenImage(Bitmap image, String outPath) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        /**
         100 原样保存成jpg文件 0最低质量保存成jpg文件
         */
        int options = 100;
        /**
         质量压缩方法,把压缩后的数据存放到baos中
         */
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);

        FileOutputStream out = new FileOutputStream(outPath);

        out.write(baos.toByteArray());
        Log.e("shot", "compressAndGenImage--->文件大小：" + baos.size() + "，压缩比例：" + options);
        out.flush();
        out.close();
    }

    /**
     * 截图回调
     */
    public interface ShotCallback {
        /**
         * @param bmp        已生成的图像Bitmap，截图失败时为null
         * @param outputFile 已生成的图像文件路径，截图失败时为null
         */
        void onShotComplete(Bitmap bmp, String outputFile);
    }
}
