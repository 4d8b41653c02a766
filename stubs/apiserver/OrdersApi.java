/*
 * Part of the API server stand-in (see ApiServer): the orders calls.
 */
package apiserver;

class OrdersApi {
    static void register(ApiServer server) {
    }
}
