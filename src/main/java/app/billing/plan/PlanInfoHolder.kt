/*
 * Pairs a payments service holder with a billing gateway.
 */
package app.billing.plan

import app.billing.di.BillingGateway
import app.payments.PaymentsServiceHolder

class PlanInfoHolder(
  val planInfo: PaymentsServiceHolder,
  val planState: BillingGateway,
)
