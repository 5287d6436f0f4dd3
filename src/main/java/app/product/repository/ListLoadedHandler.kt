package app.product.repository

import app.product.model.Product
import products.RelatedProductsLoaded

class ListLoadedHandler(val productId: Long) : (List<Product>) -> Unit {
    override fun invoke(list: List<Product>) {
        // Posts the list as received, together with productId; an empty list is posted too.
        ProductsModel.instance.postEvent(
            RelatedProductsLoaded(
                productId,
                list
            )
        )
    }
}
