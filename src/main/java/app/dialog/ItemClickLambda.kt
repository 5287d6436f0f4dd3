package app.dialog

import app.multiaccount.Account as Account2

/**
 * Sends a row click on to the adapter that created the holder.
 */
class ItemClickLambda(
    @JvmField
    val owner: AccountListAdapter
) : Function1<Account2, Unit> {
    override fun invoke(account: Account2) = owner.onItemClick(account)
}
