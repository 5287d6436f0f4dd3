/*
 * Account callback that ignores its argument and does nothing.
 */
package app.multiaccount

object AccountNoOpConsumer : (Account) -> Unit {
    override fun invoke(account: Account) {}
}
