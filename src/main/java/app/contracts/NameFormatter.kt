/*
 * Contract for building a name from a supplied string generator, with an optional default name.
 */
package app.contracts

interface NameFormatter {
    fun formatName(random: () -> String): String

    fun getDefaultName(): String?
}
