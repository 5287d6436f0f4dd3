/*
 * Hands out the shared AppFormatters object on every call.
 */
package app.account2

import app.orderformat.AppFormatters

object AppFormattersProvider : () -> AppFormatters {
    override fun invoke(): AppFormatters {
        return AppFormatters
    }
}
