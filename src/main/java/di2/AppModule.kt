package di2

import app.analytics4.ScanScreen
import app.analytics4.ScanTracker
import org.koin.dsl.module
import org.koin.core.scope.Scope

internal val module = module(moduleDeclaration = ModuleDefinition)

// Resolves the scan tracker, handing the screen over as its injection parameter.
internal fun createScannerService(scope: Scope, screen: ScanScreen): ScanTracker {
    // The ScanTracker type is inferred from the return type.
    return scope.get(
        parameters = ParametersFactory(screen)
    )
}
