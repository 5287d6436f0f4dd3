/*
 * Describes one payment option: its processor, checkout text, sort position and customer
 * instructions.
 */
package app.settings3

/**
 * No parameter has a default, so every field must be passed; only orderBy may be null.
 */
data class ProfilePaymentOption(
    val id: String,
    val enabled: Boolean,
    val checkoutTitle: String,
    val checkoutDescription: String,
    val paymentProcessorId: String,
    val paymentProcessorTitle: String,
    val orderBy: Long?,
    val appClientId: String,
    val customerInstructionsTitle: String,
    val customerInstructions: String
)
