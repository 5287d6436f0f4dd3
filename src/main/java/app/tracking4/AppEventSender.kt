/*
 * Turns TrackingCallback events into navigation through the shared NavigationHelper's modal
 * navigator; each event opens a fixed destination built from its argument. onDelivered shows a
 * dialog, while every other callback navigates to a screen.
 */
package app.tracking4

import app.navigation2.VariationDetailsScreen
import app.navigation4.NavigationHelper
import app.product.res.SelectedIdsFragmentFactory
import app.receipt.ReceiptFragmentFactory
import app.screens.ProductCreatingScreen
import app.screens.ProductDetailsTabScreen
import app.sitebuilder.res.PlatformOrTrackingFactory
import app.tracking.TrackingCallback

class AppEventSender : TrackingCallback {
    override fun onDelivered() {
        // The only dialog path; the factory receives the fixed key select_unknown_product, a null
        // argument and true.
        NavigationHelper.getInstance().modalNavigator.showDialog(SelectedIdsFragmentFactory("select_unknown_product", null, true))
    }

    override fun onStart(trackingNumber: String) {
        // The tracking number goes to the receipt factory along with the constant 1 as its second
        // argument.
        NavigationHelper.getInstance().modalNavigator.navigateTo(ReceiptFragmentFactory(trackingNumber, 1))
    }

    /**
     * The product reference becomes the new product's name on the creating screen.
     */
    override fun onSuccess(productReference: String) {
        val screen = ProductCreatingScreen(productName = productReference)
        NavigationHelper.getInstance().modalNavigator.navigateTo(screen)
    }

    /**
     * Receives the same kind of string as onSuccess but routes it to PlatformOrTrackingFactory
     * instead.
     */
    override fun onFailure(productReference: String) {
        NavigationHelper.getInstance().modalNavigator.navigateTo(PlatformOrTrackingFactory(productReference))
    }

    /**
     * onProgress and onTimeout both take an id and differ only in destination:
     * ProductDetailsTabScreen here, VariationDetailsScreen below.
     */
    override fun onProgress(locationId: Long) {
        NavigationHelper.getInstance().modalNavigator.navigateTo(ProductDetailsTabScreen(locationId))
    }

    override fun onTimeout(locationId: Long) {
        NavigationHelper.getInstance().modalNavigator.navigateTo(VariationDetailsScreen(locationId))
    }
}
