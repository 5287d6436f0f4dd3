/*
 * Formats money amounts compactly and wraps them in a prefix and suffix taken from account
 * settings. Amounts below 10000 get two decimals, and larger ones are scaled to thousands or
 * millions with a suffix. applySettings rewrites the shared formatter and the affix fields.
 * formatNumber and formatCompact then change the formatter's fraction digits on every call, and
 * those changes persist for later calls on this object.
 */
package app.format2

import app.account.settings2.AccountSettings
import app.account.settings2.Currency
import app.account.settings2.NumberFormat2
import app.formatting2.NumberFormatterBase
import org.apache.commons.lang3.StringUtils

object CompactNumberFormatter : NumberFormatterBase()
{
    var millionSuffix = "\u041c"
    var thousandSuffix = "K"
    var prefix = ""
    var suffix = ""

    init
    {
        subscribe()
    }

    fun wrapWithAffixes(s: String): String
    {
        // Spaces produced by the formatter become non-breaking spaces so the amount cannot wrap
        // across lines; the affixes are added unchanged.
        return prefix + s.replace(" ", "\u00a0") + suffix
    }

    fun formatNumber(number: Number?): String
    {
        // A null number counts as zero, both for this threshold test and for the formatted text.
        val amount = (number ?: 0).toDouble()
        val formatter = formatter
        // For example, 9999.5 keeps two decimals, while 12345 is shown with no decimals.
        if (amount < 10000.0)
        {
            formatter.minimumFractionDigits = 2
            formatter.maximumFractionDigits = 2
        }
        else
        {
            formatter.maximumFractionDigits = 0
        }
        return wrapWithAffixes(format(number ?: 0))
    }

    override fun measureLength(number: Number): Int
    {
        return formattedLength(number)
    }

    override fun getFormatSettings(settings: AccountSettings): NumberFormat2
    {
        return settings.formatsAndUnits.currencyFormat
    }

    override fun applySettings(settings: AccountSettings)
    {
        super.applySettings(settings)

        formatter.apply {
            isDecimalSeparatorAlwaysShown = false
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }

        prefix = StringUtils.defaultString(settings.prefix)
        suffix = StringUtils.defaultString(settings.suffix)
        // The ruble currency gets a leading space and abbreviated word suffixes; any other
        // currency gets the plain suffixes the fields start with.
        val isRuble = settings.currency == Currency.RUB
        millionSuffix = if (isRuble) " \u043c." else "\u041c"
        thousandSuffix = if (isRuble) " \u0442." else "K"
    }

    override fun formattedLength(number: Number): Int
    {
        // Only the prefix length is added to the base length.
        return super.formattedLength(number) + prefix.length
    }

    fun formatCompact(number: Number): String
    {
        val max = 10000
        val amount = number.toDouble()
        // This is set before branching, but the first branch calls formatNumber, which sets two
        // decimals again.
        formatter.maximumFractionDigits = 0
        return when
        {
            amount < max -> formatNumber(amount)
            // The upper bound is max * 1000 = 10,000,000; for example, 25000 becomes 25 followed
            // by thousandSuffix.
            amount < max * 1000 -> wrapWithAffixes(format(amount * 0.001) + thousandSuffix)
            else -> wrapWithAffixes(format(amount * 0.000001) + millionSuffix)
        }
    }
}
