/*
 * Feeds a product's thumbnail URL and image URL list, mapped to language values, to a callback.
 * load can publish twice: first the repository's selected product when it has this id, then the
 * fetched product. While the source is between start and stop, ProductUpdated events for the same
 * id publish again through the same path.
 */
package app.multilingual

import app.descriptions.TranslationsLoadedCallback
import app.product.event2.ProductUpdated
import app.product.model.Product
import app.product.repository.ProductsModel
import mapping.LanguageMapper.toLanguageValue
import mapping.LanguageMapper.toLanguageValues
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

internal class ProductLanguageSource(productId: String) : LanguageSource {
    private val eventBus = EventBus.getDefault()
    /**
     * Parsed at construction, so a non-numeric id throws NumberFormatException.
     */
    private val productId = productId.toLong()
    private val repository = ProductsModel
    private var listener: TranslationsLoadedCallback? = null

    override fun setListener(listener: TranslationsLoadedCallback?) {
        this.listener = listener
    }

    override suspend fun load() {
        // Publish the already selected product first, then the fetched one if it differs
        val cached = repository.selectedProduct
        // The cached product counts only if its id matches. For example, a selected product 5 is
        // ignored by a source for product 7, and only the fetched copy is published.
        val selected = if (cached?.productId == productId) cached else null
        if (selected != null) {
            publish(selected)
        }
        val fetched = repository.fetchProductSuspend(productId)
        // Because != uses equals, a fetched product equal to the one already published is not sent
        // again. A null fetch result publishes nothing.
        if (fetched != null && fetched != selected) {
            publish(fetched)
        }
    }

    override fun start() {
        eventBus.register(this)
    }

    override fun stop() {
        eventBus.unregister(this)
    }

    @Subscribe
    fun onProductUpdated(event: ProductUpdated) {
        if (event.productId != productId) {
            return
        }
        publish(event.product)
    }

    private fun publish(product: Product) {
        listener?.invoke(
            toLanguageValue(product.thumbnailUrl),
            toLanguageValues(product.imageUrls)
        )
    }
}
