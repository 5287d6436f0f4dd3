/*
 * Marks whether something is only LOCAL or already SYNCED; carries no other data.
 */
package app.account.settings2

enum class SyncState {
    LOCAL,
    SYNCED,
}
