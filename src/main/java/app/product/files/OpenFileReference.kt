/*
 * Wraps a presenter as a function that passes a tapped file on to onOpenFileClick.
 */
package app.product.files

import app.product.model.ProductFile

class OpenFileReference(private val receiver: ProductFilesPresenterImpl) : (ProductFile) -> Unit {
    override fun invoke(file: ProductFile) {
        receiver.onOpenFileClick(file)
    }
}
