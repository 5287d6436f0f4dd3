/*
 * Maps an application status to a result that carries only its status value.
 */
package app.coupons.handlers

import app.subscription.ApplicationStatus
import app.subscription.ApplicationStatusResult
import kotlin.math.max
import org.joda.time.DateTime
import org.joda.time.Days

internal class TrialDaysMapper(val repo: ApplicationStatusRepository) :
    (ApplicationStatus) -> ApplicationStatusResult {
    /**
     * Counts whole days between today's local date and the expiration's local date, clamped at
     * zero: expiring in three days gives 3, and expiring yesterday gives 0.
     */
    override fun invoke(status: ApplicationStatus): ApplicationStatusResult {
        // The remaining days are computed but not carried into the result
        max(
            0,
            Days.daysBetween(
                DateTime(System.currentTimeMillis()).toLocalDate(),
                DateTime(status.expirationDate.time).toLocalDate()
            ).days
        )
        return ApplicationStatusResult(status = status.status)
    }
}
