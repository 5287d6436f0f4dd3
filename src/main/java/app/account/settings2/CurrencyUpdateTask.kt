/*
 * Sends the currency's name, prefix and suffix through the repository's profile updater and
 * returns whatever submitProfile returns, unchanged.
 */
package app.account.settings2

import com.ecwid.android.accountsettings.api.network.ProfileRequestBody

internal class CurrencyUpdateTask(
    private val repository: ProfileRepository,
    private val currency: Currency
) : () -> Any? {

    override fun invoke(): Any? {
        return repository.api.updater.submitProfile(ProfileRequestBody.currency(currency.name, currency.prefix, currency.suffix))
    }
}
