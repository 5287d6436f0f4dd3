package storefront

/**
 * The storefront preview screen as its presenter drives it. Written from its callers
 * (StorefrontActivity, AccountSettingsPresenter).
 */
interface StorefrontContract {
    /** The product page to show, when the screen was opened for one. */
    val productUrl: String?
    fun loadUrl(url: String)
    fun setToolbarTitle(storeName: String)
    fun hideLoading()
}
