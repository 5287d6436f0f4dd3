/*
 * Ties a product id to the details of one category.
 */
package category

data class ProductCategoryDetails(
    val productId: Long,
    val categoryDetails: CategoryDetails,
)
