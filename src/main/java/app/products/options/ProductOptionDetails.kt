/*
 * Holds an option being edited together with its product id and its index in the product's
 * options; a product id of zero marks it as new.
 */
package app.products.options

import com.ecwid.android.data.products.objects.ProductOption
import com.ecwid.android.data.products.objects.ProductOptionValue

data class ProductOptionDetails(
    val productId: Long,
    val option: ProductOption,
    val position: Int
) {
    fun isNew() = productId == 0L
    val choices: List<ProductOptionValue> get() = option.choices
}
