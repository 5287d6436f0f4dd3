/*
 * Builds the display label for a product option: either its name alone, or the option type's
 * description and its name joined by a colon pattern.
 */
package com.ecwid.android.ui.product.productdetails.view

import app.account2.ResourceStrings
import com.ecwid.android.data.products.objects.ProductOption
import com.myeshop.android.R

internal class ProductOptionLabelFormatter(
    private val owner: ProductDetailsFragment.OptionsBinder,
    private val useNameOnly: Boolean
) : (ProductOption) -> String {

    override fun invoke(option: ProductOption): String {
        // If useNameOnly is false, the pattern is used. If it is true, option.name is returned
        // unchanged.
        val labelPatternId = when (useNameOnly) {
            false -> ResourceStrings.getResourceString(
                R.string.pattern_two_string_with_colon,
                option.type.description,
                option.name
            )
            else -> option.name
        }
        return labelPatternId
    }
}
