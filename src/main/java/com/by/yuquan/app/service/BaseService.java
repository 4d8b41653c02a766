/*
 * Transport shared by every service. params builds an ordered form map, and post starts a new
 * thread per call to run request. request sends a UTF-8 form-encoded POST, and read turns the JSON
 * reply into HashMap, ArrayList, String, Boolean, Long or Double. The listener is always called on
 * that worker thread, never the caller's, so screens must move back to the UI thread themselves.
 * Connection, HTTP and parse errors all reach fail as a map with code -1 and a fixed message.
 */
package com.by.yuquan.app.service;

import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.ToNumberPolicy;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Transport of every service: posts the parameters to the API endpoint on a background thread and
 * hands the JSON reply, as a HashMap, to success when its code is 0 and to fail otherwise.
 */
public class BaseService {

    /**
     * Arguments are taken in key/value pairs, and an odd trailing key is dropped, for example
     * params("page", 1, "pid") gives {page=1}. Keys are stringified. A repeated key keeps its
     * first position but takes the later value, and insertion order becomes the order of the
     * request body.
     */
    public static Map<String, Object> params(Object... keysAndValues) {
        Map<String, Object> params = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            params.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        return params;
    }

    public static void post(final String path, final Map<String, Object> params, final OnLoadListener<HashMap> listener) {
        // The address is the API_URL prefix from Url plus the service path, such as "user/info".
        final String address = Url.getInstance().API_URL + path;
        new Thread(() -> {
            HashMap reply;
            try {
                reply = request(address, params);
            } catch (IOException | RuntimeException e) {
                HashMap error = new HashMap();
                error.put("code", -1L);
                error.put("msg", "网络异常，请稍后重试");
                listener.fail(error);
                return;
            }
            // The code is compared as text: a Long 0 or the string "0" counts as success. A
            // missing code ("null") or a Double 0.0 ("0.0") goes to fail.
            if ("0".equals(String.valueOf(reply.get("code")))) {
                listener.success(reply);
            } else {
                listener.fail(reply);
            }
        }).start();
    }

    private static HashMap request(String address, Map<String, Object> params) throws IOException {
        StringBuilder body = new StringBuilder();
        // A null params map gives an empty body, but the POST is still sent.
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                // Values pass through String.valueOf, so a null value is sent as "null" and a
                // boolean as "true" or "false".
                body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            // The connect and read steps each time out after 10 seconds; a timeout throws an
            // IOException and reaches fail with code -1.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                Object reply = read(new JsonReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
                // A top-level array or scalar is rejected, so callers can always treat the reply
                // as a map.
                if (!(reply instanceof HashMap)) {
                    throw new IOException("reply is not a JSON object");
                }
                return (HashMap) reply;
            }
        } finally {
            // The finally block releases the connection on both the success and the error paths.
            connection.disconnect();
        }
    }

    /**
     * JSON as HashMap, ArrayList, String, Boolean and numbers as the server wrote them: Long for
     * whole numbers, Double otherwise.
     */
    private static Object read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case BEGIN_OBJECT:
                HashMap<String, Object> map = new HashMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;
            case BEGIN_ARRAY:
                ArrayList<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;
            case NUMBER:
                // LONG_OR_DOUBLE gives "12" as Long 12 and "12.5" as Double 12.5.
                return ToNumberPolicy.LONG_OR_DOUBLE.readNumber(in);
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                // Strings end up here, because number, boolean and null tokens are handled above.
                return in.nextString();
        }
    }
}
