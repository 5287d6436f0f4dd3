/*
 * Builds a ShoppingCartScannerPresenter from a new ScanTracker for the ScanScreen passed at index
 * 0 and the shared OrderLookupHolder. This presenter and FinderScannerPresenter therefore see the
 * same holder instance.
 */
package di2

import app.analytics4.ScanScreen
import app.errors.OrderLookupHolder
import app.orders.bridge.ShoppingCartScannerPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RefundServiceDefinition : (Scope, ParametersHolder) -> ShoppingCartScannerPresenter {
    override fun invoke(scope: Scope, holder: ParametersHolder): ShoppingCartScannerPresenter {
        val boundInput = holder.elementAt<ScanScreen>(0, ScanScreen::class)
        val codeScanner = createScannerService(scope, boundInput)
        val orderTracker = scope.get<OrderLookupHolder>()
        return ShoppingCartScannerPresenter(codeScanner, orderTracker)
    }
}
