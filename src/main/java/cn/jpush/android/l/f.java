package cn.jpush.android.l;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;

public class f {

    /**
     * great-circle distance in meters between two longitude/latitude points, truncated to whole meters
     */
    public static double a(double longt1, double lat1, double longt2, double lat2) {
        // Degrees are converted to radians; the haversine form below stays accurate for short
        // distances, where a plain cosine formula loses precision.
        double radLat1 = lat1 * Math.PI / 180;
        double radLat2 = lat2 * Math.PI / 180;
        double a = radLat1 - radLat2;
        double b = (longt1 - longt2) * Math.PI / 180;
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) +
                Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        // 6378137 is the Earth radius in meters. Multiplying by 10000, rounding and dividing by a
        // long keeps only whole meters, e.g. 1.23456e-4 rad gives about 787.41 m, stored as
        // 7874100, returned as 787.0.
        s = s * 6378137 * 10000;
        s = Math.round(s) / (long) 10000;
        return s;
    }

    /**
     * join strings in a collection separated by sep
     *
     * @param collection in which the elements should be joined
     * @param sep        separator of elements
     * @return a joined string
     */
    public static String a(Collection<String> collection, String sep) {
        StringBuilder sb = new StringBuilder();
        for (String value : collection) {
            sb.append(value);
            sb.append(sep);
        }
        if (sb.length() > 0) {
            // Only one trailing character is removed, the length of a one-character separator. An
            // empty collection yields an empty string.
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * get SimpleDateFormat with given pattern
     *
     * @param pattern used to instance SimpleDateFormat
     * @return SimpleDateFormat instance
     */
    public static SimpleDateFormat a(String pattern) {
        // SimpleDateFormat is not thread-safe, so each pattern maps to a ThreadLocal and every
        // thread formats with its own instance.
        ThreadLocal<SimpleDateFormat> result = b.get(pattern);
        if (result == null) {
            // This is a double-checked insert: the second lookup under the lock stops two threads
            // from each registering a ThreadLocal for the same new pattern.
            synchronized (a) {
                result = b.get(pattern);
                if (result == null) {
                    result = new a_2(pattern);
                    b.put(pattern, result);
                }
            }
        }
        return result.get();
    }

    /**
     * convert a JSONArray to ArrayList<String>, non empty elements will be included in the ArrayList instance,
     * null or empty string array will return empty ArrayList instance.
     *
     * @param jsonArray source array
     * @return non empty strings in ArrayList<String>
     */
    public static ArrayList<String> a(JSONArray jsonArray) {
        ArrayList<String> strings = new ArrayList<String>();
        if (jsonArray != null && jsonArray.length() != 0) {
            for (int i = 0; i < jsonArray.length(); ++i) {
                String content = jsonArray.optString(i);
                if (!TextUtils.isEmpty(content)) {
                    strings.add(content);
                }
            }
        }
        return strings;
    }

    /**
     * close Closeable objects
     *
     * @param closeable objects to close
     */
    public static void a(Closeable closeable) {
        // A null argument is ignored. An IOException from close is printed and swallowed, so
        // callers can use this in finally blocks without masking an earlier exception.
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * This reads until end of stream. A null stream throws IOException rather than
     * returning null.
     */
    public static byte[] a(InputStream is) throws IOException {
        byte[] result;
        if (is != null) {
            result = b(is);
        } else {
            throw new IOException("InputStream is null");
        }
        return result;
    }

    /**
     * This reads in 1024-byte chunks until end of stream. Only the internal buffer is closed here;
     * the caller still owns the input stream and must close it. A null stream throws IOException.
     */
    public static byte[] b(InputStream is) throws IOException {
        byte[] result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (is != null) {
                baos = new ByteArrayOutputStream();
                byte[] buf = new byte[1024];
                int count;
                while ((count = is.read(buf)) != -1) {
                    baos.write(buf, 0, count);
                }
                result = baos.toByteArray();
            } else {
                throw new IOException("InputStream is null");
            }
        } finally {
            a(baos);
        }
        return result;
    }

    /**
     * This is the lock guarding insertion of new patterns into b.
     */
    private static final Object a = new Object();

    private static ConcurrentHashMap<String, ThreadLocal<SimpleDateFormat>> b =
            new ConcurrentHashMap<String, ThreadLocal<SimpleDateFormat>>();
    /**
     * Each thread's first get() builds a SimpleDateFormat for the stored pattern with the English
     * locale, so month and day names do not follow the device language.
     */
    private static class a_2 extends ThreadLocal {
        private String a;

        a_2(String pattern) {
            this.a = pattern;
        }

        protected SimpleDateFormat a() {
            return new SimpleDateFormat(a, Locale.ENGLISH);
        }

        @Override
        protected Object initialValue() {
            return a();
        }
    }
}
