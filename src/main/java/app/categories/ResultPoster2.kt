/*
 * Wraps uploaded CategoryDetails with its request id into CategoryImageUploadingComplete, then
 * posts it through CategoryManager.post.
 */
package app.categories

import app.category.CategoryImageUploadingComplete
import category.CategoryDetails

class ResultPoster2(private val requestId: Long) : Function1<CategoryDetails, Unit> {
    override fun invoke(value: CategoryDetails) {
        CategoryManager.post(CategoryImageUploadingComplete(requestId, value))
    }
}
