/*
 * Formats prices as currency prefix, number and currency suffix. The number is wrapped for
 * bidirectional text so it stays readable next to right-to-left affixes. applySettings sets two
 * decimals with an always-shown separator and stores the account's affixes. formatNumber uses
 * those stored affixes, while formatAmount takes affixes from the currency it is given.
 * formatShort returns only the bare number.
 */
package app.format2

import app.account.settings2.AccountSettings
import app.account.settings2.Currency
import app.account.settings2.NumberFormat2
import app.contracts.NumberFormatter
import app.formatting2.NumberFormatterBase
import androidx.core.text.BidiFormatter
import androidx.core.text.TextDirectionHeuristicsCompat

object PricePrefixFormatter : NumberFormatterBase(), NumberFormatter, app.holder2.Instances
{
    var prefix: String = ""
    var suffix: String = ""

    init
    {
        subscribe()
    }

    override fun getFormatSettings(settings: AccountSettings): NumberFormat2
    {
        return settings.formatsAndUnits.currencyFormat
    }

    override fun applySettings(settings: AccountSettings)
    {
        super.applySettings(settings)

        formatter.apply {
            isDecimalSeparatorAlwaysShown = true
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }

        prefix = settings.formatsAndUnits.currencyPrefix
        suffix = settings.formatsAndUnits.currencySuffix
    }

    override fun getPattern(): String
    {
        // The result is both affixes joined, with no number between them.
        return prefix + suffix
    }

    override fun formattedLength(number: Number): Int
    {
        // Only the prefix length is added, not the suffix or any direction characters.
        return super.formattedLength(number) + prefix.length
    }

    override fun formatNumber(number: Number?): String
    {
        // unicodeWrap may surround the number with Unicode direction characters when its estimated
        // direction, using first-strong with an LTR default, differs from the BidiFormatter's
        // context.
        val price = format(number)?.let { BidiFormatter.getInstance().unicodeWrap(it, TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR, false).toString() }

        var pattern = ""
        if (prefix != null)
        {
            pattern += prefix
        }
        pattern += price
        if (suffix != null)
        {
            pattern += suffix
        }
        return pattern
    }

    override fun measureLength(number: Number): Int
    {
        return formattedLength(number)
    }

    override fun formatAmount(amount: Double?, currency: Currency?): String
    {
        // These shadow the stored fields; a null currency means the result is just the wrapped
        // number.
        val prefix = currency?.prefix
        val suffix = currency?.suffix
        val price = format(amount)?.let { BidiFormatter.getInstance().unicodeWrap(it, TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR, false).toString() }

        var pattern = ""
        if (prefix != null)
        {
            pattern += prefix
        }
        pattern += price
        if (suffix != null)
        {
            pattern += suffix
        }
        return pattern
    }

    override fun formatShort(number: Number?): String
    {
        // There are no affixes and no direction wrapping here.
        return format(number)
    }
}
