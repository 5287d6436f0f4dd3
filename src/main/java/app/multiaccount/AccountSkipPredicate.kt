/*
 * Account predicate that yields false for every input account.
 */
package app.multiaccount

object AccountSkipPredicate : (Account) -> Boolean {
    override fun invoke(account: Account): Boolean { return false }
}
