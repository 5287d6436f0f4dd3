/*
 * Describes one subscription purchase by its token, id and package, with a monthly or yearly
 * period.
 */
package app.billing3

data class SubscriptionInfo(
    val purchaseToken: String,
    val subscriptionId: String,
    val packageName: String,
    val subscriptionPeriod: SubscriptionPeriod
) {
    /**
     *  Subscription period
     */
    enum class SubscriptionPeriod {
        MONTH,
        YEAR
    }
}
