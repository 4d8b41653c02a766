/*
 * Part of the API server stand-in (see ApiServer): the settings and account calls. The SMS gateway
 * is stood in for here: the code "sent" to a number is kept and printed.
 */
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Random;

class SettingsApi {
    private static final String[] PROFILE_FIELDS = {"nickname", "avatar", "realname", "sex", "birthday", "wx_number"};
    private static final Random RANDOM = new Random();

    static void register(ApiServer server) {
        server.on("user/info", p -> server.section("user"));
        server.on("user/update", p -> {
            JsonObject user = server.section("user");
            for (String field : PROFILE_FIELDS) {
                String value = p.get(field);
                if (value != null && !value.isEmpty()) {
                    user.addProperty(field, value);
                }
            }
            return user;
        });
        server.on("user/privacy", p -> server.section("settings").get("privacy"));
        server.on("user/privacy/set", p -> {
            JsonObject privacy = server.section("settings").getAsJsonObject("privacy");
            privacy.addProperty("if_show_" + p.get("type"), "1".equals(p.get("hide")) ? 0 : 1);
            return privacy;
        });
        server.on("user/service_qrcode", p -> server.section("settings").get("service"));
        server.on("agreement", p -> {
            JsonElement agreement = server.section("settings").getAsJsonObject("agreements").get(p.get("type"));
            if (agreement == null) {
                throw new ApiServer.Fail(1, "没有这份协议");
            }
            return agreement;
        });
        server.on("sms/send", p -> {
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            server.section("settings").getAsJsonObject("sms_codes").addProperty(p.get("mobile"), code);
            System.out.println("SMS to " + p.get("mobile") + ": verification code " + code);
            return "验证码已发送";
        });
        server.on("user/mobile/change", p -> {
            JsonObject user = server.section("user");
            JsonObject codes = server.section("settings").getAsJsonObject("sms_codes");
            String old = p.get("old_mobile");
            if (!user.get("mobile").getAsString().equals(old)) {
                throw new ApiServer.Fail(1, "原手机号不正确");
            }
            if (!codes.has(old) || !codes.get(old).getAsString().equals(p.get("code"))) {
                throw new ApiServer.Fail(1, "验证码错误");
            }
            codes.remove(old);
            user.addProperty("mobile", p.get("mobile"));
            return "手机号修改成功";
        });
        // Stands in for exchanging a WeChat auth code for the user's account: each code works once.
        server.on("user/login/wx", p -> {
            JsonPrimitive code = new JsonPrimitive(p.getOrDefault("code", ""));
            if (code.getAsString().isEmpty() || server.section("settings").getAsJsonArray("wx_codes").contains(code)) {
                throw new ApiServer.Fail(1, "微信授权失败");
            }
            server.section("settings").getAsJsonArray("wx_codes").add(code);
            return server.section("user");
        });
    }
}
