/*
 * Part of the API server stand-in (see ApiServer): the settings calls.
 */
package apiserver;

class SettingsApi {
    static void register(ApiServer server) {
    }
}
