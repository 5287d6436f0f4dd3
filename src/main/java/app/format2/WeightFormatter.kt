/*
 * Formats weights with two fixed decimals, followed by a space and a unit label. applySettings
 * configures the formatter and maps the account's weight unit name to a localized string resource.
 * An unrecognized name is shown as it is.
 */
package app.format2

import app.account.settings2.AccountSettings
import app.account.settings2.NumberFormat2
import app.account2.ResourceStrings
import app.formatting2.NumberFormatterBase
import app.resources.StringIds

object WeightFormatter : NumberFormatterBase()
{
    var unitLabel: String = ""

    init
    {
        subscribe()
    }

    override fun applySettings(settings: AccountSettings)
    {
        super.applySettings(settings)

        val formatter = formatter
        formatter.isDecimalSeparatorAlwaysShown = true
        formatter.minimumFractionDigits = 2
        formatter.maximumFractionDigits = 2

        // The match is on the exact unit name; any name outside these five becomes the label
        // unchanged.
        unitLabel = when (val name = settings.formatsAndUnits.weightUnit.name)
        {
            "POUND" -> ResourceStrings.getStringRes(StringIds.pound)
            "OUNCE" -> ResourceStrings.getStringRes(StringIds.ounce)
            "GRAM" -> ResourceStrings.getStringRes(StringIds.gram)
            "KILOGRAM" -> ResourceStrings.getStringRes(StringIds.kilogram)
            "CARAT" -> ResourceStrings.getStringRes(StringIds.carat)
            else -> name
        }
    }

    fun formatNumber(number: Number?): String
    {
        // The label comes from the last applySettings; before that it is empty and leaves a
        // trailing space.
        return format(number) + " $unitLabel"
    }
}
