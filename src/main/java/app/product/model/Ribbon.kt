/*
 * Holds a ribbon's text label together with its colour as an Int.
 */
package app.product.model

data class Ribbon(
    val text: String,
    val colorValue: Int
)
