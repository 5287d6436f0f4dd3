/*
 * Holds the screen state: the product, its chosen period and the number of updates in progress.
 */
package app.billing4

import app.report.period.ReportPeriod

data class BillingPeriodSelectionState(
    val productId: Long,
    val selectedBillingPeriod: ReportPeriod?,
    val updatingCounter: Int
) {

    val isUpdating: Boolean
        get() = updatingCounter > 0

    /**
     * Starts with product 0, no period and no updates.
     */
    constructor() : this(productId = 0L, selectedBillingPeriod = null, updatingCounter = 0)
}
