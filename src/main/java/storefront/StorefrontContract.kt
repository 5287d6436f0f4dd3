package storefront

/**
 * The storefront preview screen as its presenter drives it. Written from its callers
 * (StorefrontActivity, AccountSettingsPresenter).
 */
interface StorefrontContract {
    fun loadUrl(url: String)
    fun setToolbarTitle(storeName: String)
    fun hideLoading()
}
