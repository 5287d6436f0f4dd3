/*
 * Function object that calls updateViewState on the given presenter.
 */
package app.productselect

class ViewStateReference(private val receiver: ProductSelectPresenter) : () -> Unit {
    override fun invoke() {
        receiver.updateViewState()
    }
}
