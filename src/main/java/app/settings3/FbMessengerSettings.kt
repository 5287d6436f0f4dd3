/*
 * Holds an enabled flag, false by default, and an optional page id.
 */
package app.settings3

data class FbMessengerSettings(
    val enabled: Boolean = false,
    val pageId: String? = null
)
