/*
 * Finishes a suspended product lookup: it caches the loaded product, then resumes with a product
 * details screen for productId.
 */
package app.home

import app.product.repository.ProductsModel
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import app.product.model.ProductDetails
import app.async2.FragmentKeys
import app.screens.ProductDetailsTabScreen

class ProductLookupCallback(
    val continuation: CancellableContinuation<FragmentKeys?>,
    val productId: Long
) : (ProductDetails) -> Unit {
    override fun invoke(productDetails: ProductDetails) {
        // A null product leaves the continuation waiting until it is cancelled.
        productDetails.product?.let { product ->
            ProductsModel.cacheProduct(product)
            continuation.resume(ProductDetailsTabScreen(productId))
        }
    }
}
