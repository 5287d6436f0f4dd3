/*
 * Checks an entered pass code against the value held in the KeyValueRecord from RealmModelProvider
 * and posts a PassCodeConfirmEvent with the result on the lock preferences' event bus.
 */
package app.passcode.settings

import com.ecwid.android.passcode.view.ChangePassCodeFragment
import com.ecwid.android.passcode.view.components.PassCodeView

import app.cache.KeyValueRecord
import app.cache.RealmModelProvider
import passcode.PassCodeConfirmEvent

internal class PassCodeConfirmHandler(private val fragment: ChangePassCodeFragment) : (PassCodeView, String) -> Unit {
	override fun invoke(view: PassCodeView, passCode: String) {
		fragment.presenter!!.lockPreferences!!.let { lockPreferences ->
			val realm = RealmModelProvider.get() as KeyValueRecord
			val savedPassCode = realm.value
			// This is exact string equality, so a stored value that differs in any character, or
			// is null, gives false.
			val isValid = passCode == savedPassCode
			lockPreferences.eventBus.post(PassCodeConfirmEvent(isValid))
		}
	}
}
