/*
 * Part of the API server stand-in (see ApiServer): the material calls.
 */
package apiserver;

class MaterialApi {
    static void register(ApiServer server) {
    }
}
