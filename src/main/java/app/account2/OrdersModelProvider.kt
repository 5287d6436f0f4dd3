/*
 * Returns the shared OrdersModel object on every call.
 */
package app.account2

import app.orders2.OrdersModel

object OrdersModelProvider : () -> OrdersModel {
    override fun invoke(): OrdersModel {
        return OrdersModel
    }
}
