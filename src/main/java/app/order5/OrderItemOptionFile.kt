/*
 * Nullable id, name, size and URL describing one attached option file.
 */
package app.order5

data class OrderItemOptionFile (
        val id : Long?,
        val name : String?,
        val size : Long?,
        val url : String?
    )
