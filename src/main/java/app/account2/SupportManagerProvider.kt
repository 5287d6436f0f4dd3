/*
 * Returns the shared SupportManager object on every call.
 */
package app.account2

import app.support.SupportManager

object SupportManagerProvider : () -> SupportManager {
    override fun invoke(): SupportManager {
        return SupportManager
    }
}
