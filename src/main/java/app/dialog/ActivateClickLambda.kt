package app.dialog

import app.multiaccount.Account as Account2

class ActivateClickLambda(
    @JvmField
    val owner: AccountListAdapter
) : Function1<Account2, Boolean> {
    /**
     * Sends the activate click to the owner, then always returns true.
     */
    override fun invoke(account: Account2): Boolean {
        owner.onActivateClick(account)
        return true
    }
}
