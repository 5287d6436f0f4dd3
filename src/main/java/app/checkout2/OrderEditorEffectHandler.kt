/*
 * Turns each OpenScreen effect from the order editor into one side effect. Most effects open a
 * screen on the modal navigator, either by pushing it or by replacing the current one. Product
 * selection goes to the current navigator instead. Two effects write to local stores, and Dismiss
 * and Cancel both go back. The record store is fetched once at construction, so OrderEditorFeature
 * must be initialized before this handler is created.
 */
package app.checkout2

import belririo.TypedNavigationHandler
import app.contracts.RecordStore
import app.navigation2.StoreAddressFragmentScreen
import app.navigation4.NavigationHelper
import app.order.editor.OrderEditorFeature
import features.order.details.OrderDetailsModule as OrderDetailsComponent
import app.product.res.ProductSelectFragmentFactory
import app.receipt.ReceiptFragmentFactory
import app.screens.OrderAddressScreen
import app.screens.OrderTrackingScreen
import app.util2.ArrayListStore
import pelnero.OrderItemEditScreen
import pelnero.OrderItemScreen

class OrderEditorEffectHandler : TypedNavigationHandler<Action2, OpenScreen>(OpenScreen::class.java) {

    /**
     * Created on first use, so a handler that never receives an address-map effect never allocates
     * the store.
     */
    private val addressStore by lazy { ArrayListStore() }

    private val recordStore: RecordStore

    /**
     * checkInitialized runs before the provider is read, so a missing setup fails here, at
     * construction, rather than on a later effect.
     */
    init {
        val provider = OrderEditorFeature
        provider.checkInitialized()
        recordStore = provider.recordStoreProvider.invoke()
    }

    /**
     * Each effect triggers exactly one navigator or store call, and nothing is returned to the
     * caller.
     */
    override fun navigate(effect: OpenScreen) {
        when (effect) {
            OpenScreen.OpenProductSelectionScreen -> {
                // Product selection uses the current navigator. Every other screen here opens on
                // the modal navigator.
                NavigationHelper.getCurrentNavigator().navigateTo(
                    ProductSelectFragmentFactory()
                )
            }
            is OpenScreen.OpenAddressMap -> addressStore.add(effect.address)
            is OpenScreen.OpenBillingAddress -> {
                val screen = StoreAddressFragmentScreen(effect.billingAddress)
                NavigationHelper.getModalNavigator().navigateTo(screen)
            }
            is OpenScreen.OpenCustomerDetailsScreen -> recordStore.deleteById(effect.customerId)
            is OpenScreen.OpenCustomerSelectionScreen -> effect.sourceAnalyticsScreenName?.let { recordStore.setKey(it) }
            is OpenScreen.OpenOrderDetails -> {
                // Fails fast if the order details component has not been initialized yet
                OrderDetailsComponent.checkInitialized()
                // Built only after the component check above passes, so the receipt screen is
                // never created against an uninitialized module.
                val screen = ReceiptFragmentFactory(effect.orderId, 1)
                // Unlike the other modal cases, this one replaces the current modal screen instead
                // of pushing a new one on top.
                NavigationHelper.getModalNavigator().replaceScreen(screen)
            }
            is OpenScreen.OpenOrderItemCreationScreen -> {
                val screen = OrderItemEditScreen(effect.productId, effect.variationId)
                NavigationHelper.getModalNavigator().navigateTo(screen)
            }
            is OpenScreen.OpenOrderItemEditingScreen -> {
                val screen = OrderItemScreen(effect.orderItem)
                NavigationHelper.getModalNavigator().navigateTo(screen)
            }
            is OpenScreen.OpenShippingAddress -> {
                val screen = OrderAddressScreen(effect.shippingAddress)
                NavigationHelper.getModalNavigator().navigateTo(screen)
            }
            is OpenScreen.OpenTrackingNumber -> {
                NavigationHelper.getModalNavigator().navigateTo(
                    OrderTrackingScreen(effect.orderId, effect.shippingMethod, effect.trackingNumber)
                )
            }
            is OpenScreen.Dismiss -> NavigationHelper.navigateBack()
            // Cancel closes the editor, as Dismiss does.
            OpenScreen.Cancel -> NavigationHelper.navigateBack()
        }
    }
}
