/*
 * Presents one order item in the item editor and turns the user's edits into event-bus results.
 * Item and option-change events replace currentOrderItem only when their item id matches the
 * view's orderId. The option setters, setPrice, confirmItem and updateActions all work from that
 * stored copy, so they do nothing before one arrives. confirmItem checks the name, required
 * options and quantity. It then posts a creation result when the view reports changes, or an
 * editing result paired with the original item that StateRegistry holds under the view's custom
 * value.
 */
package orderitem

import logging.Logger2
import com.ecwid.android.data.products.objects.ProductOption
import com.ecwid.android.data.products.objects.ProductOptionValue
import app.cache3.StateRegistry
import app.dialog2.HapticType
import app.orders2.OrdersModel
import orderevents.LastOrderItemDeletionError
import app.order.events.OrderItemsLoaded
import pelnero.OrderItemCreationResult
import pelnero.OrderItemEditingResult
import pelnero.OrderItemDeleteResult
import app.pricing2.ProductPricing
import app.orderitem.ui.OrderItemView
import app.order5.OrderItemDetails
import app.order5.OrderItemOptionDetails
import app.order5.OrderItemOptionSelectionInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.ViewContract
import app.producttypes.ProductTypesStorage
import app.product.model.ProductOptionType
import accountsettings.AccountSettingsUpdated
import app.account2.ResourceStrings
import app.contracts.AccountSettings
import app.resources.StringIds
import app.navigation4.NavigationHelper
import app.screens.ProductDetailsTabScreen

class OrderItemPresenter(val accountSettings: AccountSettings) : ViewContract<OrderItemView> {

    var view: OrderItemView? = null
    val errorReporter = OrderItemErrorReporter()
    val itemEditor = OrdersModel
    var currentOrderItem: OrderItemDetails? = null
    val analyticsScreen =
        Logger2("Order Details / Item Details")
    val productTypesStorage: ProductTypesStorage = ProductTypesStorage(0)

    override fun reset() {
        EventBus.getDefault().unregister(this)
    }

    fun handleBack() {
        analyticsScreen.trackBack()

        // With no view the method returns before clearing the cache. An unchanged, editable item
        // is confirmed and the method returns, skipping the cache clear here. Every other case
        // falls through to the clear.
        view?.apply {
            if (!hasChanges() && isEditable) {
                confirmItem()
                return
            }
        } ?: return
        ProductTypesStorage.clearCache()
    }

    /**
     * The chosen value's text and price modifier become the option's selection. The update is sent
     * to OrdersModel only once an item is loaded.
     */
    fun addOption(option: ProductOption, value: ProductOptionValue, isChecked: Boolean) {
        val productOption = OrderItemOptionDetails(
            option.name, option.type,
            selectionInfo = OrderItemOptionSelectionInfo(
                selectionTitle = value.text,
                selectionModifier = value.priceModifier,
                selectionModifierType = value.priceModifierType
            ),
            isChecked = isChecked
        )
        currentOrderItem?.let { itemEditor.updateOptionSelection(it, productOption) }
    }

    fun addTextOption(option: ProductOption, note: String?) {
        val productOption = OrderItemOptionDetails(
             option.name,
             option.type,
             note
        )

        currentOrderItem?.let { itemEditor.updateOptionSelection(it, productOption) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLastOrderItemDeletionError(event: LastOrderItemDeletionError) {
        view?.showSavingProgress()
        view?.showOptions()
        view?.onHaptic(HapticType.REJECT)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderItem(orderItem: OrderItemDetails) {
        // A null id counts as 0. So with no view attached, whose orderId also counts as 0, an item
        // with a null id is still stored.
        val id = orderItem.orderItem.id ?: 0L

        if ((view?.orderId ?: 0L) != id) return

        currentOrderItem = orderItem

        view?.apply {
            setQuantity(ProductPricing.getLineLimit(orderItem, hasChanges(), accountSettings.getDisplaySettings()))
            setItemInfo(orderItem.orderItem)
            updateTotals(orderItem.orderItem)
            // A product id of 0 is the only case that scrolls to the top and hides loading. The
            // other steps run for every matching item.
            if (orderItem.product.productId == 0L) {
                scrollToTop()
                hideLoading()
            }
            setOptions(orderItem.product.options, orderItem.orderItem.selectedOptions.options)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderItemOptionSet(orderItemsLoaded: OrderItemsLoaded) {
        val viewLocal = view ?: return
        val id = orderItemsLoaded.item.orderItem.id ?: 0L
        if (viewLocal.orderId != id) return

        currentOrderItem = orderItemsLoaded.item

        val changedOption = orderItemsLoaded.summary

        // first throws if no option carries the changed option's name, so both the selected and
        // the product option lists must contain it.
        val selectedOption =
            orderItemsLoaded.item.orderItem.selectedOptions.options.first { it.name == changedOption.optionName }
        val item = orderItemsLoaded.item.product.options.first { it.name == changedOption.optionName }

        viewLocal.apply {
            setQuantity(ProductPricing.getLineLimit(orderItemsLoaded.item, hasChanges(), accountSettings.getDisplaySettings()))
            setItemInfo(orderItemsLoaded.item.orderItem)
            showChoices(item, selectedOption)
            updateTotals(orderItemsLoaded.item.orderItem)
        }
    }

    /**
     * Being sticky, this also receives the last posted settings when the presenter registers. The
     * notice is shown only when prices include tax, and null is passed otherwise.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onProfileUpdated(event: AccountSettingsUpdated) {
        val message = if (event.accountSettings.taxSettings.pricesIncludeTax) ResourceStrings.getStringRes(StringIds.orderEditorV2_taxInclusivePrice_notice) else null
        view?.showMessage(message)
    }

    fun setPrice(it: Double?) {
        val orderItem = currentOrderItem ?: return
        // Only the price changes; the product is carried over into a new details object, so later
        // confirmItem sees the new price.
        val updatedOrderItem = orderItem.orderItem.copy(price = it)
        currentOrderItem = OrderItemDetails(updatedOrderItem, orderItem.product)

        view?.setPrice(it)
    }

    /** Opens the product of the edited item; nothing happens without an item or its product id. */
    fun onProductClick() {
        val productId = currentOrderItem?.orderItem?.productId ?: return
        NavigationHelper.modalNavigator.navigateTo(ProductDetailsTabScreen(productId))
    }

    fun cancel() {
        view?.closeScreen()
        // With false, updateActions always scrolls to the top after the screen is asked to close.
        updateActions(false)
    }

    /**
     * Set before the removal result is posted, so subscribers see the presenter completed.
     */
    var isCompleted = false

    /**
     * Removes the edited item: each null along the chain (no view, no custom value, no stored
     * item) ends the click with nothing posted. The cache is cleared only after the post.
     */
    fun onRemoveClick() {
        val key = view?.customValue ?: return
        val orderItem = StateRegistry.getOrCreate(key).state ?: return
        view?.showDiscardDialog()
        isCompleted = true
        EventBus.getDefault().post(OrderItemDeleteResult(orderItem))
        ProductTypesStorage.clearCache()
    }

    fun confirmItem() {
        // Read before any check; with no view it counts as no changes, which leads to the editing
        // path.
        val hasChanges = view?.hasChanges() ?: false
        val orderItem = currentOrderItem ?: return

        // A null or blank name becomes the custom item string, e.g. "  " turns into that string.
        val updated = orderItem.orderItem.copy(name = orderItem.orderItem.name?.ifBlank {
            null
        } ?: ResourceStrings.getStringRes(StringIds.custom_item))
        if ((updated.productId ?: 0L) == 0L && updated.name.isNullOrEmpty()) {
            view?.enableSave()
            return
        } else {
            // Every required option that is neither single-selection nor files is checked without
            // stopping early. So with two empty ones, setDescription is called twice before
            // returning.
            var allRequiredSelected = true
            updated.selectedOptions.options.also { valueItems ->
                orderItem.product.options
                    .filter {
                        it.required && !it.type.singleSelection() && it.type != ProductOptionType.FILES
                    }
                    .forEach {
                        val selectedOption = valueItems.find { bonus -> bonus.name == it.name }
                            ?.value
                        allRequiredSelected = allRequiredSelected && !selectedOption.isNullOrEmpty()
                        if (selectedOption.isNullOrEmpty())
                            view?.setDescription(it.name)
                    }
            }

            if (!allRequiredSelected)
                return

            // A null quantity counts as 0, so both null and non-positive quantities hide the
            // keyboard and stop.
            val validQuantity = (updated.quantity ?: 0L) > 0
            if (!validQuantity) {
                view?.hideKeyboard()
                return
            }

            if (hasChanges) {
                view?.showDiscardDialog()
                updateActions(true)
                EventBus.getDefault().post(OrderItemCreationResult(updated))
                ProductTypesStorage.clearCache()
            } else
                view?.customValue?.let {
                    StateRegistry.getOrCreate(it).state?.let { originalItem ->
                        view?.showDiscardDialog()
                        updateActions(true)
                        EventBus.getDefault().post(
                            OrderItemEditingResult(
                                updated,
                                originalItem
                            )
                        )
                        ProductTypesStorage.clearCache()
                    }
                }
        }

        // Reached after both branches, but skipped by every early return above.
        view?.onHaptic(HapticType.CONFIRM)
    }

    fun updateActions(hasChanges: Boolean) {
        val product = currentOrderItem?.product
        // A null product id is not 0, so itemNoId stays false; e.g. changes plus a product plus a
        // null product id lead to refreshOptions.
        val itemNoId = currentOrderItem?.let { item ->
            item.orderItem.productId == 0L
        } ?: false
        when {
            hasChanges && product != null && !itemNoId -> view?.refreshOptions()
            else -> view?.scrollToTop()
        }
    }
}
