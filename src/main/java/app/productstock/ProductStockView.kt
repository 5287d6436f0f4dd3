/*
 * Defines what the presenter drives. The presenter reads the product id and the edited field
 * values from it. It then pushes products, loading and preorder states, haptics and dialogs back.
 */
package app.productstock

import app.dialog2.HapticCallback
import app.product.model.Product

/** View contract for the stock tab. */
interface ProductStockView : HapticCallback {

    /**
     * The presenter compares this with each event's productId to filter out events for other
     * products.
     */
    val productId: Long

    fun isSellingEnabled(): Boolean

    fun setEditable(editable: Boolean)

    /**
     * In the presenter, a null value counts as unchanged.
     */
    val selectedSku: String?

    val productName: String?

    val stockLimit: Long?

    val maxQuantity: Long?

    fun showProduct(product: Product)

    fun setPreorderVisible(visible: Boolean)

    fun setPreorderEnabled(enabled: Boolean)

    fun setLoadingIndicator(active: Boolean)

    fun showDefaultState()

    fun showBusy()

    fun showConflict()

    fun showConfirmDialog(quantity: Long, onSave: () -> Unit, onCancel: () -> Unit)

    fun setProgressVisible(visible: Boolean)

    fun resetInputs()

    fun hideDialogs()

    fun showError()

    fun showEmptyName()
}
