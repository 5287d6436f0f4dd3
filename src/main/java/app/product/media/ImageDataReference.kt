package app.product.media

/**
 * Urls of a product image in the available sizes, from the smallest to the original one.
 */
data class ImageDataReference(
    val image160pxUrl: String? = null,
    val image400pxUrl: String? = null,
    val image800pxUrl: String? = null,
    val image1500pxUrl: String? = null,
    val imageOriginalUrl: String? = null
) {

    /**
     * Get the largest available image size url
     * in case of a null image url then that image size will not be used
     */
    fun getLargestUrl(): String? {
        // Null when every url is null, since the list is then empty.
        return getImageUrls().lastOrNull()
    }

    /**
     * Get all available image urls, from the smallest to the largest
     * in case of a null image url then that image size will not be used
     */
    fun getImageUrls(): List<String> {
        // The order here gives the smallest-to-largest order of the returned list.
        val urls = arrayOf(
            image160pxUrl,
            image400pxUrl,
            image800pxUrl,
            image1500pxUrl,
            imageOriginalUrl
        )

        return urls.filterNotNull()
    }
}
