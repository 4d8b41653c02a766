/*
 * Part of the API server stand-in (see ApiServer): the product calls.
 */
package apiserver;

class ProductApi {
    static void register(ApiServer server) {
    }
}
