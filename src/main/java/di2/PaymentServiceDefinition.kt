package di2

import app.analytics4.ScanScreen
import orderscan.OrderTrackingPresenter as PaymentService
import app.tracking.TrackingLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaymentServiceDefinition : (Scope, ParametersHolder) -> PaymentService {
    override fun invoke(scope: Scope, holder: ParametersHolder): PaymentService {
        val screen = holder.elementAt<ScanScreen>(0, ScanScreen::class)
        return PaymentService(
            scanner = createScannerService(scope, screen),
            trackingLoader = scope.get<TrackingLoader>()
        )
    }
}
