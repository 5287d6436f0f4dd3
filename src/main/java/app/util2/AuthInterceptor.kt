/*
 * Rewrites each outgoing OkHttp request before it proceeds. It adds a Bearer token header when the
 * request has none and a token is held, and swaps the store id placeholder in the URL for the
 * account's store id text.
 */
package app.util2

import app.account2.NetworkModule
import java.net.URLEncoder
import okhttp3.Interceptor
import okhttp3.Response

object AuthInterceptor : Interceptor {

    /**
     * The URL string carries the placeholder percent-encoded, as %7BstoreId%7D, so the match uses
     * that form.
     */
    private val encodedStoreId: String by lazy {
        URLEncoder.encode("{storeId}", "UTF-8")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()

        val tokenStorage = NetworkModule.requireAuthState()
        // Throws if the auth state holds no token object; the account is likewise required to be
        // non-null further down.
        val token = tokenStorage.token!!

        // Adding auth token to Authorization header if needed
        if (request.headers["Authorization"] == null && token.hasToken()) {
            requestBuilder.header("Authorization", "Bearer " + token.getToken())
        }

        // Replacing storeId placeholder in request url
        val substitutedUrl = request.url.toString().replace(encodedStoreId, NetworkModule.requireAuthState().account!!.getStoreIdText())
        requestBuilder.url(substitutedUrl)

        return chain.proceed(requestBuilder.build())
    }
}
