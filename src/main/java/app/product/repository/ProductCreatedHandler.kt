/*
 * After a product is created, marks the product list as not empty, fires a property change for
 * that flag, then posts ProductCreated sticky.
 */
package app.product.repository

import app.product.event.ProductCreated
import app.product.model.Product
import app.store2.ProductsListEmptyProperty

class ProductCreatedHandler(private val receiver: ProductsModel) :
    (Product) -> Unit {
    override fun invoke(product: Product) {
        // This is written before onPropertyChanged, so the stored value is already false when the
        // change fires.
        ProductsModel.storeSetupSyncPreferences.putBooleanPreference("is_products_list_empty", false)
        ProductsModel.storeSetupSyncPreferences.onPropertyChanged(
            ProductsListEmptyProperty(ProductsModel.storeSetupSyncPreferences)
        )
        receiver.postSticky(
            ProductCreated(
                product
            )
        )
    }
}
