/*
 * Sends productName as the upc value of UpdateProductUpcCall for the product, then returns the
 * Product from syncProduct; a throwing call skips the sync.
 */
package app.product3

import app.product.model.Product
import app.products.UpdateProductUpcCall
import app.util2.RetrofitCallUtils

internal class UpdateProductNameLambda(
  private val repository: ProductRepository,
  private val productId: Long,
  private val productName: String,
) : () -> Product {

  override fun invoke(): Product {
    RetrofitCallUtils.executeCall(
      UpdateProductUpcCall(
        service = this.repository.remote, productId = this.productId, upc = this.productName
      )
    )

    return this.repository.syncProduct(this.productId)
  }

}
