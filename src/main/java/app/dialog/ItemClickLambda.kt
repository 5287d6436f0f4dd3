/*
 * Forwards an item click to the adapter's onItemClick, returning Unit.
 */
package app.dialog

import app.multiaccount.Account

class ItemClickLambda(
    @JvmField
    val owner: AccountListAdapter
) : Function1<Account, Unit> {
    override fun invoke(account: Account) = owner.onItemClick(account)
}
