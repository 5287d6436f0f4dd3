/*
 * Wraps a presenter as a no-argument function that forwards to editorToolbarCancelButtonClicked.
 */
package app.product.files

class EditorCancelReference(private val receiver: ProductFilesPresenterImpl) : () -> Unit {
    override fun invoke() {
        receiver.editorToolbarCancelButtonClicked()
    }
}
