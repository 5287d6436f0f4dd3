/*
 * Returns a PaymentData copy whose taxes come from the Order's tax, with other fields kept.
 */
package app.checkout2

import app.order4.Order

class PaymentDataUpdater2(val source: Order) : (PaymentData) -> PaymentData {
  override fun invoke(paymentData: PaymentData): PaymentData {
    return paymentData.copy(taxes = source.tax)
  }
}
