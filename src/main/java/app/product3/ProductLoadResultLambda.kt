/*
 * Turns a cached product entry into a created, synced product and reports the outcome as a
 * ProductResult instead of throwing. onLoaded runs first, before any lookup. Only a missing entry
 * or a failed createProduct yields Error; later failures are folded into the result.
 */
package app.product3

import app.product.repository.CancelAction
import app.product3.ProductRepository.ProductResult

internal class ProductLoadResultLambda(
  private val productId: Long,
  private val repository: ProductRepository,
  private val onLoaded: CancelAction,
) : () -> ProductResult {

  override fun invoke(): ProductResult {
    onLoaded()

    val productCreationData = repository.cache.getByProductId(productId)

    return when {
      productCreationData != null -> {
        val product = try {
          repository.createProduct(productCreationData)
        } catch (error: Throwable) {
          return ProductResult.Error(error = error)
        }

        // A throw or a null result both count as false.
        val isVariationAdded: Boolean = kotlin.runCatching {
          repository.addVariationImages(productCreationData.productVariants, product)
        }.getOrNull() ?: false

        val updProduct = kotlin.runCatching { repository.syncProduct(product.productId) }.getOrNull()

        // A variation failure outranks a sync failure: variations ok but sync throwing gives
        // SyncError(product); both failing gives VariationError(product).
        when {
          !isVariationAdded -> ProductResult.VariationError(updProduct ?: product)
          updProduct == null -> ProductResult.SyncError(product)
          else -> ProductResult.Success(updProduct)
        }
      }

      else -> {
        val error = IllegalStateException("Product with id $productId not found")

        ProductResult.Error(error = error)
      }
    }
  }

}
