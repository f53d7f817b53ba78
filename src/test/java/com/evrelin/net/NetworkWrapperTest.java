/*
 * Starts a JDK HttpServer on a free local port that records each request's path and query and
 * answers with a fixed JSON body. Calls go through an @ACTION interface built by NetworkWrapper.
 * Callbacks are collected in a Result, and the main looper is pumped until onFinal arrives. Two
 * cases are checked: a 200 reply parsed into a UrlBean, and a 500 reply reported as a network
 * error.
 */
package com.evrelin.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evrelin.antpool.net.UrlBean;
import com.evrelin.net.request.ACTION;
import com.evrelin.net.request.Method;
import com.evrelin.net.request.PARAM;
import com.evrelin.net.request.PATH;
import com.evrelin.net.response.ApiResponse;
import com.evrelin.net.response.Callback;
import com.evrelin.net.task.ITask;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** The network wrapper as the app uses it: an @ACTION interface against a local HTTP server. */
@RunWith(RobolectricTestRunner.class)
public class NetworkWrapperTest {

    interface ConfigApi {
        @ACTION(value = "/config/{env}", method = Method.GET)
        ITask<UrlBean> config(@PATH("env") String env, @PARAM("lang") String lang);
    }

    private HttpServer server;
    private String query;
    /**
     * Each test sets the status before calling, and the server's handler reads it on every
     * exchange.
     */
    private int status = 200;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which call() reads back to build the base
        // URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The raw path and query are kept, so the test can check exactly what the wrapper
            // sent.
            query = exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getQuery();
            byte[] body = "{\"apiBase\":\"http://api\",\"labApiBase\":\"http://lab\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static class Result implements Callback<UrlBean> {
        UrlBean model;
        int errorCode;
        boolean done;

        @Override public void onStart() { }
        @Override public void onSuccess(UrlBean model, ApiResponse response) { this.model = model; }
        @Override public void onNetworkError(int errorCode, String errorMessage) { this.errorCode = errorCode; }
        @Override public void onFinal() { done = true; }
    }

    private Result call() throws InterruptedException {
        NetworkWrapper wrapper = new NetworkWrapper.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort()).build();
        Result result = new Result();
        wrapper.getApi(ConfigApi.class).config("prod", "en").request(result);
        // The test polls for up to 500 rounds of 10 ms, about five seconds. Each round idles the
        // main looper, so callbacks posted to it can run, and polling stops once onFinal has
        // arrived.
        for (int i = 0; i < 500 && !result.done; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result;
    }

    @Test
    public void replyIsParsedIntoTheBean() throws Exception {
        Result result = call();
        // The query ends with a trailing separator after the last parameter, and the assertion
        // expects it exactly.
        assertEquals("/config/prod?lang=en&", query);
        assertEquals("http://api", result.model.apiBase);
        assertEquals("http://lab", result.model.labApiBase);
    }

    @Test
    public void nonSuccessReplyIsANetworkError() throws Exception {
        status = 500;
        Result result = call();
        // The error code is the HTTP status itself. onSuccess never runs, so the model stays null.
        assertEquals(500, result.errorCode);
        assertNull(result.model);
    }
}
