/*
 * Writes the DateFormat2 string into the entity's formatsAndUnits; when formatsAndUnits is null
 * the safe call writes nothing.
 */
package app.account.settings2

import com.ecwid.android.accountsettings.storage.entity.ProfileRealmEntity
import kotlin.Unit

internal class DateFormatUpdater(private val format: DateFormat2): (ProfileRealmEntity) -> Unit
{
    override fun invoke(profile: ProfileRealmEntity)
    {
        profile.formatsAndUnits?.dateFormat = format.format
    }
}
