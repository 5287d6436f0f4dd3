/*
 * Stores a new country code on the cached profile and blanks its state or province code.
 */
package app.account.settings2

import com.ecwid.android.accountsettings.storage.entity.ProfileRealmEntity

class CountryUpdater(
    private val countryCode: String
) : (ProfileRealmEntity) -> Unit {
    override fun invoke(storedProfile: ProfileRealmEntity) {
        storedProfile.apply {
            this.countryCode = this@CountryUpdater.countryCode
            // The old region belongs to the previous country, so it is cleared rather than kept
            // against the new one.
            this.stateOrProvinceCode = ""
        }
    }
}
