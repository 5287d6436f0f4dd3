/*
 * Shifts a product's quantity by quantityDelta, clamping at zero, and returns product details.
 * Products missing from the cache, or shifts that change nothing, are answered from
 * loadCachedProduct without a network call.
 */
package app.product3

import app.product.model.ProductDetails
import app.products.UpdateProductQuantityCall
import app.util2.RetrofitCallUtils
import com.ecwid.android.data.products.api.network.objects.UpdateProductQuantityBody

internal class UpdateProductQuantityLambda(
  private val repository: ProductRepository,
  private val productId: Long,
  private val quantityDelta: Int,
) : () -> ProductDetails {

  override fun invoke(): ProductDetails {
    val productCreationData = this.repository.cache.getByProductId(this.productId)

    return when {
      productCreationData == null ->
        this.repository.loadCachedProduct(this.productId)

      else -> {
        val oldQuantity = productCreationData.quantity.toInt()
        // The new quantity never goes below 0 and the sent delta is recomputed from it: old 3 with
        // quantityDelta -5 gives quantity 0 and delta -3.
        val quantity = kotlin.math.max(this.quantityDelta + oldQuantity, 0)
        val delta = quantity - oldQuantity

        when (delta != 0) {
          true -> {
            RetrofitCallUtils.executeCall(
              UpdateProductQuantityCall(
                service = this.repository.remote,
                productId = this.productId,
                quantityShift = UpdateProductQuantityBody(quantityDelta = delta)
              )
            )

            this.repository.getProduct(this.productId)
          }
          false -> this.repository.loadCachedProduct(this.productId)
        }
      }
    }
  }

}
