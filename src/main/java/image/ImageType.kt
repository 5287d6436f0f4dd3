/*
 * Enumerates two image kinds: a cover image and a product image.
 */
package image

enum class ImageType {
    COVER_IMAGE,
    PRODUCT_IMAGE
}
