/*
 * Builds an OrderTrackingPresenter from a ScanTracker made for the ScanScreen at parameter index 0
 * and a TrackingLoader from the scope. Each call yields a fresh tracker, since ScanTracker is a
 * factory.
 */
package di2

import app.analytics4.ScanScreen
import orderscan.OrderTrackingPresenter
import app.tracking.TrackingLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaymentServiceDefinition : (Scope, ParametersHolder) -> OrderTrackingPresenter {
    override fun invoke(scope: Scope, holder: ParametersHolder): OrderTrackingPresenter {
        val screen = holder.elementAt<ScanScreen>(0, ScanScreen::class)
        return OrderTrackingPresenter(
            scanner = createScannerService(scope, screen),
            trackingLoader = scope.get<TrackingLoader>()
        )
    }
}
