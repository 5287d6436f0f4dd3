/*
 * Reports a failed category image upload, with the throwable that caused it.
 */
package app.category

data class CategoryImageUploadingError(
    val categoryId: Long,
    val error: Throwable
)
