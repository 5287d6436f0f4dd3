/*
 * Session contract offering a suspending SessionInfo load, store settings, and stop, pause and
 * clear.
 */
package app.contracts

import app.account.settings2.AccountSettings

interface Session {
    fun stop()

    fun getStore(): AccountSettings

    suspend fun load(): SessionInfo

    fun clear()

    fun pause()
}
