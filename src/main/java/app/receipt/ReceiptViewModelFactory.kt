/*
 * Koin definition for ReceiptSharingViewModel. The printer comes from the scope, with the Context
 * at parameter 0 forwarded through ContextParametersProvider, and the uploader also comes from the
 * scope. Converters, order repository and analytics are created directly, and the String at
 * parameter 1 goes last.
 */
package app.receipt

import android.content.Context
import app.orders.network.InvoiceConverters
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.checkout3.OrderRepository
import app.receipt.share.ReceiptSharingViewModel
import storage.OrderFileUploader

object ReceiptViewModelFactory : Function2<Scope, ParametersHolder, ReceiptSharingViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ReceiptSharingViewModel(
        scope.get(ReceiptPrinter::class, null, ContextParametersProvider(parameters.elementAt(0, Context::class))),
        InvoiceConverters(),
        OrderRepository(),
        scope.get(OrderFileUploader::class),
        ReceiptAnalytics(),
        parameters.elementAt(1, String::class))
}
