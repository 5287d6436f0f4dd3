/*
 * Deletes the product's image through DeleteProductImageCall, which takes only the product id, and
 * returns the details getProduct then gives; a throwing delete skips the fetch.
 */
package app.product3

import app.product.model.ProductDetails
import app.products.DeleteProductImageCall
import app.util2.RetrofitCallUtils

internal class ReloadProductLambda2(
  private val repository: ProductRepository,
  private val productId: Long,
) : () -> ProductDetails {

  override fun invoke(): ProductDetails {
    RetrofitCallUtils.executeCall(
      DeleteProductImageCall(
        service = this.repository.remote, productId = this.productId
      )
    )

    return this.repository.getProduct(this.productId)
  }

}
