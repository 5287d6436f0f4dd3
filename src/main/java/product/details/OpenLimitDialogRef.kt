/*
 * Shows the limit dialog on the presenter's view, then closes that view.
 */
package product.details

internal class OpenLimitDialogRef(
    private val receiver: ProductDetailsPresenter,
) : () -> Unit {

    override fun invoke() {
        receiver.view?.showLimitDialog()
        receiver.view?.close()
    }
}
