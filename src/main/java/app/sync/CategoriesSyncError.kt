/*
 * Wraps a Throwable so it can be passed along as a typed value.
 */
package app.sync

data class CategoriesSyncError(val error: Throwable)
