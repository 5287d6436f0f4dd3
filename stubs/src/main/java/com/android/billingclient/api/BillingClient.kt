// Stand-in for the Google Play Billing client (com.android.billingclient:billing and billing-ktx):
// the Play Store's billing service does not exist here. It connects at once, answers unpaid (no
// purchases) and offers no products; only a test's own call may put products or purchases into
// PlayStoreStandIn. The purchase screen launched on a real device is not shown.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingResult(val responseCode: Int, val debugMessage: String = "") {
    override fun toString(): String = "Response Code: $responseCode, Debug Message: $debugMessage"
}

interface BillingClientStateListener {
    fun onBillingServiceDisconnected()
    fun onBillingSetupFinished(billingResult: BillingResult)
}

interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}

/** What the Play Store would hold for this device's account. Empty unless a test fills it. */
object PlayStoreStandIn {
    val products: MutableList<ProductDetails> = mutableListOf()
    val purchases: MutableList<Purchase> = mutableListOf()
}

abstract class BillingClient {
    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val FEATURE_NOT_SUPPORTED = -2
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
    }

    object FeatureType {
        const val SUBSCRIPTIONS = "subscriptions"
        const val PRODUCT_DETAILS = "fff"
    }

    abstract fun startConnection(listener: BillingClientStateListener)
    abstract fun isFeatureSupported(feature: String): BillingResult
    abstract fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult

    class Builder internal constructor(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        private var pendingPurchases = false

        fun enablePendingPurchases(): Builder = apply { pendingPurchases = true }
        fun setListener(listener: PurchasesUpdatedListener): Builder = apply { this.listener = listener }

        fun build(): BillingClient {
            requireNotNull(listener) { "Please provide a valid listener for purchases updates." }
            require(pendingPurchases) { "Pending purchases for one-time products must be supported." }
            return StandInBillingClient()
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder(context)
    }
}

private class StandInBillingClient : BillingClient() {
    override fun startConnection(listener: BillingClientStateListener) {
        // The real client answers on the main thread once the service is bound.
        Handler(Looper.getMainLooper()).post { listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }
    }

    override fun isFeatureSupported(feature: String): BillingResult = BillingResult(
        if (feature == FeatureType.SUBSCRIPTIONS || feature == FeatureType.PRODUCT_DETAILS) BillingResponseCode.OK
        else BillingResponseCode.FEATURE_NOT_SUPPORTED
    )

    // There is no Play Store purchase screen to show here.
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult =
        BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "No Play Store billing service on this device")
}

class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

/** billing-ktx: the purchases of the given type the account holds. */
suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    PurchasesResult(
        BillingResult(BillingClient.BillingResponseCode.OK),
        PlayStoreStandIn.purchases.filter { it.productType == params.productType }
    )

/** billing-ktx: the details of the asked products that the store offers. */
suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    ProductDetailsResult(
        BillingResult(BillingClient.BillingResponseCode.OK),
        PlayStoreStandIn.products.filter { p ->
            params.productList.any { it.productId == p.productId && it.productType == p.productType }
        }
    )
