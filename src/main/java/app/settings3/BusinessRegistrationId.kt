/*
 * Pairs an optional name with an optional value, both null by default.
 */
package app.settings3

data class BusinessRegistrationId(
    val name: String? = null,
    val value: String? = null
)
