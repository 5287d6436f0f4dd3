/*
 * Takes no arguments and only closes the presenter's sessionConfig.
 */
package app.products.selection

import app.productselect.ProductSelectPresenter

class CreateCustomItemHandler(private val presenter: ProductSelectPresenter) : () -> Unit {
    override fun invoke() {
        presenter.sessionConfig.close()
    }

}
