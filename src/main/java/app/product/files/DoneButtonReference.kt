/*
 * Wraps a presenter as a no-argument function that forwards to onKeyboardDoneButtonClick.
 */
package app.product.files

class DoneButtonReference(private val receiver: ProductFilesPresenterImpl) : () -> Unit {
    override fun invoke() {
        receiver.onKeyboardDoneButtonClick()
    }
}
