/*
 * Turns sync callbacks into navigation through NavigationHelper. A start navigates back, and a
 * stop opens the scanner dialog for the variation source. A status opens the out-of-stock dialog
 * for that visibility with enabled set to true. Progress opens the variation image dialog for the
 * given product, variation and image URL.
 */
package app.variation.bridge

import app.analytics4.ScanScreen
import app.navigation4.NavigationHelper
import app.outofstock.OutOfStockFragmentFactory
import app.sync.callback.SyncListener
import app.product.model.Product.Visibility
import scanner.ScannerScreen

class AppNavigator : SyncListener {
    override fun onSyncStart() {
        NavigationHelper.navigateBack()
    }

    override fun onSyncStop() {
        NavigationHelper.router.showDialog(
            ScannerScreen(source = ScanScreen.VARIATION)
        )
    }

    override fun onSyncStatus(status: Visibility) {
        NavigationHelper.router.showDialog(
            OutOfStockFragmentFactory(
                state = status,
                enabled = true
            )
        )
    }

    /**
     * Each progress call opens a new dialog and passes its three values through unchanged.
     */
    override fun onSyncProgress(productId: Long, variationId: Long, imageUrl: String) {
        NavigationHelper.router.showDialog(
            VariationFragmentFactory(
                productId = productId,
                variationId = variationId,
                imageUrl = imageUrl
            )
        )
    }
}
