/*
 * Reads an OAuth redirect link's query parameters and reports the outcome through two callbacks:
 * the auth code and store id on success, otherwise the fallback with no data.
 */
package app.deeplink.handlers

import android.net.Uri
import app.deeplink.DeepLinkHandler
import app.deeplink.DeepLinkTarget
import app.deeplink.MainDeepLinkTarget

class OAuthDeepLinkHandler(
    private val onResult: (authCode: String?, storeId: String?) -> Unit,
    private val onFallback: () -> Unit,
) : DeepLinkHandler() {

    override val supportedTypes: List<DeepLinkTarget> = listOf(
        MainDeepLinkTarget.OAUTH_DEEP_LINK,
    )

    override fun openLink(uri: Uri, target: DeepLinkTarget) {
        super.openLink(uri, target)
        val error = uri.getQueryParameter("error")
        val code = uri.getQueryParameter("code")
        val storeId = uri.getQueryParameter("store_id")
        // An error parameter wins even when a code is also present; storeId is optional and
        // reaches onResult as null when absent.
        if (code != null && error == null) {
            onResult(code, storeId)
        } else {
            onFallback()
        }
    }
}
