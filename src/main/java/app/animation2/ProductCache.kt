package app.animation2

import app.product.model.Product
import java.util.concurrent.ConcurrentHashMap

/** The products synced in this session, by product id; a later copy replaces an earlier one. */
class ProductCache {
    private val products = ConcurrentHashMap<Long, Product>()

    fun addAll(items: List<Product>) {
        items.forEach { products[it.productId] = it }
    }
}
