/*
 * Writes the time format's string into a profile entity's formatsAndUnits; when formatsAndUnits is
 * null, nothing is written.
 */
package app.account.settings2

import com.ecwid.android.accountsettings.storage.entity.ProfileRealmEntity

class TimeFormatEntityUpdater(private val formats: TimeFormat) : (ProfileRealmEntity) -> Unit {
    override fun invoke(entity: ProfileRealmEntity) {
        entity.formatsAndUnits?.timeFormat = formats.format
    }

}
