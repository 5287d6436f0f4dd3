/*
 * Immutable description of a single attribute that a product type holds.
 */
package app.product

data class ProductTypeAttribute(
        val id: Long,
        val name: String,
        val type: String,
        val show: String)
