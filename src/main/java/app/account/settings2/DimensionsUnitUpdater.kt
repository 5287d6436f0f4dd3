/*
 * Writes the LengthUnit's name into the entity's formatsAndUnits.dimensionsUnit; a null
 * formatsAndUnits leaves the entity untouched.
 */
package app.account.settings2

import com.ecwid.android.accountsettings.storage.entity.ProfileRealmEntity
import kotlin.Unit

internal class DimensionsUnitUpdater(private val unit: LengthUnit): (ProfileRealmEntity) -> Unit
{
    override fun invoke(profile: ProfileRealmEntity)
    {
        profile.formatsAndUnits?.dimensionsUnit = unit.name
    }
}
