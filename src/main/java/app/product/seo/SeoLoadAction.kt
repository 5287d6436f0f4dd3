/*
 * Does nothing while no view is attached. Otherwise it clears `paused`, replaces cachedProduct
 * with the store entry, starts a fetch and shows progress, which are the same steps the presenter
 * takes after an IOException.
 */
package app.product.seo

import com.ecwid.android.ui.product.seo.ProductSeoFragment

// Drops pending edits and reloads the product.
class SeoLoadAction(private val fragment: ProductSeoFragment) : () -> Unit {

    override fun invoke() {
        val presenter = fragment.presenter
        val seoView = presenter.view
        if (seoView != null) {
            presenter.paused = false
            val productId = seoView.getProductId()
            val store = presenter.cacheStore
            presenter.cachedProduct = store.getOrCreateProduct(productId)
            store.fetchProduct(productId)
            seoView.showProgress()
        }
    }
}
