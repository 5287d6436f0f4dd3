/*
 * Two-value flag for whether a load is still running or done.
 */
package app.result2

enum class LoadState {
	LOADING,
	DONE
}
