/*
 * Account predicate that returns false for every account, whatever its fields hold.
 */
package app.multiaccount

object AccountRejectPredicate : (Account) -> Boolean {
    override fun invoke(account: Account): Boolean { return false }
}
