/*
 * Handles a profile update response by storing the given Currency, with its prefix and suffix, in
 * AccountSettingsManager.currentSettings, then announcing the result; the response itself is not
 * read.
 */
package app.account.settings2

import analytics.AnalyticsEvent
import com.ecwid.android.accountsettings.api.network.ProfileUpdatedResponse
import kotlin.Unit
import accountsettings.AccountSettingsUpdated

internal class NameUpdater(private val source: Currency): (ProfileUpdatedResponse) -> Unit
{
    override fun invoke(response: ProfileUpdatedResponse)
    {
        // The currency is held twice, in formatsAndUnits and at the top level, and both copies
        // must get the same currency, prefix and suffix or readers of either will disagree.
        val units = AccountSettingsManager.currentSettings.formatsAndUnits.copy(
            currency = source,
            currencyPrefix = source.prefix,
            currencySuffix = source.suffix
        )
        AccountSettingsManager.currentSettings =
            AccountSettingsManager.currentSettings.copy(currency = source,
                prefix = source.prefix,
                suffix = source.suffix,
                formatsAndUnits = units)
        val accountSettingsUpdated = AccountSettingsUpdated(AccountSettingsManager.currentSettings, SyncState.LOCAL)
        AccountSettingsManager.eventBus.postSticky(accountSettingsUpdated)
        AccountSettingsManager.eventBus.post(AnalyticsEvent())
        AccountSettingsManager.logger.i("onProfileUpdated")
        AccountSettingsManager.pause()
    }
}
