package product.gallery

import app.product.media.ProductMediaImage

/** Marks one image of a gallery as its main image. Written from its callers. */
object ImageSelection {
    /** The image at [index] becomes the main one; every other image stops being main. */
    fun markSelected(index: Int, images: List<ProductMediaImage>) {
        images.forEachIndexed { position, image -> image.isMain = position == index }
    }
}
