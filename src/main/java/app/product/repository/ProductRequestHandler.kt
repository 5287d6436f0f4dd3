/*
 * On success, posts a new ProductFileDescriptionUpdated built from the stored product id, file id
 * and description. The incoming event is ignored, so the posted values are the requested ones.
 */
package app.product.repository

import app.product.event2.ProductFileDescriptionUpdated

class ProductRequestHandler(
    private val productId: Long,
    private val fileId: Long,
    private val description: String
) : Function1<ProductFileDescriptionUpdated, Unit> {
    override fun invoke(event: ProductFileDescriptionUpdated) {
        ProductsModel.post(
            ProductFileDescriptionUpdated(
                productId,
                fileId,
                description
            )
        )
    }
}
