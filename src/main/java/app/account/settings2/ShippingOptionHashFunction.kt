/*
 * Computes a hash of a shipping option from twenty of its fields using Guava's Objects.hashCode.
 * Nested values such as carrierSettings, tableRates and pickupBusinessHours contribute their own
 * hashCode, field order matters, nulls are allowed, and any field not listed never affects the
 * result.
 */
package app.account.settings2

import app.settings3.ProfileShippingOption
import com.google.common.base.Objects

object ShippingOptionHashFunction :
    (ProfileShippingOption) -> Int {
    override fun invoke(option: ProfileShippingOption) = Objects.hashCode(
        option.id,
        option.title,
        option.orderBy,
        option.fulfilmentType,
        option.destinationZone,
        option.deliveryTimeDays,
        option.carrier,
        option.carrierMethodsEnabled,
        option.carrierSettings,
        option.ratesCalculationType,
        option.shippingCostMarkup,
        option.flatRateType,
        option.flatRate,
        option.tableRatesBasedOn,
        option.tableRates,
        option.appClientId,
        option.pickupInstruction,
        option.scheduledPickup,
        option.pickupBusinessHours,
        option.fulfillmentTimeInMinutes
    )
}
