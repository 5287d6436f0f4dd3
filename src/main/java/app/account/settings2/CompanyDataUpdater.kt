/*
 * Function object that applies CompanyData to a ProfileRealmEntity by delegating to its
 * updateProfileCompanyData.
 */
package app.account.settings2

import com.ecwid.android.accountsettings.storage.entity.ProfileRealmEntity
import kotlin.Unit

internal class CompanyDataUpdater(private val data: CompanyData): (ProfileRealmEntity) -> Unit
{
    override fun invoke(profile: ProfileRealmEntity)
    {
        profile.updateProfileCompanyData(data)
    }
}
