/*
 * Declares the user actions that the files view forwards to its presenter.
 */
package app.product.files

import app.product.model.ProductFile
import presenter.ViewContract

interface ProductFilesPresenter : ViewContract<ProductFilesScreen> {
    fun editorToolbarSaveButtonClicked()
    fun onBackButtonClick()
    fun onKeyboardDoneButtonClick()
    fun editorToolbarCancelButtonClicked()
    fun onOpenFileClick(file: ProductFile)
}
