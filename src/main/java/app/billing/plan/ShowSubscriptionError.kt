/*
 * A billing destination carrying an error's title, its message and the follow-up action to offer.
 */
package app.billing.plan

data class ShowSubscriptionError(
    val title: String,
    val message: String,
    val resolutionAction: ResolutionAction,
) : BillingDestination
