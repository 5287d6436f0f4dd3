/*
 * Deferred call that submits CompanyData as the company part of a profile request body and returns
 * the submitProfile result.
 */
package app.account.settings2

import com.ecwid.android.accountsettings.api.network.ProfileRequestBody

internal class CompanyRequest(
    private val owner: ProfileRepository,
    private val data: CompanyData
): () -> Any?
{
    /**
     * A null location sends all four address fields as null, and no country code is sent here.
     */
    override fun invoke() = owner.api.updater.submitProfile(
        ProfileRequestBody(
            company = ProfileRequestBody.Company(
                companyName = data.companyName,
                phone = data.phone,
                street = data.location?.street,
                city = data.location?.city,
                postalCode = data.location?.postalCode,
                stateOrProvinceCode = data.location?.stateOrProvinceCode,
                email = data.email
            )
        )
    )
}
