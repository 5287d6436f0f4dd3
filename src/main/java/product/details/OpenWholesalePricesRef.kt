/*
 * With a view attached, opens the wholesale prices editor for its product, then closes the view.
 */
package product.details

internal class OpenWholesalePricesRef(
    private val receiver: ProductDetailsPresenter,
) : () -> Unit {

    override fun invoke() {
        receiver.view?.productId?.let { productId ->
            receiver.state.store.navigateToWholesalePricesEditor(productId)
        }
        receiver.view?.close()
    }
}
