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
    private val environment = Environment2.PRODUCTION;
    private val sdkConfig = BrandResolver.resolveBrand()

    @JvmStatic
    fun getBaseUrl(): String {
        return when (environment) {
            Environment2.PRODUCTION -> "https://app.storefront.example/"
            Environment2.SANDBOX -> "https://app%s.storefront-qa.example/".format("")
        }
    }

    @JvmStatic
    fun getMyShopUrl(): String {
        val brand = sdkConfig

        return when (brand) {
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
