/*
 * Declares what the order item screen offers its presenter and handlers: item and option display,
 * focus, keyboard and dialog control, and values read back.
 */
package app.orderitem.ui

import app.dialog2.HapticCallback
import app.order5.OrderItem
import app.order5.OrderItemOption
import com.ecwid.android.data.products.objects.ProductOption
import screenstate.ScreenState

interface OrderItemView : HapticCallback {
    /**
     * The cancel handler uses this as the key for its StateRegistry lookup; when it is null, that
     * lookup is skipped.
     */
    val customValue: String?
    fun closeScreen()
    fun clearFocus()
    fun scrollToTop()
    fun hideKeyboard()
    fun enableSave()
    /**
     * The cancel handler reads this to choose between clearing the cache and following the
     * stored-state path.
     */
    fun hasChanges(): Boolean
    val isEditable: Boolean
    fun setDescription(text: String)
    fun showDiscardDialog()
    fun showSavingProgress()
    fun showMessage(message: String?)
    fun setItemInfo(item: OrderItem)
    fun showChoices(option: ProductOption, optionValue: OrderItemOption)
    fun setOptions(options: List<ProductOption>, itemOptions: List<OrderItemOption>)
    val item: OrderItem?
    val orderId: Long
    fun refreshOptions()
    fun setQuantity(quantity: Long)
    fun setPrice(price: Double?)
    fun updateTotals(item: OrderItem)
    fun showOptions()
    fun hideLoading()
    fun showScreenState(state: ScreenState)
}
