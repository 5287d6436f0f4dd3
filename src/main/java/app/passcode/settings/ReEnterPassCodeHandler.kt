/*
 * Stores the first entry of a new pass code on the presenter, so a later entry can be compared
 * with it, then switches the fragment to RE_ENTER_NEW.
 */
package app.passcode.settings

import com.ecwid.android.passcode.view.ChangePassCodeFragment
import com.ecwid.android.passcode.view.components.PassCodeView

internal class ReEnterPassCodeHandler(private val fragment: ChangePassCodeFragment) : (PassCodeView, String) -> Unit {
	override fun invoke(view: PassCodeView, passCode: String) {
		fragment.presenter!!.apply {
			this.passCode = passCode
			this.fragment?.switchStage(ChangePassCodeFragment.Stage.RE_ENTER_NEW, true)
		}
	}
}
