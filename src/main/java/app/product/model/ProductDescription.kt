/*
 * Pairs a product id with its description text and its translated descriptions, both of which may
 * be null.
 */
package app.product.model

data class ProductDescription(
    val productId: Long,
    val description: String?,
    val descriptionTranslated: Map<String, String>?
)
