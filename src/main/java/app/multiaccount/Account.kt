/*
 * Immutable account value with structural equality over its five properties.
 */
package app.multiaccount

data class Account(
    val id: String,
    val name: String,
    val web: String,
    val logoUrl: String,
    val isInUse: Boolean
)
