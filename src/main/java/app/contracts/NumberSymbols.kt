package app.contracts

/**
 * Separators are Strings, so they may be longer than one character.
 */
interface NumberSymbols {
    fun getDecimalSeparator(): String

    fun getGroupSeparator(): String
}
