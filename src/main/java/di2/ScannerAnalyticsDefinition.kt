/*
 * Creates a ScanTracker whose default screen is the ScanScreen given as parameter 0. Its event
 * logger is always tied to the SCANNER analytics screen, whatever screen was passed.
 */
package di2

import app.analytics4.AnalyticsScreen2
import app.analytics4.ScanScreen
import app.analytics4.ScanTracker
import org.slf4j.LoggerFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScannerAnalyticsDefinition : (Scope, ParametersHolder) -> ScanTracker {
    override fun invoke(scope: Scope, holder: ParametersHolder): ScanTracker {
        val input = holder.elementAt<ScanScreen>(0, ScanScreen::class)
        val screenLogger = app.analytics4.Analytics.ScreenEventLogger(AnalyticsScreen2.SCANNER)
        // Every tracker writes through the same logger name, ScannerAnalytics.
        val logger = LoggerFactory.getLogger("ScannerAnalytics")
        return ScanTracker(
            defaultScreen = input,
            tracker = screenLogger,
            logger = logger
        )
    }
}
