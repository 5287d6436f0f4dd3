package app.ui

import app.product.model.Product

/** The product sharing sheet as its presenter sees it. Written from its callers. */
interface ProductsSharingView {
    fun getProductId(): Long

    fun showProduct(product: Product)
}
