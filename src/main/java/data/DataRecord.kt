package data

/**
 * A record set as a [sync.SyncState]'s state. Nothing is read from it.
 */
interface DataRecord
