/*
 * Holds one product's wholesale price tiers in memory and edits them. State starts null and is
 * read with !!, so one of the refresh methods must run before items or removeItem are used.
 * Removing a tier rebuilds the list without that index, and removeItem then sends the whole
 * remaining list to ProductsModel. When the last tier is removed, an IdWrapper with the product id
 * is posted on the default EventBus.
 */
package app.cart2

import app.multiaccount.StateListener
import app.product.model.ProductEditedData
import app.product.model.WholesalePrice
import app.product.model.WholesalePrices
import app.product.repository.ProductsModel
import org.greenrobot.eventbus.EventBus
import app.geo.IdWrapper

object CartStore : StateListener {
    private val service = ProductsModel
    internal var state: WholesalePrices? = null

    init {
        StateListener.StateRegistrar.register(this)
    }

    val items: List<WholesalePrice>
        get() = state!!.items

    override fun refresh() {
        // Resets to an empty list under product id -1, which keeps items readable without a loaded
        // product.
        state = WholesalePrices(-1, 0.0, emptyList())
    }

    suspend fun refresh(productId: Long) {
        val product = service.fetchProductSuspend(productId)
        // A null product leaves the previous state untouched.
        if (product != null) {
            state = WholesalePrices(product.productId, product.price, product.wholesalePrices)
        }
    }

    internal fun postEvent(event: Any?) {
        EventBus.getDefault().post(event)
    }

    fun removeItem(index: Int) {
        removeItemAt(index)
        service.syncProductUpdate(state!!.productId, ProductEditedData(wholesalePrices = items))
    }

    internal fun removeItemAt(index: Int) {
        val items = items
        // An index past the end removes nothing, since take and drop just clip to the list.
        val newItems = items.take(index) + items.drop(index + 1)
        state = state!!.copy(items = newItems)
        if (newItems.isEmpty()) {
            postEvent(IdWrapper(state!!.productId))
        }
    }
}
