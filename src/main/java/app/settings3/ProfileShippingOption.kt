/*
 * Describes one shipping option: destination, carrier, rate calculation, table rates and pickup
 * details.
 */
package app.settings3

/**
 * No parameter has a default; carrierMethodsEnabled and tableRates are non-null lists, while most
 * other settings are nullable.
 */
data class ProfileShippingOption(
    val id: String,
    val title: String,
    val enabled: Boolean,
    val orderBy: Long?,
    val fulfilmentType: String?,
    val destinationZone: Zone?,
    val deliveryTimeDays: String?,
    val carrier: String?,
    val carrierMethodsEnabled: List<String>,
    val carrierSettings: CarrierSettings?,
    val ratesCalculationType: String,
    val shippingCostMarkup: Double?,
    val flatRateType: String?,
    val flatRate: Double?,
    val tableRatesBasedOn: String?,
    val tableRates: List<TableRate>,
    val appClientId: String?,
    val pickupInstruction: String?,
    val scheduledPickup: Boolean,
    val pickupBusinessHours: String?,
    val fulfillmentTimeInMinutes: Double?
)
