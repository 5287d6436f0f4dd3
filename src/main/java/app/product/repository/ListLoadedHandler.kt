package app.product.repository

import products.RelatedProductsLoaded

class ListLoadedHandler(val requestId: Long) : (List<Any?>) -> Unit {
    override fun invoke(list: List<Any?>) {
        // Posts the list as received, together with requestId; an empty list is posted too.
        ProductsModel.instance.postEvent(
            RelatedProductsLoaded(
                list,
                requestId
            )
        )
    }
}
