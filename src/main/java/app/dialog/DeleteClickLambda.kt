/*
 * Forwards a delete click to the adapter's onDeleteClick and always reports true.
 */
package app.dialog

import app.multiaccount.Account

class DeleteClickLambda(
    @JvmField
    val owner: AccountListAdapter
) : Function1<Account, Boolean> {
    override fun invoke(account: Account): Boolean {
        owner.onDeleteClick(account)
        return true
    }
}
