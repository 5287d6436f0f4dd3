/*
 * Copies a number format's decimal and group separators onto the stored profile's weight settings;
 * nothing changes when formatsAndUnits is null.
 */
package app.account.settings2

import com.ecwid.android.accountsettings.storage.entity.ProfileRealmEntity

class WeightSeparatorUpdater(
    private val repository: ProfileRepository,
    private val numberFormat: NumberFormat2
) : (ProfileRealmEntity) -> Unit {
    override fun invoke(storedProfile: ProfileRealmEntity) {
        storedProfile.formatsAndUnits?.apply {
            weightDecimalSeparator = numberFormat.decimalSeparator
            this.weightGroupSeparator = numberFormat.groupSeparator
        }
    }
}
