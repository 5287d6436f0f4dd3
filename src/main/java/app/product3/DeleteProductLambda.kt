/*
 * Deletes a product on the server, then from the local cache, and returns its id; if the remote
 * call throws, the cached product stays.
 */
package app.product3

import app.products.DeleteProductCall
import app.util2.RetrofitCallUtils

internal class DeleteProductLambda(
  private val repository: ProductRepository,
  private val productId: Long,
) : () -> Long {

  override fun invoke(): Long {
    RetrofitCallUtils.executeCall(
      DeleteProductCall(
        service = this.repository.remote, productId = this.productId
      )
    )

    this.repository.cache.deleteByIds(listOf(this.productId))

    return this.productId
  }

}
