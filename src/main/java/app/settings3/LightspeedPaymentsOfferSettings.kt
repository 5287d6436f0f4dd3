/*
 * Holds two optional offer values, a text benefit and an end date, each nullable.
 */
package app.settings3

import java.util.Date

data class LightspeedPaymentsOfferSettings(
    val lowerRatesGmvBenefit: String?,
    val lowerRatesOfferEndDate: Date?
)
