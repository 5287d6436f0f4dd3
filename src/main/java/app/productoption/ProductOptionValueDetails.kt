/*
 * Pairs an option's details with one of its values and that value's index. choices and isDefault
 * read through to the live option and value.
 */
package app.productoption

import app.products.options.ProductOptionDetails
import com.ecwid.android.data.products.objects.ProductOptionValue

data class ProductOptionValueDetails(
    val optionDetails: ProductOptionDetails,
    val optionValue: ProductOptionValue,
    val position: Int,
) {
    val choices: List<ProductOptionValue>
        get() = optionDetails.option.choices

    val isDefault: Boolean get() = optionValue.isDefault

}
