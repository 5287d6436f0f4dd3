/*
 * Each call posts a CategoryImageUploadingError that pairs the received throwable with the
 * category id given to the constructor.
 */
package app.categories

import app.category.CategoryImageUploadingError

class ErrorRelay(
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
