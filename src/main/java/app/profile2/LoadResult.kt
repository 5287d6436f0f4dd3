/*
 * Outcome of a load: in progress, success, API error message, or exception.
 */
package app.profile2

sealed class LoadResult {
    object Loading : LoadResult()
    object Success : LoadResult()
    data class ApiError(val message: String) : LoadResult()
    data class Error(val throwable: Throwable) : LoadResult()
}
