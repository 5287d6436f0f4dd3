/*
 * Custom line item where every field is nullable but has a non-null default.
 */
package app.orders2

data class CustomItem(
    val name: String? = "",
    val quantity: Long? = 1L,
    val price: Double? = 0.0
)
