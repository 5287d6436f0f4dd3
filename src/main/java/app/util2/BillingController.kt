/*
 * Holds a log tag for this class and the shared secret regex patterns.
 */
package app.util2

import app.logging3.AppLog

class BillingController {

  val billingClient = AppLog.createTag(BillingController::class)
  val redactor = SecretPatterns
}
