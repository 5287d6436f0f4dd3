/*
 * Callback with no arguments that forwards to the settings fragment's onBackPressed.
 */
package app.passcode.settings

import com.ecwid.android.passcode.view.SettingsPassCodeFragment

internal class SettingsBackPressedHandler(private val fragment: SettingsPassCodeFragment) : () -> Unit {
	override fun invoke() {
		fragment.onBackPressed()
	}
}
