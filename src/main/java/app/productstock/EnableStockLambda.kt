/*
 * Passes the fragment to EventRegistrar, sets the presenter's needsRefresh flag so a later plan
 * restriction error only refreshes preorder controls, and then opens the product scanner dialog.
 */
package app.productstock

import app.analytics4.ScanScreen
import app.events.EventRegistrar
import app.navigation4.NavigationHelper
import scanner.ScannerScreen
import com.ecwid.android.ui.product.stock.ProductStockFragment

class EnableStockLambda(val fragment: ProductStockFragment) : () -> Unit {

    override fun invoke() {
        EventRegistrar.register(fragment)
        fragment.presenter.needsRefresh = true
        NavigationHelper.instance
            .showDialog(ScannerScreen(ScanScreen.PRODUCT))
    }
}
