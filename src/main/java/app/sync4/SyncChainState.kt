package app.sync4

/**
 * Unique index that point on specific operation and progress
 */
data class SyncChainState(val operationIndex: Int, val progress: Int, val size: Int)
