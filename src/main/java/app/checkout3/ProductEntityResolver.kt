/*
 * Builds OrderItemDetails for an item supplied lazily by source, pairing the item with its stored
 * product. Source is called once on each invoke.
 */
package app.checkout3

import com.ecwid.android.data.products.api.storage.entities.ProductRealmEntity
import app.order5.OrderItem
import app.order5.OrderItemDetails
import app.product.model.ModelMappers

internal class ProductEntityResolver(
    private val source: () -> OrderItem, private val repository: OrderRepository
) : () -> OrderItemDetails {
    override fun invoke(): OrderItemDetails {
        return source().let { inItem ->
            val product =
                inItem.productId?.let { repository.productStorage.getByProductId(it.toLong()) }
                    ?: ModelMappers.toProduct(ProductRealmEntity(), null)

            OrderItemDetails(inItem, product = product)
        }
    }
}
