/*
 * Contract for an optional prefix and suffix, either of which may be null.
 */
package app.contracts

interface AffixProvider {
    val prefix: String?

    val suffix: String?
}
