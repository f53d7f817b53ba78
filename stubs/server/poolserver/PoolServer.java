// Stand-in for the pool's API server (the main API base, the "new coin" lab base and the static
// resource base in one): a plain HTTP server on 127.0.0.1 that answers the app's endpoints from
// the demo pool in demo-pool.json and keeps what the app writes.
package poolserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * {@code PoolServer server = PoolServer.start(0); server.baseUrl(); server.stop();}
 * Port 0 takes a free port. Every answer is computed from {@link #state()} and the request.
 */
public final class PoolServer {

    /** Answers one endpoint: the returned value becomes the envelope's data. */
    public interface Handler {
        Object handle(Call call);
    }

    /** Where the feature handlers add their endpoints; "{name}" segments match any value. */
    public static final class Routes {
        private final Map<String, Handler> exact = new LinkedHashMap<>();
        private final List<String[]> patterns = new ArrayList<>();
        private final List<Handler> patternHandlers = new ArrayList<>();

        public void add(String path, Handler handler) {
            if (path.contains("{")) {
                patterns.add(path.split("/"));
                patternHandlers.add(handler);
            } else {
                exact.put(path, handler);
            }
        }

        Handler find(String path, Map<String, String> pathVars) {
            Handler handler = exact.get(path);
            if (handler != null) {
                return handler;
            }
            String[] parts = path.split("/");
            for (int i = 0; i < patterns.size(); i++) {
                String[] pattern = patterns.get(i);
                if (pattern.length != parts.length) {
                    continue;
                }
                Map<String, String> vars = new LinkedHashMap<>();
                boolean match = true;
                for (int j = 0; j < pattern.length && match; j++) {
                    if (pattern[j].startsWith("{") && pattern[j].endsWith("}")) {
                        vars.put(pattern[j].substring(1, pattern[j].length() - 1), Call.decode(parts[j]));
                    } else {
                        match = pattern[j].equals(parts[j]);
                    }
                }
                if (match) {
                    pathVars.putAll(vars);
                    return patternHandlers.get(i);
                }
            }
            return null;
        }
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final PoolState state;
    private final Routes routes = new Routes();

    private PoolServer(HttpServer http, PoolState state) {
        this.http = http;
        this.state = state;
        this.executor = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "pool-server");
            thread.setDaemon(true);
            return thread;
        });
        AccountHandlers.register(routes);
        PoolHandlers.register(routes);
        MinerHandlers.register(routes);
        IncomeHandlers.register(routes);
        MachineHandlers.register(routes);
        SmartPoolHandlers.register(routes);
        AlarmHandlers.register(routes);
        WatcherHandlers.register(routes);
        SettingHandlers.register(routes);
        UpgradeHandlers.register(routes);
        http.createContext("/", this::serve);
        http.setExecutor(executor);
    }

    /** Starts on 127.0.0.1 at the given port (0: a free one) with the demo pool's data. */
    public static PoolServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            PoolServer server = new PoolServer(http, PoolState.loadDemoPool());
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("pool server could not start on port " + port, e);
        }
    }

    /** The address the app's saved base URLs take (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The server's data; lock on it while reading or changing it from a test. */
    public PoolState state() {
        return state;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Call call = new Call(exchange, baseUrlSeenBy(exchange), state);
            Map<String, String> pathVars = new LinkedHashMap<>();
            Handler handler = routes.find(call.path(), pathVars);
            call.pathVars().putAll(pathVars);
            if (handler == null) {
                if (UpgradeHandlers.serveFile(call, exchange)) {
                    return;
                }
                send(exchange, 404, "text/plain", ("no endpoint " + call.path()).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object answer;
            synchronized (state) {
                state.record(call);
                try {
                    if (state.unavailable(call.path())) {
                        throw new Failure(Failure.UNAVAILABLE, "The service is busy, please try again later");
                    }
                    answer = envelope("000000", "success", handler.handle(call));
                } catch (Failure failure) {
                    answer = envelope(failure.code, failure.getMessage(), failure.data);
                }
            }
            if (answer instanceof Raw) {
                Raw raw = (Raw) answer;
                send(exchange, 200, raw.contentType, raw.body);
                return;
            }
            String json = JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect);
            send(exchange, 200, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** A handler's data inside {code, msg, data, timestamp}; raw answers pass as they are. */
    private static Object envelope(String code, String msg, Object data) {
        if (data instanceof Raw) {
            return data;
        }
        JSONObject bean = new JSONObject(true);
        bean.put("code", code);
        bean.put("msg", msg);
        bean.put("data", data);
        bean.put("timestamp", System.currentTimeMillis());
        return bean;
    }

    /** The base URL as the client reached it, for links the app follows back to this server. */
    private String baseUrlSeenBy(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return host != null ? "http://" + host : baseUrl();
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        // one connection an answer: no kept-alive connection for a client to send into as it closes
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A body sent without the envelope (the static files and config JSON). */
    static final class Raw {
        final String contentType;
        final byte[] body;

        Raw(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }

        static Raw json(Object value) {
            return new Raw("application/json;charset=utf-8", JSON.toJSONString(value).getBytes(StandardCharsets.UTF_8));
        }
    }
}
