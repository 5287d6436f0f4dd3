/*
 * Reports a started category image upload, linking the category id to an upload id.
 */
package app.category

data class CategoryImageUploadingStarted(
    val categoryId: Long,
    val uploadingId: Long
)
