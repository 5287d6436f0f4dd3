/*
 * Wraps each error it receives in a CategoryImageUploadingError tagged with the categoryId fixed
 * at construction, and posts it.
 */
package app.categories

import app.category.CategoryImageUploadingError

class ErrorPoster(
    private val categoryId: Long
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        CategoryManager.post(
            CategoryImageUploadingError(
                categoryId = categoryId,
                error = error
            )
        )
    }
}
