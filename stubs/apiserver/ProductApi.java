/*
 * Part of the API server stand-in (see ApiServer): the product calls. A goods detail is the shared
 * goods record with its shop, scores, first comment and coupon address; the user's collection and
 * the send queue are kept in the "product" section.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Map;

class ProductApi {
    static void register(ApiServer server) {
        server.on("product/detail", p -> {
            JsonObject detail = goods(server, p.get("id")).deepCopy();
            JsonObject more = server.section("product").getAsJsonObject("details").getAsJsonObject(p.get("id"));
            if (more != null) {
                more.entrySet().forEach(e -> detail.add(e.getKey(), e.getValue()));
            }
            detail.addProperty("collected", server.section("product").getAsJsonArray("collection").contains(new JsonPrimitive(p.get("id"))));
            return detail;
        });
        server.on("product/collect", p -> {
            JsonPrimitive id = goods(server, p.get("id")).getAsJsonPrimitive("id");
            JsonArray collection = server.section("product").getAsJsonArray("collection");
            collection.remove(id);
            if ("1".equals(p.get("collect"))) {
                collection.add(id);
            }
            return Map.of("collected", collection.contains(id));
        });
        server.on("product/send", p -> {
            if (p.getOrDefault("content", "").trim().isEmpty()) {
                throw new ApiServer.Fail(1, "发单内容不能为空");
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", p.getOrDefault("id", ""));
            item.addProperty("mode", p.get("mode"));
            item.addProperty("content", p.get("content"));
            JsonArray images = new JsonArray();
            for (String url : p.getOrDefault("images", "").split(",")) {
                if (!url.isEmpty()) {
                    images.add(url);
                }
            }
            item.add("images", images);
            // Insert mode ("chadui") puts the item at the head of the queue, the others at its end.
            List<JsonElement> queue = server.section("product").getAsJsonArray("send_queue").asList();
            boolean insert = "chadui".equals(p.get("mode"));
            queue.add(insert ? 0 : queue.size(), item);
            return Map.of("position", insert ? 1 : queue.size());
        });
    }

    private static JsonObject goods(ApiServer server, String id) {
        for (JsonElement goods : server.data.getAsJsonArray("goods")) {
            if (goods.getAsJsonObject().get("id").getAsString().equals(id)) {
                return goods.getAsJsonObject();
            }
        }
        throw new ApiServer.Fail(1, "商品不存在");
    }
}
