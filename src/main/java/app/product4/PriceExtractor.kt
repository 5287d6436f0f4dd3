package app.product4

import model.ProductVariationOption

/**
 * A function object that returns the option's value.
 */
internal object PriceExtractor : (ProductVariationOption) -> String {
    override fun invoke(option: ProductVariationOption): String {
        return option.value
    }
}
