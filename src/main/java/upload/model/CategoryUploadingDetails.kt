/*
 * Pairs a category id with at most one uploading image, or null.
 */
package upload.model

data class CategoryUploadingDetails(val categoryId: Long, val image: CategoryUploadingImage?)
