/*
 * Part of the API server stand-in (see ApiServer): the earnings calls.
 */
package apiserver;

class EarningsApi {
    static void register(ApiServer server) {
    }
}
