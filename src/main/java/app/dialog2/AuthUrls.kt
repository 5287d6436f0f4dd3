/*
 * Builds the URLs for the web login flow. redirectUri joins a scheme and host from string
 * resources and ends the result with a slash. loginUrl builds an OAuth authorize URL on the shop
 * server, then returns the shop's logoff URL with that authorize URL carried as its token_url
 * parameter.
 */
package app.dialog2

import android.net.Uri
import app.account2.NetworkModule
import app.account2.ResourceStrings
import app.config2.SecretStrings
import app.config3.ServerConfig
import auth.AuthStringIds
import java.util.Locale

object AuthUrls {

    private val logger: org.slf4j.Logger = org.slf4j.LoggerFactory.getLogger("LoginAuthUrl")

    fun redirectUri(): String {
        val scheme = ResourceStrings.getStringRes(AuthStringIds.ecwid_auth_redirect_uri_scheme)
        val host = ResourceStrings.getStringRes(AuthStringIds.ecwid_auth_redirect_uri_host)
        return Uri.Builder()
            .scheme(scheme)
            .authority(host)
            .build().toString() + "/"
    }

    fun loginUrl(): String {

        val clientId = SecretStrings.lazyClientId.value
        val redirectUri = redirectUri()
        val scope = ResourceStrings.getStringRes(AuthStringIds.ecwid_auth_scope)

        logger.info("redirectUri = $redirectUri")

        val tokenUrl =
            Uri.parse(ServerConfig.getMyShopUrl() + "/api/oauth/authorize")
                .buildUpon()
                .appendQueryParameter("client_id", clientId)
                .appendQueryParameter("redirect_uri", redirectUri)
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("scope", scope)
                .appendQueryParameter("lang", Locale.getDefault().language)
                .apply {
                    // This runs only for its side effect. apply returns the same builder, so the
                    // query is not changed here.
                    val environment = NetworkModule
                    environment.checkInitialized()
                }
                .appendQueryParameter("login-source", "ANDROID")
                .toString()

        logger.info(tokenUrl)

        // tokenUrl is passed as a single query value and gets percent-encoded, so its own & and =
        // do not split the outer query.
        val logoutUrl = Uri.parse(ServerConfig.getMyShopUrl() + "/cp/logoff")
            .buildUpon()
            .appendQueryParameter("lang", Locale.getDefault().language)
            .appendQueryParameter("token_url", tokenUrl)
            .toString()

        return logoutUrl
    }
}
