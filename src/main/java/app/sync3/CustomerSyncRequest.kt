/*
 * Data class carrying one customer id, with its own toString label.
 */
package app.sync3

data class CustomerSyncRequest(
    val customerId: Long,
) {

    override fun toString(): String = "CustomerSyncRequiresNetwork(customerId=$customerId)"
}
