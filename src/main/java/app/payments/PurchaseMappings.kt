/*
 * Converts billing statuses and plan types into string names, and decides whether a purchase still
 * needs acknowledging.
 */
package app.payments

import app.account.settings2.AccountSettings.PricingPlanType as PlanType
import com.android.billingclient.api.Purchase
import app.payments.BillingManager.PurchaseStatus

/**
 * Because this when is exhaustive, a new PurchaseStatus subtype will not compile until it gets a
 * name here.
 */
fun PurchaseStatus.toAnalyticsName(): String = when (this) {
    PurchaseStatus.PurchaseResult.NoNewPurchases -> "no_purchases_returned"
    PurchaseStatus.PurchaseResult.PurchaseCancelled -> "user_cancelled_purchase"
    PurchaseStatus.PurchaseResult.PurchaseSucceeded -> "successfully_purchased"
    is PurchaseStatus.PurchaseResult.PurchaseError -> "purchase_error"
    PurchaseStatus.AcknowledgeStatus.AcknowledgeSucceeded -> "acknowledge_succeeded"
    is PurchaseStatus.AcknowledgeStatus.AcknowledgeSkipped -> "acknowledgement_failed_period_not_found"
    is PurchaseStatus.AcknowledgeStatus.AcknowledgeFailed -> "acknowledgement_failed_by_backend"
}

fun PlanType.toPlanName(): String? = when (this) {
    PlanType.VENTURE -> "venture"
    PlanType.BUSINESS -> "business"
    PlanType.UNLIMITED -> "unlimited"
    // Free and other plans have no plan name, so they yield null.
    PlanType.FREE, PlanType.OTHER -> null
}

fun Purchase.needsAcknowledgement(): Boolean {
    val purchasedAndWaitingForAck = purchaseState == Purchase.PurchaseState.PURCHASED
    val acknowledgedOrNotRequired = isAcknowledged
    // Returns true only for a PURCHASED purchase that is not yet acknowledged, so a pending
    // purchase gives false.
    return purchasedAndWaitingForAck && !acknowledgedOrNotRequired
}
