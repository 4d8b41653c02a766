/*
 * Stand-in for the app's backend API server, which cannot be had here: a small HTTP server on
 * 127.0.0.1 that keeps its data in memory, seeded from stubs/apiserver/data.json, and answers each
 * call the app's services make at /api/<path>, reading and changing that data. Replies are JSON
 * maps with code (0 = ok), msg and data.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ApiServer {
    public static final String DATA_FILE = "stubs/apiserver/data.json";
    public static final String IMAGE_FILE = "stubs/apiserver/img.png";
    private static final Gson GSON = new Gson();

    public interface Route {
        Object handle(Map<String, String> params);
    }

    /**
     * Thrown by a route to answer with another code than 0.
     */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /**
     * The server's whole data, as seeded from the data file and changed by the calls since.
     */
    public JsonObject data;
    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();

    public ApiServer(int port) throws IOException {
        reset();
        AppApi.register(this);
        SettingsApi.register(this);
        OrdersApi.register(this);
        EarningsApi.register(this);
        MaterialApi.register(this);
        ProductApi.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::serve);
        server.createContext("/img/", this::image);
        server.start();
    }

    /**
     * Puts the data back to what the data file holds.
     */
    public void reset() throws IOException {
        try (Reader in = Files.newBufferedReader(Paths.get(DATA_FILE), StandardCharsets.UTF_8)) {
            data = GSON.fromJson(in, JsonObject.class);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void on(String path, Route route) {
        routes.put(path, route);
    }

    public JsonObject section(String name) {
        return data.getAsJsonObject(name);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        Route route = routes.get(exchange.getRequestURI().getPath().substring("/api/".length()));
        try {
            if (route == null) {
                throw new Fail(404, "no such call");
            }
            Map<String, String> params = new HashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            try (InputStream in = exchange.getRequestBody()) {
                parse(new String(in.readAllBytes(), StandardCharsets.UTF_8), params);
            }
            Object result;
            synchronized (this) {
                result = route.handle(params);
            }
            reply.put("code", 0);
            reply.put("msg", "ok");
            reply.put("data", result);
        } catch (Fail f) {
            reply.put("code", f.code);
            reply.put("msg", f.getMessage());
        } catch (RuntimeException e) {
            reply.put("code", 500);
            reply.put("msg", String.valueOf(e));
        }
        // Image addresses in the data are kept relative to this server: "/img/x" or, where the app
        // puts "http:" before them, "//img/x".
        String json = GSON.toJson(reply).replace("\"/img/", "\"" + url() + "/img/")
                .replace("\"//img/", "\"//127.0.0.1:" + server.getAddress().getPort() + "/img/");
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Every picture is the same placeholder image.
     */
    private void image(HttpExchange exchange) throws IOException {
        byte[] body = Files.readAllBytes(Paths.get(IMAGE_FILE));
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
