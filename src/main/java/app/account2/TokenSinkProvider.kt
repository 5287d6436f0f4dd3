/*
 * Returns the OrdersModel object as the TokenSink whenever it is invoked.
 */
package app.account2

import app.contracts.TokenSink
import app.orders2.OrdersModel

object TokenSinkProvider : () -> TokenSink {

    override fun invoke(): TokenSink {
        return OrdersModel
    }
}
