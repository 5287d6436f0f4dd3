/*
 * Holds whether the related category is enabled, its id and a product count.
 */
package app.product.model

data class RelatedCategory(
    val enabled: Boolean,
    val categoryId: Long?,
    val productCount: Long?
)
