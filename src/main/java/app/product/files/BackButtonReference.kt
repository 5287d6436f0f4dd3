/*
 * Wraps a presenter as a no-argument function that forwards to onBackButtonClick.
 */
package app.product.files

class BackButtonReference(private val receiver: ProductFilesPresenterImpl) : () -> Unit {
    override fun invoke() {
        receiver.onBackButtonClick()
    }
}
