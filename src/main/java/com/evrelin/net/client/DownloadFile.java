/*
 * Streams an OkHttp response body into a file and reports progress through the engine callback
 * after each chunk. The file is named after the last path segment of the request URL and placed
 * inside a given directory. download gets the name from getFileNameFromURL and the target from
 * getFile. getFile creates the directory and deletes any existing file of that name. The body is
 * then copied in 2048-byte reads, and any failure is printed and turned into a null return.
 */
package com.evrelin.net.client;

import android.text.TextUtils;

import com.evrelin.net.engine.IHttpEngine;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.Response;

public class DownloadFile {

    /**
     * 文件下载
     *
     * @param url
     * @param path
     * @return File
     */
    public static File download(String url, String path, Response response, IHttpEngine.Callback callback) {
        long count = 0;
        long total;
        InputStream input = null;
        FileOutputStream output = null;
        File file;
        // getFile returns null when the URL has no file name or the directory cannot be created.
        // new FileOutputStream then throws NullPointerException, which is caught below, so the
        // method returns null.
        file = getFile(path, getFileNameFromURL(url));
        byte[] buf = new byte[2048];
        try {
            // OkHttp reports -1 here when the server sends no length.
            total = response.body().contentLength();
            input = response.body().byteStream();
            output = new FileOutputStream(file);
            while (true) {
                int read = input.read(buf);
                if (read == -1) {
                    break;
                } else {
                    count += read;
                    output.write(buf, 0, read);
                    // 更新下载的百分比
                    int percent = (int) ((count / (double) total) * 100);
                    callback.onProgress(total, count, percent);
                }
            }
            output.flush();
            return file;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed whether or not the copy succeeded. Close errors are
            // swallowed and do not change the return value.
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    /**
     * 根据文件路径和文件名创建文件
     *
     * @param documentPath
     * @param fileName
     * @return
     */
    private static File getFile(String documentPath, String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            new NullPointerException("Unknown fileName").printStackTrace();
            return null;
        }
        File documentFile = new File(documentPath);
        // mkdirs is tried only when the directory is missing, and if it fails the method returns
        // null.
        if (!documentFile.exists() && !documentFile.mkdirs()) {
            new FileNotFoundException("File Document create fail").printStackTrace();
            return null;
        }
        File file = new File(documentFile.getAbsolutePath(), fileName);
        // Any existing file with the same name is removed, so each download starts from an empty
        // file.
        if (file.exists()) {
            file.delete();
        }
        return file;
    }

    /**
     * 获取文件名
     *
     * @param downloadUrl
     * @return
     */
    public static String getFileNameFromURL(String downloadUrl) {
        if (downloadUrl == null) {
            return "";
        }
        try {
            URL u = new URL(downloadUrl);
            String host = u.getHost();
            if (host.length() > 0 && downloadUrl.endsWith(host)) {
                // 上面的表明有host但是没有path,则没有文件名
                return "";
            }
        } catch (MalformedURLException e) {
            return "";
        }
        int length = downloadUrl.length();
        // 去掉参数
        int lastIndex = downloadUrl.indexOf('?');
        if (lastIndex == -1) {
            lastIndex = length;
        }
        // 去掉锚点
        int anchorIndex = downloadUrl.indexOf('#');
        if (anchorIndex == -1) {
            anchorIndex = length;
        }
        lastIndex = lastIndex > anchorIndex ? anchorIndex : lastIndex;
        // The search starts just before the cut, and +1 steps past the slash.
        int startIndex = downloadUrl.lastIndexOf('/', lastIndex - 1) + 1;
        if (lastIndex > startIndex) {
            String fileName = downloadUrl.substring(startIndex, lastIndex);
            if (!TextUtils.isEmpty(fileName)) {
                return fileName;
            }
        }
        return "";
    }


}
