/*
 * Posts CategoryImageUploadingComplete for the fixed category id with whatever details it gets,
 * null included.
 */
package app.categories

import app.category.CategoryImageUploadingComplete
import category.CategoryDetails

class ResultPoster(private val categoryId: Long) : (CategoryDetails?) -> Unit {
    override fun invoke(path: CategoryDetails?) {
        CategoryManager.post(
            CategoryImageUploadingComplete(
                categoryId = categoryId,
                categoryDetails = path
            )
        )
    }
}
