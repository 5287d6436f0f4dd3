/*
 * Carries the data for creating a product: its name and translated names, price, UPC, category
 * ids, options, whether it needs shipping, and its stock settings.
 */
package app.product.model

import com.ecwid.android.data.products.objects.ProductOption

data class ProductCreationData(
    val name: String,
    val nameTranslated: Map<String, String>?,  //translated name/value
    val price: Double?,
    val upc: String?,
    val categoryIds: List<Long>?,
    val options: List<ProductOption>,
    val isShippingRequired: Boolean,
    val unlimited: Boolean?,
    val quantity: Long?
)
