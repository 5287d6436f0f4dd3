/*
 * User actions from the billing period screen; the period can be null, and then nothing happens.
 */
package app.billing4

import app.report.period.ReportPeriod

sealed class BillingPeriodUserAction : BillingPeriodAction() {

    data class ViewCreated(val productId: Long, val selectedBillingPeriod: ReportPeriod?) : BillingPeriodUserAction()

    data class NewBillingPeriodSelected(val selectedBillingPeriod: ReportPeriod?) : BillingPeriodUserAction()

    object ScreenInitialized : BillingPeriodUserAction()
}
