/*
 * Groups nullable subscription flags with a recurring charge list that defaults to empty.
 */
package app.product.model

data class SubscriptionSettings(
    val subscriptionAllowed: Boolean? = null,
    val oneTimePurchaseAllowed: Boolean? = null,
    val recurringChargeSettings: List<RecurringChargeSettings> = emptyList()
)
