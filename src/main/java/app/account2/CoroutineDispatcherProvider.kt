/*
 * Supplier that hands out the MultiAccountModel object as a Notifier, the same instance each call.
 */
package app.account2

import app.contracts.Notifier
import app.multiaccount.MultiAccountModel

object CoroutineDispatcherProvider : () -> Notifier {

    override fun invoke(): Notifier {
        return MultiAccountModel
    }
}
