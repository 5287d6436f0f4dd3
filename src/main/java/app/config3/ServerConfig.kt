package app.config3

import android.net.Uri
import app.account2.ResourceStrings
import app.config2.SecretStrings
import app.util2.BrandResolver
import app.util2.StringResIds

object ServerConfig {

    /**
     * Fixed here, so every when over it below resolves at startup.
     */
    val environment = Environment2.PRODUCTION;
    val sdkConfig = BrandResolver.resolveBrand()

    /** Web views send the account token with their first page only outside production. */
    fun isAuthHeaderRequired() = environment != Environment2.PRODUCTION

    /**
     * Base URL setting: the system property store.api.url, else the environment variable
     * STORE_API_URL (e.g. http://127.0.0.1:8080/ for the stand-in server). When set, every back-end
     * host (app, my-shop, billing) is reached there; when not, the host named in the code is used.
     */
    @JvmStatic
    fun apiUrlOr(host: String): String =
        (System.getProperty("store.api.url") ?: System.getenv("STORE_API_URL"))?.takeIf { it.isNotBlank() } ?: host

    @JvmStatic
    fun getBaseUrl(): String {
        return apiUrlOr(when (environment) {
            Environment2.PRODUCTION -> "https://app.storefront.example/"
            Environment2.SANDBOX -> "https://app%s.storefront-qa.example/".format("")
        })
    }

    @JvmStatic
    fun getMyShopUrl(): String {
        val brand = sdkConfig

        return apiUrlOr("").trimEnd('/').ifEmpty { null } ?: when (brand) {
            BrandResolver.BrandType.MITIEN -> Uri.Builder()
                .scheme("https")
                .authority("my.partner-store.example")
                .toString()

            BrandResolver.BrandType.IONOS -> Uri.Builder()
                .scheme("https")
                .authority("my.hosting-partner.example")
                .toString()

            BrandResolver.BrandType.ECOM, BrandResolver.BrandType.LIGHTSPEED -> Uri.Builder()
                .scheme("https")
                .authority("ecom.retail-suite.example")
                .toString()
            BrandResolver.BrandType.WHITE_LABEL -> Uri.Builder()
                .scheme("https")
                .authority("my.store-panel.example")
                .toString()
            else -> when (environment) {
                Environment2.PRODUCTION -> {
                    "https://my.storefront.example"
                }
                Environment2.SANDBOX -> {
                    "https://my%s.storefront-qa.example".format("")
                }
            }
        }
    }

    @JvmStatic
    fun getAuthKeySecret(): String {
        // Production reads the compiled secret. Every other environment reads it from string
        // resources.
        return when (environment) {
            Environment2.PRODUCTION -> {
                SecretStrings.AUTH_KEY_SECRET.value
            }
            else -> {
                ResourceStrings.getStringRes(StringResIds.sandbox_auth_key_secret)
            }
        }
    }
}
