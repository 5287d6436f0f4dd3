/*
 * Formats amounts as plain text with the currency name appended directly, using up to two fraction
 * digits and no forced trailing zeros. applySettings sets those digits and caches the name, so
 * formatPlain reflects the most recent settings.
 */
package app.format2

import app.account.settings2.AccountSettings
import app.account.settings2.NumberFormat2
import app.contracts.PlainNumberFormatter
import app.formatting2.NumberFormatterBase

object CurrencyCodeFormatter : NumberFormatterBase(), PlainNumberFormatter
{
    var currencyCode: String = ""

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
            minimumFractionDigits = 0
            maximumFractionDigits = 2
        }

        currencyCode = settings.formatsAndUnits.currency.name
    }

    override fun formatPlain(number: Number?): String
    {
        // No separator is inserted, so 12.5 with a currency named USD gives "12.5USD".
        return StringBuilder(format(number)).append(currencyCode).toString()
    }
}
