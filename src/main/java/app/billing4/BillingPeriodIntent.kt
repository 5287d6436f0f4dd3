/*
 * Intents the reducer applies to the billing period state: initial data, update start and update
 * end.
 */
package app.billing4

import app.report.period.ReportPeriod

sealed class BillingPeriodIntent : BillingPeriodAction() {

    data class SetInitialData(
        val productId: Long,
        val selectedBillingPeriod: ReportPeriod
    ) : BillingPeriodIntent()

    data class SetBillingPeriodUpdateStarted(val newBillingPeriod: ReportPeriod) : BillingPeriodIntent()

    /**
     * Lowers the updating counter that SetBillingPeriodUpdateStarted raised.
     */
    object BillingPeriodUpdateFinished : BillingPeriodIntent()
}
