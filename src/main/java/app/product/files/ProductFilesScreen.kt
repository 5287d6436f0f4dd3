/*
 * Lists what the presenter needs from its view: the product id, edited descriptions, file display,
 * closing the editor, and haptic feedback.
 */
package app.product.files

import app.dialog2.HapticCallback
import app.product.model.ProductFile
import app.product.model.ProductFileEditedData
import screenstate.ScreenState

interface ProductFilesScreen : HapticCallback {
    fun getProductId(): Long
    fun getFileDescriptions(): List<ProductFileEditedData>?
    fun showFiles(files: List<ProductFile>)
    fun onSavedSuccess()
    fun closeEditor()
    fun showLoading()
    fun showState(state: ScreenState)
}
