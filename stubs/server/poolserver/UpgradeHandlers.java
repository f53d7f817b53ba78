// Stand-in for the pool's API server: the app upgrade check and its download, the cache model,
// and the static files the app loads from it (placeholder images, announcement pages).
package poolserver;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class UpgradeHandlers {

    private UpgradeHandlers() {
    }

    static void register(PoolServer.Routes routes) {
        routes.add("/auth/v3/index/appUpdate", UpgradeHandlers::appUpdate);
        routes.add("/auth/v3/index/upgrade/info", UpgradeHandlers::cacheModel);
    }

    /** "5.3.2" against "5.4.0": negative when a is older. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * UpgradeDTO for the version header the app sends: status "2" (forced) below minVersion, "1"
     * (optional) below latestVersion, "0" when current; androidUrl is the APK on this server.
     */
    static Object appUpdate(Call call) {
        JSONObject app = call.state().app();
        String version = call.header("version") == null ? "0" : call.header("version");
        String status = compareVersions(version, app.getString("minVersion")) < 0 ? "2"
                : compareVersions(version, app.getString("latestVersion")) < 0 ? "1" : "0";
        JSONObject dto = new JSONObject(true);
        dto.put("status", status);
        dto.put("maxVersionNum", app.getString("latestVersion"));
        dto.put("minVersionNum", app.getString("minVersion"));
        dto.put("content", app.getString("upgradeContent"));
        dto.put("androidUrl", call.baseUrl() + "/download/" + app.getString("apkFile"));
        return dto;
    }

    static Object cacheModel(Call call) {
        JSONObject model = new JSONObject(true);
        model.put("clearCache", call.state().app().getString("clearCache"));
        return model;
    }

    /** Files outside the API: images, the APK, announcement pages. False when there is none. */
    static boolean serveFile(Call call, HttpExchange exchange) throws IOException {
        String path = call.path().toLowerCase();
        PoolState state = call.state();
        byte[] body;
        String type;
        synchronized (state) {
            state.record(call);
            JSONObject app = state.app();
            if (path.equals("/download/" + app.getString("apkFile").toLowerCase())) {
                body = apk(app.getString("latestVersion"));
                type = "application/vnd.android.package-archive";
            } else if (path.endsWith(".png") || path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".gif") || path.endsWith(".webp")) {
                String name = path.substring(path.lastIndexOf('/') + 1);
                boolean wide = name.startsWith("banner");
                body = placeholderPng(name, wide ? 640 : 96, wide ? 240 : 96);
                type = "image/png";
            } else if (path.startsWith("/announcement/") && path.endsWith(".html")) {
                String id = call.path().substring("/announcement/".length(), call.path().length() - ".html".length());
                body = announcementPage(state, id);
                if (body == null) {
                    return false;
                }
                type = "text/html;charset=utf-8";
            } else {
                return false;
            }
        }
        PoolServer.send(exchange, 200, type, body);
        return true;
    }

    /** A plain placeholder: one solid shape on a light ground, its colour from the file name. */
    static byte[] placeholderPng(String name, int width, int height) {
        float hue = (name.hashCode() & 0xFFFF) / (float) 0xFFFF;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.getHSBColor(hue, 0.15f, 0.97f));
        g.fillRect(0, 0, width, height);
        g.setColor(Color.getHSBColor(hue, 0.65f, 0.80f));
        int size = Math.min(width, height) * 3 / 4;
        g.fillOval((width - size) / 2, (height - size) / 2, size, size);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The "new version": a small archive that stands in for the APK. */
    static byte[] apk(String version) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write(("Stand-in for the AntPool app " + version + " package, served by the stand-in pool server.\n")
                    .getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static byte[] announcementPage(PoolState state, String id) {
        for (JSONObject announcement : PoolState.list(state.data(), "announcements")) {
            if (announcement.getString("id").equals(id)) {
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + announcement.getString("title")
                        + "</title></head><body><h1>" + announcement.getString("title") + "</h1><p>" + announcement.getString("date")
                        + "</p><p>" + announcement.getString("synopsis") + "</p></body></html>";
                return html.getBytes(StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
