/*
 * Writes the state or province code it was built with onto a stored profile entity.
 */
package app.account.settings2

import com.ecwid.android.accountsettings.storage.entity.ProfileRealmEntity

class StateCodeSetter(private val stateCode: String) : (ProfileRealmEntity) -> Unit {

	override fun invoke(entity: ProfileRealmEntity) {
		entity.stateOrProvinceCode = stateCode
	}

}
