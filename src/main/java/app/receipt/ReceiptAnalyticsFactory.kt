/*
 * Koin definition that builds a ReceiptAnalytics bound to the shared Analytics object, ignoring
 * both the scope and any passed parameters.
 */
package app.receipt

import app.analytics4.Analytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReceiptAnalyticsFactory : Function2<Scope, ParametersHolder, ReceiptAnalytics> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ReceiptAnalytics(
        Analytics)
}
