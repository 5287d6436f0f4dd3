/*
 * Assembles a FinderScannerPresenter from a ScanScreen that the caller passes as the first
 * injection parameter. That screen is forwarded to build a scan tracker of its own. The lookup
 * holder and status repository are the shared singles, and the remaining collaborators are
 * resolved from the scope.
 */
package di2

import app.analytics4.ScanScreen
import app.contracts.RecordListener
import app.contracts.Recorder
import app.contracts.TokenSink
import app.errors.OrderLookupHolder
import app.order3.FinderScannerPresenter
import app.order3.OrderStatusRepository
import app.ui.bringintoview.AtomicFlag
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrderServiceDefinition : (Scope, ParametersHolder) -> FinderScannerPresenter {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FinderScannerPresenter {
        // Index 0 must hold a ScanScreen supplied by the caller; the screen is never looked up in
        // the scope.
        val boundInput = parametersHolder.elementAt<ScanScreen>(0, ScanScreen::class)
        val orderLookupHolder = scope.get<OrderLookupHolder>()
        val codeScanner = createScannerService(scope, boundInput)
        val orderStatusRepository = scope.get<OrderStatusRepository>()
        // Each presenter gets a new flag, never shared with other instances.
        val generation = AtomicFlag(1)
        val tokenSink = scope.get<TokenSink>()
        val recorder = scope.get<Recorder>()
        val recordListener = scope.get<RecordListener>()
        return FinderScannerPresenter(
            orderLookupHolder,
            codeScanner,
            orderStatusRepository,
            generation,
            tokenSink,
            recorder,
            recordListener
        )
    }
}
