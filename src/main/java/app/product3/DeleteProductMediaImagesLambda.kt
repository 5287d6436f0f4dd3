/*
 * Deletes product images on the server one at a time in list order, writes mediaFiles back as the
 * product's media, and returns details from getProduct. A throwing delete skips the update.
 */
package app.product3

import app.product.media.ProductMediaImage
import app.product.model.ProductDetails
import app.product.model.ProductEditedData
import app.products.DeleteProductGalleryImageCall
import app.products.DeleteProductImageCall
import app.util2.RetrofitCallUtils

internal class DeleteProductMediaImagesLambda(
  private val repository: ProductRepository,
  private val productId: Long,
  private val mediaFiles: List<ProductMediaImage>,
  private val imageIds: List<Long>,
) : () -> ProductDetails {

  override fun invoke(): ProductDetails {
    for (id in this.imageIds) {
      val productId = this.productId

      // An id of 0 selects DeleteProductImageCall, which takes only the product id; any other id
      // deletes that gallery image. For ids [0, 12] this issues one of each, in that order.
      when {
        id != 0L -> {
          val api = this.repository.remote

          api.logger.d(productId, id, "deleteProductMediaImage(productId = {}, imageId = {})")

          RetrofitCallUtils.executeCall(
            DeleteProductGalleryImageCall(
              service = api, productId = productId, imageId = id
            )
          )
        }

        else -> RetrofitCallUtils.executeCall(
          DeleteProductImageCall(
            service = this.repository.remote, productId = productId,
          )
        )
      }
    }

    // Runs even when imageIds is empty, in which case it is the only network call.
    this.repository.remote.updateProduct(this.productId, ProductEditedData(media = this.mediaFiles))

    return this.repository.getProduct(this.productId)
  }

}
