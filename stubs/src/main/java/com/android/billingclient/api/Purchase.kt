// Stand-in for the Google Play Billing client's Purchase and ProductDetails (see BillingClient.kt):
// plain holders that only a test creates.
package com.android.billingclient.api

/**
 * Plain constructors filled in directly, unlike the library's Purchase, which parses the store's
 * JSON and signature.
 */
class AccountIdentifiers(val obfuscatedAccountId: String?)

class Purchase(
    val orderId: String?,
    val products: List<String>,
    val productType: String,
    val purchaseTime: Long,
    val purchaseToken: String,
    val packageName: String,
    val purchaseState: Int,
    val isAcknowledged: Boolean,
    val accountIdentifiers: AccountIdentifiers?,
) {
    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }
}

class ProductDetails(
    val productId: String,
    val productType: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {
    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase(val billingPeriod: String, val priceCurrencyCode: String, val priceAmountMicros: Long)

    override fun toString(): String = "ProductDetails(productId=$productId, type=$productType)"
}
