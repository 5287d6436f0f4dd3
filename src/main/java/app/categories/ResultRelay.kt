/*
 * Each call posts CategoryImageUploadingComplete for its category id, carrying the received
 * details, which may be null.
 */
package app.categories

import app.category.CategoryImageUploadingComplete
import category.CategoryDetails

class ResultRelay(private val categoryId: Long) : (CategoryDetails?) -> Unit {
    override fun invoke(details: CategoryDetails?) {
        CategoryManager.post(
            CategoryImageUploadingComplete(
                    categoryId = categoryId,
                    categoryDetails = details
            )
        )
    }
}
