/*
 * Contract for formatting nullable numbers, short forms and amounts with an optional currency, and
 * for exposing its pattern string.
 */
package app.contracts

import app.account.settings2.Currency

interface NumberFormatter {
    fun formatNumber(value: Number?): String

    fun formatAmount(amount: Double?, currency: Currency?): String

    fun formatShort(value: Number?): String

    fun getPattern(): String
}
