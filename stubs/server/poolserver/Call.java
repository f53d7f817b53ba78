// Stand-in for the pool's API server: one request as the handlers read it (query, form or JSON
// body parameters, path values and the app's common headers).
package poolserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Call {

    private final String method;
    private final String path;
    private final String rawQuery;
    private final String baseUrl;
    private final PoolState state;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final Map<String, String> pathVars = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();

    Call(HttpExchange exchange, String baseUrl, PoolState state) throws IOException {
        this.state = state;
        this.method = exchange.getRequestMethod();
        // read from the request line as sent: a base URL saved with a trailing slash gives
        // "//api/...", which java.net.URI would take for a host
        String uri = exchange.getRequestURI().toString();
        int q = uri.indexOf('?');
        if (uri.startsWith("/")) {
            this.path = (q < 0 ? uri : uri.substring(0, q)).replaceAll("/{2,}", "/");
            this.rawQuery = q < 0 ? null : uri.substring(q + 1);
        } else {
            this.path = exchange.getRequestURI().getRawPath();
            this.rawQuery = exchange.getRequestURI().getRawQuery();
        }
        this.baseUrl = baseUrl;
        for (Map.Entry<String, List<String>> entry : exchange.getRequestHeaders().entrySet()) {
            if (!entry.getValue().isEmpty()) {
                headers.put(entry.getKey().toLowerCase(), entry.getValue().get(0));
            }
        }
        // The app appends GET values to the query unencoded: split on '&' and '=' only.
        readPairs(rawQuery);
        String body = readBody(exchange.getRequestBody()).trim();
        if (body.startsWith("{")) {
            JSONObject json = JSON.parseObject(body, Feature.OrderedField);
            params.putAll(json);
        } else if (!body.isEmpty()) {
            readPairs(body);
        }
    }

    private void readPairs(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.put(key, value);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    /** Percent escapes only: the app sends '+' as itself. */
    static String decode(String text) {
        if (text.indexOf('%') < 0) {
            return text;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '%' && i + 2 < text.length()) {
                try {
                    out.write(Integer.parseInt(text.substring(i + 1, i + 3), 16));
                    i += 2;
                    continue;
                } catch (NumberFormatException ignored) {
                    // not an escape: keep the '%'
                }
            }
            byte[] bytes = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
            out.write(bytes, 0, bytes.length);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    public String method() {
        return method;
    }

    public String path() {
        return path;
    }

    /** The query as sent, for values that themselves hold '&' (a watcher link). */
    public String rawQuery() {
        return rawQuery == null ? "" : rawQuery;
    }

    /** The server's state (handlers run under its lock). */
    public PoolState state() {
        return state;
    }

    /** This server's base URL as the client reached it. */
    public String baseUrl() {
        return baseUrl;
    }

    Map<String, String> pathVars() {
        return pathVars;
    }

    public Map<String, Object> params() {
        return params;
    }

    /** A path value, else a query/form/body parameter; empty and "null" count as absent. */
    public String str(String name) {
        Object value = pathVars.containsKey(name) ? pathVars.get(name) : params.get(name);
        if (value == null) {
            return null;
        }
        String text = value.toString().trim();
        return text.isEmpty() || "null".equals(text) ? null : text;
    }

    public String str(String name, String fallback) {
        String value = str(name);
        return value == null ? fallback : value;
    }

    public int integer(String name, int fallback) {
        String value = str(name);
        if (value == null) {
            return fallback;
        }
        try {
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A list parameter: a JSON array in a body, or a JSON array / comma list in text. */
    public List<String> list(String name) {
        List<String> result = new ArrayList<>();
        Object value = params.get(name);
        if (value instanceof JSONArray) {
            for (Object item : (JSONArray) value) {
                if (item != null) {
                    result.add(item.toString());
                }
            }
        } else if (value != null) {
            String text = value.toString().trim();
            if (text.startsWith("[")) {
                for (Object item : JSON.parseArray(text)) {
                    if (item != null) {
                        result.add(item.toString());
                    }
                }
            } else if (!text.isEmpty()) {
                for (String item : text.split(",")) {
                    if (!item.trim().isEmpty()) {
                        result.add(item.trim());
                    }
                }
            }
        }
        return result;
    }

    /** A common header the app sends (token, userIdX, coinTypeX, lang, version, ...). */
    public String header(String name) {
        String value = headers.get(name.toLowerCase());
        return value == null || value.trim().isEmpty() || "null".equals(value.trim()) ? null : value.trim();
    }

    /** The language the app asks for: "zh..." answers in Chinese where the data has both. */
    public boolean chinese() {
        String lang = header("lang");
        return lang != null && lang.toLowerCase().startsWith("zh");
    }

    @Override
    public String toString() {
        return method + " " + path + (rawQuery == null ? "" : "?" + rawQuery);
    }
}
