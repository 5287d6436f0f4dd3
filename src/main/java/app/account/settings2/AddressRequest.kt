/*
 * Deferred call that submits the address as a location profile body and returns whatever
 * submitProfile returns. The five arguments are positional, so their order must match
 * ProfileRequestBody.location.
 */
package app.account.settings2

import com.ecwid.android.accountsettings.api.network.ProfileRequestBody

internal class AddressRequest(
    private val address: LocationValue,
    private val owner: ProfileRepository
): () -> Any? {
    override fun invoke() = owner.api.updater.submitProfile(
        ProfileRequestBody.location(
            address.address,
            address.city,
            address.zip,
            address.state,
            address.countryCode
        )
    )
}
