/*
 * Pairs a product's raw Long id with one of its ProductOption values.
 */
package app.ids2

import com.ecwid.android.data.products.objects.ProductOption

class ProductOptionRef(
    val productId: Long,
    val option: ProductOption
)
