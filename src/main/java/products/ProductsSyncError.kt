/*
 * Data class carrying the Throwable from a failed products sync.
 */
package products

data class ProductsSyncError(
    val error: Throwable
)
