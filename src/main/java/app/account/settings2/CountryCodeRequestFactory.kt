/*
 * Builds the call that submits only a new country code; every invoke calls submitProfile again and
 * returns its result unchanged.
 */
package app.account.settings2

import com.ecwid.android.accountsettings.api.network.ProfileRequestBody

class CountryCodeRequestFactory(
    private val repository: ProfileRepository,
    private val countryCode: String
) : () -> Any {
    override fun invoke() =
        repository.api.updater.submitProfile(
            ProfileRequestBody.countryCode(
                countryCode = countryCode
            )
        )
}
