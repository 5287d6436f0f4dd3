package app.account.settings2

import com.ecwid.android.accountsettings.api.network.ProfileRequestBody

internal class CompanyRequest(
    private val owner: ProfileRepository,
    private val data: DataRecord
): () -> Any?
{
    /**
     * Null fields are sent as null, and every location part is null when data.location is null. No
     * country code is sent here.
     */
    override fun invoke() = owner.api.updater.submitProfile(
        ProfileRequestBody(
            company = ProfileRequestBody.Company(
                name = data.name,
                storeUrl = data.customDomain,
                locationStreet = data.location?.street,
                locationCity = data.location?.city,
                locationPostalCode = data.location?.postalCode,
                locationStateCode = data.location?.stateOrProvinceCode,
                contactEmail = data.email
            )
        )
    )
}
