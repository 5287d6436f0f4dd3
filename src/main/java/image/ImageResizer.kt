/*
 * Declares resizing of a width and height pair into a new ImageSize.
 */
package image

interface ImageResizer {

    fun resize(size: ImageSize): ImageSize

    data class ImageSize(
        val width: Int,
        val height: Int
    )
}
