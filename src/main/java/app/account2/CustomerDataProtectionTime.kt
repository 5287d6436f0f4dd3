package app.account2

import app.analytics4.Analytics

/**
 * Written from its one caller, the TrackingListener bound in AppModules: each order-tracking screen
 * event is logged as a global analytics event named after it.
 */
object CustomerDataProtectionTime {
    fun onOrderModalImpression(orderNumber: Long) {
        Analytics.logGlobalEvent("order_modal_impression", "order_number" to orderNumber.toString())
    }

    fun onZeroData() {
        Analytics.logGlobalEvent("zero_data")
    }

    fun onLoadingError() {
        Analytics.logGlobalEvent("loading_error")
    }

    fun onInvalidStorenameOrToken() {
        Analytics.logGlobalEvent("invalid_storename_or_token")
    }
}
