/*
 * Contract reporting whether a setting is enabled and which decimal separator string to use.
 */
package app.format

interface FormatSettings {
    fun isEnabled(): Boolean
    fun getDecimalSeparator(): String
}
