/*
 * Hands out the SupportManager object as the ResettableLabel each time it is invoked.
 */
package app.account2

import app.contracts.ResettableLabel
import app.support.SupportManager

object ResettableLabelProvider : () -> ResettableLabel {

    override fun invoke(): ResettableLabel {
        return SupportManager
    }
}
