/*
 * Finishes pass code setup by comparing the entry with the code the presenter stored earlier. On a
 * match it saves by mode: TURN_ON_PASS and CHANGE_PASS save the code with biometric on, and
 * TURN_ON_FINGERPRINT_AND_PASS also sets lock. On a mismatch the fragment shows an error.
 */
package app.passcode.settings

import com.ecwid.android.passcode.view.ChangePassCodeFragment
import com.ecwid.android.passcode.view.components.PassCodeView

internal class PassCodeEntryHandler(private val fragment: ChangePassCodeFragment) : (PassCodeView, String) -> Unit {
	override fun invoke(view: PassCodeView, passCode: String) {
		fragment.presenter!!.apply {
			if (passCode == this.passCode) {
				lockPreferences!!.apply {
					when (mode) {
						ChangePassCodeFragment.Purpose.TURN_ON_PASS, ChangePassCodeFragment.Purpose.CHANGE_PASS -> save(biometric = true, passcode = passCode)
						ChangePassCodeFragment.Purpose.TURN_ON_FINGERPRINT_AND_PASS -> save(biometric = true, lock = true, passcode = passCode)
						else -> {
						}
					}
				}
			} else {
				fragment?.showError()
			}
		}
	}
}
