/*
 * Holds a shipment's id and creation value; both may be null strings.
 */
package app.order4

data class Shipments (
    val id: String?,
    val created: String?
)
