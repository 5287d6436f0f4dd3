/*
 * Returns the AppFormatters object as the Scheduler whenever it is invoked.
 */
package app.account2

import app.contracts.Scheduler
import app.orderformat.AppFormatters

object SchedulerProvider : () -> Scheduler {

    override fun invoke(): Scheduler {
        return AppFormatters
    }
}
