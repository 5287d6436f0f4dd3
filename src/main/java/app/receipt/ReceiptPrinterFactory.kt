/*
 * Koin definition for ReceiptPrinter that takes the Context from the first passed parameter and
 * uses the shared WebPrinter and NonFatalExceptionsManager objects.
 */
package app.receipt

import android.content.Context
import com.ecwid.android.utils.NonFatalExceptionsManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.printing.WebPrinter

object ReceiptPrinterFactory : Function2<Scope, ParametersHolder, ReceiptPrinter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ReceiptPrinter(
        parameters.elementAt(0, Context::class),
        WebPrinter,
        NonFatalExceptionsManager)
}
