/*
 * Returns the ProductsModel object as the Recorder whenever it is invoked.
 */
package app.account2

import app.contracts.Recorder
import app.product.repository.ProductsModel

object RecorderProvider : () -> Recorder {

    override fun invoke(): Recorder {
        return ProductsModel
    }
}
