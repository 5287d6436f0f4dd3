/*
 * A single app-wide price formatter that re-applies account settings whenever an
 * AccountSettingsUpdated event arrives. Its number format is forced to exactly two decimals, and
 * toLongAmount turns amounts into whole hundredths.
 */
package app.orderformat

import accountsettings.AccountSettingsUpdated
import app.account.settings2.AccountSettings
import app.account.settings2.LengthUnit
import app.formatting2.NumberFormatterBase
import org.greenrobot.eventbus.Subscribe

object PriceFormatter : NumberFormatterBase(), TextFormatter<Number> {

    private var formatSettings: LengthUnit? = null

    init {
        subscribe()
    }

    /**
     * With EventBus, a sticky subscriber also receives the latest event of this type that was
     * posted before it registered.
     */
    @Subscribe(sticky = true)
    override fun onAccountSettingsUpdated(event: AccountSettingsUpdated) {
        applySettings(event.accountSettings)
    }

    override fun applySettings(settings: AccountSettings) {
        super.applySettings(settings)
        val formatter = formatter
        formatter.isDecimalSeparatorAlwaysShown = true
        formatter.minimumFractionDigits = 2
        formatter.maximumFractionDigits = 2
        formatSettings = settings.formatsAndUnits.dimensionsUnit
    }

    override fun apply(value: Number): String {
        return format(value)
    }

    /** The amount in hundredths (minor units), rounded; a missing amount is 0. */
    fun toLongAmount(value: Double?): Long = Math.round((value ?: 0.0) * 100)
}
