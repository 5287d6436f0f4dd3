/*
 * Finishes a suspended product-variation lookup: it caches the loaded product, then resumes with a
 * variation details screen for variationId.
 */
package app.home

import app.product.repository.ProductsModel
import app.navigation2.VariationDetailsScreen
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import app.product.model.ProductDetails
import app.async2.FragmentKeys

class OrderLookupCallback(val continuation: CancellableContinuation<FragmentKeys?>, val variationId: Long) : (ProductDetails) -> Unit {
    override fun invoke(productDetails: ProductDetails) {
        // A null product leaves the continuation waiting until it is cancelled.
        productDetails.product?.let { product ->
            ProductsModel.cacheProduct(product)
            continuation.resume(VariationDetailsScreen(variationId))
        }
    }
}
