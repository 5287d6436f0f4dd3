/*
 * Holds one option of a variation as a name and its chosen value.
 */
package model

data class ProductVariationOption(
    val name: String,
    val value: String
)
