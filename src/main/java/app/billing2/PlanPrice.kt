/*
 * Holds a plan's prices in one currency; yearlyDiscount is twelve monthly payments minus the
 * yearly price (10 monthly and 100 yearly give 120 − 100 = 20), and it is null when there is no
 * yearly price.
 */
package app.billing2

import app.account.settings2.Currency

data class PlanPrice(
    val monthly: Double,
    val yearly: Double?,
    val currency: Currency
) {
    val yearlyTotal: Double = monthly * 12
    val yearlyDiscount: Double? = yearly?.let { yearlyTotal - it }
}
