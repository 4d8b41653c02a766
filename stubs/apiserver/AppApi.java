/*
 * Part of the API server stand-in (see ApiServer): the app's config and newest version.
 */
package apiserver;

import com.google.gson.JsonObject;

class AppApi {
    static void register(ApiServer server) {
        server.on("app/config", p -> server.section("app").get("config"));
        server.on("app/version", p -> {
            JsonObject version = server.section("app").getAsJsonObject("version").deepCopy();
            version.addProperty("url", server.url() + version.get("path").getAsString());
            return version;
        });
    }
}
