/*
 * Returns a product's details from the cache when present; otherwise it schedules the optional
 * start action on the Android main thread, fetches the product through the repository, and on any
 * failure returns details with a null product.
 */
package app.product3

import app.product.model.ProductDetails
import app.product.repository.LoadStartAction
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

internal class ProductCacheRefresh(
    private val productId: Long,
    private val repository: ProductRepository,
    private val onSuccess: LoadStartAction?
) : () -> ProductDetails {

    override fun invoke(): ProductDetails {
        val cached = this.repository.loadCachedProduct(this.productId)
        if (cached.product == null) {
            val action = this.onSuccess
            if (action != null) {
                // The action runs asynchronously on the main thread, so the fetch below does not
                // wait for it.
                Single.fromCallable(UnitRunnable(action)).subscribeOn(AndroidSchedulers.mainThread()).subscribe()
            }
            val loaded = runCatching {
                this.repository.getProduct(this.productId)
            }.getOrNull()
            return loaded ?: ProductDetails(productId = this.productId, product = null, uploadingDetails = null)
        } else {
            return cached
        }
    }
}
