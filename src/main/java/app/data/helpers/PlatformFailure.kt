/*
 * Failure type for the platform feature; its one case carries an optional message that is null by
 * default.
 */
package app.data.helpers

sealed class PlatformFailure {
    data class Error(
        val message: String? = null,
    ) : PlatformFailure()
}
