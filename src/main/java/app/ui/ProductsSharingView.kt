package app.ui

import app.product.model.Product

/**
 * The product sharing sheet as its presenter sees it: the product it is opened for, and the
 * product to show once loaded.
 */
interface ProductsSharingView {
    fun getProductId(): Long
    fun showProduct(product: Product)
}
