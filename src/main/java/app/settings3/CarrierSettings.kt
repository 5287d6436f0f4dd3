/*
 * Groups a carrier-account flag with three default postage dimensions, none defaulted.
 */
package app.settings3

data class CarrierSettings(
    val defaultCarrierAccountEnabled: Boolean,
    val defaultPostageLength: Double,
    val defaultPostageWidth: Double,
    val defaultPostageHeight: Double,
)
