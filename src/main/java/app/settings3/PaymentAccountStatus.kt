/*
 * Enumerates payment account states and classifies them: accountStatusNames maps raw names, and
 * two sets answer the availability and connection checks, every connected status also being
 * available.
 */
package app.settings3

import java.util.EnumMap
import java.util.EnumSet

enum class PaymentAccountStatus {
    NOT_AVAILABLE,
    NOT_CREATED,
    NOT_CONFIGURED,
    PROCESSING_AVAILABLE,
    PROCESSING_AND_PAYOUT_AVAILABLE,
    OTHER;

    val isAvailable: Boolean
        get() = availablePaymentsStatuses.contains(this)

    val isConnected: Boolean
        get() = connectedPaymentStatuses.contains(this)

    companion object {
        // OTHER has no raw name, and two entries differ from their constant names, for example
        // NOT_CREATED maps to ACCOUNT_NOT_CREATED.
        val accountStatusNames: Map<PaymentAccountStatus, String> = EnumMap(
            mapOf(
                NOT_AVAILABLE to "NOT_AVAILABLE",
                NOT_CREATED to "ACCOUNT_NOT_CREATED",
                NOT_CONFIGURED to "ACCOUNT_NOT_CONFIGURED",
                PROCESSING_AVAILABLE to "PROCESSING_AVAILABLE",
                PROCESSING_AND_PAYOUT_AVAILABLE to "PROCESSING_AND_PAYOUT_AVAILABLE"
            )
        )

        // NOT_CONFIGURED counts as available but not connected, while NOT_AVAILABLE, NOT_CREATED
        // and OTHER are neither.
        private val availablePaymentsStatuses: Set<PaymentAccountStatus> = EnumSet.of(
            NOT_CONFIGURED,
            PROCESSING_AVAILABLE,
            PROCESSING_AND_PAYOUT_AVAILABLE
        )

        private val connectedPaymentStatuses: Set<PaymentAccountStatus> = EnumSet.of(
            PROCESSING_AVAILABLE,
            PROCESSING_AND_PAYOUT_AVAILABLE
        )


    }

}
