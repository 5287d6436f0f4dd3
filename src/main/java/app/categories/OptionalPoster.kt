/*
 * Posts loaded category details either alone or attached to a product. With productId null the
 * details go out as they are. With productId 7 they are first wrapped in
 * ProductCategoryDetails(productId = 7, categoryDetails = details).
 */
package app.categories

import category.CategoryDetails
import category.ProductCategoryDetails

class OptionalPoster(
        private val productId: Long?
) : ((CategoryDetails) -> Unit) {
    override fun invoke(it: CategoryDetails) {
        if (productId == null) {
            CategoryManager.post(it)
        } else {
            CategoryManager.post(
                    ProductCategoryDetails(
                            productId = productId,
                            categoryDetails = it
                    )
            )
        }
    }
}
