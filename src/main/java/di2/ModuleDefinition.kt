/*
 * Registers the order-scanning graph when passed as a Koin module's declaration. The lookup holder
 * and status repository are singles, so every presenter shares one instance of each. The scan
 * tracker and the three presenters are factories and are rebuilt on each request.
 */
package di2

import app.analytics4.ScanTracker
import app.errors.OrderLookupHolder
import app.order3.FinderScannerPresenter
import app.order3.OrderStatusRepository
import app.orders.bridge.ShoppingCartScannerPresenter
import orderscan.OrderTrackingPresenter
import org.koin.core.module.Module

internal object ModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {

        module.single<OrderLookupHolder>(definition = OrderLookupHolderDefinition)
        module.single<OrderStatusRepository>(definition = OrderStatusRepositoryDefinition)
        module.factory<ScanTracker>(definition = ScannerAnalyticsDefinition)
        module.factory<FinderScannerPresenter>(definition = OrderServiceDefinition)
        module.factory<OrderTrackingPresenter>(definition = PaymentServiceDefinition)
        module.factory<ShoppingCartScannerPresenter>(definition = RefundServiceDefinition)
    }
}
