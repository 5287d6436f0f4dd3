/*
 * Single-method contract that formats a nullable number as plain text.
 */
package app.contracts

interface PlainNumberFormatter {
    fun formatPlain(value: Number?): String
}
