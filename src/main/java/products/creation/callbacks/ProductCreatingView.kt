/*
 * Screen contract for product creation, which also inherits HapticCallback. Its read-only
 * properties expose the entered fields, mode and validity, and its methods drive the screen:
 * clearing fields, showing errors or loading, setting the category, toggling visibility and
 * enablement, reloading and finishing.
 */
package products.creation.callbacks

import app.dialog2.HapticCallback
import app.productcreation.ProductCreationState

interface ProductCreatingView : HapticCallback {

    val name: String
    val description: String
    val price: Double
    val isFromWizard: Boolean?
    val upc: String?
    val productId: Long?
    val mode: Int

    val isValid: Boolean


    fun setChecked(checked: Boolean)

    fun clearFields()
    fun finishScreen()
    fun showError(message: String?)
    fun setCategory(productCreationState: ProductCreationState)
    fun showLoading()
    fun reload()
    fun setVisible(visible: Boolean)
    fun setEnabled2(enabled: Boolean)
    fun setSaveEnabled(enabled: Boolean)
}
