/*
 * Wraps a thrown error with its request id into CategoryImageUploadingError for
 * CategoryManager.post.
 */
package app.categories

import app.category.CategoryImageUploadingError

class ErrorPoster2 (private val requestId: Long) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        CategoryManager.post(CategoryImageUploadingError(requestId, error))
    }

}
