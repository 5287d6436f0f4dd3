package app.shipping

/**
 * App code written from its callers: a product's shipping rate type, named by the constant names
 * the shipping option screen passes around.
 */
enum class ShippingRateType {
    GLOBAL_RATES,
    FIXED_RATE_PER_ITEM,
    FREE_SHIPPING
}
