/*
 * Wraps a presenter as a no-argument function that forwards to editorToolbarSaveButtonClicked.
 */
package app.product.files

class EditorSaveReference(private val receiver: ProductFilesPresenterImpl) : () -> Unit {
    override fun invoke() {
        receiver.editorToolbarSaveButtonClicked()
    }
}
