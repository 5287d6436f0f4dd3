/*
 * Results posted with expiry: LoadIdle when a fetch is skipped, Error on failure.
 */
package app.profile

sealed class ProfileLoadResult {
    object LoadIdle : ProfileLoadResult()

    data class Error(val error: Throwable) : ProfileLoadResult()
}
