/*
 * Screen contract that StorePresenter drives: a few queries gate its click actions, and the show
 * and set calls receive the text and toggles it derives from account settings and flags.
 */
package app.store

import app.billing.BillingMode
import java.util.Date

interface StoreView {
    fun hasFeature(): Boolean

    fun isVkInstalled(): Boolean

    fun isTrialActive(): Boolean

    fun showStorefrontOnline()

    fun showDiscounts(payments: String)

    /**
     * Receives null when any checked address part is blank.
     */
    fun showAddress(address: String?)

    fun showPlan(billingMode: BillingMode)

    fun showExpiration(endDate: Date)

    fun showStoreOpen()

    fun hideStoreOpen()

    fun showShippingInfo(shipping: String)

    fun showLoading()

    fun hideProgress()

    fun showError()

    fun setRefreshing(refreshing: Boolean)

    fun setAvailable(boolean: Boolean)

    // Enable / disable sync
    fun setSyncEnabled(boolean: Boolean)

    fun setEnabledState(boolean: Boolean)

    fun setLoadingVisible(boolean: Boolean)

    fun setPaymentVisible(boolean: Boolean)

    fun showSalesChannel(salesChannel: String)

    fun setInstagramEnabled(boolean: Boolean)

    fun setSalesEnabled(boolean: Boolean)

    fun showInstagramDisabled()

    fun showBadgeCount(value: Int)
}
