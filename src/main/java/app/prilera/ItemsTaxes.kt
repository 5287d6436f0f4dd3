/*
 * Holds a nullable map from string keys to tax values.
 */
package app.prilera

data class ItemsTaxes(
        val taxes: Map<String, Double>?,
)
