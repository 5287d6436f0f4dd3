package app.shipping

import com.myeshop.android.R

/**
 * App code written from its callers: a product's shipping rate type, named by the constant names
 * the shipping option screen passes around.
 */
enum class ShippingRateType {
    GLOBAL_RATES,
    FIXED_RATE_PER_ITEM,
    FREE_SHIPPING;

    /** Position of this type in the shipping screen's option list. */
    val optionPosition: Int
        get() = ordinal

    companion object {
        /** The option titles, in the order of the option list. */
        @JvmStatic
        fun getShippingRateTypeToUserString(): Map<ShippingRateType, Int> = linkedMapOf(
            GLOBAL_RATES to R.string.product_shipping_rates_options_global_rates_title,
            FIXED_RATE_PER_ITEM to R.string.product_shipping_rates_options_fixed_rate_per_item_title,
            FREE_SHIPPING to R.string.product_shipping_rates_options_free_shipping_title,
        )
    }
}
