/*
 * Reports a finished category image upload, with category details that may be null.
 */
package app.category

import category.CategoryDetails

data class CategoryImageUploadingComplete(
    val categoryId: Long,
    val categoryDetails: CategoryDetails?
)
