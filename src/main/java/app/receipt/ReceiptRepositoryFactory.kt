/*
 * Koin definition that builds the order file uploader around the Uploader resolved from the same
 * scope, ignoring passed parameters.
 */
package app.receipt

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.OrderFileUploader
import app.di9.Uploader

object ReceiptRepositoryFactory : Function2<Scope, ParametersHolder, OrderFileUploader> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = OrderFileUploader(
        scope.get(Uploader::class))
}
