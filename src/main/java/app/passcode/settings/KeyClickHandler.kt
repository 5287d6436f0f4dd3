package app.passcode.settings

import android.view.View

import com.ecwid.android.passcode.view.ChangePassCodeView

internal class KeyClickHandler(private val view: ChangePassCodeView) : (View) -> Unit {
	override fun invoke(clickedView: View) {
		val passCodeView = view.passCodeView!!
		// Maps the pressed key's view id to a character and appends it.
		view.keyboard!!.let { keyboard ->
			passCodeView.addDigit(keyboard.keyToChar(clickedView.id))
		}
	}
}
