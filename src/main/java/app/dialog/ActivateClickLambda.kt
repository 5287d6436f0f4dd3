/*
 * Forwards an activate click to the adapter's onActivateClick and always reports true.
 */
package app.dialog

import app.multiaccount.Account

class ActivateClickLambda(
    @JvmField
    val owner: AccountListAdapter
) : Function1<Account, Boolean> {
    override fun invoke(account: Account): Boolean {
        owner.onActivateClick(account)
        return true
    }
}
