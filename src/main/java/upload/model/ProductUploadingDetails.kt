/*
 * Pairs a product id with the list of its uploading images.
 */
package upload.model

data class ProductUploadingDetails(val productId: Long, val images: List<ProductUploadingImage>)
