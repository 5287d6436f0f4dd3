/*
 * Domain kinds, each carrying a fixed parameter name string.
 */
package app.store5

enum class DomainType(val parameterName: String) {
    SUBDOMAIN("subdomain"),
    CUSTOM_DOMAIN("custom_domain"),
    STORE_URL("store_url")
}
