/*
 * Part of the API server stand-in (see ApiServer): the orders calls.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class OrdersApi {
    static final int PAGE_SIZE = 10;

    static void register(ApiServer server) {
        // Menu urls given as paths are pages of this server.
        server.on("order/menu", p -> {
            JsonArray menu = server.section("orders").getAsJsonArray("menu").deepCopy();
            for (JsonElement item : menu) {
                String url = item.getAsJsonObject().get("url").getAsString();
                if (url.startsWith("/")) {
                    item.getAsJsonObject().addProperty("url", server.url() + url);
                }
            }
            return menu;
        });
        server.on("order/types", p -> server.section("orders").get("types"));
        // who 1 mine, 2 team; status "all" or one status; time a day "yyyy-MM-dd" or ""; order_type
        // 0 or "" for every type. Newest first, PAGE_SIZE a page.
        server.on("order/list", p -> {
            String status = p.getOrDefault("status", "all");
            String type = p.getOrDefault("order_type", "0");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement item : server.section("orders").getAsJsonArray("list")) {
                JsonObject order = item.getAsJsonObject();
                if (order.get("who").getAsString().equals(p.get("who"))
                        && ("all".equals(status) || order.get("status").getAsString().equals(status))
                        && order.get("time").getAsString().startsWith(p.getOrDefault("time", ""))
                        && ("0".equals(type) || type.isEmpty() || order.get("type").getAsString().equals(type))) {
                    found.add(order);
                }
            }
            found.sort(Comparator.comparing((JsonObject order) -> order.get("time").getAsString()).reversed());
            int from = (Integer.parseInt(p.getOrDefault("page", "1")) - 1) * PAGE_SIZE;
            JsonArray page = new JsonArray();
            for (int i = Math.max(from, 0); i < Math.min(from + PAGE_SIZE, found.size()); i++) {
                page.add(found.get(i));
            }
            return page;
        });
    }
}
