/*
 * Returns the shared ProductsModel object on every call.
 */
package app.account2

import app.product.repository.ProductsModel

object ProductsModelProvider : () -> ProductsModel {
    override fun invoke(): ProductsModel {
        return ProductsModel
    }
}
