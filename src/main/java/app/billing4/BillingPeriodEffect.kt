/*
 * Effects of the billing period flow that drive navigation.
 */
package app.billing4

sealed class BillingPeriodEffect : BillingPeriodAction() {

    object BillingPeriodFinished : BillingPeriodEffect()
}
