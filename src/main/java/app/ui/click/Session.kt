/*
 * Declares a write session with begin, commit and cancel, plus open-state, pending-id and
 * timestamp queries.
 */
package app.ui.click

interface Session {

    fun beginWrite()

    fun isOpen(): Boolean?

    fun getPendingIds(): List<Long>?

    fun getTimestamp(): Long?

    fun close()

    fun cancelWrite()

    fun commitWrite()
}
