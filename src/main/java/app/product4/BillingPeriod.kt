/*
 * Sorts recurring charge settings into six named billing periods or a custom one. The factory
 * compares the interval together with its count. Only the exact pairs listed map to the named
 * objects, and every other pair, including null values, is kept raw in CustomPeriod.
 */
package app.product4

import app.product.model.RecurringChargeSettings
import app.product.model.RecurringInterval

sealed class BillingPeriod {
    object Daily : BillingPeriod()
    object Weekly : BillingPeriod()
    object BiWeekly : BillingPeriod()
    object Monthly : BillingPeriod()
    object Quarterly : BillingPeriod()
    object Annually : BillingPeriod()
    /**
     * This is a plain class rather than a data class, so two instances with equal fields compare
     * unequal. The label maps in ProductPriceUtils have no entry for it.
     */
    class CustomPeriod(
        val unit: RecurringInterval?,
        val count: Long?,
    ) : BillingPeriod()

    companion object BillingPeriodFactory {
        /**
         * Example: Week with 2 gives BiWeekly, Week with 3 gives CustomPeriod(Week, 3), and Month
         * with a null count gives CustomPeriod(Month, null).
         */
        fun of(settings: RecurringChargeSettings): BillingPeriod = settings.recurringInterval
            .let { interval ->
                settings.recurringIntervalCount
                    .let { count ->
                        if (interval == RecurringInterval.Day && count == 1L) {
                            BillingPeriod.Daily
                        } else if (interval == RecurringInterval.Week && count == 1L) {
                            BillingPeriod.Weekly
                        } else if (interval == RecurringInterval.Week && count == 2L) {
                            BillingPeriod.BiWeekly
                        } else if (interval == RecurringInterval.Month && count == 1L) {
                            BillingPeriod.Monthly
                        } else if (interval == RecurringInterval.Month && count == 3L) {
                            BillingPeriod.Quarterly
                        } else if (interval == RecurringInterval.Year && count == 1L) {
                            BillingPeriod.Annually
                        } else {
                            BillingPeriod.CustomPeriod(interval, count)
                        }
                    }
            }
    }
}
