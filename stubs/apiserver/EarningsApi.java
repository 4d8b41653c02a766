/*
 * Part of the API server stand-in (see ApiServer): earnings, withdrawals and rebate records.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

class EarningsApi {
    // Small pages, so the seeded records already take the lists to a later, empty page.
    private static final int PAGE_SIZE = 5;

    static void register(ApiServer server) {
        server.on("earnings/info", p -> {
            JsonObject info = server.section("earnings").deepCopy();
            info.remove("withdrawals");
            info.remove("rebates");
            info.add("accounts", accounts(server));
            info.addProperty("total", money(info, "balance").add(money(info, "withdrawn")).toString());
            JsonObject points = info.getAsJsonObject("points");
            points.addProperty("num", money(points, "ketixian").movePointRight(2).toBigInteger().toString());
            return info;
        });
        server.on("withdraw/apply", p -> {
            JsonObject earnings = server.section("earnings");
            String to = account(server, p);
            BigDecimal amount = take(earnings, "balance", p);
            earnings.addProperty("withdrawn", money(earnings, "withdrawn").add(amount).toString());
            return record(earnings, "余额提现到" + to, amount);
        });
        server.on("jifenbao/apply", p -> {
            JsonObject earnings = server.section("earnings");
            JsonObject points = earnings.getAsJsonObject("points");
            String to = account(server, p);
            BigDecimal amount = take(points, "ketixian", p);
            points.addProperty("tixianzhong", money(points, "tixianzhong").add(amount).toString());
            return record(earnings, "集分宝提现到" + to, amount);
        });
        server.on("withdraw/list", p -> page(server.section("earnings").getAsJsonArray("withdrawals"), p));
        server.on("fanyong/list", p -> page(server.section("earnings").getAsJsonArray("rebates"), p));
    }

    private static BigDecimal money(JsonObject object, String key) {
        return new BigDecimal(object.get(key).getAsString());
    }

    /**
     * Takes the posted "money" off from's key after checking it against what is there.
     */
    private static BigDecimal take(JsonObject from, String key, Map<String, String> p) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(p.get("money")).setScale(2, RoundingMode.DOWN);
        } catch (RuntimeException e) {
            throw new ApiServer.Fail(1, "请输入提现金额");
        }
        if (amount.signum() <= 0) {
            throw new ApiServer.Fail(1, "提现金额须大于0");
        }
        BigDecimal have = money(from, key);
        if (amount.compareTo(have) > 0) {
            throw new ApiServer.Fail(2, "提现金额不能大于可提现金额" + have);
        }
        from.addProperty(key, have.subtract(amount).toString());
        return amount;
    }

    /**
     * The payout accounts: the payee's name and Alipay account are the user's real name and Alipay.
     */
    private static JsonObject accounts(ApiServer server) {
        JsonObject accounts = server.section("earnings").getAsJsonObject("accounts").deepCopy();
        accounts.add("name", server.section("user").get("realname"));
        accounts.add("alipay", server.section("user").get("alipay"));
        return accounts;
    }

    /**
     * The name of the chosen payout account ("alipay" or "wechat"), which must be bound.
     */
    private static String account(ApiServer server, Map<String, String> p) {
        boolean wechat = "wechat".equals(p.get("type"));
        String name = wechat ? "微信" : "支付宝";
        if (accounts(server).get(wechat ? "wechat" : "alipay").getAsString().isEmpty()) {
            throw new ApiServer.Fail(3, "请先绑定" + name);
        }
        return name;
    }

    /**
     * Adds the withdrawal as the newest record.
     */
    private static JsonObject record(JsonObject earnings, String title, BigDecimal amount) {
        JsonObject record = new JsonObject();
        record.addProperty("title", title);
        record.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        record.addProperty("money", amount.toString());
        record.addProperty("status", "审核中");
        JsonArray records = new JsonArray();
        records.add(record);
        records.addAll(earnings.getAsJsonArray("withdrawals"));
        earnings.add("withdrawals", records);
        return record;
    }

    private static JsonArray page(JsonArray all, Map<String, String> p) {
        int page = Integer.parseInt(p.getOrDefault("page", "1"));
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < all.size() && i < page * PAGE_SIZE; i++) {
            result.add(all.get(i));
        }
        return result;
    }
}
