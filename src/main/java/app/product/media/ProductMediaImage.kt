/*
 * One product media entry with its image URLs; isMain and orderBy are mutable, so the main flag
 * and position can change in place.
 */
package app.product.media

data class ProductMediaImage(
    val productMediaId: String,
    val mediaType: String,
    var isMain: Boolean,
    var orderBy: Int,
    val imageData: ImageDataReference
) {

    override fun toString() = "ProductMediaImage(" +
        "id=$productMediaId, " +
        "type=$mediaType, " +
        "isMain=$isMain, " +
        "orderBy=$orderBy, " +
        "imageData=$imageData)"
}
