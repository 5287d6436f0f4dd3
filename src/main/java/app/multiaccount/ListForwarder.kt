/*
 * Passes the account list unchanged to the wrapped delegate and adds no behaviour of its own.
 */
package app.multiaccount

import app.store3.UserAccount

internal class ListForwarder(
    private val delegate: (List<UserAccount>) -> Unit
) : (List<UserAccount>) -> Unit {

    override fun invoke(sources: List<UserAccount>) {
        delegate(sources)
    }

}
