/*
 * Combines explicit related product ids with the related category settings.
 */
package app.product.model

data class RelatedProducts(
    val productIds: List<Long>,
    val relatedCategory: RelatedCategory
)
