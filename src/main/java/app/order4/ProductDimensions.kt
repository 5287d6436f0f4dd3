/*
 * Holds a product's length, width and height, each of which may be null.
 */
package app.order4

data class ProductDimensions (
    val length: Double?,
    val width: Double?,
    val height: Double?
)
