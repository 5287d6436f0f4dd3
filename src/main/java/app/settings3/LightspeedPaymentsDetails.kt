/*
 * Wraps a raw account status name and optional offer settings.
 */
package app.settings3

import app.util2.EnumLookup

data class LightspeedPaymentsDetails(
    val accountStatusName: String?,
    val offerSettings: LightspeedPaymentsOfferSettings?
) {

    /**
     * Resolved once at construction through accountStatusNames rather than the enum's own names.
     */
    val accountStatus: PaymentAccountStatus = EnumLookup.find(
        PaymentAccountStatus.accountStatusNames,
        accountStatusName,
        PaymentAccountStatus.OTHER
    )

}
