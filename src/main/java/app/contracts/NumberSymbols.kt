/*
 * Contract exposing the decimal and group separator strings for numbers.
 */
package app.contracts

interface NumberSymbols {
    val decimalSeparator: String

    val groupSeparator: String
}
