/*
 * Computes a hash of a payment option from nine of its fields using Guava's Objects.hashCode;
 * field order matters, null fields are allowed, and fields left out never change the result.
 */
package app.account.settings2

import app.settings3.ProfilePaymentOption
import com.google.common.base.Objects

object PaymentOptionHashFunction :
    (ProfilePaymentOption) -> Int {
    override fun invoke(option: ProfilePaymentOption) = Objects.hashCode(
        option.id,
        option.checkoutTitle,
        option.checkoutDescription,
        option.paymentProcessorId,
        option.paymentProcessorTitle,
        option.orderBy,
        option.appClientId,
        option.customerInstructionsTitle,
        option.customerInstructions
    )
}
