/*
 * Builds display strings and colors for a product variation's price and stock. priceOf formats the
 * variation's price, or the product's price when the variation has none. availabilityText takes
 * the unlimited flag and the quantity from the variation or from the product and turns them into
 * an unlimited, out-of-stock, in-stock or low-stock string. availabilityColor maps the variation's
 * own stock fields to a color, and all text and colors are read through ResourceHelper.
 */
package app.product4

import app.account2.ResourceStrings as ResourceHelper
import model.ProductVariation
import app.orderformat.AppFormatters
import app.product.model.Product
import com.myeshop.android.R

object AvailabilityUtils {

    /**
     * The variation price wins; product.price is used only when it is null. With no product
     * either, null is formatted.
     */
    @JvmStatic fun priceOf(product: Product?, variation: ProductVariation): String? = variation.price
        .let { price ->
            (price ?: product?.price).let { basePrice -> AppFormatters.euroFormatter.apply(basePrice) }
        }

    // Falls back to the product's stock values when the variation has the product's SKU or none
    @JvmStatic fun availabilityText(product: Product?, variation: ProductVariation): String? =
        (product?.url.equals(variation.sku) || variation.sku.isNullOrEmpty())
            .let { fallback ->
                variation.unlimited.let { variationUnlimited ->
                    when {
                        // Each variation field is used only when not falling back and when it is
                        // non-null. Otherwise the product-level value applies, which is false or 0
                        // when product is null.
                        !fallback && variationUnlimited != null -> variationUnlimited
                        else -> product?.isTaxable ?: false
                    }.let { unlimited ->
                        variation.quantity.let { variationQuantity ->
                            when {
                                !fallback && variationQuantity != null -> variationQuantity
                                else -> product?.quantity ?: 0L
                            }.let { quantity ->
                                if (unlimited) {
                                    R.string.product_availability_unlimited.let(ResourceHelper::getStringRes)
                                } else {
                                    // A quantity of zero or less means out of stock. This is
                                    // checked only after the unlimited case.
                                    if (quantity <= 0L) {
                                        R.string.product_availability_out.let(ResourceHelper::getStringRes)
                                    } else {
                                        // The low-stock check reads the variation's own quantity,
                                        // so when that quantity is null the in-stock text is used.
                                        // Example: a variation quantity of 3 with a limit of 5
                                        // gives low stock with 3, and a quantity of 10 with a
                                        // limit of 5 gives in stock.
                                        variation.warningLimit.let { limit ->
                                            if ((limit == null) || (variationQuantity == null) || (variationQuantity > limit)) {
                                                // The in-stock text is filled with the resolved
                                                // quantity via String.format. The low-stock text
                                                // uses ResourceHelper.formatString with the
                                                // variation's quantity instead.
                                                String.format(R.string.product_availability_in_stock.let(ResourceHelper::getStringRes), quantity)
                                            } else {
                                                R.string.product_availability_low_stock.let { resId -> ResourceHelper.formatString(resId, variationQuantity) }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

    /**
     * Uses only the variation's fields, with no product fallback, and returns what
     * ResourceHelper.getColor gives for the chosen color id. A null unlimited flag counts as
     * limited, and a null quantity counts as in stock. Examples: quantity 0 gives red, quantity 2
     * with limit 2 gives orange, and quantity 3 with limit 2 or with no limit gives the
     * medium-emphasis label color.
     */
    @JvmStatic fun availabilityColor(variation: ProductVariation): Int {
        return variation.unlimited.let { unlimited ->
            if (unlimited != true) {
                variation.quantity.let { quantity ->
                    if ((quantity == null) || (quantity > 0L)) {
                        variation.warningLimit.let { limit ->
                            if ((limit == null) || (quantity == null) || (quantity > limit)) {
                                R.color.color_system_label_medium_emphasis
                            } else {
                                R.color.color_system_orange
                            }
                        }
                    } else {
                        R.color.color_system_red
                    }
                }
            } else {
                R.color.color_system_label_medium_emphasis
            }
        }.let(ResourceHelper::getColor)
    }
}
