/*
 * Holds a named tax on shipping with its value and total; all fields may be null.
 */
package app.order4

data class TaxOnShipping (
    val name: String?,
    val value: Double?,
    val total: Double?
)
