package storefront

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The storefront preview's web client: the screen's loading indicator goes once a page has loaded.
 * Written from its caller (StorefrontActivity) and the contract it reports to.
 */
class StorefrontWebViewClient(private val contract: StorefrontContract) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        contract.hideLoading()
    }
}
