/*
 * Stores the weight unit's enum name on the cached profile; nothing changes when formatsAndUnits
 * is null.
 */
package app.account.settings2

import com.ecwid.android.accountsettings.storage.entity.ProfileRealmEntity

class WeightUnitUpdater(
    private val weightUnit: WeightUnit
) : (ProfileRealmEntity) -> Unit {
    override fun invoke(storedProfile: ProfileRealmEntity) {
        storedProfile.formatsAndUnits?.weightUnit = weightUnit.name
    }
}
