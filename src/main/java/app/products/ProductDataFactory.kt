package app.products

import app.product.model.ProductCreationData
import com.ecwid.android.data.products.objects.ProductOption

/**
 * Builds the data of a product to create from the fields of the creation screen. Written from its
 * implementer (AppBridge).
 */
interface ProductDataFactory {
    fun createProductData(
        name: String,
        nameTranslated: LinkedHashMap<String, String>?,
        price: Double?,
        upc: String?,
        categoryIds: List<Long>?,
        options: ArrayList<ProductOption>,
        isShippingRequired: Boolean,
        unlimited: Boolean?,
        quantity: Long?
    ): ProductCreationData
}
