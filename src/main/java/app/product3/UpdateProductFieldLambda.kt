/*
 * Deletes the product file whose id is fieldValue through DeleteProductFileCall, then returns the
 * Product from syncProduct; a throwing delete skips the sync.
 */
package app.product3

import app.product.model.Product
import app.products.DeleteProductFileCall
import app.util2.RetrofitCallUtils

internal class UpdateProductFieldLambda(
  private val repository: ProductRepository,
  private val productId: Long,
  private val fieldValue: Long,
) : () -> Product {

  override fun invoke(): Product {
    RetrofitCallUtils.executeCall(
      DeleteProductFileCall(
        service = this.repository.remote,
        productId = this.productId,
        fileId = this.fieldValue
      )
    )

    return this.repository.syncProduct(this.productId)
  }

}
