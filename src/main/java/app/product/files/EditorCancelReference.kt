package app.product.files

/**
 * Cancel drops edits by refetching the product, then closes the editor.
 */
class EditorCancelReference(private val receiver: ProductFilesPresenterImpl) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        receiver.editorToolbarCancelButtonClicked()
    }
}
