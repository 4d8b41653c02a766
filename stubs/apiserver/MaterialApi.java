/*
 * Part of the API server stand-in (see ApiServer): the material calls (daily goods categories and
 * items) and the goods search.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class MaterialApi {
    static final int PAGE_SIZE = 10;

    static void register(ApiServer server) {
        server.on("material/category", p -> server.section("material").get("categories"));
        // A category's items, each joined with the goods it promotes and carrying the next page.
        server.on("material/list", p -> {
            int page = Math.max(1, Integer.parseInt(p.get("page")));
            if (!isUnder(server, p.get("cid"), p.get("pid"))) {
                throw new ApiServer.Fail(404, "no such category");
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : server.section("material").getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                if (!item.get("cid").getAsString().equals(p.get("cid"))) {
                    continue;
                }
                JsonObject goods = goods(server, item.get("goods_id").getAsString());
                for (String key : new String[]{"type", "title", "price", "after_price", "images"}) {
                    item.add(key, goods.get(key));
                }
                item.addProperty("page", page + 1);
                found.add(item);
            }
            return page(found, page);
        });
        // Goods of one platform whose title holds the keyword, sorted by a key ("zh" keeps the
        // list's order) in the asked order.
        server.on("search/goods", p -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : server.data.getAsJsonArray("goods")) {
                JsonObject goods = e.getAsJsonObject();
                if (goods.get("type").getAsString().equals(p.get("type")) && goods.get("title").getAsString().contains(p.getOrDefault("keyword", ""))) {
                    found.add(goods);
                }
            }
            String sort = p.getOrDefault("sort", "zh");
            if (!"zh".equals(sort)) {
                Comparator<JsonObject> by = Comparator.comparingDouble(g -> g.get(sort).getAsDouble());
                found.sort("asc".equals(p.get("order")) ? by : by.reversed());
            }
            return page(found, Math.max(1, Integer.parseInt(p.get("page"))));
        });
    }

    private static boolean isUnder(ApiServer server, String cid, String pid) {
        for (JsonElement e : server.section("material").getAsJsonArray("categories")) {
            JsonObject category = e.getAsJsonObject();
            if (category.get("id").getAsString().equals(cid) && category.get("pid").getAsString().equals(pid)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject goods(ApiServer server, String id) {
        for (JsonElement e : server.data.getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiServer.Fail(404, "no such goods");
    }

    private static JsonArray page(List<JsonObject> list, int page) {
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(list.size(), page * PAGE_SIZE); i++) {
            result.add(list.get(i));
        }
        return result;
    }
}
