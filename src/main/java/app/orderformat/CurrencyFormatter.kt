/*
 * Formats numbers by handing them to the shared WeightFormatter object, which configure sets up
 * from account settings.
 */
package app.orderformat

import app.account.settings2.AccountSettings
import app.format2.WeightFormatter

class CurrencyFormatter : TextFormatter<Number> {

    val delegate = WeightFormatter

    fun configure(settings: AccountSettings) {
        delegate.applySettings(settings)
    }

    override fun apply(value: Number): String {
        return delegate.formatValue(value)
    }
}
