/*
 * Deletes one gallery image of a product on the server, then returns the details that getProduct
 * gives for that product.
 */
package app.product3

import app.product.model.ProductDetails
import app.products.DeleteProductGalleryImageCall
import app.util2.RetrofitCallUtils

internal class DeleteProductMediaImageLambda(
  private val repository: ProductRepository,
  private val productId: Long,
  private val imageId: Long,
) : () -> ProductDetails {

  override fun invoke(): ProductDetails {
    val api = this.repository.remote

    // Logged before the call, so the attempt is recorded even if the delete throws.
    api.logger.d(this.productId, this.imageId, "deleteProductMediaImage(productId = {}, imageId = {})")

    RetrofitCallUtils.executeCall(
      DeleteProductGalleryImageCall(
        service = api, productId = this.productId, imageId = this.imageId
      )
    )

    return this.repository.getProduct(this.productId)
  }

}
