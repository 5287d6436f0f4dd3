/*
 * Value that holds a completed count alongside a total count.
 */
package sync

data class SyncProgress(
    val complete: Int,
    val total: Int,
)
