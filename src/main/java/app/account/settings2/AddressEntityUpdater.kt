/*
 * Function object that copies a LocationValue into a ProfileRealmEntity in place. Address goes to
 * street, zip to postalCode and state to stateOrProvinceCode, while city and countryCode map
 * directly.
 */
package app.account.settings2

import com.ecwid.android.accountsettings.storage.entity.ProfileRealmEntity
import kotlin.Unit

internal class AddressEntityUpdater(private val address: LocationValue): (ProfileRealmEntity) -> Unit
{
    override fun invoke(profile: ProfileRealmEntity)
    {
        profile.run {
            street = address.address
            city = address.city
            postalCode = address.zip
            countryCode = address.countryCode
            stateOrProvinceCode = address.state
        }
    }
}
