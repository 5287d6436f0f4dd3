/*
 * Contract for formatters that take account settings, render values and report rendered length.
 */
package app.formatting2

import app.account.settings2.AccountSettings

interface NumberFormatter<T> {
    fun applySettings(settings: AccountSettings)
    fun formatValue(value: T): String
    fun measureLength(value: Number): Int
}
