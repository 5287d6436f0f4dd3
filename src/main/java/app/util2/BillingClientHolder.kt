/*
 * Singleton holding a logger that AppLog creates for this object.
 */
package app.util2

import app.logging3.AppLog

object BillingClientHolder {
    val billingLogger = AppLog.loggerFor(this)
}
