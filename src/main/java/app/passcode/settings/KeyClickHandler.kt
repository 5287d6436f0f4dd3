/*
 * Click listener that turns the clicked key's view id into a character with
 * PassCodeKeyboard.keyToChar and appends it through the pass code view's addDigit.
 */
package app.passcode.settings

import android.view.View

import com.ecwid.android.passcode.view.ChangePassCodeView
import com.ecwid.android.passcode.view.components.PassCodeKeyboard

internal class KeyClickHandler(private val view: ChangePassCodeView) : (View) -> Unit {
	override fun invoke(clickedView: View) {
		val passCodeView = view.passCodeView!!
		view.keyboard!!.let { keyboard ->
			passCodeView.addDigit(PassCodeKeyboard.keyToChar(clickedView.id))
		}
	}
}
